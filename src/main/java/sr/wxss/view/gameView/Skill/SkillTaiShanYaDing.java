/*
 * A mountain falls from above the screen onto a line just below the owner's target, strikes once
 * on landing, then plays a ground impact sequence and marks the skill dead after its last frame.
 * The mountain image loads synchronously, while the nine ground frames load on a background
 * thread; logic and myDraw do nothing until that thread sets the volatile isLoadFinished, so the
 * fall only begins after loading. Player-owned casts damage every enemy under the mountain, and
 * enemy-owned casts damage the player.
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
 * 泰山压顶。
 * 首先出现一座山，然后下降，
 * 到了地面，播放地面序列帧动画，然后动画结束。
 */
public class SkillTaiShanYaDing extends Skill {
	public Bitmap bmp_shan;//山
	public float weizhix_shan,weizhiy_shan;//山的位置
	public float height_real_shan,width_real_shan;//山的实际宽高
	/**
	 * These scaled sizes drive fall speed, the landing offset and the hit width, whereas positions
	 * are laid out with the raw sizes and scaled by the canvas at draw time.
	 */
	public float height_shan,width_shan;//山的宽高
	public float weizhix_target,weizhiy_target;//山降落的位置
	public Bitmap bmp_dimian;//地面的图片
	public float height_dimian,width_dimian;//地面的宽高
	public float height_real_dimian,width_real_dimian;//地面的实际宽高
	public float weizhix_dimian,weizhiy_dimian;//地面位置
	public float speed;//山的速度。
	//其他变量
	//地面序列图
	public Bitmap[] bmp_dimianzu;
	public int bmpIndex;//播放第几张
	public int[] int_dimainzu;
	//标志量
	public volatile boolean isLoadFinished=false;//是否加载完毕
	public boolean isDrawDiMian=false;//是否绘画地面序列帧动画
	public boolean isAttackFinished=false;//是否攻击完毕
	public SkillTaiShanYaDing(GameObject gameObject) {
		this.gameObject=gameObject;
		typeAttr=5;
		type_jiNeng=12;
		// Damage is five times the owner's earth attack.
		atk=this.gameObject.atk_tu*5;
		bmp_shan=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_taishanyading_01);
		width_real_shan=bmp_shan.getWidth();
		height_real_shan=bmp_shan.getHeight();
		width_shan=width_real_shan*MainActivity.gameObjectAdaptScale;
		height_shan=height_real_shan*MainActivity.gameObjectAdaptScale;
		weizhix_target=this.gameObject.target.weizhix;
		// The landing line sits a third of the scaled mountain height below the target's top edge.
		weizhiy_target=this.gameObject.target.weizhiy+height_shan/3;
		weizhix_shan=weizhix_target-width_real_shan/2;
		// The mountain starts fully above the screen, with its bottom edge at y = 0.
		weizhiy_shan=0-height_real_shan;
		int_dimainzu=new int[]{
			R.drawable.player_skill_taishanyading_02,
			R.drawable.player_skill_taishanyading_03,
			R.drawable.player_skill_taishanyading_04,
			R.drawable.player_skill_taishanyading_05,
			R.drawable.player_skill_taishanyading_06,
			R.drawable.player_skill_taishanyading_07,
			R.drawable.player_skill_taishanyading_08,
			R.drawable.player_skill_taishanyading_09,
			R.drawable.player_skill_taishanyading_10
		};
		bmp_dimianzu=new Bitmap[int_dimainzu.length];
		// Falls half its scaled width per logic call, e.g. a 200-pixel-wide mountain at scale 1
		// drops 100 pixels each frame.
		speed=width_shan/2;
		//开辟线程加载资源
		new Thread(){
			@Override
			public void run() {
				super.run();
				for (int i = 0; i < int_dimainzu.length; i++) {
					bmp_dimianzu[i]=LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_dimainzu[i]);
				}
				// Ground position and size come from frame 0 alone, and later frames are drawn at
				// the same spot.
				bmp_dimian=bmp_dimianzu[0];
				width_real_dimian=bmp_dimian.getWidth();
				height_real_dimian=bmp_dimian.getHeight();
				height_dimian=height_real_dimian*MainActivity.gameObjectAdaptScale;
				width_dimian=width_real_dimian*MainActivity.gameObjectAdaptScale;
				weizhix_dimian=weizhix_target-width_real_dimian/2;
				weizhiy_dimian=weizhiy_target-height_real_dimian;
				// Set only after every field above is written, so the volatile write makes those
				// values visible to the thread that reads the flag in logic and myDraw.
				isLoadFinished=true;
				gameObject.gameView
				.playGameSound(gameObject.gameView.sound_tiashanyading);
			};
		}.start();
	}
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		if(isLoadFinished){
			if(isDrawDiMian){
				canvas.save();
				// Scaling about the bottom centre keeps the scaled ground image standing on the
				// landing line.
				canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_dimian+width_real_dimian/2, weizhiy_dimian+height_real_dimian);
				canvas.drawBitmap(bmp_dimian,weizhix_dimian,weizhiy_dimian, paint);
				canvas.restore();
			}
			canvas.save();
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_shan+width_real_shan/2, weizhiy_shan+height_real_shan);
			canvas.drawBitmap(bmp_shan, weizhix_shan, weizhiy_shan, paint);
			canvas.restore();
		}
	}

	@Override
	public void logic() {
		if(isLoadFinished){
			//山的逻辑
			if((weizhiy_shan+height_real_shan)+speed>weizhiy_target){
				weizhiy_shan=weizhiy_target-height_real_shan;
				isDrawDiMian=true;
				//攻击
				setAtkEffect();
			}else{
				weizhiy_shan+=speed;
			}
			//地面逻辑
			if(isDrawDiMian){
				// One ground frame is shown per logic call; after index 8 is shown the index
				// reaches 9, so the next call keeps the last frame and sets islive false.
				if(bmpIndex>=bmp_dimianzu.length){
					bmpIndex=bmp_dimianzu.length-1;
					islive=false;
				}else{
					bmp_dimian=bmp_dimianzu[bmpIndex];
					bmpIndex++;
				}
			}
			// weizhiy_dimian plus the raw ground height equals weizhiy_target, so the skill's y is
			// the landing line, which setAtkEffect uses as its vertical threshold.
			weizhiy=weizhiy_dimian+height_real_dimian;//技能的纵向位置取地面底部
		}
	}
	@Override
	public void setAtkEffect() {
		if(!isAttackFinished){
			switch (gameObject.gameObjectType) {
			case gameObjectType_player/*玩家*/:
				for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
					// An enemy is hit when its centre lies above the landing line and within half
					// the scaled mountain width of the mountain's centre horizontally.
					if(gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center<weizhiy
							&&
							Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center-(weizhix_shan+width_real_shan/2))<width_shan/2){
						gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, 0);
					}
				}
				break;
			case gameObjectType_enemy/*敌人*/:
				if(this.gameObject.gameView.player.weizhiy_center<weizhiy
						&&
						Math.abs(this.gameObject.gameView.player.weizhix_center-(weizhix_shan+width_real_shan/2))<width_shan/2){
					this.gameObject.gameView.player.beAttacked(atk, 0);
				}
				break;

			default:
				break;
			}
			// Set even when nothing was in range, so each cast strikes at most once.
			isAttackFinished=true;
		}
	}

}
