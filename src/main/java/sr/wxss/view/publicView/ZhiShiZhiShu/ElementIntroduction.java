/*
 * Builds the detail panel for one enemy type in the enemy list popup, using the type constant
 * passed to the constructor. The constructor picks a label bitmap, a logo bitmap and a fixed
 * description string for that type, then sizes the text area from the logo and places the parts
 * inside the popup's neirong area. logic() runs the superclass step and then repeats the same
 * placement, so the panel keeps following neirong's current position and size.
 */
package sr.wxss.view.publicView.ZhiShiZhiShu;

import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewIntroduction;
import sr.wxss.tool.LoadImage;

public class ElementIntroduction extends TanKuangViewIntroduction
{
	/**
	 * The type codes run from 0 to 15, one per switch case below. EnemyList passes these same
	 * values to its list elements, but it adds them in its own order, so a code's value does not
	 * match its row in the list.
	 */
	public static final int type_kulougongjianshou = 0;
	public static final int type_kulouhuogongshou = 1;
	public static final int type_hulijing = 2;
	public static final int type_shirener = 3;
	public static final int type_zhutouyao = 4;
	public static final int type_guijiang = 5;
	public static final int type_xieyan = 6;
	public static final int type_guihun = 7;
	public static final int type_zhaozefushi = 8;
	public static final int type_leiya = 9;
	public static final int type_jiangshi = 10;
	public static final int type_shenlong = 11;
	public static final int type_xuanming = 12;
	public static final int type_xingtian = 13;
	public static final int type_chiyou = 14;
	public static final int type_xuewu = 15;
	
	/**
	 * The super constructor has to run first, because every branch below reads this.tanKuangView
	 * to reach the activity that loads the bitmaps.
	 */
	public ElementIntroduction(TanKuangView tanKuangView,int type)
	{
		super(tanKuangView,type);
		// There is no default branch. A type outside 0 to 15 assigns nothing here, so bmp_logo and
		// bmp_lable keep whatever the superclass constructor left in them before the size reads
		// below.
		switch (type)
		{
		case type_kulougongjianshou:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_kulougongshou);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_kulougongjianshou);
	
			// Each branch sets the same three fields (bmp_lable, bmp_logo, text_shuoMing). A new
			// type needs a new constant and a branch that sets all three, or the size reads that
			// follow will use stale or unset fields.
			text_shuoMing="骷髅弓箭手：看似弱不经风，但箭术精准。畏惧：火，木+水";
		}
		break;
		case type_kulouhuogongshou:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_kulouhuogongshou);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_kulouhuogongshou);

			text_shuoMing="骷髅火箭手：生前喜好玩火的弓箭手，死后变本加厉。畏惧：火，木+水";
		}
		break;
		case type_hulijing:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_huyao);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_huyao);
			
			text_shuoMing="狐妖：常化为美女形态，看似温婉柔弱，实则杀人如麻。畏惧：木";
		}
		break;
		case type_shirener:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_shirener);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_eryu);
			
			text_shuoMing="食人鳄：肉食动物，经常袭击人畜，村民饱受其扰。";
		}
		break;
		case type_zhutouyao:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_zhutouyao);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_zhuyao);

			text_shuoMing="猪头妖：全副武装的猪妖，跟随魔王，报复人类。畏惧：金";
		}
		break;
		case type_guijiang:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_guijiang);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_guijiang);
			
			text_shuoMing="鬼将：蚩尤手下得力战将，受到蚩尤召唤再次祸乱人间。";
		}
		break;
		case type_xieyan:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_xieyan);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_xieyan);
			
			text_shuoMing="邪眼：蚩尤的魔眼，具有蛊惑人心的魔力。免疫：水。畏惧：土";
		}
		break;
		case type_guihun:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_guihun);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_guihun);
			
			text_shuoMing="鬼魂：昔日为蚩尤所杀，滔天怨气让他们不得转世投胎。免疫：金。畏惧：火，木+水";
		}
		break;
		case type_zhaozefushi:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_zhaozefushi);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_fushi);
			
			text_shuoMing="沼泽腐尸：上古战场的腐尸，如今沦为魔王的傀儡。免疫：土。畏惧：金，木+水";
		}
		break;
		case type_leiya:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_leiya);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_leiya);

			text_shuoMing="雷鸦：常年居住于山顶，沾染上雷鸣之气。免疫：金。畏惧：火";
		}
		break;
		case type_jiangshi:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_jiangshi);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_jiangshi);

			text_shuoMing="僵尸 ：与道士们关系十分微妙，可谓亦敌亦友。免疫：金。畏惧：火，木+水";
		}
		break;
		case type_shenlong:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_shenlong);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_shenlong);
			
			text_shuoMing="神龙：远古龙神，肩负着看护天神宝库的重任。";
		}
		break;
		case type_xuanming:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_xuanming);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_xuanming);

			text_shuoMing="玄冥：蚩尤部落十二祖巫之一，面目狰狞，是蚩尤的忠实奴仆。";
		}
		break;
		case type_xingtian:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_xingtian);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_xingtian);

			text_shuoMing="刑天：神魔之战中被轩辕皇帝砍掉了脑袋，追随蚩尤誓戮天帝以复仇，并因此得名。";
		}
		break;
		case type_chiyou:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_chiyou);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_chiyou);

			text_shuoMing="蚩尤：蚩尤元神所化，虽然未具有蚩尤全部法力，但其实力不输鬼神，是这场浩劫的元凶。";
		}
		break;
		case type_xuewu:
		{
			bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_xuewu);
			bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_xuewu);

			text_shuoMing="血巫：昔日跟随蚩尤的祖巫所化，精通各系法术。免疫：火。畏惧：水";
		}
		break;
		
		}
		
		
		// The bitmap sizes are read once, after the switch, so they always describe the two images
		// chosen for this type.
		widht_logo=bmp_logo.getWidth();
		height_logo=bmp_logo.getHeight();
		width_lable=bmp_lable.getWidth();
		height_lable=bmp_lable.getHeight();
		// The text block is 1.6 times as wide as the logo. For example, a 100 px wide logo gives
		// width_text = 160 px.
		width_text=widht_logo*1.6f;
		
		// All three (x, y) pairs share one x, at 20.2/26.6 of neirong's width from its left edge.
		// Their y values sit at 1.2, 5.6 and 8.6 fourteen-point-twoths of its height down. With
		// width_real 266 and height_real 142, the x is weizhix + 202 and the y values are weizhiy
		// + 12, + 56 and + 86.
		setPosition(this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*20.2f/26.6f), this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*1.2f/14.2f), this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*20.2f/26.6f), this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*5.6f/14.2f), this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*20.2f/26.6f), this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*8.6f/14.2f));
	}
	/**
	 * The superclass logic runs first, and the positions are recomputed afterwards, so they
	 * reflect neirong's values for the current frame.
	 */
	@Override
	public void logic()
	{
		super.logic();
		// Uses exactly the same fractions as the constructor. If one of the two calls changes,
		// change the other too, or the panel will jump after its first frame.
		setPosition(this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*20.2f/26.6f), this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*1.2f/14.2f), this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*20.2f/26.6f), this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*5.6f/14.2f), this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*20.2f/26.6f), this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*8.6f/14.2f));
	}
}
