/*
 * Spear-thrust skill that rises out of the ground under the caster's target, as a plain spear or
 * with a burning overlay. The constructor loads the spear frames (and, for the fire type, the
 * flame frames), sizes the skill from the first frame, places it through upDataPosition and plays
 * its sound. Each logic call advances one spear frame and one flame frame. After the last spear
 * frame it strikes once through setAtkEffect and then counts freezenTime down until islive is
 * cleared. myDraw scales the canvas and then draws at the unscaled _real coordinates.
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
 * 突刺的2种表现形式
 * 普通 火
 */
public class SkillTuCi extends Skill{
	/**
	 * Unscaled bitmap coordinates. Drawn under myDraw's scale about the bottom-centre, they land
	 * exactly on the scaled weizhix/weizhiy: pivot x is target x, so target x - width_real/2 maps
	 * to target x - width/2.
	 */
	public float weizhix_real, weizhiy_real;
	public float width_real, height_real;
	/**
	 * Next spear frame to show; reaching bmp_zu.length means the thrust is fully extended.
	 */
	public int bmpIndex = 0;
	public Bitmap bmp;
	public Bitmap bmp_zu[];
	public Bitmap bmp_huo;// 多种燃烧效果
	public Bitmap bmpzu_huo[];
	public int bmphuoIndex = 0;
	public float weizhix_huo, weizhiy_huo;
	/**
	 * 停留的时间
	 */
	public int freezenTime = 5;
	public static final int type_tuci_normal = 0;
	public static final int type_tuci_fire = 1;
	public int type_currentTuci = type_tuci_normal;
	public boolean isAttackFinished = false;
	public int lv;

