package sr.wxss.view.publicView.ZhiShiZhiShu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.TanKuangViewListElement;
import sr.wxss.publicClass.TanKuangViewTab;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.checkPointView.CheckPointView;
import sr.wxss.view.checkPointView.CheckPointViewButton;

public class ZhiShiZhiShuViewTest extends GameHarness {

	private CheckPointView select;
	private ZhiShiZhiShuView book;

	/** Level select, then its skill book button; waits for the builder thread and the slide-in. */
	@Before
	public void openBook() throws InterruptedException {
		view.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
		select = view.checkPonitView;
		CheckPointViewButton b = select.button_jineng;
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
		for (int i = 0; i < 500 && select.jiNengView == null; i++) {
			Thread.sleep(10);
		}
		book = select.jiNengView;
		assertNotNull(book);
		for (int i = 0; i < 20 && !book.isFinialPosition; i++) {
			tick(1);
		}
		assertTrue(book.isFinialPosition);
		draw();
	}

	/** Screen x, y of a point in the popup's own (unscaled) coordinates. */
	private float sx(float x) {
		return book.weizhix + (x - book.weizhix) * MainActivity.buttonAdaptScale;
	}

	private float sy(float y) {
		return book.weizhiy + (y - book.weizhiy) * MainActivity.buttonAdaptScale;
	}

	private void tapTab(int i) {
		TanKuangViewTab tab = book.list_tab.get(i);
		tap(sx(tab.weizhix_real + tab.width_real / 2), sy(tab.weizhiy_real + tab.height_real / 2));
		draw();
	}

	private TanKuangViewListElement row(int i) {
		return book.listView.list_element.get(i);
	}

	private void tapRow(int i) {
		tap(sx(row(i).weizhix + book.listView.width / 2), sy(row(i).weizhiy + row(i).height_real / 2));
		draw();
	}

	@Test
	public void bothTabsSwitchTheList() {
		assertTrue(book.listView instanceof JiNengList);
		tapTab(1);
		assertTrue(book.listView instanceof EnemyList);
		assertEquals(ZhiShiZhiShuView.type_diRen, book.type_zhiShiZhiShu);
		assertSame(book.list_tab.get(1).bmp_true, book.list_tab.get(1).bmp);
		assertSame(book.list_tab.get(0).bmp_false, book.list_tab.get(0).bmp);

		tapTab(0);
		assertTrue(book.listView instanceof JiNengList);
		assertEquals(ZhiShiZhiShuView.type_jiNeng, book.type_zhiShiZhiShu);
		assertSame(book.list_tab.get(0).bmp_true, book.list_tab.get(0).bmp);
		assertSame(book.list_tab.get(1).bmp_false, book.list_tab.get(1).bmp);
	}

	@Test
	public void aRowShowsItsDescription() {
		tapRow(1);
		assertTrue(book.shuoMing instanceof JiNengIntroduction);
		assertEquals(JiNengIntroduction.type_xingwenshu, book.shuoMing.type);

		tapTab(1);
		assertNull(book.shuoMing);
		tapRow(0);
		assertTrue(book.shuoMing instanceof ElementIntroduction);
		assertEquals(row(0).type, book.shuoMing.type);
	}

	@Test
	public void dragScrollsTheList() {
		float x = sx(row(0).weizhix + book.listView.width / 2);
		float y = sy(book.listView.weizhiy_clipRect + book.listView.heigth / 2);
		float top = row(0).weizhiy;

		touch(MotionEvent.ACTION_DOWN, x, y);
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
		for (int i = 0; i < 20 && select.jiNengView != null; i++) {
			tick(1);
			draw();
		}
		assertFalse(book.islive);
		assertNull(select.jiNengView);
		assertEquals(CheckPointView.State_Normal, select.state_current);
	}
}
