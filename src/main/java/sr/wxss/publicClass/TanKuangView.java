/*
 * Slide-in popup panel built from a label, a content background, an optional scrolling list, an
 * optional introduction and tabs, which callers must assign before init(). init sizes the panel
 * from the label and content and parks it at the bottom edge; each logic() call slides it up by
 * moveSpeed, moving the list and tabs by the same delta, until it rests centred. goOut() reverses
 * the motion, and islive turns false once the panel passes below its start. myDraw scales every
 * part by buttonAdaptScale about the panel's top-left, so parts are laid out in unscaled units.
 */
package sr.wxss.publicClass;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.MainSurfaceView;

public class TanKuangView 
{
	//左
	public float pointX1,pointY1;
	//右
	public float poingX2,pointY2;
	
	public float width,height;
	public float width_real,height_real;
	public float weizhix,weizhiy;
	
	//数据显示的List
	public TanKuangViewList listView;
	//Lable
	public TanKuangViewLable lable;
	//里面内容
	public TanKuangViewNeiRong neirong;
	//说明
	public TanKuangViewIntroduction shuoMing;
	
	public MainSurfaceView mainSurfaceView;
	
	public float weizhiy_start;
	public float weizhiy_end;
	public float moveSpeed;
	
	//内容区域的tab
	public List<TanKuangViewTab> list_tab=new ArrayList<TanKuangViewTab>();
	
	public boolean islive=true;
	
	public boolean isFinialPosition=false;;
	
	public TanKuangView(MainSurfaceView mainSurfaceView)
	{
		this.mainSurfaceView=mainSurfaceView;
		
		
		
	}
	public void init()
	{
		
		width_real=neirong.width_real;
		height_real=lable.height+neirong.height_real;
		width=width_real*MainActivity.buttonAdaptScale;
		height=height_real*MainActivity.buttonAdaptScale;
		weizhix=MainActivity.screenW/2-width/2;
		weizhiy_end=MainActivity.screenH/2-height/2;
		weizhiy=MainActivity.screenH;//当前位置
		weizhiy_start=MainActivity.screenH;//起始位置
		// One fifth of the scaled height per frame: with height 500 on a 720-high screen the panel
		// moves up 100 a step from 720 to 120, then snaps by 10 to rest at 110.
		moveSpeed=(height/-5);//负数
		
		lable.upDataPosition();
		neirong.upDataPosition();
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy);
		lable.myDraw(canvas, paint);
		//内容
		neirong.myDraw(canvas, paint);
		
		if(listView!=null)
		{
			listView.myDraw(canvas, paint);
		}
		
		if(shuoMing!=null)
		{
			shuoMing.myDraw(canvas, paint);
		}
		//tabs
		for(int i=0;i<list_tab.size();i++)
		{
			list_tab.get(i).myDraw(canvas, paint);
		}
		canvas.restore();
	}
	
	public void logic()
	{
		moveAnimLogic();
		//Label
		lable.logic();
		neirong.logic();
		if(listView!=null)
		{
			listView.logic();
		}
		
		if(shuoMing!=null)
		{
			shuoMing.logic();
		}
	}
	
	public void onTouchEvent(MotionEvent event)
	{
		// Touches are ignored while the panel is still sliding.
		if(!isFinialPosition)
		{
			return ;
		}
		
	}
	
	
	public void onToucheMove(float moveSpeedY)
	{
		if(listView!=null)
		{
			listView.moveInY(moveSpeedY);
		}
	}
	
	
	//弹窗运动
	public void moveAnimLogic()
	{
		// Once settled, this branch runs every frame with a zero delta and keeps weizhiy at the
		// end position.
		if(weizhiy+moveSpeed<=weizhiy_end)//到头了，不用再动了
		{
			
			if(listView!=null)
			{
				listView.moveInY(weizhiy_end-weizhiy);
			}
			for(int i=0;i<list_tab.size();i++)
			{
				list_tab.get(i).moveInY(weizhiy_end-weizhiy);
			}
			weizhiy=weizhiy_end;
			isFinialPosition=true;
			
		}else
		{
			weizhiy+=moveSpeed;
			if(listView!=null)
			{
				listView.moveInY(moveSpeed);
			}
			for(int i=0;i<list_tab.size();i++)
			{
				list_tab.get(i).moveInY(moveSpeed);
			}
			if(weizhiy>weizhiy_start)
			{
				islive=false;
			}
		}
	}

	//自己走出去
	public void goOut() 
	{
		moveSpeed*=-1;
		isFinialPosition=false;
	}
}
