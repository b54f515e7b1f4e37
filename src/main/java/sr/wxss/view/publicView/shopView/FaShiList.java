/*
 * Builds a scrollable shop list of six entries inside a pop-up's content area. Each entry pairs a
 * picture bitmap with a text bitmap and carries a type from 1 to 6. After building the entries,
 * the constructor reads shared preferences twice: first it marks bought entries with state 1, then
 * it marks the entry whose type equals the stored in-use value with state 2. The list and its clip
 * rectangle are placed as fractions of the content area's real size, and logic() re-derives the
 * clip origin every frame so it tracks the content area.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElementNeiRong;
import sr.wxss.tool.LoadImage;

public class FaShiList extends TanKuangViewList {
	/**
	 * Passed on to each of the six entries built in the constructor.
	 */
	public ShopView shopView;

	/**
	 * Picture bitmaps, one per entry; each is the first content element added to its entry.
	 */
	public Bitmap bmp_tupian_haoran;
	public Bitmap bmp_tupian_leizhu;
	public Bitmap bmp_tupian_yunying;
	public Bitmap bmp_tupian_qiankun;
	public Bitmap bmp_tupian_hunyuan;
	public Bitmap bmp_tupian_xuanyuan;

	/**
	 * Text bitmaps, each added right after the matching picture, so every entry holds picture then
	 * text.
	 */
	public Bitmap bmp_wenzi_haoran;
	public Bitmap bmp_wenzi_leizhu;
	public Bitmap bmp_wenzi_yunying;
	public Bitmap bmp_wenzi_qiankun;
	public Bitmap bmp_wenzi_hunyuan;
	public Bitmap bmp_wenzi_xuanyuan;

	public FaShiList(TanKuangView _tanKuangView, ShopView _shopView) {
		super(_tanKuangView);
		shopView = _shopView;

		// The origin is the content area's origin plus fixed fractions of its real size. For
		// example, width_real 268 gives an x offset of 268*2/26.8 = 20, and height_real 132 gives
		// a y offset of 132*1.6/13.2 = 16. The clip origin starts equal to the list origin.
		weizhix = weizhix_clipRect = tanKuangView.neirong.weizhix + tanKuangView.neirong.width_real * 2f / 26.8f;
		weizhiy = weizhiy_clipRect = tanKuangView.neirong.weizhiy + tanKuangView.neirong.height_real * 1.6f / 13.2f;
		// Width is 13/26.8 of the content width (130 for 268) and height is 11.6/14.2 of the
		// content height (about 107.8 for 132).
		width = tanKuangView.neirong.width_real * 13f / 26.8f;
		heigth = tanKuangView.neirong.height_real * 11.6f / 14.2f;

		// These go into inherited fields; every bitmap in this constructor is loaded through the
		// activity held by the pop-up's surface view.
		bmp_everyBackground = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.tangkuang_list_background01);
		bmp_yigoumai = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shopview_list_state_yigoumai);
		bmp_yishiyong = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shopview_list_state_yishiyong);

		bmp_tupian_haoran = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_tupian_haoranyupei);
		bmp_tupian_leizhu = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_tupian_leizhujie);
		bmp_tupian_yunying = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_tupian_yunying);
		bmp_tupian_qiankun = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_tupian_qiankun);
		bmp_tupian_hunyuan = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_tupian_hunyuan);
		bmp_tupian_xuanyuan = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_tupian_xuanyuan);

		bmp_wenzi_haoran = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_wenzi_haoranyupei);
		bmp_wenzi_leizhu = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_wenzi_leizhu);
		bmp_wenzi_yunying = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_wenzi_yunying);
		bmp_wenzi_qiankun = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_wenzi_qiankun);
		bmp_wenzi_hunyuan = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_wenzi_hunyuan);
		bmp_wenzi_xuanyuan = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity,
				R.drawable.shop_fashi_list_wenzi_xuanyuan);

		// One variable is reused for all six entries, and each is filled before addElement. The
		// type numbers 1 to 6 given here are what the preference checks below switch on.
		ShopViewListElement shopViewListElement;
		shopViewListElement = new ShopViewListElement(this, 1, shopView);
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_haoran, shopViewListElement));
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_haoran, shopViewListElement));
		addElement(shopViewListElement);
		shopViewListElement = new ShopViewListElement(this, 2, shopView);
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_leizhu, shopViewListElement));
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_leizhu, shopViewListElement));
		addElement(shopViewListElement);
		shopViewListElement = new ShopViewListElement(this, 3, shopView);
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_yunying, shopViewListElement));
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_yunying, shopViewListElement));
		addElement(shopViewListElement);
		shopViewListElement = new ShopViewListElement(this, 4, shopView);
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_qiankun, shopViewListElement));
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_qiankun, shopViewListElement));
		addElement(shopViewListElement);
		shopViewListElement = new ShopViewListElement(this, 5, shopView);
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_hunyuan, shopViewListElement));
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_hunyuan, shopViewListElement));
		addElement(shopViewListElement);
		shopViewListElement = new ShopViewListElement(this, 6, shopView);
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_xuanyuan, shopViewListElement));
		shopViewListElement.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_xuanyuan, shopViewListElement));
		addElement(shopViewListElement);

		// mark purchased items
		for (int i = 0; i < list_element.size(); i++) {
			// Each type reads its own preference key, and only a stored value of exactly 1 marks
			// the entry. A missing key reads as 0 and leaves the state untouched, and types
			// outside 1 to 6 fall to default and are skipped.
			switch (list_element.get(i).type) {
			case 1:
				if (MainActivity.preferences.getInt("type_haoran", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case 2:
				if (MainActivity.preferences.getInt("type_leizhujie", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case 3:
				if (MainActivity.preferences.getInt("type_yunying", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case 4:
				if (MainActivity.preferences.getInt("type_qiankung", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case 5:
				if (MainActivity.preferences.getInt("type_hunyuan", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case 6:
				if (MainActivity.preferences.getInt("type_xuanyuan", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;

			default:
				break;
			}
		}

		// mark the item currently in use
		int shiyongtype = MainActivity.preferences.getInt("useFaShi", 0);
		// This loop runs after the purchase loop, so state 2 overwrites state 1 for the in-use
		// entry. The default of 0 matches none of the six types built here, which leaves every
		// state as the purchase loop set it.
		for (int i = 0; i < list_element.size(); i++) {
			if (list_element.get(i).type == shiyongtype) {
				list_element.get(i).currentState = 2;
			}
		}
	}

	@Override
	public void logic() {
		super.logic();
		// Only the clip origin is recomputed each frame, using the constructor's fractions, so the
		// clip follows the content area if it moves or resizes. This override does not reassign
		// width, height, weizhix or weizhiy.
		weizhix_clipRect = tanKuangView.neirong.weizhix + tanKuangView.neirong.width_real * 2f / 26.8f;
		weizhiy_clipRect = tanKuangView.neirong.weizhiy + tanKuangView.neirong.height_real * 1.6f / 13.2f;
	}

}
