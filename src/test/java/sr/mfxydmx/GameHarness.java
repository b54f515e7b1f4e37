package sr.mfxydmx;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.publicClass.TanKuangViewTab;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.checkPointView.CheckPointViewButton;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.enemy.Enemy;

/**
 * Base of the tests: launches MainActivity at 800x480 landscape and steps the game by hand instead
 * of by its threads: tick() runs the current screen's logic() as MainSurfaceViewLogic does, draw()
 * runs one pass of MainSurfaceView.myDraw on a bitmap canvas (native graphics, as on a phone).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = Host.CanvasSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameHarness {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected MainSurfaceView view;

	@Before
	public void launch() {
		Host.registerMediaInfo();
		Host.resetStatics();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = activity.mainSurfaceView;
	}

	/** n passes of the current screen's logic, as the logic thread runs them; then the main looper. */
	protected void tick(int n) {
		for (int i = 0; i < n; i++) {
			switch (MainSurfaceView.currentView) {
				case MainSurfaceView.VIEW_MAIN:
					if (view.mainView != null) view.mainView.logic();
					break;
				case MainSurfaceView.VIEW_STORY:
					if (view.storyView != null) view.storyView.logic();
					break;
				case MainSurfaceView.VIEW_CHECKPOINTS:
					if (view.checkPonitView != null) view.checkPonitView.logic();
					break;
				case MainSurfaceView.VIEW_GAME:
					if (view.gameView != null) view.gameView.logic();
					break;
				default:
					break;
			}
		}
		idleMain();
	}

	protected void idleMain() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One frame drawn as the draw thread draws it. */
	protected void draw() {
		view.myDraw(null);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Finger down and up at (x, y), then enough ticks for a button's press animation to finish. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		tick(30);
	}

	protected void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idleMain();
	}

	/** Opens a level as the level select does: the level is set, then the game screen is built. */
	protected GameView openLevel(int scene, int level) {
		MainActivity.sceneView_current = scene;
		MainActivity.checkPoint_current = level;
		view.gotoNextView(MainSurfaceView.VIEW_GAME);
		return view.gameView;
	}

	/** openLevel, then ticks until the player has walked in and play starts (200 ticks at most). */
	protected GameView enterLevel(int scene, int level) {
		GameView game = openLevel(scene, level);
		for (int i = 0; i < 200 && game.currentState != GameView.STATE_NORMAL; i++) {
			tick(1);
		}
		return game;
	}

	/** One logic pass; a batch the spawn thread is still creating is waited for (5 s at most). */
	protected void step(GameView game) {
		tick(1);
		long end = System.currentTimeMillis() + 5000;
		while (!game.enemy.isAbleCreate && !game.enemy.isCreateFinish && System.currentTimeMillis() < end) {
			Thread.yield();
		}
		assertTrue("the batch was never spawned", game.enemy.isAbleCreate || game.enemy.isCreateFinish);
	}

	/** Taps a level-select button that opens a popup; waits for its builder thread, then its slide-in. */
	protected <T extends TanKuangView> T openPopup(CheckPointViewButton button, Supplier<T> popup)
			throws InterruptedException {
		tap(button.weizhix + button.width / 2, button.weizhiy + button.height / 2);
		for (int i = 0; i < 500 && popup.get() == null; i++) {
			Thread.sleep(10);
		}
		T opened = popup.get();
		assertNotNull(opened);
		for (int i = 0; i < 20 && !opened.isFinialPosition; i++) {
			tick(1);
		}
		assertTrue(opened.isFinialPosition);
		draw();
		return opened;
	}

	/** Screen x, y of a point in a popup's own (unscaled) coordinates. */
	protected float popupX(TanKuangView popup, float x) {
		return popup.weizhix + (x - popup.weizhix) * MainActivity.buttonAdaptScale;
	}

	protected float popupY(TanKuangView popup, float y) {
		return popup.weizhiy + (y - popup.weizhiy) * MainActivity.buttonAdaptScale;
	}

	protected void tapInPopup(TanKuangView popup, float x, float y) {
		tap(popupX(popup, x), popupY(popup, y));
	}

	protected void tapTab(TanKuangView popup, int i) {
		TanKuangViewTab tab = popup.list_tab.get(i);
		tapInPopup(popup, tab.weizhix_real + tab.width_real / 2, tab.weizhiy_real + tab.height_real / 2);
		draw();
	}

	protected void tapRow(TanKuangView popup, int i) {
		TanKuangViewListElement row = popup.listView.list_element.get(i);
		tapInPopup(popup, row.weizhix + popup.listView.width / 2, row.weizhiy + row.height_real / 2);
		draw();
	}

	/** The enemies now on the field neither move nor attack. */
	protected void holdEnemiesStill(GameView game) {
		for (Enemy e : game.enemy.list_enemy) {
			e.isAbleMove = false;
			e.isAbleAttack = false;
		}
	}
}
