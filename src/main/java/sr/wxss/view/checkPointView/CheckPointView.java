/*
 * Runs the level-select screen: a map background with level buttons, four menu buttons, a coin
 * display, and overlays for the map, the knowledge book and the shop. A tap only starts a button
 * animation. The logic pass, called from the logic thread, notices each finished animation and
 * acts on it, either opening an overlay with a fade and a sound or going back to the main screen.
 * state_current picks which overlay is drawn, updated and given touches. The book and shop are
 * built on worker threads, so they can be null for some passes after being chosen.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.PauseView;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.publicView.ZhiShiZhiShu.ZhiShiZhiShuView;
import sr.wxss.view.publicView.maskView.MaskView;
import sr.wxss.view.publicView.shopView.ShopView;

public class CheckPointView {

	public MainSurfaceView mainSurfaceView;
	public CheckPointViewBackground backGround;

	// 音效
	public MediaPlayer mediaPlayer;
	public SoundPool soundPool;
	public int touchSound, viewBeginSound, viewEndSound;

	/**
	 * Stops a second builder thread from starting while the book or shop is still being built;
	 * both overlays share this one flag.
	 */
	public boolean isCreateView = false;

	// 按钮
	public CheckPointViewButton button_ditu;
	public CheckPointViewButton button_jineng;
	public CheckPointViewButton button_shangdian;
	public CheckPointViewButton button_fanhui;

	public MaskView maskView;
	public CheckPointViewJinBi jinbi;

	// 知识之书界面
	public ZhiShiZhiShuView jiNengView;
	// 商店界面
	public ShopView shopView;
	// 地图界面
	public CheckPointViewDiTu ditu;
	// 暂停界面
	public PauseView pauseView;

	// 最高关卡数
	public int maxPointScene01;
	public int maxPointScene02;
	public int maxPointScene03;

	public static final int State_Normal = 0;
	public static final int State_XuanGuan = 1;
	public static final int State_JiNeng = 2;
	public static final int State_ShangDian = 3;
	public static final int state_pause = 4;

	/**
	 * Picks the active overlay; it starts as State_Normal (0), the default for an int field.
	 */
	public int state_current;

	public CheckPointView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		init();
		playBackGroundMusic();
	}

	/**
	 * 初始化
	 */
	public void init() {

		// 根据存档读取各场景的最高关卡
		maxPointScene01 = MainActivity.preferences.getInt("scene01", 1);
		// On a fresh save scenes two and three read 0, while scene one above reads 1.
		maxPointScene02 = MainActivity.preferences.getInt("scene02", 0);
		maxPointScene03 = MainActivity.preferences.getInt("scene03", 0);

		// Has to be set before the background is built, because chooseMap picks its bitmap from
		// this value.
		MainActivity.sceneView_current = MainActivity.sceneView_01;

		// 背景
		backGround = new CheckPointViewBackground(this);
		// 按钮
		button_ditu = new CheckPointViewButton(this, CheckPointViewButton.TYPE_button_DiTu);
		button_fanhui = new CheckPointViewButton(this, CheckPointViewButton.TYPE_button_FanHui);
		button_jineng = new CheckPointViewButton(this, CheckPointViewButton.TYPE_button_JiNeng);
		button_shangdian = new CheckPointViewButton(this, CheckPointViewButton.TYPE_button_ShangDian);
		jinbi = new CheckPointViewJinBi(this);
		maskView = new MaskView();

		// 音效初始化
		mediaPlayer = MediaPlayer.create(this.mainSurfaceView.mainActivity, R.raw.sound_02);
		mediaPlayer.setLooping(true);

		// Up to 4 effects can play at once on the music stream; the returned sound ids are what
		// the play methods pass to play().
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		touchSound = soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_06, 1);
		viewBeginSound = soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_03, 1);
		viewEndSound = soundPool.load(this.mainSurfaceView.mainActivity, R.raw.sound_04, 1);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// 绘制背景
		backGround.myDraw(canvas, paint);
		// 绘制按钮
		button_ditu.myDraw(canvas, paint);
		button_fanhui.myDraw(canvas, paint);
		button_jineng.myDraw(canvas, paint);
		button_shangdian.myDraw(canvas, paint);

		// 钱币
		jinbi.myDraw(canvas, paint);

		// 渐变
		maskView.myDraw(canvas, paint);

		// Overlays draw after the base screen and mask so they sit on top, and the pause view is
		// drawn last of all.
		switch (state_current) {
		// 知识之书
		case State_JiNeng:
			if (jiNengView != null) {
				jiNengView.myDraw(canvas, paint);
			}
			break;
		// 商店
		case State_ShangDian:
			if (shopView != null) {
				shopView.myDraw(canvas, paint);
			}
			break;
		// 地图
		case State_XuanGuan:
			if (ditu != null) {
				ditu.myDraw(canvas, paint);
			}
			break;
		}

		// 绘制暂停界面
		if (pauseView != null) {
			pauseView.myDraw(canvas, paint);
		}
	}

	public void logic() {
		// 检查按钮,背景图是否动画已完成
		button_ditu.logic();
		backGround.logic();

		// The finish flag is cleared at once so each tap opens its overlay only once.
		if (button_ditu.isAnimaFinish) {
			button_ditu.isAnimaFinish = false;
			maskView.startAnim();
			// An existing map overlay is reused; gotoNormalState and gotoPause drop it.
			if (ditu == null) {
				ditu = new CheckPointViewDiTu(this);
			}
			state_current = State_XuanGuan;
			playTanChuSound();

		}
		button_fanhui.logic();
		if (button_fanhui.isAnimaFinish) {
			button_fanhui.isAnimaFinish = false;
			// gotoNextView makes the surface view drop this screen, but the rest of this pass
			// still runs on this object.
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
		}
		button_jineng.logic();
		if (button_jineng.isAnimaFinish) {
			button_jineng.isAnimaFinish = false;
			maskView.startAnim();
			state_current = State_JiNeng;
			playTanChuSound();
		}
		button_shangdian.logic();
		if (button_shangdian.isAnimaFinish) {
			button_shangdian.isAnimaFinish = false;
			maskView.startAnim();
			state_current = State_ShangDian;
			playTanChuSound();
		}
		// 钱币
		jinbi.logic();
		// 知识之书
		if (state_current == State_JiNeng) {
			jiNengControl();
		}

		// 商店
		if (state_current == State_ShangDian) {
			shangDianControl();

		}
		// 地图
		if (state_current == State_XuanGuan) {
			// No null check here; it relies on ditu being created each time the state becomes
			// State_XuanGuan above.
			ditu.logic();
		}

	}

	public void onTouchEvent(MotionEvent event) {
		float x;
		float y;
		x = event.getX();
		y = event.getY();
		// 正常状态
		switch (state_current) {
		// 按钮
		case State_Normal:
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:

				break;
			// Buttons act on lift and are tested in this order, so only the first hit starts; a
			// lift that misses all four goes to the level buttons on the background.
			case MotionEvent.ACTION_UP:
				// 判断按钮是否被触摸
				if (button_fanhui.isBeTouched(x, y)) {
					button_fanhui.startAnim();
					playTouchSound();
				} else if (button_ditu.isBeTouched(x, y)) {
					button_ditu.startAnim();
					playTouchSound();
				} else if (button_jineng.isBeTouched(x, y)) {
					button_jineng.startAnim();
					playTouchSound();
				} else if (button_shangdian.isBeTouched(x, y)) {
					button_shangdian.startAnim();
					playTouchSound();
				} else {
					backGround.onTouchEvent(event);
				}
				break;
			}
			break;
		// 地图
		case State_XuanGuan:
			ditu.onTouchEvent(event);
			break;
		// 商店 (界面在后台线程中创建，可能尚未就绪)
		case State_ShangDian:
			if (shopView != null) {
				shopView.onTouchEvent(event);
			}
			break;
		// 知识之书 (界面在后台线程中创建，可能尚未就绪)
		case State_JiNeng:
			if (jiNengView != null) {
				jiNengView.onTouchEvent(event);
			}
			break;
		// 暂停
		case state_pause:
			// Any touch action while paused resumes, including the down of a new tap.
			gotoNormalState();
			break;
		}
	}

	/**
	 * 知识之书的逻辑
	 */
	private void jiNengControl() {
		if (jiNengView != null) {
			jiNengView.logic();
			// When the book reports islive false it closes: the mask fades, the view is dropped
			// and the state returns to normal.
			if (!jiNengView.islive) {
				maskView.startAnim();
				jiNengView = null;
				state_current = State_Normal;
				maskView.startAnim();
			}
		} else {
			// While no book exists, build it once on a worker thread; later passes see null and
			// wait until that thread assigns the field.
			if (!isCreateView) {
				isCreateView = true;
				new Thread() {
					@Override
					public void run() {
						super.run();
						jiNengView = new ZhiShiZhiShuView(mainSurfaceView);
						isCreateView = false;
					}
				}.start();
			}
		}
	}

	/**
	 * 商店界面的逻辑
	 */
	private void shangDianControl() {
		if (shopView != null) {
			shopView.logic();
			// Same closing rule as the book: a shop that is no longer live is dropped and the
			// state goes back to normal.
			if (!shopView.islive) {
				maskView.startAnim();
				shopView = null;
				state_current = State_Normal;
				maskView.startAnim();
			}
		} else {
			// Built off the logic thread like the book, which is why draw and touch check shopView
			// for null.
			if (!isCreateView) {
				isCreateView = true;
				new Thread() {
					@Override
					public void run() {
						super.run();
						shopView = new ShopView(mainSurfaceView);
						isCreateView = false;
					}
				}.start();
			}
		}

	}

	/**
	 * 回到普通模式
	 */
	public void gotoNormalState() {

		// Leaving pause drops the pause screen and restarts the music unless muted. Leaving an
		// overlay fades the mask and drops the map, so the next map tap builds a new one.
		if (state_current == state_pause) {
			// 暂停界面
			if (pauseView != null) {
				pauseView = null;
			}
			state_current = State_Normal;
			playBackGroundMusic();
		} else {
			// 切换图标
			maskView.startAnim();
			state_current = State_Normal;
			// 地图
			if (ditu != null) {
				ditu = null;
			}
		}
	}

	public void gotoPause() {
		// A fresh mask drops any fade in progress. All overlays are dropped too, so resuming shows
		// the plain level select. The state changes first, so the logic thread never meets the
		// map state without its map.
		state_current = state_pause;
		maskView = new MaskView();
		if (shopView != null) {
			shopView = null;
		}
		if (jiNengView != null) {
			jiNengView = null;
		}
		if (ditu != null) {
			ditu = null;
		}
		if (mediaPlayer != null) {
			// Music pauses here; gotoNormalState restarts it when the pause ends.
			mediaPlayer.pause();
		}
		// 暂停界面
		if (pauseView == null) {
			// Created only if absent, so a repeated pause reuses the same view.
			pauseView = new PauseView(this.mainSurfaceView.mainActivity);
		}

	}

	public void playBackGroundMusic() {
		if (mediaPlayer != null) {
			// When the global mute flag is set, the player stays paused.
			if (MainActivity.isMute == false) {
				mediaPlayer.start();
			}
		}
	}

	public void pauseSound() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
	}

	public void changBackGroundMusic(int id) {

	}

	public void playTouchSound() {
		if (!MainActivity.isMute)
			soundPool.play(touchSound, 1.0f, 1.0f, 0, 0, 1.0f);
	}

	public void playTanChuSound() {
		if (!MainActivity.isMute)
			soundPool.play(viewBeginSound, 1.0f, 1.0f, 0, 0, 1.0f);
	}

	public void playGuanbiSound() {
		if (!MainActivity.isMute)
			soundPool.play(viewEndSound, 1.0f, 1.0f, 0, 0, 1.0f);
	}

	/**
	 * MainSurfaceView calls this when the screen is left; release frees the players' native
	 * resources, and the null checks make a second call do nothing.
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
