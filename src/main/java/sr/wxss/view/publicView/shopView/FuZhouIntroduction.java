/*
 * Shows the detail panel for one of nine purchasable items in the shop and handles buying it. The
 * constructor picks a logo bitmap and description text by type, sizes the panel from those
 * bitmaps, and places it at three points in the pop-up's content area; logic() repeats that
 * placement every frame. Lifting a finger on the button calls touchButton(). It charges the price
 * against the gold count in shared preferences, adds one to that item's stored count, and then
 * bumps the count shown on the matching rows of the shop's list.
 */
package sr.wxss.view.publicView.shopView;

import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.tool.LoadImage;

public class FuZhouIntroduction extends ShopViewIntroduction {
	/**
	 * Type ids 1 to 9. The constructor and touchButton() switch on them, and updataList() matches
	 * list rows by this same number.
	 */
	public static final int type_mingGui = 1;
	public static final int type_shenSu = 2;
	public static final int type_sanqing = 3;
	public static final int type_tiangang = 4;
	public static final int type_feishazoushi = 5;
	public static final int type_bingfengwanli = 6;
	public static final int type_liuxinghuoyu = 7;
	public static final int type_daofaziran = 8;
	public static final int type_dadijinglei = 9;

	/**
	 * Prices in gold, one per type. The preference key for each item's count is spelled like the
	 * constant's suffix, e.g. type_tiangang for jiage_tiangang.
	 */
	public static final int jiage_mingGui = 100;
	public static final int jiage_shenSu = 200;
	public static final int jiage_sanqing = 200;
	public static final int jiage_tiangang = 500;
	public static final int jiage_feishazoushi = 200;
	public static final int jiage_bingfengwanli = 200;
	public static final int jiage_liuxinghuoyu = 200;
	public static final int jiage_daofaziran = 200;
	public static final int jiage_dadijinglei = 200;

