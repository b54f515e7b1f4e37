/*
 * Builds the scrollable pet list inside the shop dialog: five entries, each holding a picture and
 * a name graphic, whose states come from saved preferences (1 when the matching type_* key holds
 * 1, then 2 for the type stored under useChongWu). If the isChongWuJieFeng flag is already set,
 * the constructor first writes 1 into all five type keys, so every entry loads as owned; otherwise
 * it creates an unlock button placed relative to the shop view. Each frame, logic() moves the clip
 * origin and the button, and sends message 4 to the activity handler once the button's animation
 * finishes; myDraw paints the button over the list.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElementNeiRong;
import sr.wxss.tool.LoadImage;

public class ChongWuList  extends TanKuangViewList{

		public ShopView shopView;
		
		public ChongWuJieFengButton jieFengButton;
		
		public ChongWuList(TanKuangView tanKuangView,ShopView shopView) {
			super(tanKuangView);
			this.shopView=shopView;
			
			// Offsets are fractions of the dialog content rectangle: with width_real 268 the list
			// starts 268*2.0/26.8 = 20 px right of the content's left edge, and the clip rectangle
			// starts at the same point.
			weizhix=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*2.0f/26.8f;
			weizhix_clipRect=weizhix;
			
			weizhiy=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.6f/13.2f;
			weizhiy_clipRect=weizhiy;
			
			
			// Size also scales with the content area, e.g. width_real 268 gives width 130 and
			// height_real 142 gives heigth 116.
			width=tanKuangView.neirong.width_real*13.0f/26.8f;
			heigth=tanKuangView.neirong.height_real*11.6f/14.2f;
			
			bmp_everyBackground=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.tangkuang_list_background01);
			bmp_yigoumai=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shopview_list_state_yigoumai);
			bmp_yishiyong=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shopview_list_state_yishiyong);
			
			bmp_chongWujiefeng = LoadImage.getImageById(
					tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shopview_chognwujifeng_button);
			
			// When the flag is true no unlock button is created, so jieFengButton stays null for
			// the rest of this object's life.
			if(MainActivity.preferences.getBoolean("isChongWuJieFeng",false)){
				
				MainActivity.editor.putInt("type_mengdie", 1);
	
				
			    MainActivity.editor.putInt("type_huakui",1 );
			  
				
				MainActivity.editor.putInt("type_jinwu",1 );

				
				MainActivity.editor.putInt("type_qingluan", 1);
				
				
				MainActivity.editor.putInt("type_tianlong",1);

				
				
				// The commit comes before the state loop below reads the same keys, so all five
				// entries already pick up state 1 in this constructor.
				MainActivity.editor.commit();
			}else{
				// The button exists only while pets are still locked; logic() and myDraw() both
				// check for null before using it.
				jieFengButton = new ChongWuJieFengButton(bmp_chongWujiefeng,this);
				jieFengButton.setPositionByCenter(shopView.weizhix+shopView.width_real*2.20f/4.0f, shopView.weizhiy+shopView.height_real*1.20f/2.0f);
			}
			
			
			bmp_tupian_mengdie=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_tupian_mengdie);
			bmp_tupian_huamei=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_tupian_huakui);
			bmp_tupian_jingwu=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_tupian_jinwu);
			bmp_tupian_qingluan=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_tupian_qingluan);
			bmp_tupian_tianlong=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_tupian_tianlong);
			
			bmp_wenzi_mengdie=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_wenzi_mengdie);
			bmp_wenzi_huamei=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_wenzi_huamei);
			bmp_wenzi_jingwu=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_wenzi_jinwu);
			bmp_wenzi_qingluan=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_wenzi_qingluan);
			bmp_wenzi_tianlong=LoadImage
					.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_list_wenzi_tianlong);
			
			//1
			ShopViewListElement shopView_list_element=new ShopViewListElement(
					this,1,this.shopView);
			// The picture is added before the name graphic in every entry, and the number passed
			// to ShopViewListElement (1 to 5) is the type that the state loops below match against
			// preference keys.
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_mengdie, shopView_list_element));
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_mengdie, shopView_list_element));
			addElement(shopView_list_element);
			//2
			shopView_list_element=new ShopViewListElement(
					this,2,this.shopView);
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_huamei, shopView_list_element));
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_huamei, shopView_list_element));
			addElement(shopView_list_element);
			//3
			shopView_list_element=new ShopViewListElement(
				this,3,this.shopView);
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_jingwu, shopView_list_element));
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_jingwu, shopView_list_element));
			addElement(shopView_list_element);
			//4
			shopView_list_element=new ShopViewListElement(
				this,4,this.shopView);
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_qingluan, shopView_list_element));
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_qingluan, shopView_list_element));
			addElement(shopView_list_element);
			//5
			shopView_list_element=new ShopViewListElement(
				this,5,this.shopView);
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_tianlong, shopView_list_element));
			shopView_list_element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_tianlong, shopView_list_element));
			addElement(shopView_list_element);
			
			
			
			//购买宠物状态
			for(int i=0;i<list_element.size();i++){
				// Type to key mapping: 1 type_mengdie, 2 type_huakui, 3 type_jinwu, 4
				// type_qingluan, 5 type_tianlong; only a stored value of exactly 1 sets state 1,
				// and a missing key reads as 0 and leaves the state unchanged.
				switch(list_element.get(i).type){
				case 1:
					if(MainActivity.preferences.getInt("type_mengdie", 0)==1){
						list_element.get(i).currentState=1;
					}
					break;
				case 2:
					if(MainActivity.preferences.getInt("type_huakui", 0)==1){
						list_element.get(i).currentState=1;
					}
					break;
				case 3:
					if(MainActivity.preferences.getInt("type_jinwu", 0)==1){
						list_element.get(i).currentState=1;
					}
					break;
				case 4:
					if(MainActivity.preferences.getInt("type_qingluan", 0)==1){
						list_element.get(i).currentState=1;
					}
					break;
				case 5:
					if(MainActivity.preferences.getInt("type_tianlong", 0)==1){
						list_element.get(i).currentState=1;
					}
					break;
				}
			}
			
			//设置已使用宠物状态
			int shiyongtype=MainActivity.preferences.getInt("useChongWu", 0);
			// This runs after the purchase loop, so state 2 overrides state 1; with useChongWu = 3
			// the third entry becomes 2, while the default 0 matches nothing because types start
			// at 1.
			for(int i=0;i<list_element.size();i++){
				if(list_element.get(i).type==shiyongtype){
					list_element.get(i).currentState=2;
				}
			}
		}
	
		
	@Override
	public void logic() {
		super.logic();
		
		// Only the clip origin is recomputed from the current content position, so clipping
		// follows the dialog if it moves.
		weizhix_clipRect=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*2.0f/26.8f;
		weizhiy_clipRect=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.6f/13.2f;
		
		
		if(jieFengButton!=null){
			// The centre is set again every frame, at 2.2/4 of the shop width and 1.2/2 of its
			// height from the shop origin; a shop 400 px wide puts it 220 px in.
			jieFengButton.setPositionByCenter(shopView.weizhix+shopView.width_real*2.20f/4.0f, shopView.weizhiy+shopView.height_real*1.20f/2.0f);
			jieFengButton.logic();
			if(jieFengButton.isAnimaFinish){
				// The flag is cleared before the message is sent, so each finished animation sends
				// message 4 only once.
				jieFengButton.isAnimaFinish=false;
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(4);
				
			}
		}
	}



	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
		// Drawing after super places the button above the list entries.
		if(jieFengButton!=null){
			jieFengButton.myDraw(canvas, paint);
		}
	}



	@Override
	public void moveInY(float moveSpeed) {
		super.moveInY(moveSpeed);
	}
	
	
	 //宠物名字图片
		public Bitmap bmp_wenzi_mengdie;
		
		public Bitmap bmp_wenzi_huamei;
		
		public Bitmap bmp_wenzi_jingwu;
		
		public Bitmap bmp_wenzi_qingluan;
		
		public Bitmap bmp_wenzi_tianlong;
		
		
		
		//宠物道具图片
		public Bitmap bmp_tupian_mengdie;
		
		public Bitmap bmp_tupian_huamei;
		
		public Bitmap bmp_tupian_jingwu;
		
		public Bitmap bmp_tupian_qingluan;
		
		public Bitmap bmp_tupian_tianlong;
		
		
		
	
		/**
		 * This bitmap is loaded whether or not the unlock button gets created.
		 */
		public Bitmap bmp_chongWujiefeng;
}
