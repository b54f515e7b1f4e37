/*
 * Builds and runs the victory screen. The constructor lays out the panel, picks a rating from the
 * death count, creates the new-skill and reward parts, places two buttons and plays the win sound.
 * myDraw draws everything under one canvas scale pivoted at the panel's top-left corner, and
 * onTouchEvent reverses that scale so touches match the unscaled layout. Releasing on a button
 * starts its animation, and logic switches view once that animation has finished.
 */
package sr.wxss.view.gameView.stateView.winView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.gameView.GameView;

public class GameViewWinView
{
	public GameView gameView;
	//ui
	public GameViewWinViewBackground backGround;//背景图
	public ViewButton button_jixu,button_zhucaidan;
	
	public GameViewWinViewPingJia pingjia;//评价管理器
	public GameViewWinViewXinJiNeng xinJiNeng;//新技能管理器
	public GameViewWinViewJiangLi jiangli;//奖励管理器
	
	public GameViewWinView(GameView gameView)
	{
		this.gameView=gameView;
		// This must come before the rating and reward managers, because their constructors read
		// the panel's positions and sizes.
		backGround=new GameViewWinViewBackground(this.gameView);
		
		//读入按钮图片
		Bitmap bmp_bc=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_button);
		
		//设置评价管理器
		switch(gameView.gameViewControl.playerDeathTime)
		{
		// No deaths gives shen, one death gives jue, and two or more deaths give liang.
		case 0:pingjia=new GameViewWinViewPingJia(this,GameViewWinViewPingJia.pingjia_shen);break;
		case 1:pingjia=new GameViewWinViewPingJia(this,GameViewWinViewPingJia.pingjia_jue);break;
		case 2:pingjia=new GameViewWinViewPingJia(this,GameViewWinViewPingJia.pingjia_liang);break;
		default:pingjia=new GameViewWinViewPingJia(this,GameViewWinViewPingJia.pingjia_liang);break;
		
		}
		//设置新技能管理器
		xinJiNeng=new GameViewWinViewXinJiNeng(this);
		
		//设置奖励管理器
		jiangli=new GameViewWinViewJiangLi(this);
		
		//设置继续按钮
		button_jixu=new ViewButton(bmp_bc,LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_wenzi_jixu));
		// Both buttons are centred on the panel's bottom edge, in unscaled units. This one sits at
		// two thirds of the width and the main-menu button at one third.
		button_jixu.setPositionByCenter(backGround.weizhix+backGround.width_real*2/3, backGround.weizhiy+backGround.height_real);
		// The chained assignment sets all three scale values to 1, and the next line raises only
		// the maximum, so the button starts at 1 with a maximum of 1.5.
		button_jixu.maxScaleValue=button_jixu.scalseCurrent=button_jixu.minScaleValue=1;
		button_jixu.maxScaleValue=1.5f;
		
		//设置主菜单按钮
		button_zhucaidan=new ViewButton(bmp_bc,LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_wenzi_zhucaidan));
		button_zhucaidan.setPositionByCenter(backGround.weizhix+backGround.width_real/3, backGround.weizhiy+backGround.height_real);
		button_zhucaidan.maxScaleValue=button_zhucaidan.scalseCurrent=button_zhucaidan.minScaleValue=1;
		button_zhucaidan.maxScaleValue=1.5f;
		
		//播放胜利音效
		gameView.playGameSound(gameView.sound_gamewin);
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale,backGround.weizhix,backGround.weizhiy);
		
		backGround.myDraw(canvas, paint);//绘制背景
		button_jixu.myDraw(canvas, paint);
		button_zhucaidan.myDraw(canvas, paint);
		
		xinJiNeng.myDraw(canvas, paint);//绘制新技能
		pingjia.myDraw(canvas, paint);//绘制评价
		jiangli.myDraw(canvas, paint);//绘制奖励
		
		canvas.restore();
	}
	
	public void logic()
	{
		//按钮逻辑处理
		button_jixu.logic();
		if(button_jixu.isAnimaFinish)
		{
			// Clearing the flag stops the view switch from being requested again on later frames.
			button_jixu.isAnimaFinish=false;
			gameView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		}
		button_zhucaidan.logic();
		if(button_zhucaidan.isAnimaFinish)
		{
			button_zhucaidan.isAnimaFinish=false;
			gameView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
		}
	}
	
	public void onTouchEvent(MotionEvent event)
	{
		//处理触屏逻辑
		float touchX=event.getX();
		float touchY=event.getY();
		// This is the inverse of the draw scale. With scale 2 and weizhix 100, a touch at x 300
		// maps to 100 + 200 / 2 = 200.
		float touchX_real=backGround.weizhix+(touchX-backGround.weizhix)/MainActivity.buttonAdaptScale;
		float touchY_real=backGround.weizhiy+(touchY-backGround.weizhiy)/MainActivity.buttonAdaptScale;
		switch (event.getAction()) 
		{
		// Only a release is handled. If both buttons contain the point, continue wins because of
		// the else-if.
		case MotionEvent.ACTION_UP:
			//判断继续按钮被点击
			if(button_jixu.isBeTouched(touchX_real, touchY_real))
			{
				//播放抬起按钮动画
				button_jixu.startAnim();
			}
			else if(button_zhucaidan.isBeTouched(touchX_real, touchY_real))
			{
				//播放抬起按钮动画
				button_zhucaidan.startAnim();
			}
			break;
		}
	}
}
