/*
 * Fills the left-hand scrolling list of the enemy popup with one row per enemy type. The
 * constructor places the list and its clip rectangle from fractions of the popup's neirong area,
 * loads the row background and one thumbnail per enemy, then builds sixteen rows. Each row carries
 * an ElementIntroduction type code and a content item wrapping the thumbnail. logic() defers to
 * the superclass and then re-anchors only the clip rectangle to neirong each frame.
 */
package sr.wxss.view.publicView.ZhiShiZhiShu;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.publicClass.TanKuangViewListElementNeiRong;
import sr.wxss.tool.LoadImage;

public class EnemyList extends TanKuangViewList
{
	/**
	 * One thumbnail per enemy type, loaded once in the constructor and handed to the matching
	 * row's content item.
	 */
	public Bitmap bmp_kulougongjianshou;
	public Bitmap bmp_kulouhuogongshou;
	public Bitmap bmp_hulijing;
	public Bitmap bmp_shirener;
	public Bitmap bmp_zhutouyao;
	public Bitmap bmp_guijiang;
	public Bitmap bmp_xieyan;
	public Bitmap bmp_guihun;
	public Bitmap bmp_zhaozefushi;
	public Bitmap bmp_leiya;
	public Bitmap bmp_jiangshi;
	public Bitmap bmp_shenlong;
	public Bitmap bmp_xuanming;
	public Bitmap bmp_xingtian;
	public Bitmap bmp_chiyou;
	public Bitmap bmp_xuewu;
	
