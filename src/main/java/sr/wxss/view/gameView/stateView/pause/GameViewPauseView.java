/*
 * Runs the pause menu, with resume, sound and main-menu buttons stacked on the background's
 * vertical centre line. OnTouchEvent maps a release into the background's unscaled frame, starts
 * the first button hit and plays the touch sound. logic advances each button and, once its
 * animation finishes, clears the flag and acts. Resume starts the mask animation and returns to
 * normal play, main menu opens the confirmation dialog, and sound flips MainActivity.isMute and
 * swaps the button label.
 */
package sr.wxss.view.gameView.stateView.pause;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameViewPauseView {
	
	public GameView gameView;

	public GameViewPauseViewBackGround backGround;//背景
	
	public ViewButton button_huifu;
	public ViewButton button_yinxiao;
	public ViewButton button_tuichu;


	public GameViewPauseView(GameView gameView){
		this.gameView = gameView;
		backGround = new GameViewPauseViewBackGround(this);
		
		// A single background bitmap is shared by all three buttons; only their text images
		// differ.
		Bitmap bmp_button_bg = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_button);
		
		
		//初始化各个按钮
		button_huifu = new ViewButton(bmp_button_bg,
				LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_pauseview_huifu));
		
		
		// Centres at 4.8, 7.3 and 10.0 out of 12.2 of the background's unscaled height, measured
		// from its corner, because myDraw scales about that corner.
		button_huifu.setPositionByCenter(backGround.weizhix + backGround.width_real/2,
				backGround.weizhiy + backGround.height_real*4.8f/12.2f);
		
		
		button_yinxiao = new ViewButton(bmp_button_bg,
				LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_kai));
		button_yinxiao.setPositionByCenter(backGround.weizhix + backGround.width_real/2,
				backGround.weizhiy + backGround.height_real*7.3f/12.2f);
		
		
		button_tuichu = new ViewButton(bmp_button_bg,
				LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_wenzi_zhucaidan));
		button_tuichu.setPositionByCenter(backGround.weizhix + backGround.width_real/2,
				backGround.weizhiy + backGround.height_real*10.0f/12.2f);
	}
	
	
	
	

	public void myDraw(Canvas canvas,Paint paint){
		canvas.save();
		//因为在OnTouchEvent里面将坐标转换了
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, backGround.weizhix, backGround.weizhiy);
		
		backGround.myDraw(canvas, paint);
		
		button_huifu.myDraw(canvas, paint);
		button_tuichu.myDraw(canvas, paint);
		button_yinxiao.myDraw(canvas, paint);
		
		canvas.restore();
	}

	public void logic(){
		button_huifu.logic();
		if(button_huifu.isAnimaFinish ){
			button_huifu.isAnimaFinish = false;
			// The mask animation starts before the state change back to normal play.
			gameView.maskView.startAnim();//让启动遮罩动画
			gameView.gotoNormalState();
		}
		button_tuichu.logic();
		if(button_tuichu.isAnimaFinish){
			button_tuichu.isAnimaFinish = false;
			gameView.gotoXunWen();
		}
		button_yinxiao.logic();
		if(button_yinxiao.isAnimaFinish){
			button_yinxiao.isAnimaFinish = false;
			// Flips the global mute flag, which the rest of the game reads.
			MainActivity.isMute = MainActivity.isMute == true ? false:true;
			// The label is reloaded from resources on each toggle instead of being kept as a
			// field.
			if(MainActivity.isMute){
				button_yinxiao.bmp_wenzi = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_guan);
			}else{
				button_yinxiao.bmp_wenzi = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_kai);
			}
			// Only muting triggers a call here; unmuting changes the flag and label alone.
			if(MainActivity.isMute){
				gameView.pauseSound();
			}
		}
	}
	
	public void OnTouchEvent(MotionEvent event){
		float ux = event.getX();
		float uy = event.getY();
		//变换坐标
		ux = backGround.weizhix + (ux - backGround.weizhix)/MainActivity.buttonAdaptScale;
		uy = backGround.weizhiy + (uy - backGround.weizhiy)/MainActivity.buttonAdaptScale;
		
		switch(event.getAction()){
		case MotionEvent.ACTION_UP:
			// The else-if chain starts at most one button per release, in the order resume, main
			// menu, sound.
			if (button_huifu.isBeTouched(ux, uy)) {
				button_huifu.startAnim();
				gameView.playTouchSound();
			} else if(button_tuichu.isBeTouched(ux, uy)){
				button_tuichu.startAnim();
				gameView.playTouchSound();
			} else if(button_yinxiao.isBeTouched(ux, uy)){
				button_yinxiao.startAnim();
				gameView.playTouchSound();
			}
			break;
		}
	}

}
