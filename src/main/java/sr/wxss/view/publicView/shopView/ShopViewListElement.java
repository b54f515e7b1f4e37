/*
 * A shop list row that draws the inherited row and, when isDisPlayNumber is set, its number as
 * text near the lower right; the number's y follows the row when the list scrolls.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.TanKuangViewList;
import sr.wxss.publicClass.TanKuangViewListElement;

//商店列表的一行，isDisPlayNumber 时在右下角显示拥有的数量
public class ShopViewListElement extends TanKuangViewListElement {
	public ShopView shopView;
	public ShopViewListElement(TanKuangViewList tanKuangViewList, int type,ShopView shopView) {
		super(tanKuangViewList, type);
		this.shopView=shopView;
		// The count sits at 8.5/10 of the row's width and 8.5/10 of its height (unscaled).
		weizhix_number=weizhix+width_real*8.5f/10f;
		weizhiy_number=weizhiy+height_real*8.5f/10f;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
		if (isDisPlayNumber) {
			// Resetting drops whatever text settings the row left, so the count uses default paint
			// with its size scaled by gameObjectAdaptScale; the second reset passes defaults on to
			// the next drawer.
			paint.reset();
			paint.setTextSize(paint.getTextSize()*MainActivity.gameObjectAdaptScale);
			canvas.drawText(number+"", weizhix_number, weizhiy_number, paint);
			paint.reset();
		}
	}

	@Override
	public void moveInY(float moveSpeed) {
		super.moveInY(moveSpeed);
		weizhiy_number+=moveSpeed;
	}
}
