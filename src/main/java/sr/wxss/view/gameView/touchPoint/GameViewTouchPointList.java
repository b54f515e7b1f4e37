/*
 * Keeps the live touch markers and drives their per-tick shrink and their drawing. addPoint
 * creates one marker per call, and all markers share a bitmap loaded once in the constructor. Dead
 * markers are gathered during the logic pass and removed after it.
 */
package sr.wxss.view.gameView.touchPoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameViewTouchPointList {
	
	public GameView gameView;
	public List<GameViewTouchPoint> list_touchePoint=new ArrayList<GameViewTouchPoint>();
	public List<GameViewTouchPoint> list_dete_touchPoint=new ArrayList<GameViewTouchPoint>();
	
	public Bitmap bmp;
	
	public GameViewTouchPointList(GameView gameView){
		this.gameView=gameView;
		bmp=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_touchpoint);
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		for(int i=0;i<list_touchePoint.size();i++)
		{
			list_touchePoint.get(i).myDraw(canvas, paint);
		}
	}
	
	public void logic(){
		for(int i=0;i<list_touchePoint.size();i++)
		{
			list_touchePoint.get(i).logic();
			
			// Dead points are only collected here, because removing inside the index loop would
			// shift later entries and skip one.
			if(list_touchePoint.get(i).isLive==false)
			{
				list_dete_touchPoint.add(list_touchePoint.get(i));
			}
		}
		
		list_touchePoint.removeAll(list_dete_touchPoint);
		// The list is cleared each pass so the removal list never holds references from one tick
		// to the next.
		list_dete_touchPoint.clear();
	}
	
	public void addPoint(float pointX,float pointY){
		this.list_touchePoint.add(new GameViewTouchPoint(gameView,bmp, pointX, pointY));
	}
}
