/*
 * Full-screen loading image with a white caption, drawn by myDraw each frame; the constructor
 * loads the bitmap once and picks its scale.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

public class LoadingView 
{
	public Bitmap bmp;
	public float widht,height;
	public float weizhix,weizhiy;
	public MainSurfaceView mainSurfaceView;
	public float scale;
	
	public LoadingView(MainSurfaceView mainSurfaceView)
	{
		this.mainSurfaceView=mainSurfaceView;
		bmp=LoadImage.getImageById(mainSurfaceView.mainActivity,R.drawable.laodview);
		widht=bmp.getWidth();
		height=bmp.getHeight();
		weizhix=MainActivity.screenW/2-widht/2;
		weizhiy=MainActivity.screenH/2-height/2;
		
		// Takes the larger ratio so the image covers the whole screen and overflows one axis: a
		// 640x480 image on a 1280x720 screen gives 2 and 1.5, so 2 is used and the image becomes
		// 1280x960.
		float scale_x=MainActivity.screenW/widht;
		float scale_y=MainActivity.screenH/height;
		if(scale_x>scale_y)
		{
			scale=scale_x;
		}else
		{
			scale=scale_y;
		}
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		Matrix mx=new Matrix();
		mx.postTranslate(0,0);
		mx.postScale(scale,scale,0,0);
		canvas.drawBitmap(bmp, mx, paint);
		
		paint.setColor(Color.WHITE);
		paint.setTextSize(paint.getTextSize()*1.5f*MainActivity.gameObjectAdaptScale);
		canvas.drawText("正在努力加载.......", MainActivity.screenW/2-paint.getTextSize()*5, MainActivity.screenH*8/10, paint);
		// Resetting keeps the enlarged text size and white colour from carrying into the next draw
		// on the shared paint, where the size would otherwise grow again each frame.
		paint.reset();
	}
	
}
