/*
 * Shows the player's gold as a row of digit bitmaps next to the gold button at the bottom of the
 * screen. logic turns playerGoldCount into digits each tick, and myDraw paints one bitmap per
 * digit.
 */
package sr.wxss.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.tool.MathCustom;

public class GameViewGUIJinBiShuiZi
{
	public GameViewGUI gui;
	
	/**
	 * Each bitmap's index equals the digit it shows, so myDraw can index bmp_jinbi directly with
	 * the digit values.
	 */
	public int[] int_jinbi = 
	{
			R.drawable.gameview_ui_jinbi_00,
			R.drawable.gameview_ui_jinbi_01,
			R.drawable.gameview_ui_jinbi_02,
			R.drawable.gameview_ui_jinbi_03,
			R.drawable.gameview_ui_jinbi_04,
			R.drawable.gameview_ui_jinbi_05,
			R.drawable.gameview_ui_jinbi_06,
			R.drawable.gameview_ui_jinbi_07,
			R.drawable.gameview_ui_jinbi_08,
			R.drawable.gameview_ui_jinbi_09,


			
	};
	public Bitmap[] bmp_jinbi = new Bitmap[int_jinbi.length];
	public int[] int_everyNumber = MathCustom.splitNumer("0");
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;
	
	public GameViewGUIJinBiShuiZi(GameViewGUI gui)
	{
		this.gui=gui;
		for(int i=0;i<int_jinbi.length;i++)
		{
			bmp_jinbi[i] = LoadImage.getImageById(this.gui.gameView.mainSurfaceView.mainActivity, int_jinbi[i]);
		}
		this.width =bmp_jinbi[0].getWidth() ;
		this.height =bmp_jinbi[0].getHeight() ;
		
		
		// The gold button must already exist on gui before this constructor runs; the digits start
		// at its right edge and sit flush with the screen bottom.
		weizhix = gui.button_jinbi.weizhix+gui.button_jinbi.width  ;
		weizhiy = MainActivity.screenH-height;
	}
	
	public void myDraw(Canvas canvas,Paint p)
	{
		
		for(int i = 0;i<int_everyNumber.length;i++)
		{
			canvas.save();
			// Every digit is scaled about the first digit's bottom-centre, so the whole row grows
			// from that point and the spacing scales with it.
			canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix+width/2, weizhiy+height);
			// Digits step by three fifths of a bitmap's width, so they overlap: with width 40 the
			// step is 24 px.
			canvas.drawBitmap(bmp_jinbi[int_everyNumber[i]], weizhix+i*width*3f/5, weizhiy, p);
			canvas.restore();
		}
	}
	public void logic()
	{
		try
		{
			// If converting or splitting throws, the stack trace is printed and the previous
			// digits stay on screen.
			int_everyNumber=MathCustom.splitNumer(gui.gameView.player.playerGoldCount+"");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}
	
}
