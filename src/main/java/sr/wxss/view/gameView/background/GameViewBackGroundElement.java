/*
 * One background tile: it loads its image from the drawable ID at index id, scales it to fill the
 * screen height, and is drawn only while on screen and marked dead once it is far off the left
 * edge.
 */
package sr.wxss.view.gameView.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.tool.LoadImage;

public class GameViewBackGroundElement {
	public GameViewBackGround gameViewBackGround;
	public int id;//id
	public Bitmap bmp;//背景元素图片
	public boolean islive = true;//是否存活
	public boolean isAbleDraw = true;//是否允许绘制
	public float weizhix,weizhiy,width,height,adapScale;
	
	public GameViewBackGroundElement(GameViewBackGround gameViewBackGround,int id,int weizhix,int weizhiy){
		this.gameViewBackGround = gameViewBackGround;
		this.id = id;
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
		//加载图片
		bmp = LoadImage.getImageById(gameViewBackGround.gameView.mainSurfaceView.mainActivity,
				gameViewBackGround.int_background_res_ID[id]);
		adapScale = MainActivity.screenH/bmp.getHeight();
		width = bmp.getWidth()*adapScale;
		height = bmp.getHeight()*adapScale;
	}

	public void myDraw(Canvas c,Paint p){
		isAbleDraw = setAbleDraw();
		if(isAbleDraw){
			c.save();
			// Scaling about (weizhix, weizhiy) keeps the bitmap's top-left at that point while it
			// grows to width × height; save and restore keep the scale off later draws.
			c.scale(adapScale, adapScale, weizhix, weizhiy);
			c.drawBitmap(bmp, weizhix, weizhiy, p);
			c.restore();
		}
	}
	
	public void logic(){
		if(weizhix+(width*1.5f)<0)
			islive = false;
	}
	
	public boolean setAbleDraw(){
		if(weizhix+width<0||weizhix>MainActivity.screenW)
			return false;
		else
			return true;
	}
	
}