	public EnemyList(TanKuangView tanKuangView)
	{
		// The base list is built first, so that tanKuangView is set before the neirong geometry
		// below is read from it.
		super(tanKuangView);
		
		//设置剪切框位置
		this.weizhix_clipRect=this.weizhix=(this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*1.6f/26.8f));
		// The clip rectangle starts at the list's own top-left corner. The x uses 1.6/26.8 of
		// neirong's width and the y uses 1.4/14.2 of its height. With width_real 268 and
		// height_real 142, that gives offsets of 16 and 14.
		this.weizhiy_clipRect=this.weizhiy=(this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*1.4f/14.2f));
		
		// The size is 11.0/26.6 of neirong's width and 11.8/14.2 of its height. With 266 by 142
		// the list is 110 wide and 118 high.
		this.width=this.tanKuangView.neirong.width_real*11.0f/26.6f;
		this.heigth=this.tanKuangView.neirong.height_real*11.8f/14.2f;
		
		//初始化图片资源
		bmp_everyBackground=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.tangkuang_list_background01);
		// All thumbnails must be loaded before the rows are built below, because each content item
		// is given the bitmap field at construction time. A field still unset at that point would
		// be passed along as null.
		bmp_kulougongjianshou=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_kulougongjianshou);
		bmp_kulouhuogongshou=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_kulouhuojianshou);
		bmp_hulijing=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_yaohu);
		bmp_shirener=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_shirene);
		bmp_zhutouyao=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_zhutouyao);
		bmp_guijiang=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_guijiang);
		bmp_xieyan=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_xieyan);
		bmp_guihun=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_guihun);
		bmp_zhaozefushi=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_zaozefushi);
		bmp_leiya=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_leiya);
		bmp_jiangshi=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_jiangshi);
		bmp_shenlong=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_shenlong);
		bmp_xuanming=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_xuanming);
		bmp_xingtian=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_xingtian);
		bmp_chiyou=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_chiyou);
		bmp_xuewu=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_list_xuewu);
		
		
		//添加元素
		TanKuangViewListElement element1=new TanKuangViewListElement(this, ElementIntroduction.type_kulougongjianshou);
		// Each row follows the same three steps: create it with this list and a type code, attach
		// one content item holding the thumbnail with the row as its parent, then append it to the
		// list.
		element1.addElement(new TanKuangViewListElementNeiRong(this.bmp_kulougongjianshou,element1));
		this.addElement(element1);
		
		TanKuangViewListElement element2=new TanKuangViewListElement(this, ElementIntroduction.type_kulouhuogongshou);
		element2.addElement(new TanKuangViewListElementNeiRong(this.bmp_kulouhuogongshou,element2));
		this.addElement(element2);
		
		TanKuangViewListElement element3=new TanKuangViewListElement(this, ElementIntroduction.type_hulijing);
		element3.addElement(new TanKuangViewListElementNeiRong(this.bmp_hulijing,element3));
		this.addElement(element3);
		
		TanKuangViewListElement element4=new TanKuangViewListElement(this, ElementIntroduction.type_shirener);
		element4.addElement(new TanKuangViewListElementNeiRong(this.bmp_shirener,element4));
		this.addElement(element4);
		
		TanKuangViewListElement element5=new TanKuangViewListElement(this, ElementIntroduction.type_zhutouyao);
		element5.addElement(new TanKuangViewListElementNeiRong(this.bmp_zhutouyao,element5));
		this.addElement(element5);
		
		TanKuangViewListElement element6=new TanKuangViewListElement(this, ElementIntroduction.type_guijiang);
		element6.addElement(new TanKuangViewListElementNeiRong(this.bmp_guijiang,element6));
		this.addElement(element6);
		
		// The order in which rows are added differs from the numeric order of the type codes. For
		// example, the seventh row uses type_jiangshi (10), and type_xieyan (6) is only added as
		// the eleventh row. Each of the sixteen codes appears exactly once.
		TanKuangViewListElement element7=new TanKuangViewListElement(this, ElementIntroduction.type_jiangshi);
		element7.addElement(new TanKuangViewListElementNeiRong(this.bmp_jiangshi,element7));
		this.addElement(element7);
		
		TanKuangViewListElement element8=new TanKuangViewListElement(this, ElementIntroduction.type_guihun);
		element8.addElement(new TanKuangViewListElementNeiRong(this.bmp_guihun,element8));
		this.addElement(element8);
		
		TanKuangViewListElement element9=new TanKuangViewListElement(this, ElementIntroduction.type_zhaozefushi);
		element9.addElement(new TanKuangViewListElementNeiRong(this.bmp_zhaozefushi,element9));
		this.addElement(element9);
		
		TanKuangViewListElement element10=new TanKuangViewListElement(this, ElementIntroduction.type_leiya);
		element10.addElement(new TanKuangViewListElementNeiRong(this.bmp_leiya,element10));
		this.addElement(element10);
		
		TanKuangViewListElement element11=new TanKuangViewListElement(this, ElementIntroduction.type_xieyan);
		element11.addElement(new TanKuangViewListElementNeiRong(this.bmp_xieyan,element11));
		this.addElement(element11);
		
		TanKuangViewListElement element12=new TanKuangViewListElement(this, ElementIntroduction.type_xuewu);
		element12.addElement(new TanKuangViewListElementNeiRong(this.bmp_xuewu,element12));
		this.addElement(element12);
		
		TanKuangViewListElement element13=new TanKuangViewListElement(this, ElementIntroduction.type_shenlong);
		element13.addElement(new TanKuangViewListElementNeiRong(this.bmp_shenlong,element13));
		this.addElement(element13);
		
		TanKuangViewListElement element14=new TanKuangViewListElement(this, ElementIntroduction.type_xuanming);
		element14.addElement(new TanKuangViewListElementNeiRong(this.bmp_xuanming,element14));
		this.addElement(element14);
		
		TanKuangViewListElement element15=new TanKuangViewListElement(this, ElementIntroduction.type_xingtian);
		element15.addElement(new TanKuangViewListElementNeiRong(this.bmp_xingtian,element15));
		this.addElement(element15);
		
		TanKuangViewListElement element16=new TanKuangViewListElement(this, ElementIntroduction.type_chiyou);
		element16.addElement(new TanKuangViewListElementNeiRong(this.bmp_chiyou,element16));
		// The sixteenth and last row holds type_chiyou, which is code 14. Code 15, type_xuewu, was
		// added earlier as the twelfth row.
		this.addElement(element16);		
	}
	/**
	 * The superclass step runs before the clip rectangle is refreshed, so the rectangle reflects
	 * neirong's values for this frame.
	 */
	@Override
	public void logic()
	{
		super.logic();
		
		//设置剪切框位置
		this.weizhix_clipRect=(this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*1.6f/26.8f));
		this.weizhiy_clipRect=(this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*1.4f/14.2f));
	}
}
