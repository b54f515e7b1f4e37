/*
 * Draws the main menu background image, centered horizontally with its top on the screen's top
 * edge. The constructor has AdapScreen compute the scale factor once.
 */
package sr.wxss.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.ButtonGroupBase;
import sr.wxss.tool.AdapScreen;
import sr.wxss.tool.LoadImage;

public class MainViewBackGround extends ButtonGroupBase {
	public MainView mainView;

	public Bitmap bmp_background;
	public float width_background;
	public float height_background;
	public float weizhix_background;
	public float weizhiy_background;

	public float scale;

	public MainViewBackGround(MainView mainView) {
		this.mainView = mainView;
		bmp_background = LoadImage.getImageById(this.mainView.mainSurfaceView.mainActivity,
				R.drawable.mainview_background);
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		weizhix_background = MainActivity.screenW / 2 - width_background / 2;
        weizhiy_background =0;
        scale = AdapScreen.getScaleValue(width_background, height_background, MainActivity.screenW, MainActivity.screenH, 0);
	}
	
	public void myDraw(Canvas canvas, Paint paint){
		canvas.save();
		// Scaling about (screenW/2, 0) keeps the image centered and its top edge pinned to the
		// screen top at any scale.
		canvas.scale(scale, scale, MainActivity.screenW / 2,
				0);
		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.restore();
	}

	public void logic() {

	}
}
