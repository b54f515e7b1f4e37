package sr.wxss.view.gameView.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.player.Player;

public class GameViewGUIFuZhouListTest extends GameHarness {

	private GameView game;

	/** Scene 1 level 3 until play starts; its first enemies are held still off screen. */
	private void enterGame() {
		game = enterLevel(1, 3);
		step(game);
		holdEnemiesStill(game);
	}

	private GameViewGUIFuZhouList openBar() {
		GameViewGUIButton b = game.GUI.button_fuzhou;
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
		draw();
		return game.GUI.fuzhouList;
	}

	private void use(GameViewGUIFuZhouButton b) {
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
		draw();
	}

	@Test
	public void theBarListsOwnedTalismansAndUsingOneAppliesItAndSavesOneLess() throws Exception {
		String[] keys = { "type_mingGui", "type_shenSu", "type_sanqing", "type_tiangang", "type_feishazoushi",
				"type_bingfengwanli", "type_liuxinghuoyu", "type_daofaziran", "type_dadijinglei" };
		for (String key : keys) {
			MainActivity.editor.putInt(key, 0);
		}
		MainActivity.editor.putInt("type_mingGui", 1).putInt("type_tiangang", 2).putInt("type_feishazoushi", 1).commit();
		enterGame();
		Player player = game.player;

		GameViewGUIFuZhouList bar = openBar();
		assertEquals(3, bar.list_fuzhou.size());
		assertEquals(1, bar.list_fuzhou.get(0).type);
		assertEquals(4, bar.list_fuzhou.get(1).type);
		assertEquals(5, bar.list_fuzhou.get(2).type);
		assertEquals(0, bar.weizhiy_bg, 0);

		// life talisman: full hp, the last one is gone, the bar closes
		player.beAttacked(300, 7);
		use(bar.list_fuzhou.get(0));
		assertEquals(player.hpMax, player.hp, 0);
		assertEquals(0, MainActivity.preferences.getInt("type_mingGui", -1));
		assertNull(game.GUI.fuzhouList);
		assertEquals(Player.playerAction_stand, player.playerAction);

		// heaven talisman: no damage while it lasts; one of two left
		bar = openBar();
		assertEquals(2, bar.list_fuzhou.size());
		use(bar.list_fuzhou.get(0));
		assertEquals(1, MainActivity.preferences.getInt("type_tiangang", -1));
		player.beAttacked(300, 7);
		assertEquals(player.hpMax, player.hp, 0);

		// sand talisman: stones fall for a while
		bar = openBar();
		use(bar.list_fuzhou.get(1));
		assertEquals(0, MainActivity.preferences.getInt("type_feishazoushi", -1));
		assertTrue(player.fuzhou.time_feiShaZouShi > 0);
		assertTrue(game.skillList.list_skill.size() > 0);

		// the bar button also closes an open bar
		openBar();
		assertEquals(1, game.GUI.fuzhouList.list_fuzhou.size());
		openBar();
		assertNull(game.GUI.fuzhouList);
	}
}
