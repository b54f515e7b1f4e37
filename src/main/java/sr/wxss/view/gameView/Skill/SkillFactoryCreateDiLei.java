/*
 * Casts four mines aimed at the caster's target. It loads the normal frame on the calling thread,
 * starts a background thread that fills the blast-frame array, flags existing mines dead and then
 * creates the new ones. Both frame arrays are shared by reference with every mine it creates, so
 * the blast slots can fill in after the mines already exist.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;
import sr.wxss.tool.MathCustom;

public class SkillFactoryCreateDiLei
{
	/**创建地雷的数量*/
	public int countMax = 4;
	
	/**施法人*/
	GameObject gameObject;
	
	/**法术等级*/
	public int lv;
	
	/**一、普通地雷*/
	int[] int_normal =
		{
		R.drawable.player_skill_dilei_normal,
		};
	
	/**二、爆炸地雷*/
	int[] int_boom = 
		{
		R.drawable.player_skill_dilei_boom_01,
		R.drawable.player_skill_dilei_boom_02,
		R.drawable.player_skill_dilei_boom_03,
		R.drawable.player_skill_dilei_boom_04,
		R.drawable.player_skill_dilei_boom_05,
		};
	
	/**普通和爆炸状态图片组*/
	Bitmap[] bmpzu_normal = new Bitmap[this.int_normal.length];
	/**
	 * Both arrays are sized from the id arrays above; field initializers run in textual order, so
	 * those id arrays must stay declared first.
	 */
	Bitmap[] bmpzu_boom = new Bitmap[this.int_boom.length];
	
	/**
	 * 角度
	 */
	public float jiaodu;
	
	public SkillFactoryCreateDiLei(GameObject gameObject,int lv)
	{
		
		this.gameObject = gameObject;
		this.lv = lv;
		
		/**计算朝向目标的角度*/
		this.jiaodu = MathCustom.getAngle(this.gameObject.weizhix+this.gameObject.width/2.0f, this.gameObject.weizhiy+this.gameObject.height, this.gameObject.target.weizhix, this.gameObject.target.weizhiy);
		
		/**多线程加载BITMAP*/
		new Thread()
		{
			public void run() {
				super.run();
				
				/**加载爆炸状态的Bitmap  与   地雷的爆炸特效 为同一个数组*/
				for(int i=0;i<int_boom.length;i++)
				{
					bmpzu_boom[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_boom[i]);
				}
			};
		}.start();
		
		/**加载普通状态的Bitmap*/
		for(int i=0;i<this.int_normal.length;i++)
		{
			// Loaded synchronously because each mine reads the size of the first normal frame in
			// its constructor.
			this.bmpzu_normal[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_normal[i]);
		}
		
		/**去除已存在的地雷术*/
		for(int i=0;i<this.gameObject.gameView.skillList.list_skill.size();i++)
		{
			// This loop runs before create(), so it flags only the mines that existed before this
			// cast.
			if(this.gameObject.gameView.skillList.list_skill.get(i).type_jiNeng == 2)
			{
				this.gameObject.gameView.skillList.list_skill.get(i).islive = false;
			}
		}
		
		/**创建地雷术*/
		this.create();
	}
	
	/**
	 * 创建地雷术
	 */
	public void create()
	{
		/**creeteangle为起始偏移角度*/
		float creeteangle = -30;
		for(int i=0;i<this.countMax;i++)
		{
			// creeteangle stays at -30 while jiaodu itself rises by 20 each pass. This gives
			// angles of aim -30, -10, +10 and +30, and jiaodu ends 80 above the aim.
			this.gameObject.addSkill(new SkillDiLei(this.gameObject,this.jiaodu+creeteangle, bmpzu_normal, bmpzu_boom,this.lv));
			this.jiaodu +=20;
		}
	}
}
