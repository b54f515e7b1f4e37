/*
 * Builds, draws and runs the checkpoint buttons for the scene named by
 * MainActivity.sceneView_current. The constructor calls init. init loads four bitmaps and uses the
 * scene's maxPointScene value to choose each button's bitmap, its isPlayAnima and isAbleTouch
 * flags, and its center on screen. The owning view then calls myDraw and logic each frame and
 * passes touches to onTouchEvent. A release over a touchable button only starts its animation.
 * Later, logic sees that the animation has finished, stores the level in
 * MainActivity.checkPoint_current and switches to the game view, so opening a level needs both a
 * touch and the frame loop.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

/**
 * The buttons are seven separate fields rather than an array, so every pass below repeats the same
 * steps for each field. In scenes 2 and 3 init never creates button07, and the null checks in
 * myDraw, logic and onTouchEvent skip it.
 */
public class CheckPointViewPointButtonList {
	/**
	 * The owner whose maxPointScene fields and mainSurfaceView.mainActivity this class reads. It
	 * must be fully set up before the constructor runs, because init uses it at once.
	 */
	public CheckPointView checkPointView;
	/**
	 * init loads these four bitmaps once and hands them to the buttons. Several buttons get the
	 * same bitmap object, and the scene's progress decides which one each button gets.
	 */
	public Bitmap bmp_renwu;
	public Bitmap bmp_renwu_false;
	public Bitmap bmp_tiaozhan;
	public Bitmap bmp_renwu_finished;
	
	//任务按钮和挑战按钮
	public CheckPointViewCheckPointButton button01;
	public CheckPointViewCheckPointButton button02;
	public CheckPointViewCheckPointButton button03;
	public CheckPointViewCheckPointButton button04;
	public CheckPointViewCheckPointButton button05;
	public CheckPointViewCheckPointButton button06;
	public CheckPointViewCheckPointButton button07;

	/**
	 * init runs right away, so sceneView_current and maxPointScene are read only at this point.
	 * Changing them later has no effect on the buttons until init is called again.
	 */
	public CheckPointViewPointButtonList(CheckPointView checkPointView) {
		this.checkPointView = checkPointView;
		init();
	}

