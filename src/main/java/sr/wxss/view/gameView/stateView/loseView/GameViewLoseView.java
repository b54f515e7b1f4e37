/*
 * Runs the lose screen, with retry, revive and level-select buttons laid out as fractions of the
 * background's unscaled size, plus an arrow that keeps sliding toward the revive button.
 * onTouchEvent maps a release into the background's unscaled frame and starts the first button
 * hit. logic advances each button and, once its animation finishes, clears the flag and acts:
 * retry calls chongWan, revive sends message 3 to the activity handler, and level select calls
 * FanHuiXuanGuan. myDraw scales about the background's top-left corner, matching the touch
 * mapping.
 */
package sr.wxss.view.gameView.stateView.loseView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.GameViwStateViewBackground;

public class GameViewLoseView {

	public GameView gameView;

	public GameViwStateViewBackground background;//背景
	
	public ViewButton button_xuanguan;
	public ViewButton button_chonglai;
	public ViewButton button_fuhuo;
	
	public Bitmap bmp_bacground;
	public Bitmap bmp_button_background;
	public Bitmap bmp_wenzi_xuanguan;
	public Bitmap bmp_wenzi_chonglai;
	public Bitmap bmp_fuhuo;
	public Bitmap bmp_jiantou;
	
	public float weizhix_jiantou;
	public float weizhiy_jiantou;
	
	/**
	 * Starts equal to moveLaseTimeMax, so the first logic call puts the arrow at its start point.
	 */
	public int moveLastTime = 10;//当前已移动的帧数
	public int moveLaseTimeMax = 10;//最大时间
	public float moveSpeed;//移动速度
	
	public GameViewLoseView(GameView gameView){
		this.gameView = gameView;
		
		bmp_bacground = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_loseview_background);
		bmp_button_background = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_button);
		bmp_wenzi_chonglai = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_wenzi_chonglai);
		bmp_wenzi_xuanguan = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_xuanguan);
		bmp_fuhuo = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_loseview_fuhuo);
		bmp_jiantou = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_loseview_jiantou);
		
		background = new GameViwStateViewBackground(bmp_bacground);
		
		
		button_chonglai = new ViewButton(bmp_button_background,bmp_wenzi_chonglai);
		// Centre at 9.2/17.45 of the background width and 6.1/10.65 of its height, measured from
		// the background's origin in unscaled units.
		button_chonglai.setPositionByCenter
		( background.weizhix+background.width_real*9.2f/17.45f,
				background.weizhiy+background.height_real*6.1f/10.65f );
		
		button_xuanguan = new ViewButton(bmp_button_background,bmp_wenzi_xuanguan);
		button_xuanguan.setPositionByCenter( background.weizhix+background.width_real*11.25f/17.45f,
				background.weizhiy+background.height_real*8.25f/10.65f  );
		
		button_fuhuo = new ViewButton(bmp_fuhuo);
		// The revive image is placed by its top-left corner on the background's own top-left
		// corner.
		button_fuhuo.setPositionByLeftPoint(background.weizhix,background.weizhiy);
		
		this.gameView.playGameSound(this.gameView.sound_gamelose);
		// The arrow starts two arrow widths to the left of the revive button.
		weizhix_jiantou = button_fuhuo.weizhix - bmp_jiantou.getWidth()*2;
		weizhiy_jiantou = button_fuhuo.weizhiy;
		// Integer division of the int width: a 45-pixel arrow gives 4, so ten steps move it 40
		// pixels, ending about one arrow width short of the button.
		moveSpeed = bmp_jiantou.getWidth()/10;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, background.weizhix, background.weizhiy);
		background.myDraw(canvas, paint);
		
		button_chonglai.myDraw(canvas, paint);
		button_fuhuo.myDraw(canvas, paint);
		button_xuanguan.myDraw(canvas, paint);
		
		canvas.drawBitmap(bmp_jiantou, this.weizhix_jiantou, this.weizhiy_jiantou, paint);
		
		canvas.restore();
	}
	
	public void logic(){
		button_chonglai.logic();
		if(button_chonglai.isAnimaFinish){
			// Clearing the flag first makes each finished animation trigger its action exactly
			// once.
			button_chonglai.isAnimaFinish = false;
			gameView.chongWan();
		}
		
		button_fuhuo.logic();
		if(button_fuhuo.isAnimaFinish){
			button_fuhuo.isAnimaFinish = false;
			gameView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(3);
		}
		
		button_xuanguan.logic();
		if(button_xuanguan.isAnimaFinish){
			button_xuanguan.isAnimaFinish = false;
			gameView.FanHuiXuanGuan();
		}
		
		// One cycle lasts 11 calls: one call resets the arrow to its start, then ten calls each
		// advance it by moveSpeed.
		if(moveLastTime == moveLaseTimeMax){
			weizhix_jiantou = button_fuhuo.weizhix - bmp_jiantou.getWidth()*2;
			moveLastTime = 0;
		}else{
			moveLastTime++;
			weizhix_jiantou = weizhix_jiantou + moveSpeed;
		}
	}
	
	public void onTouchEvent(MotionEvent event){
		float ux = event.getX();
		float uy = event.getY();
		
		//变换坐标
		ux = background.weizhix + (ux - background.weizhix)/MainActivity.buttonAdaptScale;
		uy = background.weizhiy + (uy - background.weizhiy)/MainActivity.buttonAdaptScale;
		
		
		switch(event.getAction()){
		// Only a release counts, and the else-if chain starts at most one button per release,
		// checking retry first.
		case MotionEvent.ACTION_UP:
			if(button_chonglai.isBeTouched(ux, uy)){
				button_chonglai.startAnim();
			}else if(button_fuhuo.isBeTouched(ux, uy)){
				button_fuhuo.startAnim();
			}else if(button_xuanguan.isBeTouched(ux, uy)){
				button_xuanguan.startAnim();
			}
			break;
		}
	}
}
