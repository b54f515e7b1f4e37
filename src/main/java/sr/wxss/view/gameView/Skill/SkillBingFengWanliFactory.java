/*
 * Loads the ten frames once on the calling thread and spawns number skills at random points, all
 * sharing that array. Each SkillBingFengWanLi therefore uses its preloaded constructor and is
 * ready at once. The constructor calls createSkill itself, so making a factory already adds the
 * skills to the caster.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class SkillBingFengWanliFactory {
	public GameObject gameObject;
	public Bitmap bmpzu[];
	
	/**
	 * Read in createSkill. A change after construction only affects later createSkill calls.
	 */
	public int number=1;//创建数量
	
	/**
	 * 构造方法
	 */
	public SkillBingFengWanliFactory(GameObject gameObject){
		this.gameObject=gameObject;
		int int_bmp[] = { 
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
		for (int i = 0; i < int_bmp.length; i++) {
			bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_bmp[i]);
		}
		
		createSkill();
	}
	
	/**
	 * 在随机位置创建冰封万里技能
	 */
	public void createSkill(){
		for(int i=0;i<number;i++){
			float weizhix =(float) (Math.random() * MainActivity.screenW);
			// x is anywhere across the screen width and y falls in the top 40% of the height, so
			// screenH 720 gives [0, 288). The skill uses these values as its frame's top-left.
			float weizhiy =(float) (Math.random() * 4.0 / 10 * MainActivity.screenH);
			gameObject.addSkill(new SkillBingFengWanLi(gameObject,bmpzu,weizhix,weizhiy));
		}
	}
}
