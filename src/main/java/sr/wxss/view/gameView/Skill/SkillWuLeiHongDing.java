/*
 * Lightning strike that falls on the target point read at construction. The bolt frames are loaded
 * on a background thread, which then sets sizes and position, marks the load finished and plays
 * the sound. myDraw and logic do nothing until that flag is set. Each later logic call shows the
 * next frame and calls setAtkEffect, which damages only on the first such call; after the five
 * frames islive is cleared.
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
 * 雷击.
 * 在目标位置下霹雷 造成雷伤.
 */
public class SkillWuLeiHongDing extends Skill{
	public Bitmap bmp_current;
	public Bitmap bmp_zu[];
	public int bmpIndex;
	public float width_real, height_real;
	public boolean isLoadFinished = false;
	public boolean isAttackFinished = false;
	/**
	 * 目标位置.
	 */
	public float weizhix_target;
	public float weizhiy_target;
	public int []int_bmp;

	public SkillWuLeiHongDing(GameObject gameObject) {
		this.gameObject=gameObject;
		typeAttr = 1;
		// Damage type 1 and five times the caster's atk_jin.
		atk=gameObject.atk_jin*5;
		type_jiNeng=15;
		weizhix_target=gameObject.target.weizhix;
		weizhiy_target=gameObject.target.weizhiy;
		int_bmp = new int[] { R.drawable.player_skill_wuleihongding_001,
				R.drawable.player_skill_wuleihongding_002,
				R.drawable.player_skill_wuleihongding_003,
				R.drawable.player_skill_wuleihongding_004,
				R.drawable.player_skill_wuleihongding_005 };
		// Allocated on the constructing thread and filled by the worker below.
		bmp_zu = new Bitmap[int_bmp.length];
		// 在后台线程加载图片
		new Thread() {

			@Override
			public void run() {
				super.run();
				for (int i = 0; i < int_bmp.length; i++) {
					bmp_zu[i] = LoadImage.getImageById(
							gameObject.gameView.mainSurfaceView.mainActivity,
							int_bmp[i]);
				}
				// isLoadFinished is assigned only after the frames, sizes and position are
				// written; both myDraw and logic check it first.
				bmp_current = bmp_zu[0];
				width_real = bmp_current.getWidth();
				height_real = bmp_current.getHeight();
				width = width_real * MainActivity.gameObjectAdaptScale;
				height = height_real * MainActivity.gameObjectAdaptScale;
				// 位置调整
				weizhix=weizhix_target-width_real/2;
				weizhiy=weizhiy_target-height_real;
				isLoadFinished = true;
				// 播放音效
				gameObject.gameView
						.playGameSound(gameObject.gameView.sound_wuleihongding);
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
			// 固定中心点为霹离击落点.
			canvas.scale(MainActivity.gameObjectAdaptScale,
					MainActivity.gameObjectAdaptScale, weizhix_target,
					weizhiy_target);
			canvas.drawBitmap(bmp_current, weizhix, weizhiy, paint);
			canvas.restore();
		}
	}

	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#logic()
	 */
	@Override
	public void logic() {
		if (isLoadFinished) {
			// The first loaded call shows frame 0; the sixth call finds the index past the end and
			// clears islive.
			if (bmpIndex >= bmp_zu.length) {
				bmpIndex = bmp_zu.length - 1;
				islive = false;
			} else {
				bmp_current = bmp_zu[bmpIndex];
				bmpIndex++;
			}
			setAtkEffect();
		}
	}
	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#setAtkEffect()
	 */
	@Override
	public void setAtkEffect() {
		if (!isAttackFinished) {
			// 武器攻击计算-----------------------实际的矩形碰撞检测,用方式AB-CD减法
			switch (gameObject.gameObjectType) {
			case gameObjectType_player:
				for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
					// //axis y
					if (Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center
							- (weizhiy + height_real)) < MainActivity.screenH / 10.0F) {
						// //axis x
						if (Math.abs(gameObject.gameView.enemy.list_enemy
								.get(i).weizhix_center
								- (weizhix + width_real / 2)) < width / 2) {
							{
								gameObject.gameView.enemy.list_enemy.get(i)
										.beAttacked(atk, typeAttr);
							}
						}
					}
				}
				break;
			case gameObjectType_enemy:
				// 敌方使用雷键攻击玩家
				if (Math.abs(gameObject.gameView.player.weizhiy_center
						- (weizhiy + height_real)) < MainActivity.screenH / 10.0F) {
					// //axis x
					if (Math.abs(gameObject.gameView.player.weizhix_center
							- (weizhix + width_real / 2)) < width / 2) {
						{
							gameObject.gameView.player.beAttacked(atk, typeAttr);
						}
					}
				}
				break;
			default:
				break;
			}
			// Set after one pass, so the strike damages at most once.
			isAttackFinished=true;
		}
	}

}
