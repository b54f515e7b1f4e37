/*
 * A fire blast that plays a seven-frame animation centred on the point where the owner's target
 * stood at cast time. The constructor records that point and starts a background thread that loads
 * the frames, sizes the skill and sets isLoadFinished. Until that flag is set, myDraw and logic do
 * nothing. Once loading is done, logic cycles the frames, counts down a 20-tick life and calls
 * setAtkEffect. That method hits only once: every enemy inside the box for a player owner, or the
 * player for an enemy owner, with damage plus a buff.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class SkillJieYanLiaoYuan extends Skill{
	public float width_real;
	public float height_real;
	public Bitmap[] bmp_zu;
	public Bitmap bmp_current;
	public int bmpIndex;
	/**
	 * Volatile so that the draw and logic callers see the flag that the loader thread writes after
	 * the frames and sizes are set.
	 */
	public volatile boolean isLoadFinished = false;
	public boolean isAttackFinished = false;
	public int[] int_bmp;
	public float weizhix_target,weizhiy_target;
	public int liveSpan = 20;
	
	public SkillJieYanLiaoYuan(GameObject mygameObject){
		this.gameObject = mygameObject;
		this.typeAttr = 4;
		atk = this.gameObject.atk_huo;
		type_jiNeng = 9;
		// The target point is copied, so the blast stays in place if the target moves.
		weizhix_target = this.gameObject.target.weizhix;
		weizhiy_target = this.gameObject.target.weizhiy;
		int_bmp = new int[]{
				R.drawable.player_skill_jieyanliaoyuan_01,
				R.drawable.player_skill_jieyanliaoyuan_02,
				R.drawable.player_skill_jieyanliaoyuan_03,
				R.drawable.player_skill_jieyanliaoyuan_04,
				R.drawable.player_skill_jieyanliaoyuan_05,
				R.drawable.player_skill_jieyanliaoyuan_06,
				R.drawable.player_skill_jieyanliaoyuan_07,
		};
		bmp_zu = new Bitmap[int_bmp.length];
		new Thread(){
			@Override
			public void run() {
				super.run();
				
				for(int i =0;i<int_bmp.length;i++){
					bmp_zu[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_bmp[i]);
				}
				bmp_current = bmp_zu[0];
				width_real = bmp_current.getWidth();
				height_real = bmp_current.getHeight();
				width = width_real * MainActivity.gameObjectAdaptScale;
				height = height_real * MainActivity.gameObjectAdaptScale;
				// Unscaled top-left corner that centres the bitmap on the target point; myDraw
				// scales about that point, so the drawn image stays centred on it.
				weizhix = weizhix_target - width_real/2f;
				weizhiy = weizhiy_target - height_real/2f;
				// Set last, so myDraw and logic never run against null frames or zero sizes.
				isLoadFinished = true;
				gameObject.gameView.playGameSound(gameObject.gameView.sound_jieyanliaoyuan);
			};
		}.start();
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		if(isLoadFinished){
			canvas.save();
			canvas.scale(MainActivity.gameObjectAdaptScale,MainActivity.gameObjectAdaptScale,weizhix_target,weizhiy_target);
			canvas.drawBitmap(bmp_current, weizhix, weizhiy, paint);
			canvas.restore();
		}
	}
	
	@Override
	public void logic(){
		if(isLoadFinished){
			// Past the last frame, this tick only resets the index without changing the image, so
			// each loop of seven frames takes eight ticks.
			if(bmpIndex >= bmp_zu.length){
				bmpIndex = 0;
			}else{
				bmp_current = bmp_zu[bmpIndex];
				bmpIndex ++;
			}
			liveSpan -- ;
			if(liveSpan <= 0){
				islive = false;
			}
			setAtkEffect();
		}
	}
	
	@Override
	public void setAtkEffect(){
		if(!isAttackFinished){
			switch (gameObject.gameObjectType) {
			case gameObjectType_player:
				// Each enemy centre is compared with the unscaled centre, but the limit is half
				// the scaled size; for example, scale 1.5 with a 200-wide image gives a 150-pixel
				// half width.
				for(int i =0;i<gameObject.gameView.enemy.list_enemy.size();i++){
					//如果y方向距离中心差距小于停就代表击中对象
					if(Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center
							- (weizhiy + height_real/2f)) < height/2f){
						if(Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center
								- (weizhix + width_real/2f)) < width/2f){
							gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk,typeAttr);
							gameObject.gameView.enemy.list_enemy.get(i).addBuff(7,1,atk);
						}
					}
					
				}
				break;
			case gameObjectType_enemy:
				if(Math.abs(gameObject.gameView.player.weizhiy_center
						- (weizhiy + height_real/2f)) < height/2f){
					if(Math.abs(gameObject.gameView.player.weizhix_center
							- (weizhix + width_real/2f)) < width/2f){
						gameObject.gameView.player.beAttacked(atk,typeAttr);
						gameObject.gameView.player.addBuffByAppoint(7, atk);
					}
				}
				break;
			default:
				break;
			}
			// Set after the switch, so every cast hits at most once, whatever the owner type.
			isAttackFinished = true;
		}
	}
}
