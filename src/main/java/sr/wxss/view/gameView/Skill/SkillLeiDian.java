/*
 * A lightning bolt aimed from the owner's centre at the owner's target; it lives 20 logic ticks
 * and hits again and again on a cooldown. The constructor loads six frames, sets damage from level
 * and owner type, sizes the bolt to a third of the screen width and aims it. Each logic call
 * re-aims, advances the frame, calls setAtkEffect when the cooldown counter equals its maximum,
 * and ends the skill when time runs out or isEnd is set. An enemy owner hits the player with a
 * plain distance check; a player owner checks every enemy by side, angle and distance.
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

//闪电需要控制atk次数，
public class SkillLeiDian extends Skill{
	public Bitmap[] bmp_zu;
	public Bitmap bmp;
	public int bmpIndex = 0;
	public float width_real;
	public float height_real;
	/**
	 * Cooldown counter; because it starts equal to atkRateMax, the first logic call hits at once.
	 */
	public int atkRate = 20;//攻击间隔
	public int atkRateMax = 20;
	public int lv;
	public float scale;//缩放比例
	public float roation;//旋转角度
	
	public SkillLeiDian(GameObject mygameObject,int lv){
		
		this.lv = lv;
		this.gameObject =  mygameObject;
		int[] int_bmp = new int[]{
				R.drawable.player_skill_shandian01,
				R.drawable.player_skill_shandian02,
				R.drawable.player_skill_shandian03,
				R.drawable.player_skill_shandian04,
				R.drawable.player_skill_shandian05,
				R.drawable.player_skill_shandian06,
		};
		bmp_zu = new Bitmap[int_bmp.length];
		for(int i =0;i<int_bmp.length;i++){
			bmp_zu[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_bmp[i]);
		}
		bmp = bmp_zu[0];
		bmpIndex = 0;
		this.typeAttr = 1;
		atk = this.gameObject.atk_jin*this.lv;
		isAbleLast = true;
		lastTime = 20;
		// Player casts hit four times as often for half the damage each; for example, rate 20
		// becomes 5 and atk 40 becomes 20.
		if(gameObject.gameObjectType == gameObjectType_player){
			atkRate = atkRateMax = atkRate/4;
			atk = atk/2;
		}
		width_real = bmp.getWidth();
		height_real = bmp.getHeight();
		// The drawn bolt is one third of the screen wide; width and height hold the scaled size,
		// and width also serves as the hit range below.
		scale = MainActivity.screenW / 3f / width_real;
		width = scale * width_real;
		height = scale * height_real;
		weizhix_real = gameObject.weizhix + gameObject.width/2f;
		weizhiy_real = gameObject.weizhiy + gameObject.height/2f - height_real/2f;
		roation = MathCustom.getAngle(weizhix_real, weizhiy_real + height_real/2f,
				gameObject.target.weizhix, gameObject.target.weizhiy);
		gameObject.gameView.playGameSound(gameObject.gameView.sound_leidianshu);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// The scale is uniform and both transforms share one pivot, so the order of scale and
		// rotate gives the same result.
		canvas.scale(scale,scale, weizhix_real, weizhiy_real + height_real/2f);
		canvas.rotate(roation, weizhix_real, weizhiy_real + height_real/2f);
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real,paint);
		canvas.restore();
	}
	
	@Override
	public void logic(){
		//状态更新
		roation = MathCustom.getAngle(weizhix_real, weizhiy_real + height_real/2f,
				gameObject.target.weizhix, gameObject.target.weizhiy);
		// The tick after the last frame only resets the index, so one loop of six frames takes
		// seven ticks.
		if(bmpIndex > bmp_zu.length-1){
			bmpIndex = 0;
		}else{
			bmp = bmp_zu[bmpIndex];
			bmpIndex ++;
		}

		//伤害CD
		if(atkRate == atkRateMax){
			setAtkEffect();
			atkRate = 0;
		}
		if(atkRate < atkRateMax){
			atkRate ++;
		}
		
		lastTime --;
		if(lastTime <= 0){
			islive = false;
		}
		if(isEnd){
			islive = false;
		}
	}
	
	
	@Override
	public void setAtkEffect(){
		super.setAtkEffect();

		if(gameObject.gameObjectType == gameObjectType_enemy){
			// Enemy owner: the squared distance from its centre to the target's position is
			// compared with the squared bolt width, which avoids a square root.
			if((gameObject.weizhix + gameObject.width/2f - gameObject.target.weizhix)
					*(gameObject.weizhix + gameObject.width/2f - gameObject.target.weizhix)
					+
					(gameObject.weizhiy + gameObject.height/2f - gameObject.target.weizhiy)
					*(gameObject.weizhiy + gameObject.height/2f - gameObject.target.weizhiy)
					<width*width
					){
				// 使用距离
				gameObject.gameView.player.beAttacked(atk,typeAttr);
			}
		}else if (gameObject.gameObjectType == gameObjectType_player) {
			float jiaodiJiaoDu,toudingJiaoDu;
			for(int i =0;i<gameObject.gameView.enemy.list_enemy.size();i++){
				//同侧判定
				boolean basicJudgeSccess = false;
				// Keeps only enemies on the side the bolt faces, measured from the player's
				// centre.
				if(Math.abs(roation) < 90){
					if(!(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center < gameObject.gameView.player.weizhix_center)){
						basicJudgeSccess = true;
					}
				}else{
					if(!(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center > gameObject.gameView.player.weizhix_center)){
						basicJudgeSccess = true;
					}
				}
				if(basicJudgeSccess){
					//判定命中
					jiaodiJiaoDu = MathCustom.getAngle(weizhix_real, weizhiy_real + height_real/2f,
							gameObject.gameView.enemy.list_enemy.get(i).weizhix_center,
							gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center);
					toudingJiaoDu = MathCustom.getAngle(weizhix_real, weizhiy_real + height_real/2f,
							gameObject.gameView.enemy.list_enemy.get(i).weizhix_center,
							gameObject.gameView.enemy.list_enemy.get(i).weizhiy);
					float small = 0;
					float big = 0;
					float cur = roation;
					if(Math.abs(cur) < 90){
						if(jiaodiJiaoDu >= toudingJiaoDu){
							small = toudingJiaoDu;
							big = jiaodiJiaoDu;
						}else{
							small = jiaodiJiaoDu;
							big = toudingJiaoDu;
						}
					}
					// At exactly 90 or -90 neither branch runs and the empty window at 0 rejects
					// the enemy.
					if(Math.abs(cur) > 90){
						if(jiaodiJiaoDu >= toudingJiaoDu){
							small = toudingJiaoDu;
							big = jiaodiJiaoDu;
						}else{
							small = jiaodiJiaoDu;
							big = toudingJiaoDu;
						}
						// Mirrors angles that straddle the sign change near 180; for example, -175
						// and 170 become 175 and 190, and a bolt at 178 becomes 182, which hits.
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
						// After the angle test, the enemy's top-left corner must also lie within
						// one bolt width of the owner's centre, compared as squares; for example,
						// width 360 allows offsets whose squares sum to less than 129600.
						float dis_1 = Math.abs(gameObject.weizhix + gameObject.width/2f - gameObject.gameView.enemy.list_enemy.get(i).weizhix)*Math.abs(gameObject.weizhix + gameObject.width/2f - gameObject.gameView.enemy.list_enemy.get(i).weizhix);
						float dis_2 = Math.abs(gameObject.weizhiy + gameObject.height/2f - gameObject.gameView.enemy.list_enemy.get(i).weizhiy)*Math.abs(gameObject.weizhiy + gameObject.height/2f - gameObject.gameView.enemy.list_enemy.get(i).weizhiy);

						if(dis_1 + dis_2 < width * width){
							gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk,1);
						}
					}
				}
			}
			
		}
	}
}
