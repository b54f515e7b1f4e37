/*
 * Full-screen pause image, decoded once from resources and drawn from the top-left corner each
 * frame.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;

public class PauseView 
{
	Bitmap bmp;
	public float widht,height;
	public float weizhix,weizhiy;
	public float scale;
	public MainActivity mainActivity;
	public PauseView(MainActivity mainActivity)
	{
		this.mainActivity=mainActivity;
		bmp=BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.touch_go_on);
		widht=bmp.getWidth();
		height=bmp.getHeight();
		weizhix=MainActivity.screenW/2-widht/2;
		weizhiy=MainActivity.screenH/2-height/2;
		
		// Uses the larger screen-to-image ratio so the image fills the screen and is cropped on
		// the other axis.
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
		canvas.save();
		Matrix mx=new Matrix();
		mx.postTranslate(0,0);
		mx.postScale(scale,scale,0,0);
		canvas.drawBitmap(bmp, mx, paint);
		canvas.restore();
		
	}
}
