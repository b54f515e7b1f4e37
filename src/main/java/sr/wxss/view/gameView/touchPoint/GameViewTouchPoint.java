/*
 * Draws a marker bitmap centred on a touch point and shrinks it each logic tick from
 * buttonAdaptScale down to zero. At zero it clears isLive so its owner can remove it. The bitmap
 * is placed by its unscaled size, and the canvas is scaled about the bitmap's centre, so the
 * marker stays centred while it shrinks.
 */
package sr.wxss.view.gameView.touchPoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;

public class GameViewTouchPoint {
	
	public GameView gameView;
	
	public boolean isLive;
	
	public Bitmap bmp;
	
	public float width;
	public float height;
	
	public float width_real;
	public float height_real;
	
	public float weizhix;
	public float weizhiy;
	
	public float scaleSpeed;
	public float scaleValue;
	
	public GameViewTouchPoint(GameView gameView,Bitmap bmp_touchpoint,float centerPointx,float centerPointy){
		this.isLive=true;
		this.scaleValue=MainActivity.buttonAdaptScale;
		// One tenth of the starting scale is taken off each tick, so the marker vanishes in about
		// ten ticks whatever the adapt scale is.
		this.scaleSpeed=this.scaleValue/10f;
		this.gameView=gameView;
		this.bmp=bmp_touchpoint;
		
		this.width_real=this.bmp.getWidth();
		this.height_real=this.bmp.getHeight();
		this.width=MainActivity.buttonAdaptScale*this.width_real;
		this.height=MainActivity.buttonAdaptScale*this.height_real;
		
		weizhix=centerPointx-this.width_real/2f;
		weizhiy=centerPointy-this.height_real/2f;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		canvas.save();
		canvas.scale(this.scaleValue, this.scaleValue, this.weizhix+this.width_real/2f, this.weizhiy+this.height_real/2f);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
	}
	
	public void logic(){
		// The scale is clamped to zero instead of going negative. For example, with scale 1.0 and
		// speed 0.1, the check reaches zero or below around the tenth tick and the point dies.
		if(this.scaleValue-this.scaleSpeed<=0)
		{
			this.scaleValue=0;
			this.isLive=false;
			return;
		}
		
		this.scaleValue-=this.scaleSpeed;
	}

}
