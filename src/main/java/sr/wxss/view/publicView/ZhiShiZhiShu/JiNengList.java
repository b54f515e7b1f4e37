/*
 * Builds the scrollable skill list shown in the popup's left area. The constructor sets the list's
 * position, size and clip origin from neirong's fractions, then loads one row background, five
 * element icons and ten skill icons. It then creates ten rows, one per JiNengIntroduction type.
 * Each row holds its skill icon followed by a sequence of element icons. logic() keeps the clip
 * rectangle's origin tied to neirong after the superclass step.
 */
package sr.wxss.view.publicView.ZhiShiZhiShu;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.publicClass.TanKuangViewListElementNeiRong;
import sr.wxss.tool.LoadImage;

/**
 * The list owns its bitmaps as public fields, so other code can reach them through the list
 * object.
 */
public class JiNengList extends TanKuangViewList
{
	//**************图形 名称
	public Bitmap bmp_jin;//金
	public Bitmap bmp_mu;//木
	public Bitmap bmp_shui;//水
	public Bitmap bmp_huo;//火
	public Bitmap bmp_tu;//土
	/**
	 * There is one icon per skill, and each one appears only as the first entry of its own row.
	 */
	public Bitmap bmp_yufengshu;//御风术，提高移动速度。持续20秒
	public Bitmap bmp_tianshihuti;//天师护体，所受法术伤害降低50%。持续20秒
	public Bitmap bmp_wuleihongding;//五雷轰顶，九天玄雷，以剑引之。召唤劫雷对敌人单体造成巨大伤害。
	public Bitmap bmp_fengjuancanyun;//风卷残云，催使一阵罡风对范围内敌人造成伤害，并附加击退。
	public Bitmap bmp_shuiqingjue;//水清诀，移除所有不良状态。
	public Bitmap bmp_bingfengwanli;//冰封万里，太华宫绝技之一。以自身真气瞬间将地面冰封，对周围敌人照成大量伤害。
	public Bitmap bmp_qiankunnuoyi;//乾坤挪移，瞬间传送至任何位置。
	public Bitmap bmp_jieyanliaoyuan;//劫焱燎原，太华宫压箱绝技。三昧真火吞噬范围内的敌人，造成巨大烈火伤害。
	public Bitmap bmp_xinwenshu;//行瘟术，在战场上随机对每个敌人造成减速，燃烧，中毒状态。
	public Bitmap bmp_taishanyanding;//泰山压顶，道家挟山超海之术，驱运泰山对目标造成巨大土系伤害。
	//**************图形 名称
	