	/**
	 * Each call reloads the bitmaps and creates new button objects, which replace the old ones
	 * together with their flags and any animation already running.
	 */
	public void init() {
		bmp_renwu = LoadImage.getImageById(
				checkPointView.mainSurfaceView.mainActivity,
				R.drawable.checkpoint_renwu);
		bmp_renwu_false = LoadImage.getImageById(
				checkPointView.mainSurfaceView.mainActivity,
				R.drawable.checkpoint_renwu_false);
		bmp_tiaozhan = LoadImage.getImageById(
				checkPointView.mainSurfaceView.mainActivity,
				R.drawable.checkpoint_tiaozhan);
		bmp_renwu_finished = LoadImage.getImageById(
				checkPointView.mainSurfaceView.mainActivity,
				R.drawable.checkpoint_renwu_finished);
		
		// All three scenes follow the same progress rule. They differ only in how many buttons
		// they have, which button holds bmp_tiaozhan, and where the buttons sit.
		switch (MainActivity.sceneView_current) {
		case MainActivity.sceneView_01:
			//根据已开放的关卡设置按钮状态
			switch (checkPointView.maxPointScene01) {
			// Rule for maxPointScene01 = n: buttons below n get bmp_renwu_finished, button n gets
			// bmp_renwu and animates, later buttons get bmp_renwu_false, and button07 always gets
			// bmp_tiaozhan. Buttons 1 to n are made touchable. button07 becomes touchable and
			// animated only once n is at least 2, so at n = 1 only button01 responds.
			case 1:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button07 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button01.isPlayAnima = true;
				button01.isAbleTouch = true;
				break;
			case 2:
				// From n = 2 on, the finished buttons stay touchable, so pressing one still starts
				// its animation and, through logic, opens its level.
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button07 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button02.isPlayAnima = true;
				button07.isPlayAnima = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button07.isAbleTouch = true;
				break;
			case 3:
				// Trace for n = 3: button01 and button02 show bmp_renwu_finished and are
				// touchable, button03 is the animated bmp_renwu button, buttons 04 to 06 get no
				// flag here, and button07 animates and is touchable. Four of the seven buttons
				// respond to touch.
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button07 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button03.isPlayAnima = true;
				button07.isPlayAnima = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button07.isAbleTouch = true;
				break;
			case 4:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button07 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button04.isPlayAnima = true;
				button07.isPlayAnima = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button07.isAbleTouch = true;
				break;
			case 5:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu);
				button06 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button07 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button05.isPlayAnima = true;
				button07.isPlayAnima = true;
				button05.isAbleTouch = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button07.isAbleTouch = true;
				break;
			case 6:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button06 = new CheckPointViewCheckPointButton(bmp_renwu);
				button07 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button06.isPlayAnima = true;
				button07.isPlayAnima = true;
				button06.isAbleTouch = true;
				button05.isAbleTouch = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button07.isAbleTouch = true;
				break;
			case 7:
				// At n = 7 no button gets bmp_renwu. All six earlier buttons are finished, and
				// button07 is the only one with isPlayAnima set.
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button06 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button07 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button07.isPlayAnima = true;
				button07.isAbleTouch = true;
				button06.isAbleTouch = true;
				button05.isAbleTouch = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				break;
			// init expects maxPointScene01 to be 1 to 7. Only those values assign every button
			// that the positioning step below calls setPositionByCenter on.
			default:
				break;
			}
			
			//设置默认位置
			button01.setPositionByCenter(MainActivity.screenW*4.5F/6.79F, MainActivity.screenH*0.6F/4.08F);
			button02.setPositionByCenter(MainActivity.screenW*5.0F/6.79F, MainActivity.screenH*0.6F/4.08F);
			button03.setPositionByCenter(MainActivity.screenW*3.6F/6.79F, MainActivity.screenH*1.9F/4.08F);
			button04.setPositionByCenter(MainActivity.screenW*6.0F/6.79F, MainActivity.screenH*2.1F/4.08F);
			button05.setPositionByCenter(MainActivity.screenW*1.0F/6.79F, MainActivity.screenH*2.9F/4.08F);
			button06.setPositionByCenter(MainActivity.screenW*0.9F/6.79F, MainActivity.screenH*1.28F/4.08F);
			button07.setPositionByCenter(MainActivity.screenW*3.3F/6.79F, MainActivity.screenH*3.5F/4.08F);
			break;
		// Scene 2 has six buttons. button06 holds bmp_tiaozhan and takes the role button07 has in
		// scene 1, and init does not assign button07.
		case MainActivity.sceneView_02:
			//根据已开放的关卡设置按钮状态
			switch (checkPointView.maxPointScene02) {
			// Same rule with six buttons, for maxPointScene02 = n. Buttons below n are finished
			// and button n is current and animated. button06 becomes touchable and animated once n
			// reaches 2.
			case 1:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button01.isPlayAnima = true;
				button01.isAbleTouch = true;
				break;
			case 2:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button02.isPlayAnima = true;
				button06.isPlayAnima = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button06.isAbleTouch = true;
				break;
			case 3:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button03.isPlayAnima = true;
				button06.isPlayAnima = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button06.isAbleTouch = true;
				break;
			case 4:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button04.isPlayAnima = true;
				button06.isPlayAnima = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button06.isAbleTouch = true;
				break;
			case 5:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button05.isPlayAnima = true;
				button06.isPlayAnima = true;
				button05.isAbleTouch = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button06.isAbleTouch = true;
				break;
			case 6:
				// At n = 6 the current button and the bmp_tiaozhan button are the same button, so
				// button06 alone animates while all five earlier buttons stay touchable.
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button06.isPlayAnima = true;
				button06.isAbleTouch = true;
				button05.isAbleTouch = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				break;
			// init expects maxPointScene02 to be 1 to 6, the values that assign all six buttons
			// positioned below.
			default:
				break;
			}
			
			//设置默认位置
			button01.setPositionByCenter(MainActivity.screenW*2.05F/6.79F, MainActivity.screenH*3.25F/4.08F);
			button02.setPositionByCenter(MainActivity.screenW*1.85F/6.79F, MainActivity.screenH*0.85F/4.08F);
			button03.setPositionByCenter(MainActivity.screenW*3.9F/6.79F, MainActivity.screenH*0.25F/4.08F);
			button04.setPositionByCenter(MainActivity.screenW*5.85F/6.79F, MainActivity.screenH*2.6F/4.08F);
			button05.setPositionByCenter(MainActivity.screenW*4.9F/6.79F, MainActivity.screenH*1.25F/4.08F);
			button06.setPositionByCenter(MainActivity.screenW*3.1F/6.79F, MainActivity.screenH*1.95F/4.08F);
			break;
		// Scene 3 uses scene 2's six-button rule, reading maxPointScene03 instead, and places the
		// buttons differently.
		case MainActivity.sceneView_03:
			//根据已开放的关卡设置按钮状态
			switch (checkPointView.maxPointScene03) {
			case 1:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button01.isPlayAnima = true;
				button01.isAbleTouch = true;
				break;
			case 2:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button02.isPlayAnima = true;
				button06.isPlayAnima = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button06.isAbleTouch = true;
				break;
			case 3:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button03.isPlayAnima = true;
				button06.isPlayAnima = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button06.isAbleTouch = true;
				break;
			case 4:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_false);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button04.isPlayAnima = true;
				button06.isPlayAnima = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button06.isAbleTouch = true;
				break;
			case 5:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button05.isPlayAnima = true;
				button06.isPlayAnima = true;
				button05.isAbleTouch = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				button06.isAbleTouch = true;
				break;
			case 6:
				button01 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button02 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button03 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button04 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button05 = new CheckPointViewCheckPointButton(bmp_renwu_finished);
				button06 = new CheckPointViewCheckPointButton(bmp_tiaozhan);
				button06.isPlayAnima = true;
				button06.isAbleTouch = true;
				button05.isAbleTouch = true;
				button04.isAbleTouch = true;
				button03.isAbleTouch = true;
				button02.isAbleTouch = true;
				button01.isAbleTouch = true;
				break;
			// init expects maxPointScene03 to be 1 to 6, the values that assign all six buttons
			// positioned below.
			default:
				break;
			}
			
