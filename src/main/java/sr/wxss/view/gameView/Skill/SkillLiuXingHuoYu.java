/*
 * A meteor that falls diagonally onto a given point and explodes there. The constructor places its
 * start so that 20 steps at the base speed would reach the end point, then adds a random speed
 * boost. Each logic call advances the position and frame. Once the image bottom reaches the end y,
 * the meteor switches to the explosion frames, which also deals one round of damage. The skill
 * dies after the explosion animation finishes, and both caller-supplied frame arrays must be
 * non-empty.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;

/**
 * 这个技能的生命周期长也就是移动时间远远大于攻击时间，所以是一次移动攻击类型
 */
public class SkillLiuXingHuoYu extends Skill{
	/**
	 * Base step per tick: left and down, scaled by the shared adapt factor.
	 */
	public float speedx = -20 * MainActivity.gameObjectAdaptScale,speedy = 20 * MainActivity.gameObjectAdaptScale;
	public int lifeSpan = 20;//持续时间
	public int bmpIndex;
	public Bitmap[] bmpzu_move;//移动
	public Bitmap[] bmpzu_current;//当前数组
	public Bitmap[] bmpzu_baozha;//爆炸
	public Bitmap bmpCurrent;
	public boolean isBoom = false;
	public float width_real;
	public float height_real;
	
	public SkillLiuXingHuoYu(GameObject mygameObject
			,float target_weizhix,float target_weizhiy
			,Bitmap[] myBmpZu_move,Bitmap[] myBmpZu_baozha){
		this.gameObject = mygameObject;
		this.weizhix_end = target_weizhix;
		this.weizhiy_end = target_weizhiy;
		// Backs the start off from the end by 20 base steps; for example, adapt scale 1 puts the
		// start 400 right of and 400 above the end point.
		this.weizhix_start = weizhix_end - speedx*lifeSpan;
		this.weizhiy_start = weizhiy_end - speedy*lifeSpan;
		this.weizhix_real = weizhix_start;
		this.weizhiy_real = weizhiy_start;
		bmpzu_move = myBmpZu_move;
		bmpzu_current = bmpzu_move;
		bmpzu_baozha = myBmpZu_baozha;
		bmpCurrent = bmpzu_current[0];
		width_real = bmpCurrent.getWidth();
		height_real = bmpCurrent.getHeight();
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;
		upDataPosition();
		// The boost comes after the start is fixed, so the meteor usually arrives in fewer than 20
		// ticks; at scale 1, each speed grows to just under double at most.
		speedx = (float) (speedx + speedx * Math.random()*MainActivity.gameObjectAdaptScale);
		speedy = (float) (speedy + speedy * Math.random()*MainActivity.gameObjectAdaptScale);
		atk = gameObject.atk_huo * 5;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// Scales about the bottom centre of the scaled box, so the image grows or shrinks toward
		// its foot point.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale,weizhix + width/2f,weizhiy + height);
		canvas.drawBitmap(bmpCurrent, weizhix_real, weizhiy_real, paint);
		canvas.restore();
	}
	
	@Override
	public void logic(){
		//状态更新逻辑
		//图片索引
		if(bmpIndex  >= bmpzu_current.length){
			//应该把爆炸判断放在前面因为达到临界点说明当前是最后一帧动画
			if(isBoom){
				bmpIndex = bmpzu_current.length - 1;
				islive = false;
			}else{
				bmpIndex = 0;
			}
		}else{
			bmpCurrent = bmpzu_current[bmpIndex];
			bmpIndex ++;
		}
		//坐标动画
		weizhix_real = weizhix_real + speedx;
		weizhiy_real = weizhiy_real + speedy;
		upDataPosition();
		// Only the first crossing switches state; the speeds are zeroed so the explosion stays
		// where the meteor landed.
		if(weizhiy_real + height_real >= weizhiy_end){
			if(!isBoom){
				gotoBoomState();
				speedx = 0;
				speedy = 0;
			}
		}
	}
	
	

	@Override
	public void setAtkEffect(){
		for(int i =0;i<gameObject.gameView.enemy.list_enemy.size();i++){
			//判定是否在范围内
			if (gameObject.gameView.enemy.list_enemy.get(i).weizhix_center >= weizhix && 
					gameObject.gameView.enemy.list_enemy.get(i).weizhix_center <= weizhix + width) {
				// The enemy's centre must fall within the scaled box horizontally and within half
				// its height vertically.
				if (Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center- weizhiy- height/2f) <= height/2f) {
					gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk,4);
				}
			}
		}
	}
	
	@Override
	public void upDataPosition(){
		// Maps the unscaled image position to the scaled box, centred horizontally and sharing the
		// bottom edge; for example, a 100x80 image at scale 0.5 gives a box 25 to the right and 40
		// below.
		weizhix = weizhix_real + width_real/2f-width/2f;
		weizhiy = weizhiy_real + height_real-height;
	}
	
	public void gotoBoomState(){
		// Swaps to the explosion frames and resizes before the hit test, so setAtkEffect uses the
		// blast's box rather than the meteor's.
		bmpzu_current = bmpzu_baozha;
		bmpCurrent = bmpzu_current[0];
		bmpIndex = 0;
		isBoom = true;
		width_real = bmpCurrent.getWidth();
		height_real = bmpCurrent.getHeight();
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;
		upDataPosition();
		//播放声音
		gameObject.gameView.playGameSound(gameObject.gameView.sound_liuxinghuoyu,0.4f);
		//触发判定
		setAtkEffect();
	}
}
