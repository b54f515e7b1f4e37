/*
 * Shows the help screen: one background image drawn centered and scaled to fit the screen,
 * dismissed by any finger lift, which switches back to the main menu. The constructor loads the
 * image and works out its position and scale once. myDraw only reuses those values, and logic does
 * nothing.
 */
package sr.wxss.view.helpview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.AdapScreen;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

public class HelpView {
	public MainSurfaceView mainSurfaceView;
	
	public Bitmap bmp_background;
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;

	public float adapterScale;

	public HelpView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		bmp_background = LoadImage.getImageById(this.mainSurfaceView.mainActivity,
				R.drawable.helpview_background0);
		width = bmp_background.getWidth();
		height = bmp_background.getHeight();
		// The image sits at its natural size with its center on the screen center. myDraw scales
		// about that same center, so the image stays centered at any adapterScale.
		weizhix = MainActivity.screenW / 2 - width / 2;
		weizhiy = MainActivity.screenH / 2 - height / 2;
		adapterScale  = AdapScreen.getScaleValue(width, height, MainActivity.screenW, MainActivity.screenH, 1);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(adapterScale, adapterScale, MainActivity.screenW / 2,
				MainActivity.screenH / 2);
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		canvas.restore();
	}

	public void logic() {

	}

	public void onTouchEvent(MotionEvent me) {
		switch (me.getAction()) {
		case MotionEvent.ACTION_UP:
			// Only a finger lift leaves the screen, back to the main menu.
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
			break;
		}
	}
}
