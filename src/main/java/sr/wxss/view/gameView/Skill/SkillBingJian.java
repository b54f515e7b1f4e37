/*
 * A projectile flies straight from the caster's centre at the given angle and turns into a
 * ten-frame explosion on its first hit. Its position is kept in unscaled bitmap coordinates, and
 * drawing scales and rotates about the sprite centre. weizhix and weizhiy follow the scaled box
 * used for collisions. setAtkEffect switches isEffect off and stops movement on a hit. logic then
 * steps through bmp_bao and ends the skill after the last frame, or earlier if the centre leaves
 * the screen.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 冰剑技能
 */
public class SkillBingJian extends Skill{

	/**声明变量***************************************************************************************************************/
	public float moveSpeedX;
	public float moveSpeedY;
	/**
	 * Distance moved per logic call, scaled to the device.
	 */
	public float moveSpeed=30*MainActivity.gameObjectAdaptScale;
	public float rotation;//旋转角度
	public int bmpIndex;//爆炸图片索引
	
	public int lv;//级别
	
	public Bitmap bmp_jian;
	public Bitmap bmp_bao[];
	public float width_real;
	public float height_real;
	public float weizhix_real;
	public float weizhiy_real;
	
	public boolean isEffect=true;//效果（开始逻辑为剑，碰到敌人时为爆炸，爆炸完成后逻辑为结束）
	
	/**方法******************************************************************************************************************/
	/**
	 * 构造方法
	 */
	public SkillBingJian(GameObject gameObject,float rotation,Bitmap bmp,int lv){
		this.lv=lv;
		this.gameObject=gameObject;
		gameObjectType=this.gameObject.gameObjectType;
		typeAttr=3;
		// For example, atk_jin 10 at lv 3 gives 15.
		atk=this.gameObject.atk_jin*this.lv/2;
		
		this.rotation=rotation;
		bmp_jian=bmp;
		int int_bmpBao[]={
				R.drawable.player_skill_jian01_bao01,
				R.drawable.player_skill_jian01_bao02,
				R.drawable.player_skill_jian01_bao03,
				R.drawable.player_skill_jian01_bao04,
				R.drawable.player_skill_jian01_bao05,
				R.drawable.player_skill_jian01_bao06,
				R.drawable.player_skill_jian01_bao07,
				R.drawable.player_skill_jian01_bao08,
				R.drawable.player_skill_jian01_bao09,
				R.drawable.player_skill_jian01_bao010,
				};
		bmp_bao=new Bitmap[int_bmpBao.length];
		for(int i=0;i<int_bmpBao.length;i++){
			bmp_bao[i]=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_bmpBao[i]);
		}
		
		width_real = bmp_jian.getWidth();
		height_real = bmp_jian.getHeight();
		// Centres the unscaled bitmap on the caster's box.
		weizhix_real=this.gameObject.weizhix+this.gameObject.width/2-width_real/2;
		weizhiy_real=this.gameObject.weizhiy+this.gameObject.height/2-height_real/2;
		setSpeed();
	}
	
	/**
	 * 绘制方法
	 */
	public void myDraw(Canvas canvas,Paint paint){
		canvas.save();
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale,weizhix_real+width_real/2,weizhiy_real+height_real/2);
			canvas.rotate(rotation, weizhix_real+width_real/2, weizhiy_real+height_real/2);
			canvas.drawBitmap(bmp_jian,weizhix_real,weizhiy_real,paint);
		canvas.restore();
	}
	
	/**
	 * 逻辑方法
	 */
	public void logic(){
		weizhix_real+=moveSpeedX;
		weizhiy_real+=moveSpeedY;
		// Keeps the scaled collision box centred on the same point as the unscaled sprite.
		weizhix=weizhix_real+width_real/2-width/2;
		weizhiy=weizhiy_real+height_real/2-height/2;
		
		setAtkEffect();
		
		// The off-screen test uses the sprite centre. After a hit the speed is zero, so the
		// explosion stays where it struck.
		if(weizhix_real+width_real/2>MainActivity.screenW||weizhix_real+width_real/2<0
				||weizhiy_real+height_real/2>MainActivity.screenH||weizhiy_real+height_real/2<0)
			islive=false;
		
		// The hit sets frame 0, and this same call shows frame 0 again and moves the index to 1.
		// After ten calls the next one ends the skill.
		if(isEffect==false){
			if(bmpIndex>=bmp_bao.length){
				bmpIndex=bmp_bao.length-1;
				islive=false;
			}else{
				bmp_jian=bmp_bao[bmpIndex];
				bmpIndex++;
			}
		}
	}
	
	public void setSpeed(){
		// Degrees become radians. Screen y grows downward, so 0 moves right and 90 moves down:
		// rotation 90 at speed 30 gives (0, 30).
		moveSpeedX=(float)(moveSpeed*Math.cos(rotation/180f*Math.PI));
		moveSpeedY=(float)(moveSpeed*Math.sin(rotation/180f*Math.PI));
	}

	/**
	 * 设置攻击效果
	 */
	public void setAtkEffect(){
		if(isEffect){
			// Only a player caster (type 0) hits enemies. Any other type flies without colliding.
			switch(gameObject.gameObjectType){
			case gameObjectType_player://对敌人
				boolean isColl=false;
				for(int i=0;i<gameObject.gameView.enemy.list_enemy.size();i++){
					// Tests the collision box's centre against each enemy's rectangle. Every enemy
					// containing it is hit in the same call before the switch to the explosion.
					if(weizhix+width/2>gameObject.gameView.enemy.list_enemy.get(i).weizhix
							&&weizhix+width/2<gameObject.gameView.enemy.list_enemy.get(i).weizhix+gameObject.gameView.enemy.list_enemy.get(i).width
							&&weizhiy+height/2>gameObject.gameView.enemy.list_enemy.get(i).weizhiy
							&&weizhiy+height/2<gameObject.gameView.enemy.list_enemy.get(i).weizhiy+gameObject.gameView.enemy.list_enemy.get(i).height ){
						gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr);
						gameObject.gameView.enemy.list_enemy.get(i).addBuff(11,1,0);
						isColl=true;
					}
				}
				if(isColl){
					isEffect=false;
					bmp_jian=bmp_bao[0];
					moveSpeedY=0;
					moveSpeedX=0;
				}
				break;
			}
			
		}
	}
}
