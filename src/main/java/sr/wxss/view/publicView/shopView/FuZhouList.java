/*
 * Builds the fixed nine-row item list for one shop tab and keeps its clipping origin in step with
 * the dialog's content area. The constructor sizes the list from the parent TanKuangView's
 * neirong. It loads a row background, two state images, and a picture plus a text image for each
 * row, then creates one ShopViewListElement per row with types 1 through 9. Only after every row
 * is added does it read each row's owned count from MainActivity.preferences, keyed by type.
 * ShopView builds a new instance each time its third tab is chosen, so the counts are read again
 * on every switch.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElementNeiRong;
import sr.wxss.tool.LoadImage;

/**
 * Rows are appended in type order 1 to 9, so right after construction list_element index i holds
 * type i+1.
 */
public class FuZhouList extends TanKuangViewList{

	/**
	 * The owning shop, the same object as the second constructor argument; it is handed to every
	 * row when the row is built.
	 */
	public ShopView shopView;
	
	/**
	 * Item pictures (bmp_tupian_*) and, further down, name text images (bmp_wenzi_*), one of each
	 * per row; each row gets its picture before its text image.
	 */
	public Bitmap bmp_tupian_minggui;      //名贵
	public Bitmap bmp_tupian_shensu;       //神速
	public Bitmap bmp_tupian_sanqing;      //三清
	public Bitmap bmp_tupian_tiangang;     //天罡
	public Bitmap bmp_tupian_feishazoushi; //飞沙走石
	public Bitmap bmp_tupian_bingfengwanli;//冰封万里
	public Bitmap bmp_tupian_liuxinghuoyu; //流行火雨
	public Bitmap bmp_tupian_daofaziran;   //道法自然
	public Bitmap bmp_tupian_dadijinglei;  //大地惊雷
	//图片
	public Bitmap bmp_wenzi_minggui;      //名贵
	public Bitmap bmp_wenzi_shensu;       //神速
	public Bitmap bmp_wenzi_sanqing;      //三清
	public Bitmap bmp_wenzi_tiangang;     //天罡
	public Bitmap bmp_wenzi_feishazoushi; //飞沙走石
	public Bitmap bmp_wenzi_bingfengwanli;//冰封万里
	public Bitmap bmp_wenzi_liuxinghuoyu; //流行火雨
	public Bitmap bmp_wenzi_daofaziran;   //道法自然
	public Bitmap bmp_wenzi_dadijinglei;  //大地惊雷
	//文字
	
