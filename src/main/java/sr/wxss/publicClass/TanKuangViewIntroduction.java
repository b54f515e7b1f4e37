/*
 * Draws an intro panel with a title image, an icon and a wrapped text block into the popup's
 * canvas. Title and text are placed by a centre-line x and a top y, and the icon by its centre
 * point. The constructor sets only the popup and type, so bmp_lable, bmp_logo, text_shuoMing, the
 * sizes and setPosition must all be set before myDraw runs.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.wxss.tool.DrawCustom;

/**
 * 说明框：标题图、图标、说明文字。子类在 super() 之后载入图片、设置尺寸，再调用 setPosition。
 * x 都是中线，坐标不放大（弹窗的 canvas 已经放大）。
 */
public class TanKuangViewIntroduction 
{
	public TanKuangView tanKuangView;
	
	public Bitmap bmp_lable;
	public Bitmap bmp_logo;
	public String text_shuoMing;
	
	public float widht_logo,height_logo;
	public float width_lable,height_lable;
	public float width_text;
	
	public int type;
	
	//标题：中线x，顶部y
	public float weizhix_lable,weizhiy_lable;
	//图标：中心点
	public float weizhix_logo,weizhiy_logo;
	//文字：中线x，顶部y
	public float weizhix_text,weizhiy_text;
	
	public TanKuangViewIntroduction(TanKuangView tanKuangView,int type)
	{
		this.tanKuangView=tanKuangView;
		this.type=type;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		// Subtracting half of width_lable turns the stored centre-line x into the left edge that
		// drawBitmap needs.
		canvas.drawBitmap(bmp_lable, weizhix_lable-width_lable/2, weizhiy_lable, paint);
		// The icon is centred on both axes, so half of widht_logo and half of height_logo are
		// taken off its centre point.
		canvas.drawBitmap(bmp_logo, weizhix_logo-widht_logo/2, weizhiy_logo-height_logo/2, paint);
		// The text is drawn at size 20 and wrapped to width_text, starting from the left edge of
		// its centred column.
		DrawCustom.drawText(text_shuoMing, 20, weizhix_text-width_text/2, weizhiy_text, (int)width_text, canvas);
	}
	
	public void logic()
	{
		
	}
	
	public void onTouchEvent(MotionEvent event)
	{
		
	}
	
	public void setPosition(float weizhix_lable,float weizhiy_lable,float weizhix_logo,float weizhiy_logo,float weizhix_text,float weizhiy_text)
	{
		this.weizhix_lable=weizhix_lable;
		this.weizhiy_lable=weizhiy_lable;
		this.weizhix_logo=weizhix_logo;
		this.weizhiy_logo=weizhiy_logo;
		this.weizhix_text=weizhix_text;
		this.weizhiy_text=weizhiy_text;
	}
}
