/*
 * Draws the current scene's level-select map stretched over the whole screen, with the level
 * buttons on top. chooseMap picks the bitmap from MainActivity.sceneView_current and builds the
 * button list. It runs first in the constructor because the size and scale below are read from
 * that bitmap. Logic and touches pass straight to the button list.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class CheckPointViewBackground {
	public float weizhix;
	public float weizhiy;
	public float width;
	public float height;

	public float scaleX;
	public float scaleY;

	private Bitmap bmp_background;
	public CheckPointViewPointButtonList pointButton;

	public CheckPointView checkPointView;
	
	public CheckPointViewBackground(CheckPointView checkPointView){
		this.checkPointView = checkPointView;
		chooseMap();
		width = bmp_background.getWidth();
		height = bmp_background.getHeight();
		weizhix = 0;
		weizhiy = 0;
		// Separate x and y factors stretch the map to exactly the screen size, so its aspect ratio
		// is not kept; an 800x480 map on a 1600x1200 screen gives 2.0 and 2.5.
		scaleX = MainActivity.screenW / width;
		scaleY = MainActivity.screenH / height;
	}

	public void myDraw(Canvas canvas,Paint paint){
		canvas.drawColor(Color.BLACK);
		canvas.save();
		// Scaling about the origin with the bitmap at (0,0) makes it cover the screen; restore
		// keeps that scale off the buttons drawn next.
		canvas.scale(scaleX, scaleY, 0, 0);
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		canvas.restore();
		pointButton.myDraw(canvas, paint);
	}
	
	public void logic() {
		pointButton.logic();
	}
	
	public void onTouchEvent(MotionEvent event) {
		if (pointButton != null) {
			pointButton.onTouchEvent(event);
		}
	}
	
	public void chooseMap() {
		switch (MainActivity.sceneView_current) {
		case MainActivity.sceneView_01:
			bmp_background = LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity ,
					R.drawable.checkpoint_map01);
			break;
		case MainActivity.sceneView_02:
			bmp_background = LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity,
					R.drawable.checkpoint_map02);
			break;
		case MainActivity.sceneView_03:
			bmp_background = LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity,
					R.drawable.checkpoint_map03);
			break;
		}
		// Built after the bitmap is picked, so each chooseMap call makes a new button list for the
		// current scene.
		pointButton = new CheckPointViewPointButtonList(checkPointView);
	}

	
}
