/*
 * Shows the return-to-menu confirmation dialog. A background is centred on screen, and the yes and
 * no images are drawn centred at one quarter and three quarters of its width, 3/5 of the way down.
 * Everything is scaled by gameObjectAdaptScale about the dialog's centre. A touch decides by
 * screen half alone.
 */
package sr.wxss.view.gameView.stateView.pause;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.gameView.GameView;

public class GameViewFanHuiXunWen {
	GameView gameView;
	
	Bitmap bmp_bg;
	Bitmap bmp_yes;
	Bitmap bmp_no;
	
	public float width_bg;
	public float height_bg;
	public float weizhix_bg;
	public float weizhiy_bg;
	public float width_button;
	public float height_button;
	
	public GameViewFanHuiXunWen(GameView gameView){
		this.gameView = gameView;
		bmp_bg = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_fanhuixunwen_background);
		bmp_yes = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_fanhuixunwen_yes);
		bmp_no = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_fanhuixunwen_no);
		
		width_bg = bmp_bg.getWidth();
		height_bg = bmp_bg.getHeight();
		// Centred using the unscaled size; because myDraw scales about this same centre, the
		// dialog stays centred at any scale.
		weizhix_bg = MainActivity.screenW/2f-width_bg/2;
		weizhiy_bg = MainActivity.screenH/2f-height_bg/2;
		
		// Only the yes image's size is measured, and both buttons are centred with it.
		width_button = bmp_yes.getWidth();
		height_button = bmp_yes.getHeight();
	}
	
	public void myDraw(Canvas canvas, Paint paint){
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_bg+width_bg/2, weizhiy_bg+height_bg/2);
		
		canvas.drawBitmap(bmp_bg, weizhix_bg, weizhiy_bg, paint);
		// Yes is centred at a quarter of the width: with a 400-wide background and an 80-wide
		// button it sits 100 - 40 = 60 in from the left edge.
		canvas.drawBitmap(bmp_yes, weizhix_bg+width_bg/4-width_button/2, weizhiy_bg+height_bg*3/5, paint);
		canvas.drawBitmap(bmp_no, weizhix_bg+width_bg*3/4-width_button/2, weizhiy_bg+height_bg*3/5, paint);
		
		canvas.restore();
	}
	
	public void onTouchEvent(MotionEvent event){
		float ux = event.getX();
		// Reacts on press rather than release, and uses the raw screen x with no scale mapping,
		// because only the side of the screen matters.
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			// Any press decides, with no button bounds tested. Pressing the right half returns to
			// the pause state; pressing the left half goes to the main menu.
			if( ux > MainActivity.screenW/2f ){
				gameView.currentState = GameView.STATE_PAUSE;
			}else{
				gameView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
			}
			break;
		}
	}

}
