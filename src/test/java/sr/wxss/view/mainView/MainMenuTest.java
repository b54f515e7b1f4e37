/*
 * Drives the main menu through its buttons and checks where each one leads. Start shows the story
 * the first time and the level select afterwards, and options slides a panel in that a tap outside
 * closes. Music flips the mute flag, its label and the playback, while help and about open a view
 * that any tap dismisses, and exit finishes the activity. The tests also cover the pause overlay
 * and the "more games" flag, which marks the menu to be rebuilt at the next pause. The mute and
 * enter flags are static, so they outlive each test and are reset after it.
 */
package sr.wxss.view.mainView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

public class MainMenuTest extends GameHarness {

	/**
	 * Without this reset, a test that leaves the game muted or the enter flag set would change how
	 * the next test behaves.
	 */
	@After
	public void resetFlags() {
		MainActivity.isMute = false;
		MainView.isEnter = false;
	}

	private void tapButton(MainViewButton button) {
		// Taps the centre of the button's background rectangle, where the button takes touches.
		tap(button.weizhix_background + button.width_background / 2,
				button.weizhiy_background + button.height_background / 2);
	}

	/** Options button, then ticks until the panel has stopped and takes taps. */
	private void openOptions() {
		tapButton(view.mainView.button_xuanxiang);
		draw();
		// When the panel is able to take effect, it has finished sliding and accepts taps.
		assertEquals(MainView.STATE_OPERATION, view.mainView.current_satte);
		assertTrue(view.mainView.operacition.isAbleEffect);
	}

	@Test
	public void startShowsTheStoryFirstAndTheLevelSelectLater() {
		draw();
		tapButton(view.mainView.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
		draw();

		view.gotoNextView(MainSurfaceView.VIEW_MAIN);
		// The first press showed the story, so this second press goes straight to the level
		// select.
		tapButton(view.mainView.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		draw();
	}

	@Test
	public void optionsPanelOpensAndATapOutsideClosesIt() {
		MainViewOperaction panel = view.mainView.operacition;
		openOptions();
		// When fully open, the panel rests at its end position.
		assertEquals(panel.weizhiy_end, panel.weizhiy_background, 0);
		// the music button rode up with the panel onto the screen
		assertTrue(panel.isBeTouched(view.mainView.button_yinyue.weizhix_background + 1,
				view.mainView.button_yinyue.weizhiy_background + 1));

		// Half of the panel's left edge and half of its resting top give a point above and to the
		// left of the panel, outside it.
		tap(panel.weizhix_background / 2, panel.weizhiy_end / 2);
		draw();
		assertEquals(MainView.STATE_NORMAL, view.mainView.current_satte);
		// On closing, the panel is moved back to its start position.
		assertEquals(panel.weizhiy_start, panel.weizhiy_background, 0);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
	}

	@Test
	public void aPauseOverTheOpenPanelResumesToThePanelAndItStillCloses() {
		MainViewOperaction panel = view.mainView.operacition;
		openOptions();
		controller.pause();
		controller.resume();
		// The first tap after the resume only clears the pause overlay, so the panel stays open;
		// the second tap is the one that closes it.
		tap(panel.weizhix_background / 2, panel.weizhiy_end / 2);
		assertEquals(MainView.STATE_OPERATION, view.mainView.current_satte);

		tap(panel.weizhix_background / 2, panel.weizhiy_end / 2);
		assertEquals(MainView.STATE_NORMAL, view.mainView.current_satte);
		assertEquals(panel.weizhiy_start, panel.weizhiy_background, 0);
	}

	@Test
	public void musicButtonFlipsMuteSwapsItsLabelAndStopsTheMusic() {
		MainView menu = view.mainView;
		assertTrue(menu.mediaPlayer.isPlaying());
		openOptions();

		tapButton(menu.button_yinyue);
		draw();
		assertTrue(MainActivity.isMute);
		// sameAs compares pixels, so the label must match the "sound off" image exactly.
		assertTrue(menu.button_yinyue.bmp_wenzi.sameAs(LoadImage.getImageById(activity, R.drawable.mainview_yinxiao_guan)));
		assertFalse(menu.mediaPlayer.isPlaying());

		tapButton(menu.button_yinyue);
		assertFalse(MainActivity.isMute);
		assertTrue(menu.button_yinyue.bmp_wenzi.sameAs(LoadImage.getImageById(activity, R.drawable.mainview_yinxiao_kai)));
		assertTrue(menu.mediaPlayer.isPlaying());
	}

	@Test
	public void helpAndAboutShowAPictureAndATapReturnsToTheMenu() {
		openOptions();
		tapButton(view.mainView.button_bangzhu);
		assertEquals(MainSurfaceView.VIEW_HELP, MainSurfaceView.currentView);
		assertNotNull(view.helpView);
		draw();
		// Any tap leaves help, and the help view is released (set to null).
		tap(400, 240);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		assertNull(view.helpView);

		openOptions();
		tapButton(view.mainView.button_guanyu);
		assertEquals(MainSurfaceView.VIEW_ABOUT, MainSurfaceView.currentView);
		assertNotNull(view.aboutView);
		draw();
		tap(100, 400);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		assertNull(view.aboutView);
		draw();
	}

	@Test
	public void moreGamesMarksTheMenuSoThatTheNextPauseRebuildsIt() {
		MainView before = view.mainView;
		openOptions();
		tapButton(before.button_gengduoyouxi);
		assertTrue(MainView.isEnter);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);

		// the more-games page covers the game
		controller.pause();
		// The pause clears the enter flag and puts a new menu in place of the old one. The new
		// menu starts in its pause state, and its options panel does not take taps.
		assertFalse(MainView.isEnter);
		assertNotSame(before, view.mainView);
		assertFalse("the old menu's music must not go on", before.mediaPlayer != null && before.mediaPlayer.isPlaying());
		assertEquals(MainView.STATE_PAUSE, view.mainView.current_satte);
		assertFalse(view.mainView.operacition.isAbleEffect);
	}

	@Test
	public void exitButtonFinishesTheActivity() {
		tapButton(view.mainView.button_tuichu);
		// isFinishing is true once finish has been called on the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseShowsTheOverlayAndATapResumes() {
		controller.pause();
		MainView menu = view.mainView;
		assertEquals(MainView.STATE_PAUSE, menu.current_satte);
		assertNotNull(menu.pauseView);
		assertFalse(menu.mediaPlayer.isPlaying());
		controller.resume();
		draw();

		// a tap on a button only resumes
		tapButton(menu.button_kaishi);
		assertEquals(MainView.STATE_NORMAL, menu.current_satte);
		assertNull(menu.pauseView);
		assertTrue(menu.mediaPlayer.isPlaying());
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		draw();
	}
}
