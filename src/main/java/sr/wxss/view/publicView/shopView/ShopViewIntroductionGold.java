/*
 * Draws the player's stored gold count as text at a fixed fraction of the shop view's area. Each
 * logic tick reads the count and the position again, so a purchase or a moved shop view shows up
 * on the next draw.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

//游戏对象介绍中 显示当前金币的类
public class ShopViewIntroductionGold {
	public ShopViewIntroduction shopViewIntroduction;
	public float weizhix,weizhiy;
	public int gold;
	public ShopViewIntroductionGold(ShopViewIntroduction shopViewIntroduction) {
		this.shopViewIntroduction=shopViewIntroduction;
		// The x offset is 20.2/26.8 (about 75%) of the shop view's real width and the y offset is
		// 13.4/14.2 (about 94%) of its height; a 268-wide view at x 0 gives weizhix 202.
		weizhix=this.shopViewIntroduction.shopView.weizhix+this.shopViewIntroduction.shopView.width_real*20.2f/26.8f;
		weizhiy=this.shopViewIntroduction.shopView.weizhiy+this.shopViewIntroduction.shopView.height_real*13.4f/14.2f;
		gold=MainActivity.preferences.getInt("playerGoldCount", 0);
	}
	public void myDraw(Canvas canvas, Paint paint){
		paint.reset();
		// Resetting first makes the scale apply to the paint's default size rather than to a size
		// already scaled by an earlier draw; the reset after drawing keeps the scaled size out of
		// later draws that share this Paint.
		paint.setTextSize(paint.getTextSize()*MainActivity.gameObjectAdaptScale);
		canvas.drawText(gold+"", weizhix, weizhiy, paint);
		paint.reset();
	}
	public void logic(){
		gold=MainActivity.preferences.getInt("playerGoldCount", 0);
		weizhix=this.shopViewIntroduction.shopView.weizhix+this.shopViewIntroduction.shopView.width_real*20.2f/26.8f;
		weizhiy=this.shopViewIntroduction.shopView.weizhiy+this.shopViewIntroduction.shopView.height_real*13.4f/14.2f;
	}
}
