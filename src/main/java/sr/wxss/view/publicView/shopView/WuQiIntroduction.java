/*
 * Shows one weapon in the shop dialog: the type code picks a title bitmap, a picture bitmap and a
 * description text, and a saved flag for each weapon decides what the button does. Tapping the
 * button calls MainActivity's purchase method for that weapon when the flag is 0. When the flag is
 * 1, the tap stores this type as "useWuQi" and updates the states of the ShopView list elements.
 * Layout positions are fractions of the dialog's neirong area and are worked out again each logic
 * tick, so the parts follow that area when it moves or resizes.
 */
package sr.wxss.view.publicView.shopView;

import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.tool.LoadImage;

/**
 * 商店 武器介绍 公用类
 * 
 */
public class WuQiIntroduction extends ShopViewIntroduction {
	/**
	 * These type codes 1 to 7 are the numbers WuQiList gives its elements, the ones
	 * updataListForUse matches list elements by, and the value saved under "useWuQi".
	 */
	public static final int type_zhaodanjian=1;
	public static final int type_chunyangjian=2;
	public static final int type_qiushuijian=3;
	public static final int type_pixiejian=4;
	public static final int type_wufangdanfu=5;
	public static final int type_sifaqingyun=6;
	public static final int type_bahuangliuhe=7;
	
	/**
	 * Prices, one per type code above.
	 */
	public static final int jiage_zhaodanjian=500;
	public static final int jiage_chunyangjian=1000;
	public static final int jiage_qiushuijian=1500;
	public static final int jiage_pixiejian=2000;
	public static final int jiage_wufangdanfu=2500;
	public static final int jiage_sifaqingyun=3000;
	public static final int jiage_bahuangliuhe=100000;
	
