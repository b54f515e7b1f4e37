/*
 * Runs the main menu: start, options and exit buttons, an options panel that slides up carrying
 * four more buttons, a pause overlay, background music and click sounds. A touch only starts a
 * button's press animation. The button's action happens in logic() on the tick that button reports
 * its animation finished, so it depends on that button's logic() running there each tick.
 * current_satte decides what a lift does: the main three buttons respond in STATE_NORMAL, the
 * panel buttons respond in STATE_OPERATION once the panel has stopped, and any lift in STATE_PAUSE
 * resumes. The panel itself sets the state back to STATE_NORMAL when it finishes sliding away.
 */
package sr.wxss.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import cn.cmgame.billing.api.GameInterface;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.PauseView;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.publicView.maskView.MaskView;

public class MainView {
	public MainSurfaceView mainSurfaceView;

	public MainViewBackGround backGround;

	public MainViewButton button_kaishi;
	public MainViewButton button_xuanxiang;
	public MainViewButton button_tuichu;

	public MainViewButton button_yinyue;
	public MainViewButton button_guanyu;
	public MainViewButton button_bangzhu;
	public MainViewButton button_gengduoyouxi;

	public MainViewOperaction operacition;
	public MaskView maskView;

	
	
	public PauseView pauseView;
	/**
	 * 游戏当前的状态
	 */
	public int current_satte = STATE_NORMAL;
	public static final int STATE_NORMAL = 0;
	public static final int STATE_OPERATION = 1;
	public static final int STATE_PAUSE = 2;

	public MediaPlayer mediaPlayer;
	public SoundPool soundPool;
	public int touchSound;
	public int viewBeginSound;
	public int viewEndSound;

	/**
	 * Static, so it keeps its value beyond this view; it is set just before the more-games screen
	 * opens.
	 */
	public static boolean isEnter = false;

	public MainView(MainSurfaceView mainSurfaceView) {

		this.mainSurfaceView = mainSurfaceView;

		backGround = new MainViewBackGround(this);

		// button部分初始化//
		Bitmap bmp_button_background = LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.mainview_button);
		// All seven buttons share one background bitmap and differ only in their label bitmap and
		// type, and the type fixes their place on screen.
		button_kaishi = new MainViewButton(bmp_button_background, LoadImage.getImageById(this.mainSurfaceView.mainActivity, R.drawable.mainview_kaishi),
				MainViewButton.button_type_kaiShi);
		button_xuanxiang = new MainViewButton(bmp_button_background, LoadImage.getImageById(this.mainSurfaceView.mainActivity,
				R.drawable.mainview_xuanxiang), MainViewButton.button_type_xuanXiang);
		button_tuichu = new MainViewButton(bmp_button_background, LoadImage.getImageById(this.mainSurfaceView.mainActivity,
				R.drawable.mainview_tuichu), MainViewButton.button_type_tuichu);

		button_yinyue = new MainViewButton(bmp_button_background, LoadImage.getImageById(this.mainSurfaceView.mainActivity,
				R.drawable.mainview_yinxiao_kai), MainViewButton.button_type_yinyue);
		button_bangzhu = new MainViewButton(bmp_button_background, LoadImage.getImageById(this.mainSurfaceView.mainActivity,
				R.drawable.mainview_bangzhu), MainViewButton.button_type_bangzhu);
		button_guanyu = new MainViewButton(bmp_button_background, LoadImage.getImageById(this.mainSurfaceView.mainActivity,
				R.drawable.mainview_guanyu), MainViewButton.button_type_guanyu);
		button_gengduoyouxi = new MainViewButton(bmp_button_background, LoadImage.getImageById(this.mainSurfaceView.mainActivity,
				R.drawable.mainview_gengduoyouxi), MainViewButton.button_type_gengduoyouxi);

		operacition = new MainViewOperaction(this);
		// Only these four ride on the panel, which moves and draws them with itself; the three
		// main buttons are drawn by this class.
		operacition.addButton(button_yinyue);
		operacition.addButton(button_bangzhu);
		operacition.addButton(button_guanyu);
		operacition.addButton(button_gengduoyouxi);

		maskView = new MaskView();

