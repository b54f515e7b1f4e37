package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One picture inside a list row. Pictures go left to right in the order they are made (each is
 * made before the row adds it), centred in the row's height. Positions are unscaled.
 */
public class TanKuangViewListElementNeiRong 
{
	public Bitmap bmp;
	public TanKuangViewListElement element;
	
	public float weizhix,weizhiy;
	public float width_real,height_real;
	
	public TanKuangViewListElementNeiRong(Bitmap bmp,TanKuangViewListElement element)
	{
		this.bmp=bmp;
		this.element=element;
		width_real=this.bmp.getWidth();
		height_real=this.bmp.getHeight();
		
		//间距：行高的十分之一
		float jianju=this.element.height_real/10;
		int index=this.element.list_neirong.size();
		if(index==0)
		{
			weizhix=this.element.weizhix+jianju;
		}else
		{
			TanKuangViewListElementNeiRong last=this.element.list_neirong.get(index-1);
			weizhix=last.weizhix+last.width_real+jianju;
		}
		weizhiy=this.element.weizhiy+this.element.height_real/2-height_real/2;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}
	
	public void logic()
	{
		
	}
	
	public void moveInY(float moveSpeed)
	{
		weizhiy+=moveSpeed;
	}
}
