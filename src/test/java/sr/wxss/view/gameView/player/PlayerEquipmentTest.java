package sr.wxss.view.gameView.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.ui.GameViewGUIButton;
import sr.wxss.view.publicView.shopView.ShopViewIntroduction;
import sr.wxss.view.publicView.shopView.ShopViewIntroductionButton;

public class PlayerEquipmentTest extends GameHarness {

	private GameView game;
	private Player player;

	/** Scene 1 level 3 until play starts; its first enemies are held still off screen. */
	private void enterGame() {
		game = enterLevel(1, 3);
		player = game.player;
		step(game);
		holdEnemiesStill(game);
	}

	private void tapButton(GameViewGUIButton b) {
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
		draw();
	}

	@Test
	public void theEquippedWeaponItemAndPetChangeThePlayer() throws Exception {
		// eight directions sword (+30 to all), a magic item (+10 to all), the sky dragon (+20
		// once it is out, and hits are halved)
		MainActivity.editor.putInt("type_bahuangliuhe", 1).putInt("useWuQi", 7).putInt("useFaShi", 1)
				.putInt("type_tianlong", 1).putInt("useChongWu", 5).commit();
		enterGame();
		assertEquals(10 + 30 + 10 + 20, player.atk_jin);
		assertEquals(10 + 30 + 10 + 20, player.atk_tu);
		draw();

		player.beAttacked(100, 7);
		assertEquals(player.hpMax - 50, player.hp, 0);
		// the sword heals 20 a second
		tick(21);
		assertEquals(player.hpMax - 30, player.hp, 0);
	}

	@Test
	public void aRevivalOrAShopVisitLeavesTheStatsAsTheyWere() throws Exception {
		// eight directions sword (+30 to all), a magic item (+10 to all), the flower pet that
		// revives once
		MainActivity.editor.putInt("type_bahuangliuhe", 1).putInt("useWuQi", 7).putInt("useFaShi", 1)
				.putInt("type_huakui", 1).putInt("useChongWu", 2).commit();
		enterGame();
		assertEquals(50, player.atk_jin);

		player.beAttacked((int) player.hp, 7);
		assertEquals(player.hpMax, player.hp, 0);
		assertEquals(50, player.atk_jin);
		// a bought revival, then the shop closing
		player.fuhuo();
		player.upDataAttrFormShop();
		assertEquals(50, player.atk_jin);
		assertEquals(50, player.atk_tu);
	}

	@Test
	public void theShopAndSkillBookPauseTheGameAndClosingTheShopRebuildsThePlayer() throws Exception {
		// owns the first sword; uses the eight directions one
		MainActivity.editor.putInt("type_zhaodanjian", 1).putInt("type_bahuangliuhe", 1).putInt("useWuQi", 7)
				.commit();
		enterGame();
		assertEquals(40, player.atk_jin);
		assertTrue(game.mediaPlayer.isPlaying());

		// the player is walking left when the shop opens, and stops until it closes
		touch(MotionEvent.ACTION_DOWN, 50, 300);
		touch(MotionEvent.ACTION_UP, 50, 300);
		tapButton(game.GUI.button_shop);
		assertEquals(GameView.STATE_SHOP, game.currentState);
		assertFalse(game.mediaPlayer.isPlaying());
		float x = player.weizhix_real;
		tick(10);
		assertEquals(x, player.weizhix_real, 0);

		// the first sword's row, then its button: use it
		TanKuangViewListElement row = game.shopView.listView.list_element.get(0);
		tap(row.weizhix + row.width / 2, row.weizhiy + row.height / 2);
		ShopViewIntroductionButton use = ((ShopViewIntroduction) game.shopView.shuoMing).button;
		tap(use.weizhix_bg + use.width_bg / 2, use.weizhiy_bg + use.height_bg / 2);
		draw();
		assertEquals(1, MainActivity.preferences.getInt("useWuQi", 0));

		back();
		tick(30);
		assertNull(game.shopView);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertTrue(game.mediaPlayer.isPlaying());
		assertEquals(20, player.atk_jin);
		assertEquals(10, player.atk_huo);
		assertTrue(player.weizhix_real < x);

		// the skill book is built on a thread; play waits until it has gone again
		tapButton(game.GUI.button_jineng);
		assertEquals(GameView.STATE_JINENG, game.currentState);
		for (int i = 0; i < 500 && game.jiNengView == null; i++) {
			Thread.sleep(10);
			tick(1);
		}
		assertNotNull(game.jiNengView);
		x = player.weizhix_real;
		tick(10);
		assertEquals(x, player.weizhix_real, 0);
		draw();
		back();
		tick(30);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertNull(game.jiNengView);
	}
}
