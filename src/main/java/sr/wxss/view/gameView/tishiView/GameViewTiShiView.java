/*
 * Shows a text tip on a bar that slides down from above the screen and stops at the top edge. It
 * marks itself dead through islive after 50 logic calls, and myDraw renders the bar and text
 * scaled by MainActivity.gameObjectAdaptScale.
 */
package sr.wxss.view.gameView.tishiView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameViewTiShiView {

	public GameView gameView;
	public Bitmap bmp_background;
	public float width_bg,height_bg,weizhix_bg,weizhiy_bg;
	public String neirong;
	public int lifeSpan  = 50;
	public boolean islive = true;
	public float moveSpeed = 10*MainActivity.gameObjectAdaptScale*1.5f;
	public float weizhix_wenzi,weizhiy_wenzi;
	
	public GameViewTiShiView(GameView gameView,String neirong) {
		this.gameView = gameView;
		this.neirong = neirong;
		//加载背景
		bmp_background = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gemview_ui_tishiview);
		width_bg = bmp_background.getWidth();
		height_bg = bmp_background.getHeight();
		//x居中
		weizhix_bg = MainActivity.screenW/2.0f-width_bg/2.0f;
		// The bar starts fully above the screen, one scaled bar height up.
		weizhiy_bg = -height_bg*MainActivity.gameObjectAdaptScale;
		weizhiy_wenzi = weizhiy_bg+height_bg*0.4f;
		weizhix_wenzi = weizhix_bg+width_bg*0.2f;
	}
	
	public void myDraw(Canvas canvas, Paint paint) {
		//画出来背景
		// The HUD's fade alpha is kept across the reset, for this tip and what is drawn after it.
		int alpha = paint.getAlpha();
		// reset also restores the default text size, so the 1.5x below applies to that default and
		// does not compound from call to call.
		paint.reset();
		//字体大小
		paint.setTextSize(paint.getTextSize()*1.5f);
		paint.setColor(Color.WHITE);
		paint.setAlpha(alpha);
		canvas.save();
		//缩放需要中心点
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_bg+width_bg/2.0f,weizhiy_bg);
		canvas.drawBitmap(bmp_background, weizhix_bg, weizhiy_bg, paint);
		canvas.drawText(neirong, weizhix_wenzi, weizhiy_wenzi, paint);
		canvas.restore();
	}
	
	public void logic() {
		//移动,如果超过了上边缘,就不往下移动了
		if(weizhiy_bg+moveSpeed>0){
			weizhiy_bg = 0;
		}
		else{
			weizhiy_bg = weizhiy_bg + moveSpeed;
		}
		weizhiy_wenzi = weizhiy_bg+height_bg*0.4f;
		lifeSpan --;
		if(lifeSpan<=0){
			islive = false;
		}
	}
}
