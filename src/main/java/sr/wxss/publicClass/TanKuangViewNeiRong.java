/*
 * Content background of a popup panel, repositioned on each logic() call to sit just below the
 * label.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class TanKuangViewNeiRong 
{
	public float weizhix,weizhiy;
	
	public float width,height;
	public float width_real,height_real;
	public TanKuangView tanKuangView;
	
	public Bitmap bmp_background;
	
	public TanKuangViewNeiRong(TanKuangView tanKuangView,Bitmap bmp_background)
	{
		this.tanKuangView=tanKuangView;
		this.bmp_background=bmp_background;
		width_real=this.bmp_background.getWidth();
		height_real=this.bmp_background.getHeight();
		width=width_real*MainActivity.buttonAdaptScale;
		height=height_real*MainActivity.buttonAdaptScale;
	}
	
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
	}
	
	public void logic()
	{
		upDataPosition();
	}
	
	public void upDataPosition()
	{
		// Centres horizontally in the panel's unscaled width; because init copies this width_real
		// into the panel, x ends up equal to the panel's x.
		weizhix=tanKuangView.weizhix+tanKuangView.width_real/2-width_real/2;
		weizhiy=tanKuangView.weizhiy+tanKuangView.lable.height;
	}
}
