/*
 * Vertically scrolling column of rows clipped to a fixed rectangle; the owning panel drives logic
 * and drawing and passes slide and drag offsets to moveInY, which moves every row by the same
 * clamped amount.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;

public class TanKuangViewList 
{
	
	public float width,heigth;
	//绝对位置
	public float weizhix_clipRect,weizhiy_clipRect;
	public List<TanKuangViewListElement> list_element=new ArrayList<TanKuangViewListElement>();
	public TanKuangView tanKuangView;
	public Bitmap bmp_yigoumai;
	public Bitmap bmp_yishiyong;
	public Bitmap bmp_everyBackground;
	
	//绝对位置
	public float weizhix,weizhiy;
	
	public TanKuangViewList(TanKuangView tanKuangView)
	{
		this.tanKuangView=tanKuangView;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.save();
		canvas.clipRect(weizhix_clipRect, weizhiy_clipRect, weizhix_clipRect+width, weizhiy_clipRect+heigth);
		for(int i=0;i<list_element.size();i++)
		{
			list_element.get(i).myDraw(canvas, paint);
		}
		canvas.restore();
	}
	
	
	public void logic()
	{
		for(int i=0;i<list_element.size();i++)
		{
			list_element.get(i).logic();
		}
	}
	
	public void addElement(TanKuangViewListElement element)
	{
		list_element.add(element);
	}
	
	//移动的距离
	public void moveInY(float y)
	{
		//移动之后都还得大于 tankuang与加载控件的交点
		if(list_element.size()>0)//在一开始加载的时候可能没有element
		{
			// Clamp so the top never drops below the clip top and the bottom, taken as the first
			// row's height times the row count, never rises above the clip bottom: with the clip
			// at 100, height 300 and five 80-high rows starting at 100, a move of -200 becomes
			// -100.
			if(weizhiy+y>weizhiy_clipRect)
			{
				y=weizhiy_clipRect-weizhiy;
			}else if(weizhiy+list_element.get(0).height_real*list_element.size()+y<weizhiy_clipRect+heigth)
			{
				y=weizhiy_clipRect+heigth-(weizhiy+list_element.get(0).height_real*list_element.size());
			}
		}
		
		weizhiy+=y;
		for(int i=0;i<list_element.size();i++)
		{
			list_element.get(i).moveInY(y);
		}
	}
	
	/*
	 * 检测 list 有没有被 点中
	 */
	public boolean isBeTouched(float x,float y)
	{
		//转换的绝对坐标是相对于 tankuangView的，但是这些list_rect_abs是相对于相对于游戏的所以又要转换
		//注意有放大尽量
		float valueX=(x-tanKuangView.weizhix)/MainActivity.buttonAdaptScale;
		float valueY=(y-tanKuangView.weizhiy)/MainActivity.buttonAdaptScale;
		float temp_x=tanKuangView.weizhix+valueX;
		float temp_y=tanKuangView.weizhiy+valueY;
		
		if(temp_x>weizhix_clipRect&&temp_x<weizhix_clipRect+width&&temp_y>weizhiy_clipRect&&temp_y<weizhiy_clipRect+heigth)
		{
			return true;
		}
		return false;
	}
}
