/*
 * A beam cast from the owner's centre toward the owner's target. The constructor loads one image,
 * measures it, aims it and plays a sound. Each logic call re-aims the beam, counts down a
 * five-tick life and calls setAtkEffect. myDraw rotates and stretches the image about the midpoint
 * of its left edge. Damage lands only on the first setAtkEffect call: it picks enemies on the side
 * the beam faces, then checks whether the beam's angle lies between the angles to each enemy's
 * centre and to its top.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;
import sr.wxss.tool.MathCustom;

public class SkillGuangShu extends Skill{
	/**
	 * This is the only type value for which the constructor loads an image.
	 */
	public static final int type_guangshu_huifu = 1;
	public int lv;//等级
	public Bitmap bmp;
	public int type_guangshu;
	public boolean isAttackFinished = false;
	public float weizhix_clip,weizhiy_clip;
	public float width_real;
	public float height_real;
	public float weizhix_real,weizhiy_real;
	public float rotation;
	public float scale;
	/**
	 * Logic decrements this each call and ends the skill at zero, so the beam lasts five logic
	 * calls.
	 */
	public int lastTime = 5;
	
	public SkillGuangShu(GameObject mygameObject,int guangshu_type,int skill_lv) {
		this.lv = skill_lv;
		this.isAbleLast = true;
		this.gameObject = mygameObject;
		this.type_guangshu = guangshu_type;
		// Damage grows linearly with level; for example, atk_mu 10 at level 3 gives 30.
		this.atk = this.gameObject.atk_mu*this.lv;
		switch (type_guangshu) {
		case type_guangshu_huifu:
			bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_chongjibo_huifu01);
			break;

		default:
			break;
		}
		typeAttr = 6;
		width_real = bmp.getWidth();
		height_real = bmp.getHeight();
		weizhix_real = gameObject.weizhix + gameObject.width / 2f;
		// Centres the bitmap vertically on the owner's centre, so the rotation pivot (left edge,
		// mid height) sits on that centre point.
		weizhiy_real = gameObject.weizhiy + gameObject.height / 2f - height_real/2f;
		rotation = MathCustom.getAngle(weizhix_real, weizhiy_real + height_real/2f,
				gameObject.target.weizhix, gameObject.target.weizhiy);
		// Horizontal stretch that makes the beam as long as the screen is wide; for example, a
		// 480-pixel image on a 1080-pixel screen gives 2.25.
		scale = MainActivity.screenW / width_real;
		gameObject.gameView.playGameSound(gameObject.gameView.sound_chongjibo);
	}
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// Both transforms use the same pivot, so the stretched image runs along the aimed
		// direction, while its thickness uses the shared adapt factor.
		canvas.rotate(rotation, weizhix_real, weizhiy_real + height_real/2f);
		canvas.scale(scale,MainActivity.gameObjectAdaptScale,weizhix_real,weizhiy_real + height_real/2f);
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
		canvas.restore();
	}
	
	@Override
	public void logic(){
		//状态更新
		rotation = MathCustom.getAngle(weizhix_real, weizhiy_real + height_real/2f,
				gameObject.target.weizhix, gameObject.target.weizhiy);
		
		//逻辑判定
		if(isEnd){
			islive = false;
		}
		lastTime --;
		if(lastTime <= 0){
			islive = false;
		}
		setAtkEffect();
	}
	
	@Override
	public void setAtkEffect(){
		if(!isAttackFinished){
			for(int i =0;i<gameObject.gameView.enemy.list_enemy.size();i++){
				boolean basicJudgeSccess = false;
				// Side filter: when the beam points right (absolute rotation under 90), only
				// enemies at or right of the player's centre count; otherwise only those at or
				// left of it.
				if(Math.abs(rotation) < 90){
					if(!(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center < gameObject.gameView.player.weizhix_center)){
						basicJudgeSccess = true;
					}
				}else{
					if(!(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center > gameObject.gameView.player.weizhix_center)){
						basicJudgeSccess = true;
					}
				}
				if(basicJudgeSccess){
					float jiaodiJiaoDu,toudingJiaoDu;
					jiaodiJiaoDu = MathCustom.getAngle(weizhix_real, weizhiy_real + height_real/2f,
							gameObject.gameView.enemy.list_enemy.get(i).weizhix_center,
							gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center);
					toudingJiaoDu = MathCustom.getAngle(weizhix_real, weizhiy_real + height_real/2f,
							gameObject.gameView.enemy.list_enemy.get(i).weizhix_center,
							gameObject.gameView.enemy.list_enemy.get(i).weizhiy);
					// small and big bound the angular span an enemy covers, seen from the pivot,
					// between its centre and its top.
					float small = 0;
					float big = 0;
					float cur = rotation;
					// At exactly 90 or -90 neither branch runs, small and big stay 0, and no enemy
					// is hit.
					if(Math.abs(cur) < 90){
						if(jiaodiJiaoDu >= toudingJiaoDu){
							small = toudingJiaoDu;
							big = jiaodiJiaoDu;
						}else{
							small = jiaodiJiaoDu;
							big = toudingJiaoDu;
						}
					}
					if(Math.abs(cur) > 90){
						if(jiaodiJiaoDu >= toudingJiaoDu){
							small = toudingJiaoDu;
							big = jiaodiJiaoDu;
						}else{
							small = jiaodiJiaoDu;
							big = toudingJiaoDu;
						}
						// When the two angles straddle the sign change near 180, both bounds and
						// cur are mirrored onto one continuous scale; for example, -170 and 175
						// become 170 and 185, and a beam at -178 becomes 178, which falls inside.
						if(small * big < 0){
							small = Math.abs(small);
							big = 360 - big;
							if(cur < 0){
								cur = Math.abs(cur);
							}else{
								cur = 360 - cur;
							}
						}
					}
					if(cur >= small && cur <= big){
						gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk,6);
					}
					
				}
			}
			// Set after the loop, so a cast deals damage once even though logic calls this every
			// tick.
			isAttackFinished = true;
		}
	}

}
