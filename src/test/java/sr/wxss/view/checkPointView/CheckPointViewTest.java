/*
 * Robolectric tests of the level select screen, driven through GameHarness. Each test writes a
 * save into MainActivity's preferences, opens the screen with gotoNextView and taps buttons at
 * their centres. It then checks the current view, the chosen scene and level, toasts, saved flags
 * and the music player's state. The draw calls make each test also render a frame, so a drawing
 * exception fails the test.
 */
package sr.wxss.view.checkPointView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.cmgame.billing.api.BillingAnswer;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.view.MainSurfaceView;

public class CheckPointViewTest extends GameHarness {

	/** A returning player's save, then the level select as the menu's Start opens it. */
	private CheckPointView enter(int scene01, int scene02) {
		// The values are committed before the screen is built, so the screen can read them as it
		// starts; scene01 and scene02 hold the progress for scenes one and two.
		MainActivity.editor.putInt("scene01", scene01).putInt("scene02", scene02).commit();
		view.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		draw();
		return view.checkPonitView;
	}

	private void tapButton(CheckPointViewButton b) {
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
	}

	/**
	 * ViewButton and CheckPointViewButton are separate types here, so each has its own centre-tap
	 * overload.
	 */
	private void tapButton(ViewButton b) {
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
	}

	/** Screen point of a map chooser mark (drawn under the chooser's scale). */
	private void tapMap(CheckPointViewDiTu ditu, CheckPointViewDiTuXiaoDitu map) {
		// The mark is drawn scaled about (weizhix_bg, weizhiy_lable); with s 1.5, a pivot x of 100
		// and a mark x of 200, the tap lands at 100 + 100 * 1.5 = 250.
		float s = MainActivity.gameObjectAdaptScale;
		tap(ditu.backGround.weizhix_bg + (map.weizhix - ditu.backGround.weizhix_bg) * s,
				ditu.backGround.weizhiy_lable + (map.weizhiy - ditu.backGround.weizhiy_lable) * s);
	}

	@Test
	public void backButtonAndBackKeyReturnToTheMenuAndReleaseTheMusic() {
		CheckPointView select = enter(1, 0);
		// The player is kept here because the view reference is cleared on leaving the screen; END
		// is the state of a released player.
		MediaPlayer music = select.mediaPlayer;
		tapButton(select.button_fanhui);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		assertNull(view.checkPonitView);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());

