/*
 * Checks that a beaten enemy drops a coin worth its gold at the spot where it fell, and that
 * walking onto the coin adds that gold to the player's count and to the saved preferences. The
 * test steps the game until an enemy is inside the playing field and then kills it outright. It
 * steps again until the coin appears, and keeps tapping the coin until the coin vanishes. After
 * the coin leaves the list, the saved total is checked again so the pickup counts only once.
 */
package sr.wxss.view.gameView.jinbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.player.Player;

public class GameViewJinBiTest extends GameHarness {

	private GameView game;

	/** The enemy that has walked into the field, above the element buttons, or null. */
	private Enemy enemyInTheField() {
		// Returns the first listed enemy more than 100 px from both screen edges and at least 10
		// px above the element buttons, so a tap on its coin lands on the field and not on a
		// button.
		for (Enemy e : game.enemy.list_enemy) {
			if (e.weizhix_center > 100 && e.weizhix_center < MainActivity.screenW - 100
					&& e.weizhiy_center < game.GUI.button_jin.weizhiy - 10) {
				return e;
			}
		}
		return null;
	}

	@Test
	public void coinsOfBeatenEnemiesArePickedUpByWalkingOverThemAndSaved() {
		// A starting gold of 100 makes every expected total 100 plus dropGold.
		MainActivity.editor.putInt("scene01", 3).putInt("playerGoldCount", 100).commit();
		game = openLevel(1, 3);
		// At most 1000 steps; if no enemy has entered by then, the assertNotNull below fails.
		for (int i = 0; i < 1000 && enemyInTheField() == null; i++) {
			step(game);
		}
		Enemy enemy = enemyInTheField();
		assertNotNull(enemy);

		// beaten, it drops its coin where it fell
		enemy.beAttacked(enemy.hp, 6);
		for (int i = 0; i < 60 && game.jinbi.list_jinb.isEmpty(); i++) {
			step(game);
		}
		GameViewJinBi coin = game.jinbi.list_jinb.get(0);
		assertEquals(enemy.dropGold, coin.goldCount);
		assertEquals(enemy.weizhix_center, coin.weizhix_center, 0.01);
		draw();

		// the player walks to it (again after an arrow stops him): the gold is counted and saved,
		// the coin vanishes
		for (int i = 0; i < 300 && !coin.isXiaoShi; i++) {
			// The player is sent to the coin only while standing, so a walk already under way is
			// not restarted.
			if (game.player.playerAction == Player.playerAction_stand) {
				touch(MotionEvent.ACTION_DOWN, coin.weizhix_center, coin.weizhiy_center);
				touch(MotionEvent.ACTION_UP, coin.weizhix_center, coin.weizhiy_center);
			}
			step(game);
		}
		assertTrue(coin.isXiaoShi);
		assertEquals(100 + enemy.dropGold, game.player.playerGoldCount);
		assertEquals(100 + enemy.dropGold, MainActivity.preferences.getInt("playerGoldCount", 0));
		// The extra steps give the vanished coin time to be removed; the second preferences check
		// shows the gold was not saved twice.
		for (int i = 0; i < 20; i++) {
			step(game);
		}
		assertFalse(game.jinbi.list_jinb.contains(coin));
		assertEquals(100 + enemy.dropGold, MainActivity.preferences.getInt("playerGoldCount", 0));
		draw();
	}
}
