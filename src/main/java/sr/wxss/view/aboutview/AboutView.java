/*
 * Shows one about image centred on the screen and scaled to fit it, and returns to the main screen
 * when a finger lifts. The position is worked out once in the constructor. Because myDraw scales
 * around the screen centre, the image stays centred at any scale.
 */
package sr.wxss.view.aboutview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.AdapScreen;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

public class AboutView {

	public MainSurfaceView mainSurfaceView;

	public Bitmap bmp_background;

	public float weizhix, weizhiy, width, height, adapterScale;

	public AboutView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		bmp_background = LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.aboutview_background);
		this.width = bmp_background.getWidth();
		this.height = bmp_background.getHeight();

		this.weizhix = MainActivity.screenW / 2.0f - width / 2.0f;
		this.weizhiy = MainActivity.screenH / 2.0f - height / 2.0f;

		// Fit factor from AdapScreen for this image against the screen size, applied around the
		// screen centre in myDraw.
		adapterScale = AdapScreen.getScaleValue(width, height, MainActivity.screenW, MainActivity.screenH, 1);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		paint.reset();
		canvas.save();
		// Scaling about the centre keeps the centred bitmap centred; restore removes the scale so
		// later draws are not affected.
		canvas.scale(adapterScale, adapterScale, MainActivity.screenW / 2.0f, MainActivity.screenH / 2.0f);
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		canvas.restore();
		paint.reset();
	}

	public void logic() {

	}

	public void onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			break;
		case MotionEvent.ACTION_MOVE:

			break;
		// A lift anywhere returns to the main screen; down and move do nothing.
		case MotionEvent.ACTION_UP:
			// 返回主界面
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
			break;
		}
	}

}
