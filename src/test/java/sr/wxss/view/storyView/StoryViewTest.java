package sr.wxss.view.storyView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.mainView.MainViewButton;

public class StoryViewTest extends GameHarness {

	private StoryView story;

	/** A first start: the menu's Start button opens the story. */
	@Before
	public void openStory() {
		MainViewButton start = view.mainView.button_kaishi;
		tap(start.weizhix_background + start.width_background / 2, start.weizhiy_background + start.height_background / 2);
		story = view.storyView;
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
	}

	/** Finger down and up without ticks, so the pages' own timer does not run meanwhile. */
	private void click(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Number of the page on screen (the newest one). */
	private int page() {
		return story.list_background.get(story.list_background.size() - 1).index;
	}

	@Test
	public void aTapTurnsThePage() {
		int before = page();
		click(200, 100);
		assertEquals(before + 1, page());
		// the page that was on screen fades out
		assertTrue(story.list_background.get(story.list_background.size() - 2).isEndStart);
		draw();
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
	}

	@Test
	public void skipOpensTheLevelSelect() {
		draw();
		click(story.weizhix_skip + story.width_skip / 2, story.weizhiy_skip + story.height_skip / 2);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		assertNull(view.storyView);
		draw();
	}

	@Test
	public void pagesTurnByThemselves() {
		int before = page();
		tick(story.lastTime);
		assertEquals(before, page());
		tick(1);
		assertEquals(before + 1, page());
		draw();
	}

	@Test
	public void theEndOpensTheLevelSelect() {
		for (int i = page(); i < story.PageMax; i++) {
			click(200, 100);
			draw();
		}
		assertEquals(story.PageMax, page());
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
		click(200, 100);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
	}
}
