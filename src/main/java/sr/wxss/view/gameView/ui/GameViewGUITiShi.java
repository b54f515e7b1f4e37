/*
 * Blinking arrow hint: logic toggles visibility every fourth tick for 30 ticks, then keeps it
 * visible and slides it right 50 px per tick. It clears islive once x passes screenW.
 */
package sr.wxss.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameViewGUITiShi
{
	public GameView gameView;
	
	public boolean isAbleDraw = true;
	
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;
	public int freezenRate = 3;
	public int freezenRateMax = 3;
	
	public boolean islive = true;
	
	public int lifeSpan = 30;
	
	public float moveSpeed = 50f;
	
	public Bitmap bmp_tu;
	
	public GameViewGUITiShi(GameView gameView)
	{
		this.gameView = gameView;
		
		bmp_tu = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_tishi_jiantou);
		width = bmp_tu.getWidth();
		height = bmp_tu.getHeight();
		weizhix = MainActivity.screenW/2f-width/2;
		weizhiy = MainActivity.screenH/5f-height/2;
	}
	
	public void myDraw(Canvas canvas, Paint p)
	{
		if(isAbleDraw)
		{
			canvas.save();
			// Scales about the arrow's own centre, so it grows in place around a point a fifth of
			// the way down the screen.
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width/2, weizhiy + height/2);
			canvas.drawBitmap(bmp_tu, weizhix, weizhiy, p);
			canvas.restore();
		}
	}
	
	public void logic()
	{
		// freezenRate counts 3, 2, 1, 0 before the toggle resets it, so each visible or hidden
		// phase lasts four ticks.
		if(freezenRate==0)
		{
			freezenRate=this.freezenRateMax;
			isAbleDraw=!isAbleDraw;
		}
		else
		{
			freezenRate--;
		}
		
		lifeSpan--;
		if(lifeSpan<=0)
		{
			weizhix+=moveSpeed;
			isAbleDraw = true;
		}
		if(weizhix>MainActivity.screenW)
		{
			islive=false;
		}
	}
}
