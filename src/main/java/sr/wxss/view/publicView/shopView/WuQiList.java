/*
 * Builds the shop's weapon list inside a dialog. For each of seven weapons it loads a picture
 * bitmap and a name-text bitmap and wraps the pair in a ShopViewListElement tagged with type codes
 * 1 to 7. It then sets each element's state from saved flags: state 1 when the weapon's key holds
 * exactly 1, then state 2 for the element whose type equals the saved "useWuQi" value. Each logic
 * tick works out the clip rectangle origin again from the dialog's neirong area.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElementNeiRong;
import sr.wxss.tool.LoadImage;

public class WuQiList extends TanKuangViewList {
	public ShopView shopView;
	public Bitmap bmp_zhaodanjian,bmp_chunyangjian,bmp_qiushuijian,bmp_pixiejian,bmp_wufangdanfu,bmp_sifaqingyun,bmp_bahuangliuhe;
	public Bitmap bmp_wenzi_zhaodanjian,bmp_wenzi_chunyangjian,bmp_wenzi_qiushuijian,bmp_wenzi_pixiejian,bmp_wenzi_wufangdanfu,bmp_wenzi_sifaqingyun,bmp_wenzi_bahuangliuhe;
	public WuQiList(TanKuangView tanKuangView, ShopView shopView) {
		super(tanKuangView);
		this.shopView=shopView;
		// The origin sits 2/26.8 of the neirong width and 1.6/13.2 of its height from neirong's
		// corner, and the size is 13/26.8 of the width by 11.6/14.2 of the height. A 268×142
		// neirong at (0, 0) gives an origin of (20, about 17.2) and a size of 130×116.
		weizhix=this.tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*2f/26.8f;
		weizhiy=this.tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.6f/13.2f;
		// The clip rectangle starts at the list's own origin.
		weizhix_clipRect=weizhix;weizhiy_clipRect=weizhiy;
		width=tanKuangView.neirong.width_real*13f/26.8f;
		heigth=tanKuangView.neirong.height_real*11.6f/14.2f;
		bmp_everyBackground=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.tangkuang_list_background01);
		bmp_yigoumai=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shopview_list_state_yigoumai);
		bmp_yishiyong=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shopview_list_state_yishiyong);
		bmp_zhaodanjian=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_tupian_zhaodanjian);
		bmp_chunyangjian=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_tupian_chunyangjian);
		bmp_qiushuijian=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_tupian_qiushuijian);
		bmp_pixiejian=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_tupian_pixiejian);
		bmp_wufangdanfu=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_tupian_wufangdanfu);
		bmp_sifaqingyun=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_tupian_sifaqingyun);
		bmp_bahuangliuhe=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_tupian_bahuangliuhe);
		bmp_wenzi_zhaodanjian=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_wenzi_zhaodanjian);
		bmp_wenzi_chunyangjian=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_wenzi_chunyangjian);
		bmp_wenzi_qiushuijian=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_wenzi_qiushuijian);
		bmp_wenzi_pixiejian=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_wenzi_bixiejian);
		bmp_wenzi_wufangdanfu=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_wenzi_wufangdanfu);
		bmp_wenzi_sifaqingyun=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_wenzi_sifaqingyun);
		bmp_wenzi_bahuangliuhe=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_list_wenzi_bahuangliuhe);
		
		// Type numbers match the WuQiIntroduction constants, so updataListForUse can find an
		// element by type. Each element holds its picture first and then its name text.
		ShopViewListElement element=new ShopViewListElement(this, 1,shopView);
		element.addElement(new TanKuangViewListElementNeiRong(bmp_zhaodanjian, element));
		element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_zhaodanjian, element));
		addElement(element);
		
		element=new ShopViewListElement(this, 2,shopView);
		element.addElement(new TanKuangViewListElementNeiRong(bmp_chunyangjian, element));
		element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_chunyangjian, element));
		addElement(element);
		
		element=new ShopViewListElement(this, 3,shopView);
		element.addElement(new TanKuangViewListElementNeiRong(bmp_qiushuijian, element));
		element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_qiushuijian, element));
		addElement(element);
		
		element=new ShopViewListElement(this, 4,shopView);
		element.addElement(new TanKuangViewListElementNeiRong(bmp_pixiejian, element));
		element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_pixiejian, element));
		addElement(element);
		
		element=new ShopViewListElement(this, 5,shopView);
		element.addElement(new TanKuangViewListElementNeiRong(bmp_wufangdanfu, element));
		element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_wufangdanfu, element));
		addElement(element);
		
		element=new ShopViewListElement(this, 6,shopView);
		element.addElement(new TanKuangViewListElementNeiRong(bmp_sifaqingyun, element));
		element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_sifaqingyun, element));
		addElement(element);
		
		element=new ShopViewListElement(this, 7,shopView);
		element.addElement(new TanKuangViewListElementNeiRong(bmp_bahuangliuhe, element));
		element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_bahuangliuhe, element));
		addElement(element);
		// Only a saved value of exactly 1 sets state 1; any other value leaves the element's state
		// as ShopViewListElement set it.
		for(int i=0;i<list_element.size();i++){
			switch(list_element.get(i).type){
			case 1:
				if(MainActivity.preferences.getInt("type_zhaodanjian", 0)==1){list_element.get(i).currentState=1;}
				break;
			case 2:
				if(MainActivity.preferences.getInt("type_chunyangjian", 0)==1){list_element.get(i).currentState=1;}
				break;
			case 3:
				if(MainActivity.preferences.getInt("type_qiushuijian", 0)==1){list_element.get(i).currentState=1;}
				break;
			case 4:
				if(MainActivity.preferences.getInt("type_pixiejian", 0)==1){list_element.get(i).currentState=1;}
				break;
			case 5:
				if(MainActivity.preferences.getInt("type_wufangdanfu", 0)==1){list_element.get(i).currentState=1;}
				break;
			case 6:
				if(MainActivity.preferences.getInt("type_sifaqingyun", 0)==1){list_element.get(i).currentState=1;}
				break;
			case 7:
				if(MainActivity.preferences.getInt("type_bahuangliuhe", 0)==1){list_element.get(i).currentState=1;}
				break;
			}
		}
		// This runs after the purchase loop, so state 2 overrides state 1 for the weapon in use.
		// The default of 0 matches none of the type codes 1 to 7, so with no saved weapon no
		// element gets state 2.
		int shiyongtype=MainActivity.preferences.getInt("useWuQi", 0);
		for(int i=0;i<list_element.size();i++){
			if(list_element.get(i).type==shiyongtype){
				list_element.get(i).currentState=2;
			}
		}
	}
	
	
	public void logic(){
		super.logic();
		// Only the clip origin is recomputed, after super.logic, so clipping follows neirong's
		// current position and size.
		weizhix_clipRect=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*2f/26.8f;
		weizhiy_clipRect=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.6f/13.2f;
	}
}