			//设置默认位置
			button01.setPositionByCenter(MainActivity.screenW*5.5F/6.79F, MainActivity.screenH*0.8F/4.08F);
			button02.setPositionByCenter(MainActivity.screenW*5.8F/6.79F, MainActivity.screenH*3.2F/4.08F);
			button03.setPositionByCenter(MainActivity.screenW*2.65F/6.79F, MainActivity.screenH*3.65F/4.08F);
			button04.setPositionByCenter(MainActivity.screenW*0.9F/6.79F, MainActivity.screenH*2.45F/4.08F);
			button05.setPositionByCenter(MainActivity.screenW*1.4F/6.79F, MainActivity.screenH*0.9F/4.08F);
			button06.setPositionByCenter(MainActivity.screenW*3.3F/6.79F, MainActivity.screenH*0.5F/4.08F);
			break;
		// For any other scene, a new instance creates no buttons, so myDraw, logic and
		// onTouchEvent find only nulls and do nothing.
		default:
			break;
		}
	}

	/**
	 * Draws from button01 to button07, so where two buttons overlap the higher-numbered one ends
	 * up on top. Null buttons, such as button07 in scenes 2 and 3, are skipped.
	 */
	public void myDraw(Canvas canvas, Paint paint) {
		if (button01 != null) {
			button01.myDraw(canvas, paint);
		}
		if (button02 != null) {
			button02.myDraw(canvas, paint);
		}
		if (button03 != null) {
			button03.myDraw(canvas, paint);
		}
		if (button04 != null) {
			button04.myDraw(canvas, paint);
		}
		if (button05 != null) {
			button05.myDraw(canvas, paint);
		}
		if (button06 != null) {
			button06.myDraw(canvas, paint);
		}
		if (button07 != null) {
			button07.myDraw(canvas, paint);
		}
	}
	
	/**
	 * Advances each button's animation. Once a button reports its animation finished, its number
	 * (1 to 7) is stored as the level to open and the view switches to VIEW_GAME. In
	 * scenes 2 and 3 the challenge is button06, so it stores 6, not 7.
	 */
	public void logic(){
		// The finish check runs right after each button's own logic step. A button whose animation
		// ends during this frame therefore triggers the view change in the same call.
		if (button01 != null) {
			button01.logic();
			if(button01.isAnimaFinish){
				// If several buttons report finished in one call, each later block overwrites
				// checkPoint_current and calls gotoNextView again, so the highest-numbered
				// finished button decides the level.
				MainActivity.checkPoint_current = MainActivity.checkPoint_01;
				checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
				// Writes a fixed error-level log entry on every call in which button01 reports its
				// animation finished.
				Log.e("aaaaa", "aaaa");
				
			}
		}
		if (button02 != null) {
			button02.logic();
			if(button02.isAnimaFinish){
				MainActivity.checkPoint_current = MainActivity.checkPoint_02;
				checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
				
			}
		}
		if (button03 != null) {
			button03.logic();
			if(button03.isAnimaFinish){
				MainActivity.checkPoint_current = MainActivity.checkPoint_03;
				checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
			}
		}
		if (button04 != null) {
			button04.logic();
			if(button04.isAnimaFinish){
				MainActivity.checkPoint_current = MainActivity.checkPoint_04;
				checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
				
			}
		}
		if (button05 != null) {
			button05.logic();
			if(button05.isAnimaFinish){
				MainActivity.checkPoint_current = MainActivity.checkPoint_05;
				checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
			}
		}
		// In scene 1 button06 is an ordinary button, while in scenes 2 and 3 it holds
		// bmp_tiaozhan. Both cases map to checkPoint_06.
		if (button06 != null) {
			button06.logic();
			if(button06.isAnimaFinish){
				MainActivity.checkPoint_current = MainActivity.checkPoint_06;
				checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
			}
		}
		// Only reached with a button in scene 1, since init creates button07 only there.
		if (button07 != null) {
			button07.logic();
			if(button07.isAnimaFinish){
				MainActivity.checkPoint_current = MainActivity.checkPoint_07;
				checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
			}
		}
	}

	/**
	 * Only ACTION_UP is handled, so a press does nothing until the finger lifts, and only the lift
	 * position is hit-tested. A finger that lands on one button and lifts over another starts the
	 * second one. Each button is tested on its own, so one release can start every touchable
	 * button whose area contains the point.
	 */
	public void onTouchEvent(MotionEvent event) {
		float touchX = event.getX();
		float touchY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// Each button must be non-null, have isAbleTouch set and contain the release point.
			// Buttons init did not flag keep whatever isAbleTouch value the button class starts
			// with.
			if (button01 != null){
				if(button01.isAbleTouch){
					if (button01.isBeTouched(touchX, touchY)) {
						//开启按钮动画
						button01.startAnim();
						
					}
				}
			}
			if (button02 != null){
				if(button02.isAbleTouch){
					if (button02.isBeTouched(touchX, touchY)) {
						//开启按钮动画
						button02.startAnim();
					}
				}
			}
			if (button03 != null){
				if(button03.isAbleTouch){
					if (button03.isBeTouched(touchX, touchY)) {
						//开启按钮动画
						button03.startAnim();
					}
				}
			}
			// button04 has an extra gate. The nested if and the two else branches pair up like
			// this: when sceneView_current equals 1, the animation starts only if the isZhengBan
			// preference is true (a missing key reads as false), and otherwise
			// mainActivity.jiHuoZhengBan() is called. In any other scene the animation starts
			// directly. If the animation never starts, logic never sees it finish and the level is
			// not entered.
			if (button04 != null){
				if(button04.isAbleTouch){
					if (button04.isBeTouched(touchX, touchY)) {
						//第一个场景的第四关需要正版才能进入
						if(MainActivity.sceneView_current == 1)
						if(MainActivity.preferences.getBoolean("isZhengBan", false))
							button04.startAnim();
						else{
							checkPointView.mainSurfaceView.mainActivity.jiHuoZhengBan();
						}
						else
							button04.startAnim();
						
					}
				}
			}
			if (button05 != null){
				if(button05.isAbleTouch){
					if (button05.isBeTouched(touchX, touchY)) {
						//开启按钮动画
						button05.startAnim();
					}
				}
			}
			if (button06 != null){
				if(button06.isAbleTouch){
					if (button06.isBeTouched(touchX, touchY)) {
						//开启按钮动画
						button06.startAnim();
					}
				}
			}
			// Only scene 1 reaches this with a button, since init creates button07 only for that
			// scene.
			if (button07 != null){
				if(button07.isAbleTouch){
					if (button07.isBeTouched(touchX, touchY)) {
						//开启按钮动画
						button07.startAnim();
					}
				}
			}
			break;
		}
	}
}
