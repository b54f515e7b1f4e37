/*
 * One row of a panel's list: it copies its background and the bought and used overlay bitmaps from
 * the list, stacks itself below the list's current last row, and draws its content items plus an
 * overlay chosen by currentState. The list moves rows with moveInY and checks taps with
 * isBeTouched, both in unscaled layout units.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;

public class TanKuangViewListElement 
{
	public static final int state_normal=0;
	public static final int state_yigoumai=1;
	public static final int state_yishiyong=2;
	public int currentState=state_normal;
	
	public Bitmap bmp_background;
	public float weizhix,weizhiy;
	public float width,height;
	public float width_real,height_real;
	
	public List<TanKuangViewListElementNeiRong> list_neirong=new ArrayList<TanKuangViewListElementNeiRong>();
	
	public float weizhiy_number,weizhix_number;
	
	public TanKuangViewList tanKuangViewList;
	
	//是否显示价格，不显示默认为 价格为 0
	public boolean isDisPlayNumber=false;
	//价格
	public int number=0;
	
	//已购买bg
	public Bitmap bmp_yigoumai;
	//已使用bg
	public Bitmap bmp_yishiyong;
	
	public int type;
	public TanKuangViewListElement(TanKuangViewList tanKuangViewList,int type)
	{
		
		this.tanKuangViewList=tanKuangViewList;
		this.type=type;//标记所属的 TabType
		//绝对位置
		if(this.tanKuangViewList.list_element.size()==0)
		{
			// The first row starts at the list's top; each later row starts at the previous row's
			// y plus its unscaled height. The constructor does not add itself, so the caller must
			// call addElement before building the next row, or both rows get the same y.
			weizhiy=this.tanKuangViewList.weizhiy;
		}else
		{
			weizhiy=this.tanKuangViewList.list_element.get(this.tanKuangViewList.list_element.size()-1).weizhiy
					+this.tanKuangViewList.list_element.get(this.tanKuangViewList.list_element.size()-1).height_real;
		}
		
		
		weizhix=this.tanKuangViewList.weizhix;
		// The list's bitmaps must be set before any row is built, because the size is read from
		// the background right away.
		bmp_background=this.tanKuangViewList.bmp_everyBackground;//图片都是TanKuangViwList送过来的
		bmp_yigoumai=this.tanKuangViewList.bmp_yigoumai;
		bmp_yishiyong=this.tanKuangViewList.bmp_yishiyong;
	
		// width and height are the scaled screen size; drawing and hit tests use width_real and
		// height_real because the panel's canvas scale already applies.
		width=bmp_background.getWidth()*MainActivity.buttonAdaptScale;
		height=bmp_background.getHeight()*MainActivity.buttonAdaptScale;
		
		width_real=bmp_background.getWidth();
		height_real=bmp_background.getHeight();
	}
	
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		for(int i=0;i<list_neirong.size();i++)
		{
			list_neirong.get(i).myDraw(canvas, paint);
		}
		

		//是否要蒙盖
		switch (currentState) 
		{
		// The overlay is drawn after the background and contents, so bought and used rows are
		// covered by their marker image.
		case state_normal:
			break;

		case state_yigoumai:
			{
				canvas.drawBitmap(bmp_yigoumai, weizhix,weizhiy, paint);
			}
			break;
		case state_yishiyong:
			{
				canvas.drawBitmap(bmp_yishiyong, weizhix,weizhiy, paint);
			}
			break;
		}
		
		
	}
	
	public void logic()
	{
		for(int i=0;i<list_neirong.size();i++)
		{
			list_neirong.get(i).logic();
		}
	}
	
	//检测是否 被touch
	public boolean isBeTouched(float x,float y)
	{
		//转换的绝对坐标是相对于 tankuangView的，但是这些list_rect_abs是相对于相对于游戏的所以又要转换
		//注意有放大尽量
		float valueX=(x-tanKuangViewList.tanKuangView.weizhix)/MainActivity.buttonAdaptScale;
		// Same inverse-scale mapping as the list, followed by a strict inside test against this
		// row's unscaled bounds.
		float valueY=(y-tanKuangViewList.tanKuangView.weizhiy)/MainActivity.buttonAdaptScale;
		float temp_x=tanKuangViewList.tanKuangView.weizhix+valueX;
		float temp_y=tanKuangViewList.tanKuangView.weizhiy+valueY;
		
		if(temp_x>weizhix&&temp_x<weizhix+width_real&&temp_y>weizhiy&&temp_y<weizhiy+height_real)
		{
			return true;
		}
		return false;
	}
	
	public void addElement(TanKuangViewListElementNeiRong element)
	{
		list_neirong.add(element);
	}

	public void moveInY(float moveSpeed) 
	{
		weizhiy+=moveSpeed;
		for(int i=0;i<list_neirong.size();i++)
		{
			list_neirong.get(i).moveInY(moveSpeed);
		}
	}
}
