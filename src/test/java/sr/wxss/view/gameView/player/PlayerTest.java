package sr.wxss.view.gameView.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.player.playerState.PlayerStateHurt;
import sr.wxss.view.gameView.player.playerState.PlayerStateMove;

public class PlayerTest extends GameHarness {

	private GameView game;
	private Player player;

	/** Scene 1 level 3, entered as the level select does, ticked until play starts. */
	private void enterGame() {
		game = enterLevel(1, 3);
		player = game.player;
		assertEquals(GameView.STATE_NORMAL, game.currentState);
	}

	/** One tick lets the enemy list start its batch; the batch comes from its own thread. */
	private void waitForBatch() {
		step(game);
		assertTrue(game.enemy.isCreateFinish);
	}

	/**
	 * The batch's enemies, held still, take a deadly hit; ticks until they have died out. (Held
	 * still because a standing enemy that may move or attack overwrites its death order.)
	 */
	private void killBatch() {
		for (Enemy e : new ArrayList<Enemy>(game.enemy.list_enemy)) {
			e.isAbleMove = false;
			e.isAbleAttack = false;
			e.beAttacked(e.hp, 0);
		}
		for (int i = 0; i < 100 && !game.enemy.list_enemy.isEmpty(); i++) {
			tick(1);
		}
		tick(1);
	}

	private void walkTo(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		for (int i = 0; i < 200 && player.playerAction == Player.playerAction_move; i++) {
			tick(1);
		}
		draw();
	}

	@Test
	public void pressingOrDraggingMovesThePlayerAndWalkingRightScrollsAnOpenArea() throws Exception {
		enterGame();
		waitForBatch();
		killBatch();
		waitForBatch();
		killBatch();
		assertEquals(1, game.currentArea);

		// a press walks the player there, dragging moves the goal along
		touch(MotionEvent.ACTION_DOWN, 200, 300);
		tick(5);
		assertEquals(Player.playerAction_move, player.playerAction);
		assertEquals(1, game.touchPoint.list_touchePoint.size());
		touch(MotionEvent.ACTION_MOVE, 250, 380);
		touch(MotionEvent.ACTION_UP, 250, 380);
		for (int i = 0; i < 100 && player.playerAction == Player.playerAction_move; i++) {
			tick(1);
		}
		assertEquals(250, player.weizhix_center, 0.5);
		assertEquals(380, player.weizhiy_center, 0.5);
		// the feet stay below the top third of the screen
		walkTo(250, 50);
		assertTrue(player.weizhiy_center >= MainActivity.screenH * GameView.upBorder - 1);

		// the cleared area opened the map one screen further: walking right scrolls it
		// (the player stops at three quarters of the screen while the map moves)
		touch(MotionEvent.ACTION_DOWN, 790, 300);
		touch(MotionEvent.ACTION_UP, 790, 300);
		for (int i = 0; i < 200 && game.background.locate.weizhix > -MainActivity.screenW; i++) {
			tick(1);
			assertTrue(player.weizhix_real < MainActivity.screenW * 3 / 4);
		}
		draw();
		assertEquals(-MainActivity.screenW, game.background.locate.weizhix, 10);
		assertEquals(MainActivity.screenW, game.background.locate.weizhix + game.background.locate.width, 10);
		// then, with the map at its end, the player walks on
		tick(5);
		assertTrue(player.weizhix_real >= MainActivity.screenW * 3 / 4);
		// with the map at its end the area's first batch comes
		waitForBatch();
		assertEquals(0, game.currentBatch);
		assertTrue(game.enemy.list_enemy.size() > 0);
	}

	@Test
	public void aHitWhileWalkingShowsTheHurtFrames() throws Exception {
		enterGame();
		waitForBatch();
		holdEnemiesStill(game);
		touch(MotionEvent.ACTION_DOWN, 100, 300);
		touch(MotionEvent.ACTION_UP, 100, 300);
		tick(2);
		assertTrue(player.playerState instanceof PlayerStateMove);
		player.beAttacked(10, 7);
		tick(1);
		assertTrue(player.playerState instanceof PlayerStateHurt);
	}
}
