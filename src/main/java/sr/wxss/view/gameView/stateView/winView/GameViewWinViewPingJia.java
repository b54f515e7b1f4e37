/*
 * Loads one of three rating images for a level constant and centres it at a fixed point of the
 * content box, at 14/16.6 of its width and 2.8/11 of its height, in the same unscaled units as the
 * background.
 */
package sr.wxss.view.gameView.stateView.winView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class GameViewWinViewPingJia
{
	//评价主要参数
	public static final int pingjia_liang=1;
	public static final int pingjia_jue=2;
	public static final int pingjia_shen=3;
	
	public GameViewWinView winView;//窗口对象
	public Bitmap bmp_pingjia;//评价图
	public float width_pingjia,height_pingjia;//图片宽高
	public float weizhix_pingjia,weizhiy_pingjia;//图片位置
	
	public GameViewWinViewPingJia(GameViewWinView winView,int pinjiaLevel)
	{
		this.winView=winView;
		
		//读入评价图片
		switch(pinjiaLevel)
		{
		case pingjia_liang:
			bmp_pingjia=LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_winview_pingjia_liang);
			break;
		case pingjia_jue:
			bmp_pingjia=LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_winview_pingjia_jue);
			break;
		case pingjia_shen:
			bmp_pingjia=LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_winview_pingjia_shen);
			break;
		}
		
		//读入评价信息
		width_pingjia=bmp_pingjia.getWidth();
		height_pingjia=bmp_pingjia.getHeight();
		// Subtracting half the bitmap's size turns the target centre point into the top-left
		// corner that drawBitmap expects.
		weizhix_pingjia=this.winView.backGround.weizhix_neirong+this.winView.backGround.width_neirong*14/16.6f-width_pingjia/2;
		weizhiy_pingjia=this.winView.backGround.weizhiy_neirong+this.winView.backGround.height_neirong*2.8f/11-height_pingjia/2;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		//绘制评价图片
		canvas.drawBitmap(bmp_pingjia, weizhix_pingjia,weizhiy_pingjia, paint);
	}
	
	public void logic()
	{
		
	}
}
