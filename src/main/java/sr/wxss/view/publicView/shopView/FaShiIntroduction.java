/*
 * Builds the detail panel for one of six magic items in the shop. The constructor picks the logo
 * and description for the type (all six share one label image), sets the button from the saved
 * purchase state, measures the bitmaps and places three anchor points, and logic() places them
 * again every frame. Releasing a touch on the button calls touchButton, which reads the item's
 * type_* preference: 0 starts the activity's purchase method for that item, 1 marks the item as in
 * use. Marking it in use stores the type under useFaShi and updates the shop list, so the matching
 * entry gets state 2 and any other entry at state 2 drops back to 1.
 */
package sr.wxss.view.publicView.shopView;

import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.tool.LoadImage;

public class FaShiIntroduction  extends ShopViewIntroduction{

	
	/**
	 * Prices follow the same order as the type constants 1 to 6 at the end of the class.
	 */
	public static final int jiage_haoran=5000;
	public static final int jiage_leizhujie=10000;
	public static final int jiage_yunying=12000;
	public static final int jiage_qiankung=13000;
	public static final int jiage_hunyuan=15000;
	public static final int jiage_xuanyuan=100000000;
	
	
	public FaShiIntroduction(TanKuangView tanKuangView,int type,ShopView shopView) {
		super(tanKuangView,type,shopView);
		
		// A type outside 1 to 6 matches no case, so the bitmaps keep whatever the superclass set
		// before they are measured below.
		switch(type){
		case type_haoran:

			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fashi);	
			bmp_logo=LoadImage.getImageById(
					tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_haoran);
			text_shuoMing="浩然玉佩：所有法术造成10%额外伤害。";
			break;
		case type_leizhujie:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fashi);	
			bmp_logo=LoadImage.getImageById(
					tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_leizhu);
			text_shuoMing="泪珠戒：每消灭一个敌人回复20点生命值。";
			break;
		case type_yunying:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fashi);	
			bmp_logo=LoadImage.getImageById(
					tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_yunying);
			text_shuoMing="云英玉佩：每秒回复8点生命值。";
			break;
		case type_qiankung:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fashi);	
			bmp_logo=LoadImage.getImageById(
					tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_qiankun);
			text_shuoMing="乾坤项链：对水系木系伤害免疫。但遭受火系法术伤害加倍。";
			break;
		case type_hunyuan:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fashi);	
			bmp_logo=LoadImage.getImageById(
					tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_hunyuan);
			text_shuoMing="混元仙符：对附近敌人造成每秒40点伤害。对火系法术免疫。";
			break;
		case type_xuanyuan:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fashi);	
			bmp_logo=LoadImage.getImageById(
					tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_xuanyuan);
			text_shuoMing="轩辕神符：每秒回复20点生命值。死亡后可以原地复活，每个场景中只能复活一次。";
			break;
		}
		// The button state is settled before measuring, because measuring reads only the bitmaps.
		checkState();
		
		widht_logo = bmp_logo.getWidth();
		height_logo = bmp_logo.getHeight();
		width_lable = bmp_lable.getWidth();
		height_lable = bmp_lable.getHeight();
		// The text column is 1.6 times the logo width, so a 100 px logo gives 160 px of text
		// width.
		width_text = widht_logo * 1.6f;
		
		// All three points share x at 21.4/26.6 of the content width; the y values are 1.2, 5.6
		// and 8.6 over 14.2 of the height, i.e. 12, 56 and 86 px for height_real 142.
		setPosition(
		tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.60f,
		tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.20f/14.2f,
		tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.60f,
		tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*5.6f/14.2f,
		tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.60f,
		tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*(8.6f)/14.2f);
	}
	
	@Override
	public void logic() {
		super.logic();
		setPosition(
				tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.60f,
				tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.20f/14.2f,
				tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.60f,
				tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*5.6f/14.2f,
				tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.60f,
				tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*(8.6f)/14.2f);
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();
		switch(event.getAction()){
		// Only the release is handled, so a press counts only when the finger lifts inside the
		// button; down and move events are ignored.
		case MotionEvent.ACTION_UP:
			if(button.isBeTouched(x, y)){
				touchButton();
			}
			break;
		}
	}
	/**
	 * 检查购买状态，设置按钮显示资源
	 */
	public void checkState(){
		// Any non-zero stored value counts as bought here, whereas touchButton acts only on 0 or
		// 1.
		switch(type){
		case type_haoran:
			if(MainActivity.preferences.getInt("type_haoran", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_leizhujie:
			if(MainActivity.preferences.getInt("type_leizhujie", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_yunying:
			if(MainActivity.preferences.getInt("type_yunying", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_qiankung:
			if(MainActivity.preferences.getInt("type_qiankung", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_hunyuan:
			if(MainActivity.preferences.getInt("type_hunyuan", 0)!=0){
				button.changButtonState();
			}
			break;
		case type_xuanyuan:
			if(MainActivity.preferences.getInt("type_xuanyuan", 0)!=0){
				button.changButtonState();
			}
			break;
		}
	}
	
	public void touchButton(){
		MainActivity.preferences.getInt("playerGoldCount", 0);
		switch(type){
		case type_haoran:
			// Stored value 0 starts the purchase flow and 1 switches the item into use; any other
			// value does nothing.
			switch(MainActivity.preferences.getInt("type_haoran", 0)){
			case 0:
				tanKuangView.mainSurfaceView.mainActivity.goMaiHaoRanYuPei();
				break;
			case 1:
				//使用浩然玉佩
				updataListForUse();
				break;
			}
			break;
		case type_leizhujie:
			switch(MainActivity.preferences.getInt("type_leizhujie", 0)){
			case 0:
				tanKuangView.mainSurfaceView.mainActivity.goMaiLeiZhuJie();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_yunying:
			switch(MainActivity.preferences.getInt("type_yunying", 0)){
			case 0:
				tanKuangView.mainSurfaceView.mainActivity.goMaiYunYingYuPei();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_qiankung:
			switch(MainActivity.preferences.getInt("type_qiankung", 0)){
			case 0:
				tanKuangView.mainSurfaceView.mainActivity.goMaiQianKunXiangLian();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_hunyuan:
			switch(MainActivity.preferences.getInt("type_hunyuan", 0)){
			case 0:
				tanKuangView.mainSurfaceView.mainActivity.goMaiHunYuanXianFu();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_xuanyuan:
			switch(MainActivity.preferences.getInt("type_xuanyuan", 0)){
			case 0:
				tanKuangView.mainSurfaceView.mainActivity.goMaiXuanYuanShenFu();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		}
	}
	
	
	//========按钮函数=========
    private void updataListForUse(){
    	//设置已使用状态
		MainActivity.editor.putInt("useFaShi", type);
		// The choice is committed before the list states are rewritten, so the saved value and the
		// displayed states agree.
		MainActivity.editor.commit();
		// Example: using type 3 while entry 1 is in use sets entry 3 to 2 and entry 1 back to 1;
		// entries at state 0 stay unchanged.
		for(int i=0;i<shopView.listView.list_element.size();i++){
			if(shopView.listView.list_element.get(i).type==type){
				shopView.listView.list_element.get(i)
				.currentState=2;
			}else{
				if(shopView.listView.list_element.get(i).currentState==2){
					shopView.listView.list_element.get(i).currentState=1;
				}
			}
		}
    }
    /**
     * 未购买时，需要更新商店列表状态；
     * 此函数必须在商店列表对象实例化之后才能被调用。
     */
    private void updataButtonForBuy(){
    	// Only the button and this item's list entry change here; no preference is written.
    	button.changButtonState();
    	for(int i=0;i<shopView.listView.list_element.size();i++){
			if(shopView.listView.list_element.get(i).type==type){
				shopView.listView.list_element.get(i)
				.currentState=1;
				
			}
		}
    }

	/**
	 * These type numbers are also the type values of shop list entries, which lets
	 * updataListForUse match entries to this panel.
	 */
	public static final int type_haoran=1;
	
	public static final int type_leizhujie=2;
	
	public static final int type_yunying=3;
	
	public static final int type_qiankung=4;
	
	public static final int type_hunyuan=5;

	public static final int type_xuanyuan=6;
}