	public FuZhouIntroduction(TanKuangView tanKuangView, int thistype, ShopView shopView) {
		super(tanKuangView, thistype, shopView);

		// Each case loads the same title bitmap plus a type-specific logo and sets the description
		// text. An unknown type leaves all three as they were after the superclass constructor.
		switch (thistype) {
		case type_mingGui:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_minggui);
			text_shuoMing = "命归符：生命值回复满值。";
			break;
		case type_shenSu:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_shensu);
			text_shuoMing = "神速符：加快移动速度30秒。";
			break;
		case type_sanqing:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_sanqing);
			text_shuoMing = "三清符：立即移除所有不良状态。";
			break;
		case type_tiangang:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_tiangang);
			text_shuoMing = "天罡符：无敌8秒。。";
			break;
		case type_feishazoushi:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_feishazoushi);
			text_shuoMing = "飞沙走石符：召唤落石攻击所有敌人，持续20秒。";
			break;
		case type_bingfengwanli:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_bingfengwanli);
			text_shuoMing = "冰封万里符：冰封范围内所有敌人5秒，并造成伤害。";
			break;
		case type_liuxinghuoyu:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_liuxinghuoyu);
			text_shuoMing = "流星火雨符：召唤流星雨，持续20秒。在一定半径内可以造成烈火伤害。";
			break;
		case type_daofaziran:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_daofaziran);
			text_shuoMing = "道法自然符：免疫所有状态20秒。回复生命值25%。";
			break;
		case type_dadijinglei:
			bmp_lable = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,
					R.drawable.shop_fuzhou_jieshao_tupian_dadijinglei);
			text_shuoMing = "大地惊雷符：召唤雷电攻击所有敌人，持续20秒。";
			break;
		default:
			break;
		}

		button.isOnly = false;
		// checkState() has an empty body in this class, so this call changes nothing unless a
		// subclass overrides it.
		checkState();

		// Sizes come from the bitmaps chosen above, so they must be non-null by this point; the
		// type has to be one of the nine cases unless the superclass already set them.
		widht_logo = bmp_logo.getWidth();
		height_logo = bmp_logo.getHeight();
		width_lable = bmp_lable.getWidth();
		height_lable = bmp_lable.getHeight();

		// Text width is 1.6 times the logo width; for example, a 100 px logo gives 160 px for the
		// description.
		width_text = widht_logo * 1.6f;

		// The three points share one x at 21.4/26.6 of the content width and step down at
		// 1.2/14.2, 5.6/14.2 and 8.6/14.2 of its height. With width_real 266 and height_real 142
		// they sit at x 214 and y 12, 56 and 86 past the content origin.
		setPosition(this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real * 21.4f / 26.6f,
				this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real * 1.2f / 14.2f,
				this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real * 21.4f / 26.6f,
				this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real * 5.6f / 14.2f,
				this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real * 21.4f / 26.6f,
				this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real * 8.6f / 14.2f);
	}

	@Override
	public void logic() {
		super.logic();

		// Recomputed every frame with the constructor's fractions, so the panel stays anchored to
		// the content area while it moves or changes size.
		setPosition(tanKuangView.neirong.weizhix + tanKuangView.neirong.width_real * 21.4f / 26.6f,
				tanKuangView.neirong.weizhiy + tanKuangView.neirong.height_real * 1.2f / 14.2f,
				tanKuangView.neirong.weizhix + tanKuangView.neirong.width_real * 21.4f / 26.6f,
				tanKuangView.neirong.weizhiy + tanKuangView.neirong.height_real * 5.6f / 14.2f,
				tanKuangView.neirong.weizhix + tanKuangView.neirong.width_real * 21.4f / 26.6f,
				tanKuangView.neirong.weizhiy + tanKuangView.neirong.height_real * 8.6f / 14.2f);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		float eventX = event.getX();
		float eventY = event.getY();
		// Only ACTION_UP inside the button triggers a purchase; down and move events are ignored.
		// A press that slides off the button before lifting therefore buys nothing.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (button.isBeTouched(eventX, eventY)) {
				touchButton();
			}
		}
	}

	public void checkState() {
	}

	public void touchButton() {
		// Gold is read from preferences on each tap and defaults to 0 when it was never stored.
		int playerGoldCount = MainActivity.preferences.getInt("playerGoldCount", 0);
		// Every case follows one pattern. If gold is at least the price (equal is enough), it
		// writes the reduced balance and commits, then reads the item's count, adds one, commits
		// again, and updates the visible list. Otherwise it sends empty message 2 to the
		// activity's handler and changes nothing. For example, with 250 gold, buying type_shenSu
		// leaves 50 and raises its count by one, while type_tiangang at 500 only sends message 2.
		// Items can be bought repeatedly, and each tap adds exactly one.
		switch (type) {
		case type_mingGui:
			if (playerGoldCount >= jiage_mingGui) {
				playerGoldCount = playerGoldCount - jiage_mingGui;
				// The balance is committed before the count is written, as two separate commits.
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_mingGui",
						(MainActivity.preferences.getInt("type_mingGui", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		case type_shenSu:
			if (playerGoldCount >= jiage_shenSu) {
				playerGoldCount = playerGoldCount - jiage_shenSu;
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_shenSu", (MainActivity.preferences.getInt("type_shenSu", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		case type_sanqing:
			if (playerGoldCount >= jiage_sanqing) {
				playerGoldCount = playerGoldCount - jiage_sanqing;
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_sanqing", (MainActivity.preferences.getInt("type_sanqing", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		case type_tiangang:
			if (playerGoldCount >= jiage_tiangang) {
				playerGoldCount = playerGoldCount - jiage_tiangang;
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_tiangang", (MainActivity.preferences.getInt("type_tiangang", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		case type_feishazoushi:
			if (playerGoldCount >= jiage_feishazoushi) {
				playerGoldCount = playerGoldCount - jiage_feishazoushi;
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_feishazoushi",
						(MainActivity.preferences.getInt("type_feishazoushi", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		case type_bingfengwanli:
			if (playerGoldCount >= jiage_bingfengwanli) {
				playerGoldCount = playerGoldCount - jiage_bingfengwanli;
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_bingfengwanli",
						(MainActivity.preferences.getInt("type_bingfengwanli", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		case type_liuxinghuoyu:
			if (playerGoldCount >= jiage_liuxinghuoyu) {
				playerGoldCount = playerGoldCount - jiage_liuxinghuoyu;
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_liuxinghuoyu",
						(MainActivity.preferences.getInt("type_liuxinghuoyu", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		case type_daofaziran:
			if (playerGoldCount >= jiage_daofaziran) {
				playerGoldCount = playerGoldCount - jiage_daofaziran;
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_daofaziran",
						(MainActivity.preferences.getInt("type_daofaziran", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		case type_dadijinglei:
			if (playerGoldCount >= jiage_dadijinglei) {
				playerGoldCount = playerGoldCount - jiage_dadijinglei;
				MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_dadijinglei",
						(MainActivity.preferences.getInt("type_dadijinglei", 0) + 1));
				MainActivity.editor.commit();
				updataList();
			} else {
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Adds one to number on every row of the shop's list whose type equals this panel's type,
	 * keeping the shown count in step with the stored one without rereading preferences. No match
	 * changes nothing, and several matching rows are all incremented.
	 */
	private void updataList() {
		for (int i = 0; i < shopView.listView.list_element.size(); i++) {
			if (shopView.listView.list_element.get(i).type == type) {
				shopView.listView.list_element.get(i).number++;
			}
		}
	}
}
