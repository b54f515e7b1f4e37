/*
 * Exercises the shop popup opened from level select. Each test seeds the saved preferences, opens
 * the shop with a chosen gold amount, then taps tabs, rows and the description's button, and
 * checks both the shop's fields and what was written back to preferences. Talismans and the pet
 * are bought with gold; weapons, magic items and the pet unseal go through billing, whose answer
 * decides whether anything is saved. The row helper reads the list now shown, which a tab tap
 * replaces.
 */
package sr.wxss.view.publicView.shopView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.cmgame.billing.api.BillingAnswer;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.publicClass.TanKuangViewTab;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.checkPointView.CheckPointView;

public class ShopViewTest extends GameHarness {

	private CheckPointView select;
	private ShopView shop;

	/** Level select, then its shop button. */
	private void openShop(int gold) throws InterruptedException {
		// The gold is committed before the view opens, so the shop starts from that amount; tests
		// that seed more keys commit them before calling this.
		MainActivity.editor.putInt("playerGoldCount", gold).commit();
		view.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		select = view.checkPonitView;
		shop = openPopup(select.button_shangdian, () -> select.shopView);
	}

	private TanKuangViewListElement row(int i) {
		return shop.listView.list_element.get(i);
	}

	private void tapIntroductionButton() {
		ShopViewIntroductionButton b = ((ShopViewIntroduction) shop.shuoMing).button;
		// Taps the centre of the description's buy or use button in popup coordinates, then draws
		// one frame.
		tapInPopup(shop, b.weizhix_bg + b.width_bg / 2, b.weizhiy_bg + b.height_bg / 2);
		draw();
	}

	private void assertOnlyTabSelected(int selected) {
		for (int i = 0; i < shop.list_tab.size(); i++) {
			TanKuangViewTab tab = shop.list_tab.get(i);
			// Only the selected tab may show its true bitmap; every other tab must show its false
			// one.
			assertSame(i == selected ? tab.bmp_true : tab.bmp_false, tab.bmp);
		}
	}

	@Test
	public void theFourTabsSwitchTheList() throws Exception {
		openShop(0);
		assertTrue(shop.listView instanceof WuQiList);
		assertOnlyTabSelected(0);

		tapTab(shop, 1);
		assertTrue(shop.listView instanceof FaShiList);
		assertEquals(ShopView.type_faShi, shop.type_shop);
		assertOnlyTabSelected(1);
		tapTab(shop, 2);
		assertTrue(shop.listView instanceof FuZhouList);
		assertEquals(ShopView.type_fuzhou, shop.type_shop);
		assertOnlyTabSelected(2);
		tapTab(shop, 3);
		assertTrue(shop.listView instanceof ChongWuList);
		assertEquals(ShopView.type_chongwu, shop.type_shop);
		assertOnlyTabSelected(3);
		tapTab(shop, 0);
		assertTrue(shop.listView instanceof WuQiList);
		assertEquals(ShopView.type_wuQi, shop.type_shop);
		assertOnlyTabSelected(0);
	}

	@Test
	public void aRowShowsItsDescription() throws Exception {
		openShop(0);
		tapRow(shop, 2);
		assertTrue(shop.shuoMing instanceof WuQiIntroduction);
		assertEquals(row(2).type, shop.shuoMing.type);
		assertEquals("秋水剑：水系法术伤害增加20点。", shop.shuoMing.text_shuoMing);
	}

