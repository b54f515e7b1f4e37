package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Lable of the popup, the picture above the body panel. Sizes are unscaled; the popup's canvas
 * scale maps them to the screen.
 */
public class TanKuangViewLable 
{
	public float weizhix,weizhiy;
	
	public float width,height;
	public TanKuangView tanKuangView;
	
	public Bitmap bmp_background;
	
	public TanKuangViewLable(TanKuangView tanKuangView,Bitmap bmp_background)
	{
		this.tanKuangView=tanKuangView;
		this.bmp_background=bmp_background;
		width=this.bmp_background.getWidth();
		height=this.bmp_background.getHeight();
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
	}
	
	public void logic()
	{
		//跟着弹窗移动
		upDataPosition();
	}
	
	public void upDataPosition()
	{
		//在弹窗宽度内居中，顶部与弹窗对齐
		weizhix=tanKuangView.weizhix+tanKuangView.width_real/2-width/2;
		weizhiy=tanKuangView.weizhiy;
	}
}
