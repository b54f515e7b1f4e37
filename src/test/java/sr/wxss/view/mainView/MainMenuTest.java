package sr.wxss.view.mainView;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.wxss.view.MainSurfaceView;

public class MainMenuTest extends GameHarness {

	private void tapButton(MainViewButton button) {
		tap(button.weizhix_background + button.width_background / 2,
				button.weizhiy_background + button.height_background / 2);
	}

	@Test
	public void startShowsTheStoryFirstAndTheLevelSelectLater() {
		draw();
		tapButton(view.mainView.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
		draw();

		view.gotoNextView(MainSurfaceView.VIEW_MAIN);
		tapButton(view.mainView.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		draw();
	}
}