	public FuZhouList(TanKuangView tanKuangView,ShopView shopView) {
		super(tanKuangView);
		this.shopView=shopView;
		// The x origin sits 2/26.8 of the content width in from neirong's left edge; with
		// width_real 536 that is 40 pixels. The clip origins start equal to the draw origins.
		this.weizhix=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*2f/26.8f;
		this.weizhix_clipRect=this.weizhix;
		// The y origin sits 1.6/13.2 of the content height below neirong's top; with height_real
		// 264 that is 32 pixels.
		this.weizhiy=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.6f/13.2f;
		this.weizhiy_clipRect=this.weizhiy;
		// The list takes 13/26.8 of the content width and 11.6/14.2 of its height; with 536 by 284
		// that gives 260 by 232.
		this.width=tanKuangView.neirong.width_real*13f/26.8f;
		this.heigth=tanKuangView.neirong.height_real*11.6f/14.2f;
		//初始化图片数据
		
		bmp_everyBackground=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,R.drawable.tangkuang_list_background01);
		bmp_yigoumai=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shopview_list_state_yigoumai);
		bmp_yishiyong=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shopview_list_state_yishiyong);
		
		// Every image load reaches the activity through tanKuangView.mainSurfaceView, so the
		// parent view must already hold its surface view when this constructor runs.
		bmp_tupian_minggui=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_minggui);
		bmp_tupian_shensu=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_shensu);
		bmp_tupian_sanqing=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_sanqing);
		bmp_tupian_tiangang=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_tiangang);
		bmp_tupian_feishazoushi=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_feishazoushi);
		bmp_tupian_bingfengwanli=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_bingfengwanli);
		bmp_tupian_liuxinghuoyu=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_liuxinghuoyu);
		bmp_tupian_daofaziran=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_daofaziran);
		bmp_tupian_dadijinglei=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_dadijinglei);

		bmp_wenzi_minggui=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_minggui);
		bmp_wenzi_shensu=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_shensu);
		bmp_wenzi_sanqing=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_sanqing);
		bmp_wenzi_tiangang=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_tiangang);
		bmp_wenzi_feishazoushi=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_feishazoushi);
		bmp_wenzi_bingfengwanli=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_bingfengwanli);
		bmp_wenzi_liuxinghuoyu=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_liuxinghuoyu);
		bmp_wenzi_daofaziran=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_daofaziran);
		bmp_wenzi_dadijinglei=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_dadijinglei);
		//初始化列表单项数据
		ShopViewListElement shopViewListElement;
		//名贵
		shopViewListElement=new ShopViewListElement(this,1,shopView);
		TanKuangViewListElementNeiRong tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_minggui,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_minggui,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		//神速
		shopViewListElement=new ShopViewListElement(this,2,shopView);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_shensu,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_shensu,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		//三清
		shopViewListElement=new ShopViewListElement(this,3,shopView);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_sanqing,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_sanqing,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		//天罡
		shopViewListElement=new ShopViewListElement(this,4,shopView);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_tiangang,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_tiangang,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		//飞沙走石
		shopViewListElement=new ShopViewListElement(this,5,shopView);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_feishazoushi,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_feishazoushi,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		//冰封万里
		shopViewListElement=new ShopViewListElement(this,6,shopView);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_bingfengwanli,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_bingfengwanli,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		//流行火雨
		shopViewListElement=new ShopViewListElement(this,7,shopView);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_liuxinghuoyu,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_liuxinghuoyu,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		//道法自然
		shopViewListElement=new ShopViewListElement(this,8,shopView);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_daofaziran,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_daofaziran,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		//大地惊雷
		shopViewListElement=new ShopViewListElement(this,9,shopView);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_tupian_dadijinglei,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		tanKuangViewListElementNeiRong=new TanKuangViewListElementNeiRong(bmp_wenzi_dadijinglei,shopViewListElement);
		shopViewListElement.addElement(tanKuangViewListElementNeiRong);
		shopViewListElement.isDisPlayNumber=true;
		addElement(shopViewListElement);
		
		//初始化完成后，设置number的参数，从配置文件中读取
		for (int i = 0; i < list_element.size(); i++) {
			switch(list_element.get(i).type){
			case 1://名贵
				// getInt returns the default 0 when the key is absent, so an item that was never
				// saved shows a count of zero.
				list_element.get(i).number=MainActivity.preferences.getInt("type_mingGui", 0);
				break;
			case 2://神速
				list_element.get(i).number=MainActivity.preferences.getInt("type_shenSu", 0);
				break;
			case 3://三清
				list_element.get(i).number=MainActivity.preferences.getInt("type_sanqing", 0);
				break;
			case 4://天罡
				list_element.get(i).number=MainActivity.preferences.getInt("type_tiangang", 0);
				break;
			case 5://飞沙走石
				list_element.get(i).number=MainActivity.preferences.getInt("type_feishazoushi", 0);
				break;
			case 6://冰封万里
				list_element.get(i).number=MainActivity.preferences.getInt("type_bingfengwanli", 0);
				break;
			case 7://流行火雨
				list_element.get(i).number=MainActivity.preferences.getInt("type_liuxinghuoyu", 0);
				break;
			case 8://道法自然
				list_element.get(i).number=MainActivity.preferences.getInt("type_daofaziran", 0);
				break;
			case 9://大地惊雷
				list_element.get(i).number=MainActivity.preferences.getInt("type_dadijinglei", 0);
				break;
			
			}
		}
		
	}

	/**
	 * Runs the base logic first, then derives only the clip origin again from neirong's current
	 * position, using the same ratios as the constructor. weizhix and weizhiy are not set here, so
	 * the clip follows neirong while the draw origin stays as the base logic leaves it.
	 */
	@Override
	public void logic() {
		super.logic();
		
		this.weizhix_clipRect=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*2f/26.8f;
		this.weizhiy_clipRect=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.6f/13.2f;
	}
	
	
}
