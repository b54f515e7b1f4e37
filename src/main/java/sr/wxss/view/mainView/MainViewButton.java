/*
 * A menu button: a background bitmap with a label centered on it, placed by its type and sized by
 * MainActivity.buttonAdaptScale. startAnim enlarges it at once. Each logic() call then shrinks it
 * back, and on the tick it returns to normal size isAnimaFinish is true, which is the signal its
 * owner acts on. The hit test uses the scaled box and ignores the press animation.
 */
package sr.wxss.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class MainViewButton {
	public Bitmap bmp_background;
	public Bitmap bmp_wenzi;
    
	public float weizhix_background;
	public float weizhiy_background;
	/**
	 * Box size after buttonAdaptScale: what is seen on screen and what isBeTouched tests.
	 */
	public float width_background;
	public float height_background;
	/**
	 * Unscaled bitmap size, used to center the label inside the inner scaled canvas in myDraw.
	 */
	public float width_background_real;
	public float height_background_real;
	public float width_wenzi;
	public float height_wenzi;

	public int button_type = 0;
	public static final int button_type_kaiShi = 1;
	public static final int button_type_xuanXiang = 2;
	public static final int button_type_tuichu = 3;
	public static final int button_type_yinyue = 4;
	public static final int button_type_bangzhu = 5;
	public static final int button_type_guanyu = 6;
	public static final int button_type_gengduoyouxi = 7;

	public float minScaleValue = 1.0f;
	public float maxScaleValue = 1.5f;
	public float scaleSpeed = 0.2f;
	public float scalseCurrent =1.0f;
	
	public boolean isAnimaFinish = false;

	public MainViewButton(Bitmap bmp_bg, Bitmap bmp_wenzi, int button_type) {
        this.bmp_background = bmp_bg;
        this.bmp_wenzi = bmp_wenzi;
		this.button_type = button_type;
		this.width_background_real = this.bmp_background.getWidth();
		this.height_background_real = this.bmp_background.getHeight();
		this.width_background = this.bmp_background.getWidth() * MainActivity.buttonAdaptScale;
		this.height_background = this.bmp_background.getHeight() * MainActivity.buttonAdaptScale;
		this.width_wenzi = this.bmp_wenzi.getWidth();
		this.height_wenzi = this.bmp_wenzi.getHeight();
		switch (button_type) {
		case button_type_kaiShi:
			this.weizhix_background = MainActivity.screenW / 2 - width_background / 2;
			this.weizhiy_background = MainActivity.screenH / 2;
			break;
		case button_type_xuanXiang:
			this.weizhix_background = MainActivity.screenW / 2 - width_background / 2;
			// The three main buttons stack down from the screen center, each 1.5 heights below the
			// last, leaving half a height between them.
			this.weizhiy_background = MainActivity.screenH / 2 + height_background * 1.5f;
			break;
		case button_type_tuichu:
			this.weizhix_background = MainActivity.screenW / 2 - width_background / 2;
			this.weizhiy_background = MainActivity.screenH / 2 + height_background * 3f;
			break;
		case button_type_yinyue:
		    this.weizhix_background = MainActivity.screenW / 2 - width_background / 2;
		    // The panel buttons start below the bottom edge, 1.2 heights apart, and come into view
		    // only when MainViewOperaction slides them up with the panel.
		    this.weizhiy_background = MainActivity.screenH +  height_background * 0.5f;
		    break;
		case button_type_bangzhu:
		    this.weizhix_background = MainActivity.screenW / 2 - width_background / 2;
		    this.weizhiy_background = MainActivity.screenH +  height_background * 1.7f;
		    break;
		case button_type_guanyu:
		    this.weizhix_background = MainActivity.screenW / 2 - width_background / 2;
		    this.weizhiy_background = MainActivity.screenH +  height_background * 2.9f;
		    break;
		case button_type_gengduoyouxi:
		    this.weizhix_background = MainActivity.screenW / 2 - width_background / 2;
		    this.weizhiy_background = MainActivity.screenH + height_background * 4.1f;
		    break;
		}

	}
   
	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.save();
		// The outer scale is the press animation about the box center. The inner scale about the
		// top-left corner stretches the unscaled bitmap to the box; for example, a 200-pixel
		// bitmap at buttonAdaptScale 1.5 fills the 300-pixel box.
		canvas.scale(scalseCurrent, scalseCurrent,weizhix_background+width_background/2, weizhiy_background+height_background/2);
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix_background, weizhiy_background);
		
   		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.drawBitmap(bmp_wenzi, weizhix_background + width_background_real / 2 - width_wenzi / 2, weizhiy_background + height_background_real
				/ 2 - height_wenzi / 2, paint);
	    canvas.restore();
	    canvas.restore();
	}
	 
	public void logic()
	{
		// Cleared at the start of every call, so the flag is true for exactly one tick.
		isAnimaFinish = false;
		// shrink back from the press scale; finished once the minimum is reached
		if(scalseCurrent>minScaleValue){
			// From 1.5 with step 0.2 the scale goes 1.5, 1.3, 1.1; the next step would pass 1.0,
			// so on the third call it is clamped to 1.0 and the flag is set.
			if(scalseCurrent-scaleSpeed<minScaleValue){
				scalseCurrent = minScaleValue;
				isAnimaFinish = true;
			}else{
				scalseCurrent -= scaleSpeed;
			}
		}
	}
	
	public boolean isBeTouched(float x, float y)
	{
		// Edges are excluded, so a touch exactly on the border misses.
		if ((x > weizhix_background && x < weizhix_background + width_background)
				& (y > weizhiy_background && y < weizhiy_background + height_background)) {
			return true;
		}
		else return false;
	}
	
	public void startAnim(){
		scalseCurrent = maxScaleValue;
	}
}
