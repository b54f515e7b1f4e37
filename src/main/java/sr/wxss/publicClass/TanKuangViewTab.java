/*
 * Two-state tab image inside a popup panel: setTrue and setFalse swap the drawn bitmap,
 * setPosition centres it on a point, and the panel's slide shifts it through moveInY.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class TanKuangViewTab 
{
	public float weizhix_real,weizhiy_real;
	public float width,height;
	public float width_real,height_real;
	public float weizhix,weizhiy;
	
	public Bitmap bmp_false;
	public Bitmap bmp_true;
	
	public Bitmap bmp;
	
	public TanKuangView tanKuangView;
	

	public TanKuangViewTab(TanKuangView tanKuangView,Bitmap bmp_true,Bitmap bmp_false,boolean isTrue)
	{
		this.tanKuangView=tanKuangView;
		this.bmp_false=bmp_false;
		this.bmp_true=bmp_true;
		
		if(isTrue)
		{
			bmp=this.bmp_true;
		}else
		{
			bmp=this.bmp_false;
		}
		
		// The size comes from the false bitmap alone and is used for both states.
		width_real=this.bmp_false.getWidth();
		height_real=this.bmp_false.getHeight();
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
	}
	
	public void logic()
	{
		
	}
	
	/*
	 * 是否被 touch
	 */
	public boolean isBeTouched(float x,float y)
	{
		// The touch is mapped into the panel's unscaled layout by undoing the canvas scale about
		// the panel's top-left before the bounds test.
		float valueX=(x-tanKuangView.weizhix)/MainActivity.buttonAdaptScale;
		float valueY=(y-tanKuangView.weizhiy)/MainActivity.buttonAdaptScale;
		float temp_x=tanKuangView.weizhix+valueX;
		float temp_y=tanKuangView.weizhiy+valueY;
		if(temp_x>weizhix_real&&temp_x<weizhix_real+width_real&&temp_y>weizhiy_real-height_real&&temp_y<weizhiy_real+height_real)
		{
			return true;
		}
		return false;
	}

	public void setFalse() 
	{
		bmp=bmp_false;
	}
	public void setTrue() 
	{
		bmp=bmp_true;
	}


	public void setPosition(float x,float y)
	{
		// Stores the top-left so that the bitmap's centre lands on (x, y): a 60x40 tab at
		// (200,100) is drawn from (170,80).
		weizhix_real=x-width_real/2;
		weizhiy_real=y-height_real/2;
	}


	public void moveInY(float moveSpeed) 
	{
		weizhiy_real+=moveSpeed;
		
	}
}
