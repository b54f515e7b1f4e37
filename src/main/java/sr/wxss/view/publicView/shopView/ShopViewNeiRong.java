/*
 * Content background of the shop popup; it hands the popup and bitmap to TanKuangViewNeiRong
 * unchanged.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewNeiRong;

//商店弹窗的内容背景
public class ShopViewNeiRong extends TanKuangViewNeiRong {

	public ShopViewNeiRong(TanKuangView tanKuangView, Bitmap bmp_background) {
		super(tanKuangView, bmp_background);
	}

}