		enter(1, 0);
		back();
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		draw();
	}

	@Test
	public void theMapChooserCentresItsLabelOverTheMapAtAnyScale() {
		CheckPointView select = enter(1, 0);
		// The scale is set after the screen is built, and a new chooser is made so it lays out
		// under 1.5; its label's scaled centre must sit within half a pixel of the screen's
		// centre.
		MainActivity.gameObjectAdaptScale = 1.5f;
		CheckPointViewDiTuBackground bg = new CheckPointViewDiTu(select).backGround;
		// drawn under the chooser's scale, which pivots at (weizhix_bg, weizhiy_lable)
		float left = bg.weizhix_bg + (bg.weizhix_lable - bg.weizhix_bg) * 1.5f;
		assertEquals(MainActivity.screenW / 2f, left + bg.width_lable * 1.5f / 2, 0.5f);
	}

	@Test
	public void goldCounterShowsTheSavedGold() {
		MainActivity.editor.putInt("playerGoldCount", 1234).commit();
		CheckPointViewJinBi jinbi = enter(1, 0).jinbi;
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, jinbi.everyNum);
		assertTrue(jinbi.weizhix_shuzi + 4 * jinbi.width_shuzi <= MainActivity.screenW);

		// gold saved elsewhere (e.g. the shop) shows on the next tick
		MainActivity.editor.putInt("playerGoldCount", 56).commit();
		// One tick is enough for the counter to read the new saved value.
		tick(1);
		assertArrayEquals(new int[] { 5, 6 }, jinbi.everyNum);
		draw();
	}

	@Test
	public void aFinishedLevelOpensTheGameBehindTheLoadingView() {
		ViewButton level = enter(3, 0).backGround.pointButton.button02;
		// Down and up are sent without tap's 30 ticks, so the loop can stop on the tick the view
		// changes, after at most 10 ticks.
		touch(MotionEvent.ACTION_DOWN, level.weizhix + level.width / 2, level.weizhiy + level.height / 2);
		touch(MotionEvent.ACTION_UP, level.weizhix + level.width / 2, level.weizhiy + level.height / 2);
		for (int i = 0; i < 10 && MainSurfaceView.currentView == MainSurfaceView.VIEW_CHECKPOINTS; i++) {
			tick(1);
		}
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertEquals(2, MainActivity.checkPoint_current);
		// A game that is not yet displayed, together with a set loadView, shows the game opens
		// behind the loading view.
		assertFalse(view.gameView.isDisplay);
		draw();
		assertNotNull(MainSurfaceView.loadView);
	}

	@Test
	public void theCurrentLevelOpensAndALockedLevelIgnoresTheTap() {
		CheckPointViewPointButtonList levels = enter(3, 0).backGround.pointButton;
		// At progress 3, level five is locked: the view does not change and the button's scale is
		// back at its minimum.
		tapButton(levels.button05);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		assertEquals(levels.button05.minScaleValue, levels.button05.scalseCurrent, 0);
		draw();

		tapButton(levels.button03);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertEquals(3, MainActivity.checkPoint_current);
	}

	@Test
	public void levelFourOfSceneOneNeedsTheFullVersion() {
		CheckPointViewPointButtonList levels = enter(4, 0).backGround.pointButton;
		tapButton(levels.button04);
		// With no paid answer set through BillingAnswer, activation fails: a failure toast shows
		// and no full-version flag is saved.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("激活正式版失败"));
		assertFalse(MainActivity.preferences.contains("isZhengBan"));
		assertEquals(levels.button04.minScaleValue, levels.button04.scalseCurrent, 0);
		tick(10);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		draw();

		// a save that holds the full version opens it
		MainActivity.editor.putBoolean("isZhengBan", true).commit();
		tapButton(levels.button04);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertEquals(4, MainActivity.checkPoint_current);
	}

	@Test
	public void aPaidActivationSavesTheFullVersionAndOpensLevelFour() {
		// billingResult is static, so the finally block sets it back to unpaid for later tests in
		// the same JVM.
		BillingAnswer.paid(true);
		try {
			CheckPointViewPointButtonList levels = enter(4, 0).backGround.pointButton;
			tapButton(levels.button04);
			assertEquals("激活正式版成功", ShadowToast.getTextOfLatestToast());
			assertTrue(MainActivity.preferences.getBoolean("isZhengBan", false));
			tick(30);
			assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
			assertEquals(4, MainActivity.checkPoint_current);
		} finally {
			BillingAnswer.paid(false);
		}
	}

	@Test
	public void mapChooserOpensOnlySavedScenes() {
		CheckPointView select = enter(7, 2);
		tapButton(select.button_ditu);
		assertEquals(CheckPointView.State_XuanGuan, select.state_current);
		CheckPointViewDiTu ditu = select.ditu;
		assertTrue(ditu.xiaoditu_01.isSelect);
		assertFalse(ditu.xiaoditu_02.islock);
		assertTrue(ditu.xiaoditu_03.islock);
		draw();

		// Scene three is locked, so the tap keeps scene one and leaves the chooser open.
		tapMap(ditu, ditu.xiaoditu_03);
		assertEquals(1, MainActivity.sceneView_current);
		assertEquals(CheckPointView.State_XuanGuan, select.state_current);

		tapMap(ditu, ditu.xiaoditu_02);
		assertEquals(2, MainActivity.sceneView_current);
		assertEquals(CheckPointView.State_Normal, select.state_current);
		CheckPointViewPointButtonList levels = select.backGround.pointButton;
		// scene 2 at progress 2: five tasks and the challenge, task 2 current
		assertNull(levels.button07);
		assertTrue(levels.button02.isPlayAnima);
		assertFalse(levels.button03.isAbleTouch);
		draw();
	}
}
