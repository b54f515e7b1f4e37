/*
 * Shop item description panel: it adds a buy button and a gold display to the generic description,
 * draws and updates them after the base content, and places the button again whenever the base
 * panel is moved.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewIntroduction;

//商店的说明View
public class ShopViewIntroduction extends TanKuangViewIntroduction{
	public ShopViewIntroductionButton button;
	public ShopViewIntroductionGold gold;
	public ShopView shopView;
	
	public int type;
	public ShopViewIntroduction(TanKuangView tanKuangView, int type,ShopView shopView) {
		super(tanKuangView, type);
		this.type=type;
		this.shopView=shopView;
		button=new ShopViewIntroductionButton(shopView);
		gold=new ShopViewIntroductionGold(this);
	}

	/**
	 * Does nothing at this level, although ShopView passes each release to the open panel.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
		button.myDraw(canvas, paint);
		gold.myDraw(canvas, paint);
	}

	@Override
	public void logic() {
		super.logic();
		button.logic();
		gold.logic();
	}

	@Override
	public void setPosition(float weizhix_lable, float weizhiy_lable,
			float weizhix_logo, float weizhiy_logo,float weizhix_text,float weizhiy_text) {
		super.setPosition(weizhix_lable, weizhiy_lable, weizhix_logo, weizhiy_logo, weizhix_text, weizhiy_text);
		button.setPosition();
	}
	

}
