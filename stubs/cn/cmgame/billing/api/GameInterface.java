/*
 * Stand-in for the China Mobile billing SDK (cn.cmgame.billing.api.GameInterface), which is not
 * available here. It has only the members the game calls. No purchase can be made: doBilling
 * always answers unpaid (result 2 with a reason), on the main thread.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GameInterface {

	/** Result code doBilling answers with: 2, failed. Only the tests change it. */
	static int billingResult = 2;

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface IPayCallback {
		void onResult(int resultCode, String message, Object arg);
	}

	public static void initializeApp(Activity activity) {
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	/** The stand-in has no dialog of its own: the exit is confirmed. */
	public static void exit(Activity activity, GameExitCallback callback) {
		callback.onConfirmExit();
	}

	/** No game centre to open here. */
	public static void viewMoreGames(Context context) {
	}

	public static void doBilling(Activity activity, boolean isRepeated, boolean isUseSms, final String billingIndex,
			String cpParam, final IPayCallback callback) {
		final int result = billingResult;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(result, result == 1 ? null : "计费服务不可用（" + billingIndex + "）", null);
			}
		});
	}
}