	@Test
	public void dragScrollsTheListWithinItsBounds() throws Exception {
		openShop(0);
		float x = popupX(shop, row(0).weizhix + shop.listView.width / 2);
		float y = popupY(shop, shop.listView.weizhiy_clipRect + shop.listView.heigth / 2);
		float top = row(0).weizhiy;
		float gap = row(1).weizhiy - top;

		touch(MotionEvent.ACTION_DOWN, x, y);
		// Six moves of 10 pixels lift the first row by 60; the gap between rows 0 and 1 must stay
		// the same, so the whole list moves as one.
		for (int i = 1; i <= 6; i++) {
			touch(MotionEvent.ACTION_MOVE, x, y - 10 * i);
		}
		touch(MotionEvent.ACTION_UP, x, y - 60);
		tick(1);
		draw();
		assertEquals(top - 60, row(0).weizhiy, 0.01);
		assertEquals(gap, row(1).weizhiy - row(0).weizhiy, 0.01);
		// a drag is no tap: no description opens
		assertNull(shop.shuoMing);

		// the first row stops at the top of the list
		touch(MotionEvent.ACTION_DOWN, x, y - 60);
		// Ten moves of 16 pixels drag down 160, which would put the first row 100 below where it
		// began, but it is held at the list's clip top.
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x, y - 60 + 16 * i);
		}
		touch(MotionEvent.ACTION_UP, x, y + 100);
		tick(1);
		assertEquals(shop.listView.weizhiy_clipRect, row(0).weizhiy, 0.01);
	}

	@Test
	public void aTalismanAndAPetAreBoughtWithGold() throws Exception {
		openShop(1000);
		tapTab(shop, 2);
		tapRow(shop, 0);
		assertEquals(FuZhouIntroduction.type_mingGui, shop.shuoMing.type);
		// Counts what is owned before buying, so the check holds whatever an earlier save left.
		int owned = MainActivity.preferences.getInt("type_mingGui", 0);
		tapIntroductionButton();
		assertEquals(1000 - FuZhouIntroduction.jiage_mingGui, MainActivity.preferences.getInt("playerGoldCount", 0));
		assertEquals(owned + 1, MainActivity.preferences.getInt("type_mingGui", 0));
		assertEquals(owned + 1, row(0).number);
		// The gold shown in the description follows the purchase: 1000 less the talisman's price
		// gives 900, so the test assumes that price is 100.
		assertEquals(900, ((ShopViewIntroduction) shop.shuoMing).gold.gold);

		tapTab(shop, 3);
		tapRow(shop, 0);
		assertEquals(ChongWuIntroduction.type_mengdie, shop.shuoMing.type);
		tapIntroductionButton();
		assertEquals(900 - ChongWuIntroduction.jiage_mengdie, MainActivity.preferences.getInt("playerGoldCount", 0));
		assertEquals(1, MainActivity.preferences.getInt("type_mengdie", 0));
		// A pet is a one-off buy: it turns the row to bought, but no pet is put into use.
		assertEquals(TanKuangViewListElement.state_yigoumai, row(0).currentState);
		assertFalse(MainActivity.preferences.contains("useChongWu"));
	}

	@Test
	public void tooLittleGoldBuysNothing() throws Exception {
		// 50 gold is below the talisman's price, so each buy shows the shortage toast and leaves
		// gold, counts and the pet row as they were.
		openShop(50);
		tapTab(shop, 2);
		tapRow(shop, 0);
		int owned = MainActivity.preferences.getInt("type_mingGui", 0);
		tapIntroductionButton();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertEquals(50, MainActivity.preferences.getInt("playerGoldCount", 0));
		assertEquals(owned, MainActivity.preferences.getInt("type_mingGui", 0));
		assertEquals(owned, row(0).number);

		ShadowToast.reset();
		tapTab(shop, 3);
		tapRow(shop, 0);
		tapIntroductionButton();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertFalse(MainActivity.preferences.contains("type_mengdie"));
		assertEquals(TanKuangViewListElement.state_normal, row(0).currentState);
	}

	@Test
	public void weaponsMagicItemsAndThePetUnsealGoToBillingAndStayUnbought() throws Exception {
		// Gold is plentiful here, so the failure toasts come from the billing answer, not from a
		// lack of gold; gold stays at 100000 because none of these paths spend it.
		openShop(100000);
		tapRow(shop, 0);
		tapIntroductionButton();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("购买武器照胆剑失败"));
		assertFalse(MainActivity.preferences.contains("type_zhaodanjian"));
		assertEquals(TanKuangViewListElement.state_normal, row(0).currentState);

		tapTab(shop, 1);
		tapRow(shop, 0);
		tapIntroductionButton();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("购买浩然玉佩失败"));
		assertFalse(MainActivity.preferences.contains("type_haoran"));

		tapTab(shop, 3);
		ChongWuJieFengButton unseal = ((ChongWuList) shop.listView).jieFengButton;
		// The unseal button belongs to the pet list, not to a description, so it is tapped at its
		// own centre.
		tapInPopup(shop, unseal.weizhix + unseal.width / 2, unseal.weizhiy + unseal.height / 2);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("一次性解封宠物失败"));
		assertFalse(MainActivity.preferences.getBoolean("isChongWuJieFeng", false));
		assertEquals(100000, MainActivity.preferences.getInt("playerGoldCount", 0));
	}

	@Test
	public void aPaidWeaponIsSavedAndShownAsOwned() throws Exception {
		BillingAnswer.paid(true);
		try {
			openShop(0);
			tapRow(shop, 0);
			tapIntroductionButton();
			assertEquals("购买武器照胆剑成功", ShadowToast.getTextOfLatestToast());
			assertEquals(1, MainActivity.preferences.getInt("type_zhaodanjian", 0));
			assertEquals(TanKuangViewListElement.state_yigoumai, row(0).currentState);
			draw();
		} finally {
			// Runs even when an assertion fails, so the paid answer set at the start does not
			// carry into later tests.
			BillingAnswer.paid(false);
		}
	}

	@Test
	public void ownedThingsAreUsed() throws Exception {
		// a save where two swords, a jade and a pet were bought and the second sword is in use
		MainActivity.editor.putInt("type_zhaodanjian", 1).putInt("type_chunyangjian", 1).putInt("useWuQi", 2)
				.putInt("type_haoran", 1).putInt("type_mengdie", 1).commit();
		openShop(0);
		// useWuQi counts from 1: the stored 2 marks row 1 as in use and row 0 only as bought;
		// tapping row 0 stores 1 and swaps the two states.
		assertEquals(TanKuangViewListElement.state_yigoumai, row(0).currentState);
		assertEquals(TanKuangViewListElement.state_yishiyong, row(1).currentState);
		tapRow(shop, 0);
		ShopViewIntroductionButton button = ((ShopViewIntroduction) shop.shuoMing).button;
		assertSame(button.bmp_shiyong, button.bmp_current);
		tapIntroductionButton();
		assertEquals(1, MainActivity.preferences.getInt("useWuQi", 0));
		assertEquals(TanKuangViewListElement.state_yishiyong, row(0).currentState);
		assertEquals(TanKuangViewListElement.state_yigoumai, row(1).currentState);

		tapTab(shop, 1);
		tapRow(shop, 0);
		tapIntroductionButton();
		// Using a magic item or pet records its 1-based row the same way and spends no gold, so it
		// works with 0 gold.
		assertEquals(1, MainActivity.preferences.getInt("useFaShi", 0));
		assertEquals(TanKuangViewListElement.state_yishiyong, row(0).currentState);

		tapTab(shop, 3);
		tapRow(shop, 0);
		tapIntroductionButton();
		assertEquals(1, MainActivity.preferences.getInt("useChongWu", 0));
		assertEquals(TanKuangViewListElement.state_yishiyong, row(0).currentState);
		assertEquals(0, MainActivity.preferences.getInt("playerGoldCount", 0));
	}

	@Test
	public void backKeyClosesTheShop() throws Exception {
		openShop(0);
		back();
		// Closing runs over frames; up to 20 ticks wait for the checkpoint view to let go of the
		// shop, after which the game must still be on level select.
		for (int i = 0; i < 20 && select.shopView != null; i++) {
			tick(1);
			draw();
		}
		assertFalse(shop.islive);
		assertNull(select.shopView);
		assertEquals(CheckPointView.State_Normal, select.state_current);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
	}
}
