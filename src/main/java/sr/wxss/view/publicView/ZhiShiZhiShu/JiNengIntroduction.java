/*
 * Builds the detail panel for one skill inside a popup view. The constructor uses the type id to
 * load a label bitmap, a logo bitmap and a description string. It then sizes the text area from
 * the logo. Finally it places three anchors at fixed fractions of the popup's content area,
 * neirong. logic() recomputes those anchors each time it runs, so they follow neirong's current
 * position and size.
 */
package sr.wxss.view.publicView.ZhiShiZhiShu;

import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewIntroduction;
import sr.wxss.tool.LoadImage;

public class JiNengIntroduction extends TanKuangViewIntroduction
{
	//*******************************************************************************************************************常量
	//**************常量-技能-名称 名称
	public static final int type_tianshihuti=1;									//天师护体，所受法术伤害降低50%。持续20秒
	public static final int type_xingwenshu=2;									//行瘟术，在战场上随机对每个敌人造成减速，燃烧，中毒状态
	public static final int type_qiankunnuoyi=3;								//乾坤挪移，瞬间传送至任何位置
	public static final int type_shuiqingjue=4;									//水清诀，移除所有不良状态
	public static final int type_yufengshu=5;									//御风术，提高移动速度。持续20秒
	public static final int type_bingfengwanli=6;								//冰封万里，太华宫绝技之一。以自身真气瞬间将地面冰封，对周围敌人照成大量伤害。
	public static final int type_taishanyading=7;								//泰山压顶，道家挟山超海之术，驱运泰山对目标造成巨大土系伤害。
	public static final int type_fengjuancanyun=8;								//风卷残云，催使一阵罡风对范围内敌人造成伤害，并附加击退。
	public static final int type_wuleihongding=9;								//五雷轰顶，九天玄雷，以剑引之。召唤劫雷对敌人单体造成巨大伤害。
	public static final int type_jieyanliaoyuan=10;								//劫焱燎原，太华宫压箱绝技。三昧真火吞噬范围内的敌人，造成巨大烈火伤害。
	//**************常量-技能-名称 名称
	//*******************************************************************************************************************常量
	public JiNengIntroduction(TanKuangView tanKuangView,int type)
	{
		// The superclass gets the type first, so tanKuangView is set before the cases below read
		// tanKuangView.mainSurfaceView.mainActivity to load bitmaps.
		super(tanKuangView,type);
		// type must be one of the ten constants. The switch has no default, so any other value
		// leaves bmp_lable, bmp_logo and text_shuoMing as the superclass left them before their
		// sizes are read below.
		switch(type)
		{
			// Every case has the same shape: a label drawable, a logo drawable and a text that
			// repeats the skill's name before the colon. Only the resource ids and strings differ.
			case type_tianshihuti://天师护体，所受法术伤害降低50%。持续20秒。
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_tianshuhuti);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_tianshihuti);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="天师护体：所受法术伤害降低50%。持续20秒。";
				//**************文字 名称
				break;
			case type_xingwenshu://行瘟术，在战场上随机对每个敌人造成减速，燃烧，中毒状态
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_xingwenshu);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_xingwenshu);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="行瘟术：在战场上随机对每个敌人造成减速，燃烧，中毒状态。";//在战场上随机对每个敌人造成减速，燃烧，中毒状态
				//**************文字 名称
				break;
			case type_qiankunnuoyi://乾坤挪移，瞬间传送至任何位置
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_qiankunnuoyi);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_qiankunnuoyi);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="乾坤挪移：瞬间传送至任何位置。";
				//**************文字 名称
				break;
			case type_shuiqingjue://水清诀，移除所有不良状态
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_shuiqingjue);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_shuiqingjue);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="水清诀：移除所有不良状态。";
				//**************文字 名称
				break;
			case type_yufengshu://御风术，提高移动速度。持续20秒
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_yufengshu);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_yufengshu);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="御风术：提高移动速度。持续20秒。";
				//**************文字 名称
				break;
			case type_bingfengwanli://冰封万里，太华宫绝技之一。以自身真气瞬间将地面冰封，对周围敌人照成大量伤害。
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_bingfengwanli);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_bingfengwanli);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="冰封万里：太华宫绝技之一。以自身真气瞬间将地面冰封，对周围敌人照成大量伤害。";
				//**************文字 名称
				break;
			case type_taishanyading://泰山压顶，道家挟山超海之术，驱运泰山对目标造成巨大土系伤害。
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_taishanyading);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_taishanyading);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="泰山压顶：道家挟山超海之术，驱运泰山对目标造成巨大土系伤害。";
				//**************文字 名称
				break;
			case type_fengjuancanyun://风卷残云，催使一阵罡风对范围内敌人造成伤害，并附加击退。
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_fengjuancanyun);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_fengjuancanyun);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="风卷残云：催使一阵罡风对范围内敌人造成伤害，并附加击退。";
				//**************文字 名称
				break;
			case type_wuleihongding://五雷轰顶，九天玄雷，以剑引之。召唤劫雷对敌人单体造成巨大伤害。
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_wuleihongding);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_wuleihongding);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="五雷轰顶：九天玄雷，以剑引之。召唤劫雷对敌人单体造成巨大伤害。";
				//**************文字 名称
				break;
			case type_jieyanliaoyuan://劫焱燎原，太华宫压箱绝技。三昧真火吞噬范围内的敌人，造成巨大烈火伤害。
				//**************图形 名称
				bmp_lable=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_jieyanliaoyuan);
				bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_jieyanliaoyuan);
				//**************图形 名称

				//**************文字 名称
				text_shuoMing="劫焱燎原：太华宫压箱绝技。三昧真火吞噬范围内的敌人，造成巨大烈火伤害。";
				//**************文字 名称
				break;
		}
		
		// Logo and label sizes are cached from the loaded bitmaps, so they reflect the drawable
		// chosen by the switch and not any fixed size.
		widht_logo=bmp_logo.getWidth();height_logo=bmp_logo.getHeight();//logo
		width_lable=bmp_lable.getWidth();height_lable=bmp_lable.getHeight();//lable

		// The text area is 1.6 times the logo width. For example, a 100 px logo gives a 160 px
		// wide text block, so a larger logo drawable also widens the description.
		width_text=widht_logo*1.6F;//text

		// Three x,y pairs share one x, at 20.2/26.6 of neirong's width from its left edge. Their y
		// values sit at 1.2, 5.6 and 8.6 fourteen-point-twoths of its height. With weizhix=0,
		// weizhiy=0, width_real=266 and height_real=142, this gives x=202 and y=12, 56 and 86.
		setPosition(this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*20.2F/26.6F,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*1.2F/14.2F,this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*20.2F/26.6F,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*5.6F/14.2F,this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*20.2F/26.6F,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*8.6F/14.2F);
	}
	/**
	 * 逻辑
	 */
	@Override
	public void logic()
	{
		// The superclass logic runs first, and the positions are then reset from neirong's values
		// as they stand after it.
		super.logic();
		
		// This repeats the constructor's formula each call. If neirong moves or resizes, the
		// anchors keep the same proportions without rebuilding this object.
		setPosition(tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*20.2F/26.6F,tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.2F/14.2F,tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*20.2F/26.6F,tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*5.6F/14.2F,tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*20.2F/26.6F,tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*8.6F/14.2F);
	}
}
