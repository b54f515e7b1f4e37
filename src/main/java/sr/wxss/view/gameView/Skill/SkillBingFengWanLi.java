/*
 * A water skill plays a ten-frame animation at one spot and hits once. Its frames come from one of
 * two places. The first constructor loads them on a background thread and places the effect over
 * the caster's target. The second takes a preloaded array and a position, as the factory does.
 * isLoadFinished holds back logic and drawing until frames and sizes are set. logic then shows one
 * frame per call and ends the skill after the last one, while setAtkEffect deals damage only on
 * the first loaded call.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class SkillBingFengWanLi extends Skill{

	/**声明变量**********************************************************************************************************/
	public Bitmap bmpzu[];
	public int int_bmp[];
	public Bitmap bmp_current;
	public float width_real;
	public float height_real;
	public int bmpIndex;
	/**
	 * Volatile because the loading thread sets it and the game thread reads it. Once the reader
	 * sees true, the bitmaps and position written before it are visible too.
	 */
	public volatile boolean isLoadFinished=false;
	public boolean isAttackFinished=false;
	

	/**方法*****************************************************************************************************************/
	/**
	 * 构造方法（在后台线程中加载图片）
	 */
	public SkillBingFengWanLi(final GameObject gameObject) {
		this.gameObject = gameObject;
		// Damage is five times the caster's water attack.
		atk=gameObject.atk_shui*5;
		typeAttr=3;
		type_jiNeng=3;
		final int[] int_bmp = { 
				R.drawable.player_skill_bingfengwanli01,
				R.drawable.player_skill_bingfengwanli02,
				R.drawable.player_skill_bingfengwanli03,
				R.drawable.player_skill_bingfengwanli04,
				R.drawable.player_skill_bingfengwanli05,
				R.drawable.player_skill_bingfengwanli06,
				R.drawable.player_skill_bingfengwanli07,
				R.drawable.player_skill_bingfengwanli08,
				R.drawable.player_skill_bingfengwanli09,
				R.drawable.player_skill_bingfengwanli10 
		};
		bmpzu = new Bitmap[int_bmp.length];
		this.int_bmp=int_bmp;
		// Loading the ten bitmaps off the calling thread lets the constructor return at once.
		// Until the thread sets isLoadFinished, logic and myDraw do nothing.
		new Thread(){
			public void run() {
				super.run();
				for (int i = 0; i < bmpzu.length; i++) {
					bmpzu[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_bmp[i]);
				}
				bmp_current = bmpzu[0];
				width_real = bmp_current.getWidth();
				height_real = bmp_current.getHeight();

				width = width_real * MainActivity.gameObjectAdaptScale;
				height = height_real * MainActivity.gameObjectAdaptScale;

				// Anchors the frame's bottom-centre on the target point, using the unscaled size.
				// For example, target (500, 400) and a 200x300 frame give (400, 100).
				weizhix = SkillBingFengWanLi.this.gameObject.target.weizhix - width_real / 2;
				weizhiy = SkillBingFengWanLi.this.gameObject.target.weizhiy - height_real;
				isLoadFinished=true;
				SkillBingFengWanLi.this.gameObject.gameView.playGameSound(SkillBingFengWanLi.this.gameObject.gameView.sound_bingfengwanli);
			}
		}.start();
	}
	/**
	 * 构造方法
	 */
	public SkillBingFengWanLi(GameObject gameObject,Bitmap[] bmpzu,float weizhix,float weizhiy) {
		this.gameObject = gameObject;
		atk=gameObject.atk_shui*5;
		typeAttr=3;
		type_jiNeng=3;
		this.bmpzu=bmpzu;
		bmp_current = this.bmpzu[0];
		width_real = bmp_current.getWidth();
		height_real = bmp_current.getHeight();
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;
		this.weizhix=weizhix;
		this.weizhiy=weizhiy;
		isLoadFinished=true;
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_bingfengwanli);
	}
	
	/**
	 * 绘制方法
	 */
	public void myDraw(Canvas canvas, Paint paint) {
		if(isLoadFinished){
			canvas.save();
				// Scaling about the bottom-centre keeps that anchor fixed while
				// gameObjectAdaptScale resizes the frame.
				canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width_real / 2, weizhiy + height_real);
				canvas.drawBitmap(bmp_current, weizhix, weizhiy, paint);
			canvas.restore();
		}
	}

	/**
	 * 逻辑方法
	 */
	public void logic() {
		if(isLoadFinished){
			// With ten frames, calls 1 to 10 show frames 0 to 9. Call 11 ends the skill and keeps
			// the index at 9.
			if (bmpIndex >= bmpzu.length) {
				bmpIndex = bmpzu.length - 1;
				islive = false;
			} else {
				bmp_current = bmpzu[bmpIndex];
				bmpIndex++;
			}
			setAtkEffect();
		}
	}
	
	/**
	 * 设置攻击效果
	 */
	public void setAtkEffect(){
		// isAttackFinished limits the skill to one hit check, on the first loaded logic call, even
		// if nobody is in range then.
		if(!isAttackFinished){
		switch(gameObject.gameObjectType){
		case gameObjectType_player://对敌人
			for(int i=0;i<gameObject.gameView.enemy.list_enemy.size();i++){
				// A target is hit when its centre is within screenH/10 vertically of the anchor
				// and within half the scaled width horizontally of it.
				if(Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center-(weizhiy+height_real))<MainActivity.screenH/10.0f
						&&Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center-(weizhix+width_real/2))<width/2){
					gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr);
					gameObject.gameView.enemy.list_enemy.get(i).addBuff(11,1,0);
				}
			}
			break;
		// An enemy caster checks only the player, with the same box and no buff.
		case gameObjectType_enemy://对玩家
			if(Math.abs(gameObject.gameView.player.weizhiy_center-(weizhiy+height_real))<MainActivity.screenH/10.0f
					&&Math.abs(gameObject.gameView.player.weizhix_center-(weizhix+width_real/2))<width/2){
				gameObject.gameView.player.beAttacked(atk, typeAttr);
			}
			break;
		}
		isAttackFinished=true;
		}
	}
	
}
