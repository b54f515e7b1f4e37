/*
 * Runs the active screen's logic on its own thread. Each pass reads MainSurfaceView.currentView,
 * calls logic() on the matching screen if it exists, then sleeps 50 ms. The about and help screens
 * have no case here, so they get no logic calls.
 */
package sr.wxss.view;

public class MainSurfaceViewLogic extends Thread {
	public boolean flag = false;
	public MainSurfaceView mainSurfaceView;
	public MainSurfaceViewLogic(MainSurfaceView mainSurfaceView){
		this.mainSurfaceView = mainSurfaceView;
	}
	@Override
	public void run() {
		// Ends after the pass in which surfaceDestroyed clears flag.
		while (flag) {
			super.run();
			switch (MainSurfaceView.currentView) {
			case MainSurfaceView.VIEW_MAIN:
				if (mainSurfaceView.mainView != null) {
					mainSurfaceView.mainView.logic();
				}
				break;
			case MainSurfaceView.VIEW_STORY:
				if (mainSurfaceView.storyView != null) {
					mainSurfaceView.storyView.logic();
				}
				break;
			case MainSurfaceView.VIEW_CHECKPOINTS:
				if (mainSurfaceView.checkPonitView != null) {
					mainSurfaceView.checkPonitView.logic();
				}
				break;
			case MainSurfaceView.VIEW_GAME:
				if (mainSurfaceView.gameView != null) {
					mainSurfaceView.gameView.logic();
				}
				break;
			default:
				break;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
