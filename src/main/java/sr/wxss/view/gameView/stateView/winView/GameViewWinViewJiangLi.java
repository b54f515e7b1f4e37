/*
 * Sets the gold reward for the current scene and checkpoint, adds it to the saved player total as
 * soon as it is constructed, and draws the amount on the panel. Its text position comes from the
 * background's content box, so the background must already exist.
 */
package sr.wxss.view.gameView.stateView.winView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.tool.MathCustom;

public class GameViewWinViewJiangLi
{
	public GameViewWinView winView;
	
	public int[] int_shuzi={};//数字数组
	public int goldNumber=0;//奖励金币数量
	public float weizhix_start,weizhiy_start;//起始绘制位置
	
	public GameViewWinViewJiangLi(GameViewWinView winView)
	{
		this.winView=winView;
		
		// The text is anchored at 9.6/16.6 of the content width and 9.2/11 of its height, in
		// unscaled units like the rest of the panel.
		weizhix_start=this.winView.backGround.weizhix_neirong+this.winView.backGround.width_neirong*9.6f/16.6f;
		weizhiy_start=this.winView.backGround.weizhiy_neirong+this.winView.backGround.height_neirong*9.2f/11;
		
		setGoldNumber();//设置奖励金币数量
		
		int_shuzi=MathCustom.splitNumer(goldNumber+"");//分割数字
		//更新玩家金币数
		upDataPlayerGold();
	}
	
	/**
	 * Reads the saved total, adds the reward and writes it back with a synchronous commit. For
	 * example, a stored 200 plus a 1500 reward becomes 1700. Each construction adds the reward
	 * once.
	 */
	public void upDataPlayerGold()
	{
		MainActivity.editor.putInt("playerGoldCount", MainActivity.preferences.getInt("playerGoldCount", 0)+goldNumber);
		MainActivity.editor.commit();
	}
	
	/**
	 * Any scene and checkpoint pair not listed keeps goldNumber at 0, so nothing is added to the
	 * total.
	 */
	public void setGoldNumber()
	{
		switch(MainActivity.sceneView_current)
		{
		case 1:
			switch(MainActivity.checkPoint_current)
			{
			case 1:
				goldNumber=0;
				break;
			case 2:
				goldNumber=50;
				break;
			case 3:
				goldNumber=100;
				break;
			case 4:
				goldNumber=150;
				break;
			case 5:
				goldNumber=180;
				break;
			case 6:
				goldNumber=220;
				break;
			case 7:
				goldNumber=500;
				break;
			}
			break;
		case 2:
			switch(MainActivity.checkPoint_current)
			{
			case 1:
				goldNumber=200;
				break;
			case 2:
				goldNumber=220;
				break;
			case 3:
				goldNumber=240;
				break;
			case 4:
				goldNumber=250;
				break;
			case 5:
				goldNumber=300;
				break;
			case 6:
				goldNumber=1000;
				break;
			case 7:
				goldNumber=0;
				break;
			}
			break;
		case 3:
			switch(MainActivity.checkPoint_current)
			{
			case 1:
				goldNumber=320;
				break;
			case 2:
				goldNumber=360;
				break;
			case 3:
				goldNumber=400;
				break;
			case 4:
				goldNumber=450;
				break;
			case 5:
				goldNumber=500;
				break;
			case 6:
				goldNumber=1500;
				break;
			case 7:
				goldNumber=0;
				break;
			}
			break;
		}
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		//绘制奖励金币数
		paint.reset();
		paint.setTextSize(paint.getTextSize()*2);
		paint.setColor(Color.WHITE);
		canvas.drawText(goldNumber+"", weizhix_start, weizhiy_start, paint);
		paint.reset();
	}
	
	public void logic()
	{
		
	}
}