	 /**
	 * type_tuci_normal
	 * type_tuci_fire
	 */
	public SkillTuCi(GameObject gameObject, int type_tuci, int lv) {
		this.lv=lv;
		this.gameObject = gameObject;
		this.type_currentTuci = type_tuci;
		// Damage type passed to beAttacked; damage grows linearly with level, e.g. lv 3 gives
		// three times atk_mu.
		typeAttr = 2;
		atk = gameObject.atk_mu*lv;
		{
			// 破星枪普通
			int[] int_bmp = new int[] { R.drawable.player_skill_tuci_01,
					R.drawable.player_skill_tuci_02,
					R.drawable.player_skill_tuci_03,
					R.drawable.player_skill_tuci_04,
					R.drawable.player_skill_tuci_05 };
			bmp_zu = new Bitmap[int_bmp.length];
			for (int i = 0; i < int_bmp.length; i++) {
				bmp_zu[i] = LoadImage.getImageById(
						gameObject.gameView.mainSurfaceView.mainActivity,
						int_bmp[i]);
			}
		}
		// default imge
		{
			// All size fields come from the first frame only, and upDataPosition below needs them
			// already set.
			bmp = bmp_zu[0];
			width_real = bmp.getWidth();
			height_real = bmp.getHeight();
			width = width_real * MainActivity.gameObjectAdaptScale;
			height = height_real * MainActivity.gameObjectAdaptScale;
		}
		upDataPosition();
		// 火效果图
		if (type_currentTuci == type_tuci_fire) {
			int[] int_zhuoshao = new int[] {
					R.drawable.player_buff_zhuoshao01,
					R.drawable.player_buff_zhuoshao02,
					R.drawable.player_buff_zhuoshao03,
					R.drawable.player_buff_zhuoshao04,
					R.drawable.player_buff_zhuoshao05,
					R.drawable.player_buff_zhuoshao06,
					R.drawable.player_buff_zhuoshao07 };
			bmpzu_huo = new Bitmap[int_zhuoshao.length];
			for (int i = 0; i < int_zhuoshao.length; i++) {
				bmpzu_huo[i] = LoadImage.getImageById(
						gameObject.gameView.mainSurfaceView.mainActivity,
						int_zhuoshao[i]);
			}
			bmp_huo = bmpzu_huo[0];
			// Centres the flame horizontally on the spear and aligns its bottom with the spear's
			// bottom, e.g. spear at x 100, width 40, flame width 20 gives x 110.
			weizhix_huo = weizhix_real + width_real / 2 - bmp_huo.getWidth()
					/ 2;
			weizhiy_huo = weizhiy_real + height_real - bmp_huo.getHeight();
		}
		// myDraw draws only while isEnd is true, so drawing is enabled from construction.
		isEnd = true;
		gameObject.gameView
				.playGameSound(gameObject.gameView.sound_tumuci);
	}

	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#upDataPosition()
	 */
	@Override
	public void upDataPosition() {
		// For an enemy caster the spear's bottom sits half a player height below the target point;
		// otherwise the bottom is exactly at the target point.
		if (gameObject.gameObjectType == gameObjectType_enemy) {
			this.weizhix = gameObject.target.weizhix - width / 2;
			this.weizhiy = gameObject.target.weizhiy - height
					+ gameObject.gameView.player.height / 2;
			this.weizhix_real = gameObject.target.weizhix - width_real / 2;
			this.weizhiy_real = gameObject.target.weizhiy - height_real
					+ gameObject.gameView.player.height_real / 2;
		} else {
			this.weizhix = gameObject.target.weizhix - width / 2;
			this.weizhiy = gameObject.target.weizhiy - height;
			this.weizhix_real = gameObject.target.weizhix - width_real / 2;
			this.weizhiy_real = gameObject.target.weizhiy - height_real;
		}
	}

	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#myDraw(android.graphics.Canvas, android.graphics.Paint)
	 */
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		// Scale pivot is the spear's bottom-centre, so the art grows upward from the ground point.
		if (isEnd) {
			canvas.save();
			canvas.scale(MainActivity.gameObjectAdaptScale,
					MainActivity.gameObjectAdaptScale, weizhix + width / 2,
					weizhiy + height);
			canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
			// 若为火效果
			if (type_currentTuci == type_tuci_fire) {
				canvas.drawBitmap(bmp_huo, weizhix_huo, weizhiy_huo, paint);
			}
			canvas.restore();
		}
	}

	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#logic()
	 */
	@Override
	public void logic() {
		// 长矛摆动
		if (bmpIndex >= bmp_zu.length) {
			// Resetting the index to the last frame makes the next call take the else branch, show
			// that frame and step back past the end. freezenTime therefore drops every second
			// call: 5 gives about ten calls of lingering.
			setAtkEffect();
			bmpIndex = bmp_zu.length - 1;
			freezenTime--;
			if (freezenTime <= 0) {
				islive = false;
			}
		} else {
			bmp = bmp_zu[bmpIndex];
			bmpIndex++;
		}
		// 火焰
		if (type_currentTuci == type_tuci_fire) {
			if (bmphuoIndex >= bmpzu_huo.length) {
				// On wrap the flame frame is not changed that call, so the last flame frame is
				// held for two calls before frame 0 returns.
				bmphuoIndex = 0;
			} else {
				bmp_huo = bmpzu_huo[bmphuoIndex];
				bmphuoIndex++;
			}
		}
	}

	/* (non-Javadoc)
	 * @see sr.wxss.view.gameView.Skill.Skill#setAtkEffect()
	 */
	@Override
	public void setAtkEffect() {
		// The flag makes the hit happen only once, on the first call after the thrust is fully
		// extended.
		if (!isAttackFinished) {
			// 武器攻击计算-----------------------实际的矩形碰撞检测,用方式AB-CD减法
			switch (gameObject.gameObjectType) {
			case gameObjectType_player:
				for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
					// Hit test uses the spear's bottom-centre. The enemy centre must be within
					// half the scaled width horizontally and within the full scaled height
					// vertically.
					float x = weizhix_real + width_real / 2;
					if (Math.abs(x - gameObject.gameView.enemy.list_enemy
							.get(i).weizhix_center) < width / 2) {
						float y = weizhiy_real + height_real;
						if (Math.abs(y - gameObject.gameView.enemy.list_enemy
								.get(i).weizhiy_center) < height) {
							{
								gameObject.gameView.enemy.list_enemy.get(i)
										.beAttacked(atk, typeAttr);
								// The fire variant additionally calls addBuff on each enemy it
								// hits.
								if (type_currentTuci == type_tuci_fire) {
									// 加火焰buff
									gameObject.gameView.enemy.list_enemy.get(i)
											.addBuff(7, 1, 2);
								}
							}
						}
					}
				}
				break;
			// Same bottom-centre test, applied to the player when an enemy casts the thrust.
			case gameObjectType_enemy:
				// 敌人发射突刺时伤害玩家
				if (Math.abs((weizhix_real + width_real / 2)
						- gameObject.gameView.player.weizhix_center) < width / 2) {
					if (Math.abs((weizhiy_real + height_real)
							- gameObject.gameView.player.weizhiy_center) < height) {
						{
							gameObject.gameView.player.beAttacked(atk,
									typeAttr);
						}
					}
				}
				break;
			default:
				break;
			}
			// Set after the switch whether or not anything was hit, so a miss also spends the
			// attack.
			isAttackFinished = true;
		}
	}
}
