/*
 * Hosts the game's screens on one SurfaceView and switches among them with the static currentView
 * code. gotoNextView sets that code, lets clearLastView release the screens that no longer apply,
 * then builds the new one in upData. Once the surface exists, two threads run. run() redraws the
 * active screen about every 10 ms. MainSurfaceViewLogic calls the active screen's logic about
 * every 50 ms. surfaceDestroyed clears both flags to stop them. Touches go to the active screen,
 * and a shared static LoadingView is drawn while the story or game screen is not ready.
 */
package sr.wxss.view;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.LoadingView;
import sr.wxss.view.aboutview.AboutView;
import sr.wxss.view.checkPointView.CheckPointView;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.helpview.HelpView;
import sr.wxss.view.mainView.MainView;
import sr.wxss.view.storyView.StoryView;

@SuppressLint("ViewConstructor")
public class MainSurfaceView extends SurfaceView implements Runnable,
		SurfaceHolder.Callback {
	private SurfaceHolder sfh;
	private Paint paint;
	public MainActivity mainActivity;

	private Thread thread;
	/**
	 * Keeps the drawing loop in run() going; it is set before the thread starts and cleared when
	 * the surface is destroyed.
	 */
	private boolean flag;
	private Canvas canvas;

	public static final int VIEW_MAIN = 0;// 主界面
	public static final int VIEW_STORY = 1;// 故事
	public static final int VIEW_CHECKPOINTS = 2;// 选关界面
	public static final int VIEW_GAME = 3;// 游戏界面
	public static final int VIEW_ABOUT = 4;// 关于界面
	public static final int VIEW_HELP = 5;// 帮助界面
	public static final int VIEW_MOREGAME = 6;// 更多游戏

	/**
	 * Static, so MainSurfaceViewLogic reads it directly, and a newly built view starts on
	 * whichever screen code was last stored.
	 */
	public static int currentView = VIEW_MAIN;

	public static boolean isPlayerStory = true;// 是否需要播放故事

	// 主界面
	public MainView mainView;
	// 故事界面
	public StoryView storyView;
	// 选择关卡界面
	public CheckPointView checkPonitView;
	// 游戏界面
	public GameView gameView;
	// 帮助界面
	public HelpView helpView;
	// 关于界面
	public AboutView aboutView;

	// 逻辑进程
	public MainSurfaceViewLogic mainSurfaceViewLogic;

	// 总进度条
	public static LoadingView loadView;

	// 构造
	public MainSurfaceView(MainActivity mainActivity) {
		super(mainActivity);
		this.mainActivity = mainActivity;
		sfh = this.getHolder();
		sfh.addCallback(this);
		paint = new Paint();
		// Builds the first screen at once, before any surface exists; drawing and logic only begin
		// in surfaceCreated.
		gotoNextView(currentView);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// 开启逻辑线程
		mainSurfaceViewLogic = new MainSurfaceViewLogic(this);
		// The flag has to be true before start(), because the logic loop exits as soon as it reads
		// false.
		mainSurfaceViewLogic.flag = true;
		mainSurfaceViewLogic.start();

		// 开启绘图线程
		thread = new Thread(this);
		flag = true;
		thread.start();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only the flags are cleared: each loop finishes its current pass and then leaves, and the
		// threads are not joined here.
		mainSurfaceViewLogic.flag = false;
		flag = false;
	}

	@Override
	public void run() {
		while (flag) {
			myDraw(canvas);
			try {
				// The 10 ms pause caps the loop at about 100 passes per second, less the time each
				// frame takes to draw.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 绘制函数
	 * 
	 * @param canvas
	 */
	public void myDraw(Canvas canvas) {

		try {
			// lockCanvas gives null when the surface is not available; the frame is then skipped
			// and nothing is posted.
			canvas = sfh.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(Color.BLACK);
				// Turns on anti-aliasing and bitmap filtering for every draw on this canvas, so
				// scaled bitmaps look smooth.
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
						Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

				switch (currentView) {
				// 绘制主界面
				case VIEW_MAIN:
					if (mainView != null) {
						mainView.myDraw(canvas, paint);
					}
					break;
				// 绘制故事界面
				case VIEW_STORY:
					if (storyView != null) {
						storyView.myDraw(canvas, paint);
						// 进度条控制
						if (loadView != null) {
							loadView = null;
						}
					} else {
						// The loading screen takes two frames to show: the first frame only
						// creates it, later frames draw it, and it is dropped once the story view
						// exists.
						if (loadView == null) {
							loadView = new LoadingView(this);
						} else {
							loadView.myDraw(canvas, paint);
						}
					}

					break;
				// 绘制选关界面
				case VIEW_CHECKPOINTS:
					if (checkPonitView != null) {
						checkPonitView.myDraw(canvas, paint);
					}
					break;
				// 绘制游戏界面
				case VIEW_GAME:
					if (gameView != null) {
						// A game view can exist but not yet be ready (isDisplay false); the
						// loading view covers that case as well as a null game view.
						if (gameView.isDisplay) {
							gameView.myDraw(canvas, paint);
							// 进度条控制
							if (loadView != null) {
								loadView = null;
							}
						} else {
							if (loadView == null) {
								loadView = new LoadingView(this);
							} else {
								loadView.myDraw(canvas, paint);
							}
						}
					} else {
						if (loadView == null) {
							loadView = new LoadingView(this);
						} else {
							loadView.myDraw(canvas, paint);
						}
					}

					break;
				// 绘制关于界面
				case VIEW_ABOUT:
					if (aboutView != null) {
						aboutView.myDraw(canvas, paint);
					}
					break;
				// 绘制帮助界面
				case VIEW_HELP:
					if (helpView != null) {
						helpView.myDraw(canvas, paint);
					}

				default:
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Posting in finally returns a locked canvas even when a screen's draw throws; the
			// exception itself is only printed.
			if (canvas != null) {
				sfh.unlockCanvasAndPost(canvas);
			}
		}
	}

	/**
	 * 跳转界面
	 * 
	 * @param index
	 */
	public void gotoNextView(int index) {
		// currentView must change first, because clearLastView keeps the screen that matches the
		// new code and upData builds it. For example, going from main to level select releases the
		// menu's sound, drops the other screens, then creates a CheckPointView.
		currentView = index;
		// 清理旧的View
		clearLastView();
		// 更新当前的View
		upData();
	}

	/**
	 * 去掉上一个
	 */
	private void clearLastView() {

		// Every screen except the new one is released. Screens with sound have deteSound called
		// before the reference is dropped. Help and about only have their references cleared.
		// The menu is released even when the menu is rebuilt (onPause after more games), or its
		// music would play on.
		if (mainView != null) {
			mainView.deteSound();
			mainView = null;
		}
		if (currentView != VIEW_STORY && storyView != null) {
			storyView.deteSound();
			storyView = null;
		}
		if (currentView != VIEW_GAME && gameView != null) {
			gameView.deteSound();
			gameView = null;
		}
		if (currentView != VIEW_HELP) {
			helpView = null;
		}
		if (currentView != VIEW_ABOUT) {
			aboutView = null;
		}
		if (currentView != VIEW_CHECKPOINTS && checkPonitView != null) {
			checkPonitView.deteSound();
			checkPonitView = null;
		}

	}

	/**
	 * Creates a new screen object for the chosen code. VIEW_MOREGAME and unknown codes build
	 * nothing, so drawing shows only the black clear and touches reach no screen.
	 */
	private void upData() {
		switch (currentView) {
		case VIEW_MAIN:
			mainView = new MainView(this);
			break;
		case VIEW_STORY:
			storyView = new StoryView(this);
			break;
		case VIEW_CHECKPOINTS:
			checkPonitView = new CheckPointView(this);
			break;
		case VIEW_GAME:
			gameView = new GameView(this);
			break;
		case VIEW_ABOUT:
			aboutView = new AboutView(this);
			break;
		case VIEW_HELP:
			helpView = new HelpView(this);
			break;
		case VIEW_MOREGAME:
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (currentView) {
		case VIEW_MAIN:
			if (mainView != null) {
				mainView.onTouchEvent(event);
			}
			break;
		case VIEW_GAME:
			if (gameView != null) {
				gameView.onTouchEvent(event);
			}
			break;
		case VIEW_CHECKPOINTS:
			if (checkPonitView != null) {
				checkPonitView.onTouchEvent(event);
			}
			break;
		case VIEW_STORY:
			if (storyView != null) {
				storyView.onTouchEvent(event);
			}
			break;
		case VIEW_HELP:
			if (helpView != null) {
				helpView.onTouchEvent(event);
			}
			break;
		case VIEW_ABOUT:
			if (aboutView != null) {
				aboutView.onTouchEvent(event);
			}
			break;
		default:
			break;
		}
		// Returns true even when no screen handles the event, so the view keeps getting the rest
		// of each gesture.
		return true;
	}

}
