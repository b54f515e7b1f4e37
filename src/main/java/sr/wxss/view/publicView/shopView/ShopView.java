/*
 * Runs the shop dialog: it builds the label, the content area, four category tabs and a sound
 * pool, then swaps in a new item list each time a tab is tapped. Touches flow through
 * onTouchEvent, which adds up movement to tell a scroll from a tap. Only a tap on ACTION_UP
 * switches tabs, opens a description panel for the touched row, or starts the pet list's button
 * animation. The four setTo methods keep type_shop, listView and shuoMing in step.
 */
package sr.wxss.view.publicView.shopView;

import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewLable;
import sr.wxss.publicClass.TanKuangViewTab;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

//商店View类，二级类
public class ShopView extends TanKuangView {
	
	/**
	 * Set once enough movement builds up within one gesture, and cleared together with
	 * distanceSliedOnList on ACTION_UP; while it is set, lifting the finger does not count as a
	 * tap.
	 */
	public boolean isSliedOnList=false;//滑动了list
	public float distanceSliedOnList=0;
	
	//商店类型，0武器类，1法师类，2符咒类，3宠物类
	public int type_shop;
	/**
	 * type_shop starts at 0, which is type_wuQi, matching the weapon list and the first tab that
	 * the constructor makes active.
	 */
	public static final int type_wuQi=0;
	public static final int type_faShi=1;
	public static final int type_fuzhou=2;
	public static final int type_chongwu=3;
	
	//声音
	public SoundPool soundPool;
	public int sound_touch;
	public int sound_buy;
	
