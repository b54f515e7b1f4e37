/*
 * Star-pattern effect centred on the caster, loaded on a background thread and animated over eight
 * frames while following the caster. On its first loaded logic call it rolls once for each enemy
 * on screen and applies one of three buffs or nothing. islive is cleared after the last frame.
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
 * 星纹术. 对全屏敌人进行随机buff判定.
 */
public class SkillXingWenShu extends Skill {
	public Bitmap bmp_current;
	public Bitmap bmpzu[];
	public int bmpIndex;
	public float width_real, height_real;
	public boolean isLoadFinished = false;
	public boolean isAttackFinished=false;
	/**
	 * Resource ids read by the worker thread; assigned before that thread starts.
	 */
	public int []int_bmp;

	public SkillXingWenShu(GameObject gameObject) {
		this.gameObject = gameObject;
		// No atk or typeAttr is set; the effect works only through buffs.
		type_jiNeng=16;
		{
			 int []int_bmpzu = new int[] { R.drawable.player_skill_xingwenshu_01,
					R.drawable.player_skill_xingwenshu_02,
					R.drawable.player_skill_xingwenshu_03,
					R.drawable.player_skill_xingwenshu_04,
					R.drawable.player_skill_xingwenshu_05,
					R.drawable.player_skill_xingwenshu_06,
					R.drawable.player_skill_xingwenshu_07,
					R.drawable.player_skill_xingwenshu_08 };
			bmpzu = new Bitmap[int_bmpzu.length];
			this.int_bmp=int_bmpzu;
		}
		// 在后台线程加载图片
		new Thread() {

			@Override
			public void run() {
				super.run();
				for (int i = 0; i < int_bmp.length; i++) {
					bmpzu[i] = LoadImage.getImageById(
							gameObject.gameView.mainSurfaceView.mainActivity,
							int_bmp[i]);
				}
				bmp_current = bmpzu[0];
				width_real = bmp_current.getWidth();
				height_real = bmp_current.getHeight();
				width = width_real * MainActivity.gameObjectAdaptScale;
				height = height_real * MainActivity.gameObjectAdaptScale;
				// 以施法者中心为中心
				weizhix_real=gameObject.weizhix+gameObject.width/2-width_real/2;
				weizhiy_real=gameObject.weizhiy+gameObject.height/2-height_real/2;
				isLoadFinished = true;
				// 播放音效
				gameObject.gameView.playGameSound(gameObject.gameView.sound_xingwenshu);
			}

		}.start();
	}

	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#myDraw(android.graphics.Canvas, android.graphics.Paint)
	 */
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		if (isLoadFinished) {
			canvas.save();
			// Pivot at the frame's centre keeps it centred on the caster after scaling.
			canvas.scale(MainActivity.gameObjectAdaptScale,
					MainActivity.gameObjectAdaptScale, weizhix_real+width_real/2, weizhiy_real+height_real/2);
			canvas.drawBitmap(bmp_current, weizhix_real, weizhiy_real, paint);
			canvas.restore();
		}
	}

	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#logic()
	 */
	@Override
	public void logic() {
		if (isLoadFinished) {
			if (bmpIndex >= bmpzu.length) {
				bmpIndex = bmpzu.length - 1;
				islive = false;
			} else {
				bmp_current = bmpzu[bmpIndex];
				bmpIndex++;
			}
			setAtkEffect();
			// 更新位置
			weizhix_real = gameObject.weizhix + gameObject.width / 2 - width_real
					/ 2;
			weizhiy_real = gameObject.weizhiy + gameObject.height / 2 - height_real
					/ 2;
		}
	}

	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#setAtkEffect()
	 */
	@Override
	public void setAtkEffect() {
		if (!isAttackFinished) {
			{
				for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
				// Only enemies whose centre x is strictly inside the screen width qualify; y is
				// not checked.
				if (gameObject.gameView.enemy.list_enemy.get(i).weizhix_center>0&&gameObject.gameView.enemy.list_enemy.get(i).weizhix_center<MainActivity.screenW) {
					// 对屏幕内的敌人依概率增加buff
					double buf = Math.random();
					if (buf < 0.25) {
						gameObject.gameView.enemy.list_enemy.get(i).addBuff(
								8, 1, 0);
					} else if (buf < 0.5) {
						gameObject.gameView.enemy.list_enemy.get(i).addBuff(
								11, 1, 0);
					} else if (buf < 0.75) {
						// 无效果
					}else{
						// 着火的效果
						gameObject.gameView.enemy.list_enemy.get(i).addBuff(7, 1, gameObject.atk_huo);
						
					}
				}
				}
				// Set after the full pass over enemies, so each enemy is rolled only once per
				// cast.
				isAttackFinished=true;
			}
		}
	}
}
