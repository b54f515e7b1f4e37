/*
 * Loads the meteor movement frames and explosion frames once, then spawns `number`
 * SkillLiuXingHuoYu skills that share those two Bitmap arrays, registering each with the owning
 * GameObject through addSkill. Both arrays must be filled before createSkill runs, because each
 * new skill is handed the arrays as they stand at that moment.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 流星火雨工厂
 */
public class SkillLiuXingHuoYuFactory {
	public GameObject gameObject;//游戏对象
	public Bitmap[] bmp_current;//当前的图
	public Bitmap[] bmp_move;//移动
	public Bitmap[] bmp_baozha;//爆炸
	/**
	 * Only read inside createSkill, which the constructor calls once, so a change made after
	 * construction affects later createSkill calls and not the initial batch.
	 */
	public int number=3;//产生流星的个数
	public SkillLiuXingHuoYuFactory(GameObject gameObject) {
		this.gameObject=gameObject;
		//载入移动时候的图片资源
		int[] int_move=new int[]{
			R.drawable.player_skill_liuxinghuoyu_move_01,
			R.drawable.player_skill_liuxinghuoyu_move_02,
			R.drawable.player_skill_liuxinghuoyu_move_03,
			R.drawable.player_skill_liuxinghuoyu_move_04,
			R.drawable.player_skill_liuxinghuoyu_move_05
		};
		bmp_move=new Bitmap[int_move.length];
		// Frames are stored in resource order, so index 0 of bmp_move is move_01 and index 0 of
		// bmp_baozha is baozha_00.
		for (int i = 0; i < int_move.length; i++) {
			bmp_move[i]=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_move[i]);
		}
		//载入爆炸时候的图片资源
		int[] int_boom=new int[]{
			R.drawable.player_skill_liuxinghuoyu_baozha_00,
			R.drawable.player_skill_liuxinghuoyu_baozha_01,
			R.drawable.player_skill_liuxinghuoyu_baozha_02,
			R.drawable.player_skill_liuxinghuoyu_baozha_03,
			R.drawable.player_skill_liuxinghuoyu_baozha_04,
			R.drawable.player_skill_liuxinghuoyu_baozha_05,
			R.drawable.player_skill_liuxinghuoyu_baozha_06
		};
		bmp_baozha=new Bitmap[int_boom.length];
		for (int i = 0; i < int_boom.length; i++) {
			bmp_baozha[i]=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_boom[i]);
		}
		createSkill();
	}
	//创建初始的number个流星火雨
	public void createSkill() {
		float weizhix,weizhiy;
		for (int i = 0; i < number; i++) {
			//产生随机的位置
			weizhix=(float)(MainActivity.screenW*Math.random());
			// Math.random() in [0,1) times 4/10 plus 0.4 places the meteor between 40% and 80% of
			// screen height, e.g. a random 0.5 gives 0.6 times screenH.
			weizhiy=(float)(0.4f+Math.random()*4/10)*MainActivity.screenH;
			gameObject.addSkill(new SkillLiuXingHuoYu(gameObject,weizhix,weizhiy,bmp_move,bmp_baozha));
		}
	}
}