	public JiNengList(TanKuangView tanKuangView)
	{
		// The superclass must receive tanKuangView before the lines below read
		// this.tanKuangView.neirong.
		super(tanKuangView);
		//**************数值 初始化
		weizhix_clipRect=weizhix=this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*1.6F/26.8F;
		weizhiy_clipRect=weizhiy=this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*1.4F/14.2F;
		// The width uses a 26.6 denominator while the x offset above uses 26.8. With
		// width_real=266, the width comes to 110 and the height to 11.8/14.2 of height_real.
		width=this.tanKuangView.neirong.width_real*11.0F/26.6F;
		heigth=this.tanKuangView.neirong.height_real*11.8F/14.2F;
		//**************数值 初始化
		
		//**************图形 名称
		bmp_everyBackground=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.tangkuang_list_background01);
		// Element icons are loaded once here. The rows below pass these same references, so
		// loading must finish before any row is built.
		bmp_jin=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_jin);//金
		bmp_mu=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_mu);//木
		bmp_shui=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_shui);//水
		bmp_huo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_huo);//火
		bmp_tu=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_tu);//土
		// Skill icons load after the element icons. Each field must be set before the row that
		// uses it is created further down.
		bmp_yufengshu=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_yufengshu);//御风术，提高移动速度。持续20秒
		bmp_tianshihuti=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_tianshihuti);//天师护体，所受法术伤害降低50%。持续20秒
		bmp_wuleihongding=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_wuleihongding);//五雷轰顶，九天玄雷，以剑引之。召唤劫雷对敌人单体造成巨大伤害。
		bmp_fengjuancanyun=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_fengjuancanyun);//风卷残云，催使一阵罡风对范围内敌人造成伤害，并附加击退。
		bmp_shuiqingjue=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_shuiqingjue);//水清诀，移除所有不良状态。
		bmp_bingfengwanli=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_bingfengwanli);//冰封万里，太华宫绝技之一。以自身真气瞬间将地面冰封，对周围敌人照成大量伤害。
		bmp_qiankunnuoyi=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_qiankunnuoyi);//乾坤挪移，瞬间传送至任何位置。
		bmp_jieyanliaoyuan=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_jieyanliaoyuan);//劫焱燎原，太华宫压箱绝技。三昧真火吞噬范围内的敌人，造成巨大烈火伤害。
		bmp_xinwenshu=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_xingwenshu);//行瘟术，在战场上随机对每个敌人造成减速，燃烧，中毒状态。
		bmp_taishanyanding=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishui_jineng_list_taishanyanding);//泰山压顶，道家挟山超海之术，驱运泰山对目标造成巨大土系伤害。
		
		//**************图形 名称
		//**************内容 初始化
		TanKuangViewListElement tkvle;
		// tkvle and tkvlen are reused for every row. Each new row is created, filled with its
		// icons, and only then passed to addElement.
		TanKuangViewListElementNeiRong tkvlen;
		// Each row's id is the JiNengIntroduction type that its description is opened with.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_tianshihuti);//天师护体，所受法术伤害降低50%。持续20秒
			// The skill icon is added before the element icons in every row.
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tianshihuti,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_mu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_huo,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			// The row is added to the list only after all its icons are attached.
			addElement(tkvle);
		// type_xingwenshu uses bmp_tu, bmp_jin and bmp_shui.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_xingwenshu);//行瘟术，在战场上随机对每个敌人造成减速，燃烧，中毒状态
			tkvlen=new TanKuangViewListElementNeiRong(bmp_xinwenshu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_shui,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		// type_qiankunnuoyi uses bmp_huo, bmp_tu and bmp_jin.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_qiankunnuoyi);//乾坤挪移，瞬间传送至任何位置	
			tkvlen=new TanKuangViewListElementNeiRong(bmp_qiankunnuoyi,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_huo,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		// type_shuiqingjue uses bmp_shui, bmp_mu and bmp_huo.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_shuiqingjue);//水清诀，移除所有不良状态
			tkvlen=new TanKuangViewListElementNeiRong(bmp_shuiqingjue,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_shui,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_mu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_huo,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		// type_yufengshu uses bmp_jin, bmp_shui and bmp_mu. This row closes the group of
		// three-element rows.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_yufengshu);//御风术，提高移动速度。持续20秒
			tkvlen=new TanKuangViewListElementNeiRong(bmp_yufengshu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_shui,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_mu,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		// The last five rows each hold the skill icon plus four element icons. The four follow an
		// A, B, B, A order, here bmp_shui, bmp_jin, bmp_jin, bmp_shui.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_bingfengwanli);//冰封万里，太华宫绝技之一。以自身真气瞬间将地面冰封，对周围敌人照成大量伤害。
			tkvlen=new TanKuangViewListElementNeiRong(bmp_bingfengwanli,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_shui,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_shui,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		// bmp_tu, bmp_jin, bmp_jin, bmp_tu. The field is spelled bmp_taishanyanding while the
		// constant is type_taishanyading.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_taishanyading);//泰山压顶，道家挟山超海之术，驱运泰山对目标造成巨大土系伤害。
			tkvlen=new TanKuangViewListElementNeiRong(bmp_taishanyanding,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		// bmp_mu, bmp_huo, bmp_huo, bmp_mu.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_fengjuancanyun);//风卷残云，催使一阵罡风对范围内敌人造成伤害，并附加击退。
			tkvlen=new TanKuangViewListElementNeiRong(bmp_fengjuancanyun,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_mu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_huo,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_huo,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_mu,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		// bmp_jin, bmp_tu, bmp_tu, bmp_jin.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_wuleihongding);//五雷轰顶，九天玄雷，以剑引之。召唤劫雷对敌人单体造成巨大伤害。
			tkvlen=new TanKuangViewListElementNeiRong(bmp_wuleihongding,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jin,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		// bmp_huo, bmp_tu, bmp_tu, bmp_huo. This is the final row, so the list ends with
		// type_jieyanliaoyuan.
		tkvle=new TanKuangViewListElement(this,JiNengIntroduction.type_jieyanliaoyuan);//劫焱燎原，太华宫压箱绝技。三昧真火吞噬范围内的敌人，造成巨大烈火伤害。
			tkvlen=new TanKuangViewListElementNeiRong(bmp_jieyanliaoyuan,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_huo,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_tu,tkvle);tkvle.addElement(tkvlen);
			tkvlen=new TanKuangViewListElementNeiRong(bmp_huo,tkvle);tkvle.addElement(tkvlen);
			addElement(tkvle);
		//**************内容 初始化
	}
	/**
	 * 逻辑
	 */
	@Override
	public void logic()
	{
		// The superclass logic runs before the clip origin is refreshed.
		super.logic();
		
		// Only the clip rectangle's origin is recomputed here, using the constructor's fractions.
		// weizhix, weizhiy, width and heigth keep the values set at construction.
		weizhix_clipRect=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*1.6F/26.8F;
		weizhiy_clipRect=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.4F/14.2F;
	}
}
