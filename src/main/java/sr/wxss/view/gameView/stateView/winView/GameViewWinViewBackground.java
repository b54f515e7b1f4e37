/*
 * Sizes and places the victory panel, made of a title label chosen by the current scene and
 * checkpoint stacked above a content image. The total size is measured from the bitmaps and scaled
 * by the button adapt scale only to centre the panel on screen. Every part position is then kept
 * in unscaled units offset from that corner, because the owning view draws the panel under a
 * canvas scale pivoted at weizhix, weizhiy. The rating and reward parts read these fields to place
 * themselves, so this constructor must finish before they are built.
 */
package sr.wxss.view.gameView.stateView.winView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameViewWinViewBackground
{
	public GameView gameView;
	
	//实际尺寸
	public float width;//总宽，因为缩放，所以要乘缩放值
	public float height;
	public float weizhix;//总位置x，因为缩放，所以要加上按缩放值缩放后的差值
	public float weizhiy;
	
	//实际尺寸 ，不考虑缩放，直接从图片库读取的图片大小
	public float width_real;//宽
	public float height_real;
	
	//标签栏
	public Bitmap bmp_lable;
	public float width_lable,height_lable;//长，宽
	public float weizhix_lable,weizhiy_lable;//位置
	
	//内容栏
	public Bitmap bmp_neirong;
	public float width_neirong,height_neirong;//长，宽
	public float weizhix_neirong,weizhiy_neirong;//位置
	
	public GameViewWinViewBackground(GameView gameView)
	{
		this.gameView=gameView;
		
		//设置标签图片
		setLableBmp();
		
		//设置内容框图片
		bmp_neirong=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_winview_background);
		
		//记录图片宽高
		width_lable=bmp_lable.getWidth();
		height_lable=bmp_lable.getHeight();
		width_neirong=bmp_neirong.getWidth();
		height_neirong=bmp_neirong.getHeight();
		
		//设置图片总大小
		width_real=width_neirong;
		height_real=height_lable+height_neirong;
		
		//设置总大小
		width=width_real*MainActivity.buttonAdaptScale;
		height=height_real*MainActivity.buttonAdaptScale;
		
		//设置位置
		//总位置
		weizhix=MainActivity.screenW/2.0f-width/2;
		weizhiy=MainActivity.screenH/2.0f-height/2;
		
		//标签位置
		weizhix_lable=weizhix+width_real/2-width_lable/2;
		weizhiy_lable=weizhiy;
		
		//内容栏位置
		weizhix_neirong=weizhix+width_real/2-width_neirong/2;
		// The content sits directly below the label.
		weizhiy_neirong=weizhiy_lable+height_lable;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		//绘制标签
		canvas.drawBitmap(bmp_lable, weizhix_lable, weizhiy_lable, paint);
		//绘制内容栏
		canvas.drawBitmap(bmp_neirong, weizhix_neirong, weizhiy_neirong, paint);
	}
	
	public void logic()
	{
		
	}
	
	/**
	 * Label images are numbered in sequence across scenes, so scene 2 checkpoint 1 uses label 7,
	 * and the highest checkpoint of each scene uses its own named image. The cases cover
	 * checkpoints 1 to 7 for scene 1 and 1 to 6 for scenes 2 and 3. Any other pair leaves
	 * bmp_lable null, and the constructor's getWidth call then throws a NullPointerException.
	 */
	private void setLableBmp()
	{
		switch(MainActivity.sceneView_current)
		{
		case 1:
			switch(MainActivity.checkPoint_current)
			{
			case 1:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_1);
				break;
			case 2:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_2);
				break;
			case 3:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_3);
				break;
			case 4:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_4);
				break;
			case 5:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_5);
				break;
			case 6:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_6);
				break;
			case 7:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_shilianzhilu);
				break;
			}
			break;
		case 2:
			switch(MainActivity.checkPoint_current)
			{
			case 1:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_7);
				break;
			case 2:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_8);
				break;
			case 3:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_9);
				break;
			case 4:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_10);
				break;
			case 5:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_11);
				break;
			case 6:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_shilianshan);
				break;
			}
			break;
		case 3:
			switch(MainActivity.checkPoint_current)
			{
			case 1:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_12);
				break;
			case 2:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_13);
				break;
			case 3:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_14);
				break;
			case 4:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_15);
				break;
			case 5:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_16);
				break;
			case 6:
				bmp_lable=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_shiliandongxue);
				break;
			}
			break;
		}
	}
}
