package sr.mfxydmx;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.locks.ReentrantLock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import sr.wxss.view.MainSurfaceView;

/**
 * The host's part that a phone does and Robolectric does not: media info for MediaPlayer.create,
 * and a surface whose holder gives a canvas over a bitmap, so that the game's own draw thread
 * draws real frames. No game logic.
 */
public class Host {

	/** Screen size the game is played at (landscape). */
	public static final int W = 800, H = 480;

	/** MediaPlayer.create gives null under Robolectric without media info. */
	public static void registerMediaInfo() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Resets the game's static screen state, which outlives an activity in one JVM. */
	public static void resetStatics() {
		MainSurfaceView.currentView = MainSurfaceView.VIEW_MAIN;
		MainSurfaceView.loadView = null;
		MainSurfaceView.isPlayerStory = true;
		MainActivity.sceneView_current = MainActivity.sceneView_01;
		MainActivity.checkPoint_current = MainActivity.checkPoint_01;
	}

	/** Fires surfaceCreated on the view's holder callbacks, as a phone does once the surface is up. */
	public static void createSurface(MainSurfaceView view) {
		BitmapHolder holder = (BitmapHolder) view.getHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	public static void destroySurface(MainSurfaceView view) {
		BitmapHolder holder = (BitmapHolder) view.getHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
	}

	/** SurfaceView whose holder draws into a bitmap (installed with @Config(shadows = ...)). */
	@Implements(SurfaceView.class)
	public static class CanvasSurfaceView extends ShadowSurfaceView {
		private final BitmapHolder holder = new BitmapHolder();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	public static class BitmapHolder extends ShadowSurfaceView.FakeSurfaceHolder {
		private final Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		private final ReentrantLock lock = new ReentrantLock();

		@Override
		public Canvas lockCanvas() {
			lock.lock();
			return new Canvas(frame);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			lock.unlock();
		}

		/** A copy of the last frame drawn. */
		public Bitmap lastFrame() {
			lock.lock();
			try {
				return frame.copy(Bitmap.Config.ARGB_8888, false);
			} finally {
				lock.unlock();
			}
		}
	}
}