		// SOUND部分初始化//
		mediaPlayer = MediaPlayer.create(this.mainSurfaceView.mainActivity, R.raw.sound_01);
		mediaPlayer.setLooping(true);
		// At most four sound effects play at once; each load returns an id, kept in the fields
		// below for the play methods.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		touchSound = soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_06, 1);
		viewBeginSound = soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_03, 1);
		viewEndSound = soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_04, 1);
		playBackGroundMusic();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Drawn back to front: the mask covers the main buttons, the panel and its buttons cover
		// the mask, and the pause view, when present, covers everything.
		backGround.myDraw(canvas, paint);
		button_kaishi.myDraw(canvas, paint);
		button_xuanxiang.myDraw(canvas, paint);
		button_tuichu.myDraw(canvas, paint);
		maskView.myDraw(canvas, paint);
		operacition.myDraw(canvas, paint);

		button_yinyue.myDraw(canvas, paint);

		if (current_satte == MainView.STATE_PAUSE) {
			pauseView.myDraw(canvas, paint);
		}
	}

	public void logic() {
		// isAnimaFinish is true for one tick only, so each button's flag is checked right after
		// its own logic() call.
		button_kaishi.logic();
		if (button_kaishi.isAnimaFinish) {
			// While isPlayerStory is set, start goes to the story and clears the flag, so later
			// starts go to the level select.
			if(MainSurfaceView.isPlayerStory){
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_STORY);
				MainSurfaceView.isPlayerStory = false;
			}else{
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
			}
		}
		button_xuanxiang.logic();
		// Opening the options switches the state so later lifts reach the panel buttons, and
		// startMove sets the panel sliding up from below the screen.
		if (button_xuanxiang.isAnimaFinish) {
			maskView.startAnim();
			current_satte = STATE_OPERATION;
			operacition.startMove();
		}
		button_tuichu.logic();
		if (button_tuichu.isAnimaFinish) {
			// Exit is handed to the activity as a message rather than done here.
			mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_tuichu);
		}

		button_yinyue.logic();
		if (button_yinyue.isAnimaFinish) {
			// Each press flips the mute flag, swaps the label bitmap to match and pauses or
			// resumes the music; the sound effects check the flag on every play.
			MainActivity.isMute = !MainActivity.isMute;
			if (MainActivity.isMute) {
				button_yinyue.bmp_wenzi = LoadImage
						.getImageById(mainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_guan);
			} else {
				button_yinyue.bmp_wenzi = LoadImage
						.getImageById(mainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_kai);
			}
			if (MainActivity.isMute) {
				pauseSound();
			} else {
				playBackGroundMusic();
			}
		}

		button_guanyu.logic();
		if (button_guanyu.isAnimaFinish) {
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_ABOUT);
		}

		button_bangzhu.logic();
		if (button_bangzhu.isAnimaFinish) {
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_HELP);
		}

		operacition.logic();
	}

	public void onTouchEvent(MotionEvent me) {
		float x = me.getX();
		float y = me.getY();
		switch (me.getAction()) {
		case MotionEvent.ACTION_UP:
			// Buttons act on lift only, and a lift reaches at most one button, tested in the order
			// written.
			switch (current_satte) {
			case STATE_NORMAL:
				if (button_kaishi.isBeTouched(x, y)) {
					button_kaishi.startAnim();
					playTouchSound();
				} else if (button_xuanxiang.isBeTouched(x, y)) {
					button_xuanxiang.startAnim();
					playTouchSound();
					playTanChuSound();
				} else if (button_tuichu.isBeTouched(x, y)) {
					button_tuichu.startAnim();
					playTouchSound();
				}
				break;
			case STATE_OPERATION:
				// While the panel slides, isAbleEffect is false and every lift in this state is
				// ignored, including one meant to close the panel.
				if (operacition.isAbleEffect) {
					if (button_yinyue.isBeTouched(x, y)) {
						button_yinyue.startAnim();
						playTouchSound();
					}
					else if(button_guanyu.isBeTouched(x, y))
					{
						button_guanyu.startAnim();
						playTouchSound();
					}
					else if(button_bangzhu.isBeTouched(x, y))
					{
						button_bangzhu.startAnim();
						playTouchSound();
					}
					else if(button_gengduoyouxi.isBeTouched(x, y))
					{
						// This button has no press animation; it acts at once and opens the
						// more-games screen through GameInterface.
						playTouchSound();
						isEnter = true;
						GameInterface.viewMoreGames(this.mainSurfaceView.getContext());
					}
					else if(!operacition.isBeTouched(x, y))
					{
						// touched outside the options panel: close it
						operacition.startMove();
						maskView.startAnim();
						playGuanbiSound();
					}
				}
				break;
			case STATE_PAUSE:
				gotoNormalState();
				break;
			}
			break;
		}
	}

	public void gotoOperationState() {
		current_satte = STATE_OPERATION;
	}

	/**
	 * Acts only from STATE_PAUSE and does nothing in other states. Returns to the options panel
	 * when the pause came while it was open. Dropping pauseView makes the next gotoPause build a
	 * new one.
	 */
	public void gotoNormalState() {
		switch (current_satte) {
		case STATE_PAUSE:
			// A panel still at weizhiy_start was closed; any other position, open or mid-slide,
			// returns to STATE_OPERATION.
			current_satte = operacition.weizhiy_background == operacition.weizhiy_start ? STATE_NORMAL : STATE_OPERATION;
			if (pauseView != null) {
				pauseView = null;
			}
			// Resuming still respects isMute, since playBackGroundMusic checks it.
			playBackGroundMusic();
			break;
		}
	}

	public void gotoPause() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
		// An existing pause view is reused, so repeated calls while paused build only one.
		if (pauseView == null) {
			pauseView = new PauseView(this.mainSurfaceView.mainActivity);
		}
		current_satte = STATE_PAUSE;
	}

	public void playBackGroundMusic() {
		if (mediaPlayer != null) {
			if (!MainActivity.isMute) {
				mediaPlayer.start();
			}
		}
	}

	public void pauseSound() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
	}

	public void playTouchSound() {
		// Plays at full left and right volume, priority 0, no loop and normal rate; the three play
		// methods differ only in the sound id.
		if (!MainActivity.isMute)
			soundPool.play(touchSound, 1, 1, 0, 0, 1);
	}

	public void playTanChuSound() {
		if (!MainActivity.isMute)
			soundPool.play(viewBeginSound, 1, 1, 0, 0, 1);
	}

	public void playGuanbiSound() {
		if (!MainActivity.isMute)
			soundPool.play(viewEndSound, 1, 1, 0, 0, 1);
	}

	/**
	 * Releases both players and nulls them, so this class's media player null checks skip it
	 * afterwards.
	 */
	public void deteSound() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
	}
}
