/*
 * Loads the eight sand-and-stone frames on the calling thread, then adds number strikes (one by
 * default) to the caster at random screen positions. Every strike shares the one frame array, and
 * each new factory loads the frames again.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class SkillFeiShaZouShiFactory
{
	/**施法者*/
	public GameObject gameObject;
	
	/**数量*/
	public int number = 1;
	
	/**位图组*/
	public Bitmap[] bmpzu;
	
	/**
	 * 构造方法
	 * @param gameObject 施法者
	 */
	public SkillFeiShaZouShiFactory(GameObject gameObject)
	{
		this.gameObject = gameObject;
		
		/**加载图片ID*/
		int[] int_bmp=
			{
			R.drawable.player_skill_feishazoushi_01,R.drawable.player_skill_feishazoushi_02,
			R.drawable.player_skill_feishazoushi_03,R.drawable.player_skill_feishazoushi_04,
			R.drawable.player_skill_feishazoushi_05,R.drawable.player_skill_feishazoushi_06,
			R.drawable.player_skill_feishazoushi_07,R.drawable.player_skill_feishazoushi_08
			};
		
		/**初始化该位图组*/
		this.bmpzu = new Bitmap[int_bmp.length];
		
		/**一一加载图片*/
		for(int i=0;i<int_bmp.length;i++)
		{
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_bmp[i]);
		}
		
		this.createSkill();
	}
	
	/**
	 * 创建飞砂走石技能
	 */
	public void createSkill()
	{
		for(int i=0;i<this.number;i++)
		{
			/**随机数坐标*/
			float weizhix = (float) (Math.random()*MainActivity.screenW);
			// Adding two uniform draws gives a y between 0 and 0.9 of the screen height, with
			// middle values more likely; e.g. draws of 0.5 and 0.5 give 0.45 times screenH.
			float weizhiy = (float) (Math.random()*4/10.0+Math.random()*5/10.0)*MainActivity.screenH;
			this.gameObject.addSkill(new SkillFeiShaZouShi(this.gameObject, weizhix, weizhiy,this.bmpzu));
		}
	}
}
