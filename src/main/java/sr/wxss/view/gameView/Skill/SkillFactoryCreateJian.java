/*
 * Fires a spread of four ice arrows at the caster's target. One arrow bitmap is loaded and shared
 * by all four, and the angle runs from the caster's bottom-center toward the target's (weizhix,
 * weizhiy). The arrows are added to the caster, and one sound plays for the whole volley.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;
import sr.wxss.tool.MathCustom;

/**
 * 冰箭技能对象的工厂类
 * 
 *
 */
public class SkillFactoryCreateJian
{
	/**
	 *箭的等级
	 */
	public int lv;
	
	/**
	 * 射出箭所在游戏对象
	 */
	GameObject gameObject;
	
	/**
	 * 箭的位图
	 */
	public Bitmap bmp_jian;
	
	/**
	 * 飞行的角度
	 */
	public float angle = 0;
	
	/**
	 * 是否已经发射
	 */
	public boolean isFire = false;
	
	/**
	 * 创建弓箭的数量
	 */
	public int countMax = 4;
	
	public SkillFactoryCreateJian(GameObject gameObject,int lv)
	{
		this.lv = lv;
		this.gameObject = gameObject;
		
		/**加载箭的图片*/
		this.bmp_jian = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_jian01);
		
		/**放箭时计算角度，使之射向目标*/
		this.angle = MathCustom.getAngle(gameObject.weizhix+gameObject.width/2.0f, gameObject.weizhiy+gameObject.height, gameObject.target.weizhix, gameObject.target.weizhiy);
		
		/**创建弓箭*/
		this.createGongJian();
		
		//播放音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_bingjian);
	}
	
	/**
	 * 创建弓箭
	 */
	public void createGongJian()
	{
		/**creeteangle记录了当前偏移角度*/
		float creeteangle = -30;
		// Offsets run -30, -10, +10 and +30 degrees around the aim, spreading the four arrows
		// symmetrically across 60 degrees.
		for(int i=0;i<this.countMax;i++)
		{
			this.gameObject.addSkill(new SkillBingJian(this.gameObject,this.angle+creeteangle, bmp_jian,this.lv));
			creeteangle +=20;
		}
	}
}