	public WuQiIntroduction(TanKuangView tanKuangView,int type,ShopView shopView) {
		super(tanKuangView, type, shopView);
		// Every case loads the same title bitmap; only the picture and the description text differ
		// by type.
		switch(type){
		case type_zhaodanjian:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_zhaodanjian);
			text_shuoMing="照胆剑：金系法术伤害增加10点。";
			break;
		case type_chunyangjian:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_chunyangjian);
			text_shuoMing="纯阳剑：火系法术伤害增加15点。";
			break;
		case type_qiushuijian:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_qiushuijian);
			text_shuoMing="秋水剑：水系法术伤害增加20点。";
			break;
		case type_pixiejian:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_bixiejian);
			text_shuoMing="辟邪剑：木系,土系法术伤害增加20点";
			break;
		case type_wufangdanfu:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_wufangdanfu);
			text_shuoMing="五方单符：五行各系法术伤害增加15点。但每秒损失5点生命值。此效果不会致死。";
			break;
		case type_sifaqingyun:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_sifaqingyun);
			text_shuoMing="四法青云：木水火土四系法术伤害增加20点。金系法术伤害减20点。";
			break;
		case type_bahuangliuhe:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_bahuangliuhe);
			text_shuoMing="八荒六合：增加五行全系法术伤害30点。";
			break;
		}
		// checkState reads the weapon's saved flag and calls changButtonState once if the flag is
		// nonzero, so it depends on the button still being in the state the super constructor gave
		// it.
		checkState();
		widht_logo=bmp_logo.getWidth();
		height_logo=bmp_logo.getHeight();
		width_lable=bmp_lable.getWidth();
		height_lable=bmp_lable.getHeight();
		// The text block is 1.6 times as wide as the picture; a 100-pixel picture gives 160 pixels
		// for text.
		width_text=widht_logo*1.6f;
		// All three (x, y) pairs use the same x, at 21.4/26.6 of the neirong width, and differ
		// only in y: 1.2, 5.6 and 8.6 parts of 14.2 of its height. A neirong 142 high at y 0 gives
		// y values 12, 56 and 86.
		setPosition(tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.6f, tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.2f/14.2f,
				    tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.6f, tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*5.6f/14.2f,
				    tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.6f, tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*8.6f/14.2f); 
	}
	
	
	public void logic(){
		// super.logic runs first, then the three positions are recomputed from neirong's current
		// origin and size, using the same fractions as the constructor.
		super.logic();
		setPosition(tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.6f, tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.2f/14.2f,
			    tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.6f, tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*5.6f/14.2f,
			    tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.6f, tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*8.6f/14.2f); 
	}
	
	
	/**
	 * Only ACTION_UP is handled, so a tap fires the button once, on release, and only when the
	 * lift point falls inside the button.
	 */
	public void onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();
		if(event.getAction()==MotionEvent.ACTION_UP){
			if(button.isBeTouched(x, y)){touchButton();}
		}
	}
	
	/**
	 * Each type reads its own key, built as "type_" plus the same name as its constant. Any
	 * nonzero value leads to one changButtonState call, and a type outside 1 to 7 changes nothing.
	 */
	public void checkState(){
		switch(type){
		case type_zhaodanjian:
			if(MainActivity.preferences.getInt("type_zhaodanjian", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_chunyangjian:
			if(MainActivity.preferences.getInt("type_chunyangjian", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_qiushuijian:
			if(MainActivity.preferences.getInt("type_qiushuijian", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_pixiejian:
			if(MainActivity.preferences.getInt("type_pixiejian", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_wufangdanfu:
			if(MainActivity.preferences.getInt("type_wufangdanfu", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_sifaqingyun:
			if(MainActivity.preferences.getInt("type_sifaqingyun", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_bahuangliuhe:
			if(MainActivity.preferences.getInt("type_bahuangliuhe", 0)!=0){
				button.changButtonState();
			}
			break;
			
		}
	}
	
	
	/**
	 * For each type, its saved key picks the action. A value of 0, which includes a missing key
	 * through the default, calls that weapon's purchase method on MainActivity. A value of 1 makes
	 * it the weapon in use. Any other value does nothing.
	 */
	public void touchButton(){
		MainActivity.preferences.getInt("playerGoldCount", 0);
		switch(type){
		case type_zhaodanjian:
			switch(MainActivity.preferences.getInt("type_zhaodanjian", 0)){
			case 0://如果未购买 点击就是购买
				tanKuangView.mainSurfaceView.mainActivity.gouMaiZhaoDanJian();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_chunyangjian:
			switch(MainActivity.preferences.getInt("type_chunyangjian", 0)){
			case 0://如果未购买 点击就是购买
				tanKuangView.mainSurfaceView.mainActivity.gouMaiChunYangJian();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_qiushuijian:
			switch(MainActivity.preferences.getInt("type_qiushuijian", 0)){
			case 0://如果未购买 点击就是购买
				tanKuangView.mainSurfaceView.mainActivity.gouMaiQiuShuiJian();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_pixiejian:
			switch(MainActivity.preferences.getInt("type_pixiejian", 0)){
			case 0://如果未购买 点击就是购买
				tanKuangView.mainSurfaceView.mainActivity.gouMaiPiXieJian();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_wufangdanfu:
			switch(MainActivity.preferences.getInt("type_wufangdanfu", 0)){
			case 0://如果未购买 点击就是购买
				tanKuangView.mainSurfaceView.mainActivity.gouMaiWuFangDanFu();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_sifaqingyun:
			switch(MainActivity.preferences.getInt("type_sifaqingyun", 0)){
			case 0://如果未购买 点击就是购买
				tanKuangView.mainSurfaceView.mainActivity.gouMaiSiFaQingYun();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_bahuangliuhe:
			switch(MainActivity.preferences.getInt("type_bahuangliuhe", 0)){
			case 0://如果未购买 点击就是购买
				tanKuangView.mainSurfaceView.mainActivity.gouMaiBaHuangLiuHe();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		}
	}

	/**
	 * Saves this type under "useWuQi" and commits it, then walks every list element. The element
	 * with a matching type gets state 2, and any other element that holds state 2 drops back to 1.
	 * Each type appears once in WuQiList, so afterwards only this weapon is in state 2. For
	 * example, with type 3 in use and type 5 tapped, element 3 goes from 2 to 1 and element 5
	 * becomes 2.
	 */
	private void updataListForUse() {
		MainActivity.editor.putInt("useWuQi", type);
		MainActivity.editor.commit();
		for(int i=0;i<shopView.listView.list_element.size();i++){
			if(shopView.listView.list_element.get(i).type==type){
				shopView.listView.list_element.get(i).currentState=2;
			}else{
				if(shopView.listView.list_element.get(i).currentState==2){
					shopView.listView.list_element.get(i).currentState=1;
				}
			}
		}
		
	}

	/**
	 * Plays the buy sound, calls changButtonState on this view's button, and sets state 1 on the
	 * list elements whose type matches this one.
	 */
	private void updataButtonForBuy() {
		shopView.playSound(shopView.sound_buy);
		button.changButtonState();
		for(int i=0;i<shopView.listView.list_element.size();i++){
			if(shopView.listView.list_element.get(i).type==type){
				shopView.listView.list_element.get(i).currentState=1;
			}
		}
	}
	
}
