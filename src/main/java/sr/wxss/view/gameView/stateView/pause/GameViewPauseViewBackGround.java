/*
 * Holds the pause menu's background and title image. The constructor works out where the scaled
 * panel must sit to be centred on screen. myDraw then draws both images in unscaled units, relying
 * on the caller to scale the canvas about (weizhix, weizhiy).
 */
package sr.wxss.view.gameView.stateView.pause;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class GameViewPauseViewBackGround {
	public GameViewPauseView pauseView;
	
	public float width;
	public float height;
	public float width_real;
	public float height_real;
	public Bitmap bmp_wenzi;
	public Bitmap bmp_background;
	public float weizhix;
	public float weizhiy;
	public GameViewPauseViewBackGround(GameViewPauseView pauseView){
		this.pauseView = pauseView;
		bmp_background = LoadImage.getImageById(this.pauseView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_pauseview_background);
		bmp_wenzi = LoadImage.getImageById(this.pauseView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_pauseview_lable);
		
		width_real = bmp_background.getWidth();
		height_real = bmp_background.getHeight();
		// width and height are the on-screen sizes, used only for centring. The menu's layout uses
		// width_real and height_real. For example, a 400-wide image at scale 1.5 on an 800-wide
		// screen gives width 600 and weizhix 100, so the scaled panel spans 100 to 700.
		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
		weizhix = MainActivity.screenW/2f - width/2;
		weizhiy = MainActivity.screenH/2f - height/2;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		// Centres the title horizontally on the panel's top edge, using the unscaled width so it
		// lines up once the caller's scale is applied.
		canvas.drawBitmap(bmp_wenzi, weizhix + width_real/2 - bmp_wenzi.getWidth()/2, weizhiy, paint);
	}
	
}
