package sr.wxss.view.gameView.stateView.loseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.player.Player;

public class GameViewLoseViewTest extends GameHarness {

	private GameView game;

	/** Scene 1 level 3 until play starts and its first batch is out. */
	private void enterGame() {
		game = enterLevel(1, 3);
		step(game);
	}

	private void tapButton(ViewButton b) {
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
		draw();
	}

	/** Ticks until the lose panel shows. */
	private void tickUntilLost() {
		for (int i = 0; i < 200 && game.currentState != GameView.STATE_LOSE; i++) {
			tick(1);
		}
		assertEquals(GameView.STATE_LOSE, game.currentState);
		draw();
	}

	@Test
	public void aPlayerWhoDiesAsTheLastEnemyFallsLoses() {
		enterGame();
		game.player.beAttacked(10000, 7);
		tick(1);
		game.enemy.isFinished = true;
		tickUntilLost();
	}

	@Test
	public void enemiesHurtThePlayerWhoDiesIntoTheLosePanel() throws Exception {
		// the flower pet brings the player back once
		MainActivity.editor.putInt("type_huakui", 1).putInt("useChongWu", 2).commit();
		enterGame();
		Player player = game.player;

		// an archer in line with the player shoots it
		Enemy archer = game.enemy.list_enemy.get(0);
		archer.isAbleMove = false;
		archer.weizhix_real = player.weizhix_center + 200 - archer.width_real * archer.offsetX;
		archer.weizhiy_real = player.weizhiy_center - archer.height_real * archer.offsetY;
		for (int i = 1; i < 3; i++) {
			game.enemy.list_enemy.get(i).isAbleAttack = false;
			game.enemy.list_enemy.get(i).isAbleMove = false;
		}
		for (int i = 0; i < 200 && player.hp == player.hpMax; i++) {
			tick(1);
		}
		assertEquals(player.hpMax - archer.atk, player.hp, 0);
		assertEquals(Player.playerAction_hurt, player.playerAction);
		draw();

		// a deadly hit: the pet revives the player and is gone
		player.beAttacked(10000, 7);
		assertEquals(player.hpMax, player.hp, 0);
		assertEquals(null, player.chongwu);

		archer.isAbleAttack = false;
		player.beAttacked(10000, 7);
		assertEquals(Player.playerAction_death, player.playerAction);
		tickUntilLost();
		assertFalse(player.isLive);
		assertFalse(game.mediaPlayer.isPlaying());
		// losing ends the pet that was taken along
		assertEquals(0, MainActivity.preferences.getInt("type_huakui", -1));
		assertEquals(0, MainActivity.preferences.getInt("useChongWu", -1));

		// revive asks for payment; unpaid, the panel stays
		tapButton(game.loseView.button_fuhuo);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("复活角色失败"));
		assertEquals(GameView.STATE_LOSE, game.currentState);
		assertFalse(player.isLive);

		// retry starts the level again
		tapButton(game.loseView.button_chonglai);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertNotSame(game, view.gameView);
		enterGame();
		assertEquals(player.hpMax, game.player.hp, 0);

		// level select
		game.player.beAttacked(10000, 7);
		tickUntilLost();
		assertNotNull(game.loseView);
		tapButton(game.loseView.button_xuanguan);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		draw();
	}
}