	public ShopView(MainSurfaceView mainSurfaceView) {
		super(mainSurfaceView);
		lable=new TanKuangViewLable(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shopview_lable));
		neirong=new ShopViewNeiRong(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shopview_neirong_background1));
		init();
		listView=new WuQiList(this,this);
		TanKuangViewTab tab=new TanKuangViewTab(this, 
				LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shop_table_wuqi_true),
				LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shop_table_wuqi_false),true);
		// All tabs share one height, 0.9/14.2 of the content height, and step to the right in
		// fractions of 26.6; with width_real 266 their x offsets are 32, 66, 102 and 138.
		// onTouchEvent and the setTo methods index list_tab by this order.
		tab.setPosition(neirong.weizhix+neirong.width_real*3.2f/26.6f,neirong.weizhiy+neirong.height_real*0.9f/14.2f);
		list_tab.add(tab);
		tab=new TanKuangViewTab(this, 
				LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shop_table_fashi_true),
				LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shop_table_fashi_false),false);
		tab.setPosition(neirong.weizhix+neirong.width_real*6.6f/26.6f,neirong.weizhiy+neirong.height_real*0.9f/14.2f);
		list_tab.add(tab);
		tab=new TanKuangViewTab(this, 
				LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shop_table_fuzhou_true),
				LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shop_table_fuzhou_false),false);
		tab.setPosition(neirong.weizhix+neirong.width_real*10.2f/26.6f,neirong.weizhiy+neirong.height_real*0.9f/14.2f);
		list_tab.add(tab);
		//宠物功能开发
		tab=new TanKuangViewTab(this, 
				LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shop_table_chongwu_true),
				LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.shop_table_chongwu_false),false);
		tab.setPosition(neirong.weizhix+neirong.width_real*13.8f/26.6f,neirong.weizhiy+neirong.height_real*0.9f/14.2f);
		list_tab.add(tab);
		//添加声音
		soundPool=new SoundPool(4,AudioManager.STREAM_MUSIC,100);
		sound_touch=soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_06, 1);
		sound_buy=soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_29, 1);
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		float x=event.getX();
		float y=event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pointX1=event.getX();
			pointY1=event.getY();
			
			break;
		case MotionEvent.ACTION_MOVE:
			poingX2=event.getX();
			pointY2=event.getY();
			// Adds the absolute vertical step of each move; with a first-row height of 80, three
			// moves of 30 reach 90 and mark the gesture as a slide.
			distanceSliedOnList+=Math.abs(pointY2-pointY1);
			
			if (listView.list_element.size()>0) {
				if (distanceSliedOnList>=listView.list_element.get(0).height) {
					isSliedOnList=true;
				}
			}
			//判断是否滑动了list
			if (listView.isBeTouched(poingX2, pointY2)) {
				onToucheMove(pointY2-pointY1);
			}
			// The tracking point moves forward, so the next step is measured from here, and the
			// ACTION_UP hit tests use the last recorded point rather than the release position.
			pointX1=poingX2;
			pointY1=pointY2;
			break;
		case MotionEvent.ACTION_UP:
			if (x>neirong.weizhix&&x<neirong.weizhix+neirong.width&&
					y>neirong.weizhiy&&y<neirong.weizhiy+neirong.height) {
			}
			
			if (!isSliedOnList) {
				//判断点击了table按钮
				if (list_tab.get(0).isBeTouched(pointX1, pointY1)) {
					setToWuqi();
					playSound(sound_touch);
				}else if (list_tab.get(1).isBeTouched(pointX1, pointY1)) {
					setToFashi();
					playSound(sound_touch);
				}else if (list_tab.get(2).isBeTouched(pointX1, pointY1)) {
					setToFuZhou();
					playSound(sound_touch);
				}else if (list_tab.get(3).isBeTouched(pointX1, pointY1)) {
					setToChongWu();
					playSound(sound_touch);
				}
				
				//点击了列表，则显示出说明框
				for (int i = 0; i < listView.list_element.size(); i++) {
					if (listView.list_element.get(i).isBeTouched(pointX1, pointY1)) {
						switch (type_shop) {
						case type_wuQi:
							shuoMing=new WuQiIntroduction(this, listView.list_element.get(i).type,this);
							playSound(sound_touch);
							break;
						case type_faShi:
							shuoMing=new FaShiIntroduction(this, listView.list_element.get(i).type,this);
							playSound(sound_touch);
							break;
						case type_fuzhou:
							shuoMing=new FuZhouIntroduction(this, listView.list_element.get(i).type,this);
							playSound(sound_touch);
							break;
						case type_chongwu:
							shuoMing=new ChongWuIntroduction(this, listView.list_element.get(i).type,this);
							playSound(sound_touch);
							break;
						default:
							break;
						}
					}
				}
				
				//判断是否点击了特有的查看灵兽的按钮
				if (type_shop==type_chongwu) {
					// The cast holds because type_shop equals type_chongwu only after setToChongWu
					// has installed a ChongWuList.
					if (((ChongWuList) listView).jieFengButton!=null&&
							((ChongWuList) listView).jieFengButton.isBeTouched(pointX1, pointY1)) {
						((ChongWuList) listView).jieFengButton.startAnim();
					}
				}
				
				// A tab switch sets shuoMing to null, so the release goes only to a panel that
				// still exists, including one just opened above.
				if (shuoMing!=null) {
					shuoMing.onTouchEvent(event);
				}
				
			}
			
			isSliedOnList=false;
			distanceSliedOnList=0;
			break;
		default:
			break;
		}
		
	}
	
	//将type设置为武器类
	public void setToWuqi(){
		// Each setTo method lights one tab, dims the other three, replaces the list with a new
		// instance whose constructor runs again, closes any open panel and records the shop type.
		list_tab.get(0).setTrue();
		list_tab.get(1).setFalse();
		list_tab.get(2).setFalse();
		list_tab.get(3).setFalse();
		this.listView=new WuQiList(this, this);
		this.shuoMing=null;
		this.type_shop=type_wuQi;
	}
	//将type设置为法师类
	public void setToFashi(){
		list_tab.get(1).setTrue();
		list_tab.get(0).setFalse();
		list_tab.get(2).setFalse();
		list_tab.get(3).setFalse();
		this.listView=new FaShiList(this,this);
		this.shuoMing=null;
		this.type_shop=type_faShi;
	}
	//将type设置为符咒类
	public void setToFuZhou(){
		list_tab.get(2).setTrue();
		list_tab.get(1).setFalse();
		list_tab.get(0).setFalse();
		list_tab.get(3).setFalse();
		this.listView=new FuZhouList(this,this);
		this.shuoMing=null;
		this.type_shop=type_fuzhou;
	}
	//将type设置为宠物类
	public void setToChongWu(){
		list_tab.get(3).setTrue();
		list_tab.get(1).setFalse();
		list_tab.get(2).setFalse();
		list_tab.get(0).setFalse();
		this.listView=new ChongWuList(this,this);
		this.shuoMing=null;
		this.type_shop=type_chongwu;
	}
	
	
	public void playSound(int n){
		// Plays at full left and right volume, priority 0, no loop and normal rate; nothing plays
		// while MainActivity.isMute is true.
		if (!MainActivity.isMute) {
			soundPool.play(n, 1, 1, 0, 0, 1);
		}
	}
}
