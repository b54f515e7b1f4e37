/*
 * Drives the level-select skill book through the shared game harness. A setup step opens the book
 * from the checkpoint view, then each test taps tabs or rows, drags the list or presses back, and
 * checks the book's fields. The row helper reads the list now shown, since a tab tap replaces
 * book.listView.
 */
package sr.wxss.view.publicView.ZhiShiZhiShu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.checkPointView.CheckPointView;

public class ZhiShiZhiShuViewTest extends GameHarness {

	private CheckPointView select;
	private ZhiShiZhiShuView book;

	/** Level select, then its skill book button. */
	@Before
	public void openBook() throws InterruptedException {
		view.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		select = view.checkPonitView;
		book = openPopup(select.button_jineng, () -> select.jiNengView);
	}

	private TanKuangViewListElement row(int i) {
		return book.listView.list_element.get(i);
	}

	@Test
	public void bothTabsSwitchTheList() {
		assertTrue(book.listView instanceof JiNengList);
		tapTab(book, 1);
		assertTrue(book.listView instanceof EnemyList);
		assertEquals(ZhiShiZhiShuView.type_diRen, book.type_zhiShiZhiShu);
		// The tapped tab takes its true bitmap and the other tab its false one; the same check
		// runs in reverse after the tap back to tab 0.
		assertSame(book.list_tab.get(1).bmp_true, book.list_tab.get(1).bmp);
		assertSame(book.list_tab.get(0).bmp_false, book.list_tab.get(0).bmp);

		tapTab(book, 0);
		assertTrue(book.listView instanceof JiNengList);
		assertEquals(ZhiShiZhiShuView.type_jiNeng, book.type_zhiShiZhiShu);
		assertSame(book.list_tab.get(0).bmp_true, book.list_tab.get(0).bmp);
		assertSame(book.list_tab.get(1).bmp_false, book.list_tab.get(1).bmp);
	}

	@Test
	public void aRowShowsItsDescription() {
		tapRow(book, 1);
		assertTrue(book.shuoMing instanceof JiNengIntroduction);
		assertEquals(JiNengIntroduction.type_xingwenshu, book.shuoMing.type);

		tapTab(book, 1);
		// Changing tabs drops the open description, so the enemy row has to be tapped before one
		// shows again.
		assertNull(book.shuoMing);
		tapRow(book, 0);
		assertTrue(book.shuoMing instanceof ElementIntroduction);
		assertEquals(row(0).type, book.shuoMing.type);
	}

	@Test
	public void dragScrollsTheList() {
		float x = popupX(book, row(0).weizhix + book.listView.width / 2);
		float y = popupY(book, book.listView.weizhiy_clipRect + book.listView.heigth / 2);
		float top = row(0).weizhiy;

		touch(MotionEvent.ACTION_DOWN, x, y);
		// Ten moves of 10 pixels each carry the finger up 100, which the assertion expects as the
		// first row's new top; a drag must not open a description.
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x, y - 10 * i);
		}
		touch(MotionEvent.ACTION_UP, x, y - 100);
		tick(1);
		draw();
		assertEquals(top - 100, row(0).weizhiy, 0.01);
		assertNull(book.shuoMing);
	}

	@Test
	public void backKeyClosesTheBook() {
		back();
		// Closing runs over frames, so this ticks and draws until the checkpoint view lets go of
		// the book, at most 20 times.
		for (int i = 0; i < 20 && select.jiNengView != null; i++) {
			tick(1);
			draw();
		}
		assertFalse(book.islive);
		assertNull(select.jiNengView);
		assertEquals(CheckPointView.State_Normal, select.state_current);
	}
}
