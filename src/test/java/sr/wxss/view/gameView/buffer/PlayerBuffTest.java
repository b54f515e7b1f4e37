package sr.wxss.view.gameView.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.player.Player;
import sr.wxss.view.gameView.ui.GameViewGUISkillButton;

public class PlayerBuffTest extends GameHarness {

	private static final int JIN = 1, MU = 2, SHUI = 3, HUO = 4, TU = 5;

	private GameView game;
	private Player player;

	/** Scene 1 level 3 until play starts; its first enemies are held still off screen. */
	private void enterGame() {
		game = enterLevel(1, 3);
		player = game.player;
		step(game);
		holdEnemiesStill(game);
	}

	private void elements(int... types) {
		GameViewGUISkillButton[] b = { game.GUI.button_jin, game.GUI.button_mu, game.GUI.button_shui,
				game.GUI.button_huo, game.GUI.button_tu };
		for (int type : types) {
			GameViewGUISkillButton button = b[type - 1];
			float x = (Math.max(0, button.weizhix) + Math.min(MainActivity.screenW, button.weizhix + button.width)) / 2;
			touch(MotionEvent.ACTION_DOWN, x, button.weizhiy + button.height / 2);
			touch(MotionEvent.ACTION_UP, x, button.weizhiy + button.height / 2);
			tick(1);
		}
	}

	/** Taps the middle of the player (as it stands or prepares), then one tick. */
	private void tapPlayer() {
		float x = player.weizhix + player.width / 2, y = player.weizhiy + player.height / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		tick(1);
		draw();
	}

	private GameObjectBuff buff(int type) {
		for (GameObjectBuff b : player.list_buff) {
			if (b.type == type) {
				return b;
			}
		}
		return null;
	}

	@Test
	public void tappingThePlayerWithAQueuedComboCastsItsBuffOnThePlayer() throws Exception {
		enterGame();

		// water puts out burning
		player.addBuffByAppoint(7, 50);
		tick(1);
		elements(SHUI);
		tapPlayer();
		assertNull(buff(7));
		assertEquals(Player.playerAction_stand, player.playerAction);
		assertEquals(0, player.list_skillLogo.size());

		// wood and water heal once
		player.beAttacked(300, 7);
		float hp = player.hp;
		tick(10);
		elements(MU, SHUI);
		tapPlayer();
		assertEquals(hp + 50, player.hp, 0);

		// earth shield takes a fifth off each hit; the guardian halves it and replaces the shield
		elements(TU);
		tapPlayer();
		player.beAttacked(100, 7);
		assertEquals(hp + 50 - 80, player.hp, 0);
		tick(10);
		elements(MU, HUO, TU);
		tapPlayer();
		assertNull(buff(1));
		assertTrue(buff(4) != null);
		player.beAttacked(100, 7);
		assertEquals(hp + 50 - 80 - 50, player.hp, 0);
		tick(10);

		// haste doubles the speed until it wears off (first use: its banner and save key)
		elements(JIN, SHUI, MU);
		tapPlayer();
		assertEquals(2 * player.moveSpeedMax, player.moveSpeed, 0);
		assertEquals(1, MainActivity.preferences.getInt("skill_yufengshu", 0));
		assertEquals("使用新技能：御风术", game.GUI.tiShiView.neirong);
		tick(400);
		assertEquals(player.moveSpeedMax, player.moveSpeed, 0);

		// the cleanse takes slowing off
		player.addBuffByAppoint(new GameObjectBuff_jiansu(player, 1, 0));
		elements(SHUI, MU, HUO);
		tapPlayer();
		tick(2);
		assertNull(buff(8));
		assertEquals(player.moveSpeedMax, player.moveSpeed, 0);

		// a combo that is no buff only empties the queue
		tick(10);
		elements(JIN, JIN);
		tapPlayer();
		assertEquals(0, player.list_skillLogo.size());
		assertTrue(player.list_buff.isEmpty());
	}

	@Test
	public void hasteKeepsItsSpeedWhenASlowEnds() throws Exception {
		enterGame();
		player.addBuffByAppoint(new GameObjectBuff_jiansu(player, 1, 0));
		tick(50);
		elements(JIN, SHUI, MU);
		tapPlayer();
		assertEquals(2 * player.moveSpeedMax, player.moveSpeed, 0);

		// the slow (400 ticks) wears off first; a slow that meets the haste refuses itself
		tick(360);
		assertNull(buff(8));
		assertEquals(2 * player.moveSpeedMax, player.moveSpeed, 0);
		player.addBuffByAppoint(new GameObjectBuff_jiansu(player, 1, 0));
		tick(2);
		assertNull(buff(8));
		assertEquals(2 * player.moveSpeedMax, player.moveSpeed, 0);
		tick(60);
		assertNull(buff(3));
		assertEquals(player.moveSpeedMax, player.moveSpeed, 0);
	}

	@Test
	public void theFirstUseOfACombinedSkillIsSavedAndAnnounced() throws Exception {
		enterGame();
		assertEquals(0, MainActivity.skillIsLock_qiankunnuoyi);
		elements(HUO, TU, JIN);
		touch(MotionEvent.ACTION_DOWN, 300, 350);
		tick(1);
		touch(MotionEvent.ACTION_UP, 300, 350);
		assertEquals(1, MainActivity.preferences.getInt("skill_qiankunnuoyi", 0));
		assertEquals(1, MainActivity.skillIsLock_qiankunnuoyi);
		assertEquals("使用新技能：乾坤挪移", game.GUI.tiShiView.neirong);
		tick(10);
		draw();
		tick(60);
		assertNull(game.GUI.tiShiView);

		// known from now on: no banner
		elements(HUO, TU, JIN);
		touch(MotionEvent.ACTION_DOWN, 500, 350);
		tick(1);
		touch(MotionEvent.ACTION_UP, 500, 350);
		assertNull(game.GUI.tiShiView);
		assertEquals(500, player.weizhix_center, 1);
	}
}
