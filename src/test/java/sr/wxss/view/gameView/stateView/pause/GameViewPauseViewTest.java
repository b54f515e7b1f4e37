/*
 * Checks that play can be paused from the pause button, the back key or an activity pause, and
 * that each of these stops the music and freezes the player. The helper assertPaused checks the
 * pause state, the panel and the silent music, and resume checks the reverse. The test goes on to
 * the sound toggle, which has to survive a resume, and then to the return prompt, where "no" leads
 * back to the pause panel and "yes" to the main menu. The steps run in order on one game, and each
 * section starts from the state the previous one left.
 */
package sr.wxss.view.gameView.stateView.pause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.ui.GameViewGUIButton;

public class GameViewPauseViewTest extends GameHarness {

	private GameView game;

	private void enterGame() {
		game = enterLevel(1, 3);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
	}

	private void tapButton(ViewButton b) {
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
		draw();
	}

	private void assertPaused() {
		assertEquals(GameView.STATE_PAUSE, game.currentState);
		assertNotNull(game.pauseView);
		assertFalse(game.mediaPlayer.isPlaying());
		draw();
	}

	private void resume() {
		tapButton(game.pauseView.button_huifu);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertTrue(game.mediaPlayer.isPlaying());
	}

	@Test
	public void pauseFromButtonBackKeyOrActivityResumeToggleSoundAndConfirmReturn() {
		enterGame();
		// the player is walking left when the pause button is tapped, and stops until resumed
		touch(MotionEvent.ACTION_DOWN, 50, 300);
		touch(MotionEvent.ACTION_UP, 50, 300);
		GameViewGUIButton pause = game.GUI.button_zanting;
		tap(pause.weizhix + pause.width / 2, pause.weizhiy + pause.height / 2);
		assertPaused();
		// The position is taken after the tap, so the ten paused ticks must leave it exactly
		// unchanged.
		float x = game.player.weizhix_real;
		tick(10);
		assertEquals(x, game.player.weizhix_real, 0);
		resume();
		// One tick after resuming, x is smaller, so the walk goal set before the pause was kept.
		tick(1);
		assertTrue(game.player.weizhix_real < x);

		back();
		assertPaused();
		resume();

		// An activity pause followed by an activity resume leaves the game on its pause panel;
		// only the resume button starts play again.
		controller.pause();
		assertPaused();
		controller.resume();
		assertPaused();

		// sound off pauses the music and stays off when play goes on; sound on again
		tapButton(game.pauseView.button_yinxiao);
		assertTrue(MainActivity.isMute);
		// Play is resumed while muted, and the music must stay stopped.
		tapButton(game.pauseView.button_huifu);
		assertFalse(game.mediaPlayer.isPlaying());
		// The back key reopens the pause panel so that sound can be turned back on.
		back();
		tapButton(game.pauseView.button_yinxiao);
		assertFalse(MainActivity.isMute);

		// return: no goes back to the pause panel, yes to the main menu
		tapButton(game.pauseView.button_tuichu);
		assertEquals(GameView.STATE_FANHUIXUNWEN, game.currentState);
		assertNotNull(game.xunwenView);
		// Three quarters across and half way down is where this test taps for "no"; one quarter
		// across is used for "yes".
		tap(MainActivity.screenW * 3 / 4, MainActivity.screenH / 2);
		assertPaused();
		tapButton(game.pauseView.button_tuichu);
		tap(MainActivity.screenW / 4, MainActivity.screenH / 2);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		draw();
	}
}
