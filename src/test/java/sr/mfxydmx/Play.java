/*
 * Runs the real game under Robolectric with its own draw and logic threads live, and replays a
 * step script read from the play system property. Each step becomes touch events, a back key, a
 * lifecycle call, a wait or a frame written as PNG. After each step it prints a summary of the
 * screen, its state and any new toast. The surface is created before the first step and destroyed
 * after the last, and the saved preferences are printed at the end.
 */
package sr.mfxydmx;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import sr.wxss.view.MainSurfaceView;

/**
 * The start: runs the game in Robolectric (standing in for the phone) and replays user input.
 *
 * mvn -q test -Dtest=Play -Dplay="tap 400 270; wait 1000; shot target/frame.png"
 *
 * Steps, separated by ';': tap X Y | hold X Y MS | drag X1 Y1 X2 Y2 [MS] | back | pause | resume |
 * wait MS | shot FILE.png. The game's own draw and logic threads run meanwhile and the main looper
 * is idled, so handler messages and toasts take effect. After each step it prints the screen, its
 * state and new toasts; at the end the save file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = Host.CanvasSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	/**
	 * Indexed by MainSurfaceView.currentView, so the order must follow the view constants, and a
	 * view number of 7 or more would be out of range.
	 */
	private static final String[] SCREENS = { "main menu", "story", "level select", "game", "about", "help",
			"more games" };

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	/**
	 * Counts the toasts already reported, so each summary shows only a toast that appeared since
	 * the last one.
	 */
	private int toastsSeen;

	@Test
	public void play() throws Exception {
		Host.registerMediaInfo();
		Host.resetStatics();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Fires surfaceCreated as a phone would, so the draw thread can draw into the bitmap
		// holder; the 500 ms wait lets the first frames and any posted messages run.
		Host.createSurface(activity.mainSurfaceView);
		run("wait 500");
		print("start");
		// An unset property gives one empty step, which is skipped; steps are trimmed, so spaces
		// around ';' do not matter.
		for (String step : System.getProperty("play", "").split(";")) {
			if (!step.trim().isEmpty()) {
				run(step.trim());
				print(step.trim());
			}
		}
		Host.destroySurface(activity.mainSurfaceView);
		run("wait 100");
		// A TreeMap sorts the save's keys, so the output order is the same from run to run.
		System.out.println("save file: " + new TreeMap<String, Object>(MainActivity.preferences.getAll()));
	}

	private void run(String step) throws Exception {
		// Arguments are split on runs of whitespace; a missing argument throws
		// ArrayIndexOutOfBoundsException and a bad number throws NumberFormatException, and either
		// ends the test.
		String[] a = step.split("\\s+");
		switch (a[0]) {
			case "tap":
				touch(MotionEvent.ACTION_DOWN, f(a[1]), f(a[2]));
				idle(50);
				touch(MotionEvent.ACTION_UP, f(a[1]), f(a[2]));
				// Waiting 400 ms after the release gives press animations and posted handlers time
				// to finish before the summary is printed.
				idle(400);
				break;
			case "hold":
				touch(MotionEvent.ACTION_DOWN, f(a[1]), f(a[2]));
				idle(Long.parseLong(a[3]));
				touch(MotionEvent.ACTION_UP, f(a[1]), f(a[2]));
				idle(400);
				break;
			case "drag": {
				float x1 = f(a[1]), y1 = f(a[2]), x2 = f(a[3]), y2 = f(a[4]);
				long ms = a.length > 5 ? Long.parseLong(a[5]) : 300;
				touch(MotionEvent.ACTION_DOWN, x1, y1);
				// Sends ten moves at equal steps: "drag 100 200 300 200" with the default 300 ms
				// sends x 120, 140 ... 300 at y 200, about 30 ms apart.
				for (int i = 1; i <= 10; i++) {
					idle(ms / 10);
					touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
				}
				touch(MotionEvent.ACTION_UP, x2, y2);
				idle(400);
				break;
			}
			case "back":
				activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				idle(400);
				break;
			case "pause":
				controller.pause();
				idle(100);
				break;
			case "resume":
				controller.resume();
				idle(100);
				break;
			case "wait":
				idle(Long.parseLong(a[1]));
				break;
			case "shot": {
				Bitmap frame = ((Host.BitmapHolder) activity.mainSurfaceView.getHolder()).lastFrame();
				try (FileOutputStream out = new FileOutputStream(a[1])) {
					frame.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("frame written to " + a[1]);
				break;
			}
			default:
				throw new IllegalArgumentException("unknown step: " + step);
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.mainSurfaceView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Lets the game's threads run for ms while the main looper handles what they post. */
	private void idle(long ms) throws InterruptedException {
		// The looper is idled at least once and then about every 10 ms until the time is up, and
		// once more at the end, so work posted during the last sleep is also handled.
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void print(String step) {
		MainSurfaceView view = activity.mainSurfaceView;
		int current = MainSurfaceView.currentView;
		StringBuilder s = new StringBuilder("> " + step + "\n  screen: " + SCREENS[current]);
		if (MainSurfaceView.loadView != null) {
			s.append(" (loading)");
		}
		if (current == MainSurfaceView.VIEW_MAIN && view.mainView != null) {
			s.append(", state ").append(view.mainView.current_satte);
		} else if (current == MainSurfaceView.VIEW_STORY && view.storyView != null) {
			s.append(", page ").append(view.storyView.currentPage);
		} else if (current == MainSurfaceView.VIEW_CHECKPOINTS && view.checkPonitView != null) {
			s.append(", state ").append(view.checkPonitView.state_current);
		} else if (current == MainSurfaceView.VIEW_GAME && view.gameView != null) {
			s.append(", scene ").append(MainActivity.sceneView_current).append(" level ")
					.append(MainActivity.checkPoint_current).append(", state ").append(view.gameView.currentState);
			if (view.gameView.player != null) {
				s.append(", player hp ").append(view.gameView.player.hp).append(", gold ")
						.append(view.gameView.player.playerGoldCount);
			}
			if (view.gameView.enemy != null) {
				s.append(", enemies ").append(view.gameView.enemy.list_enemy.size());
			}
		}
		if (activity.isFinishing()) {
			s.append("\n  the activity has finished");
		}
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			s.append("\n  toast: ").append(ShadowToast.getTextOfLatestToast());
		}
		System.out.println(s);
	}
}
