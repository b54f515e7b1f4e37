/*
 * Slides the options panel, and the buttons riding on it, between a hidden spot just below the
 * screen and a spot centered on the screen. startMove picks the direction from the current
 * position and starts a slide. Each logic() tick moves the panel and its buttons by the same
 * amount, so the buttons keep their place on the panel. After a slide ends, isAbleEffect turns
 * true if the panel is open, and a finished close sets MainView back to STATE_NORMAL.
 */
package sr.wxss.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class MainViewOperaction {
	public MainView mainView;

	public List<MainViewButton> list_button = new ArrayList<MainViewButton>();

	public Bitmap bmp_background;
	public float width;
	public float heigth;
	public float weizhix_background;
	public float weizhiy_background;
	public float weizhiy_start;
	public float weizhiy_end;
	public float moveSpeed;

	public boolean isMoveFinished = true;
	public boolean isAbleEffect = false;

	public MainViewOperaction(MainView mainView) {
		this.mainView = mainView;
		bmp_background = LoadImage.getImageById(this.mainView.mainSurfaceView.mainActivity,
				R.drawable.mainview_operaction_background);
		width = bmp_background.getWidth() * MainActivity.buttonAdaptScale;
		heigth = bmp_background.getHeight() * MainActivity.buttonAdaptScale;

		weizhix_background = MainActivity.screenW / 2 - width / 2;
		weizhiy_background = MainActivity.screenH;

		weizhiy_start = MainActivity.screenH;
		weizhiy_end = MainActivity.screenH / 2 - heigth / 2;
		// A slide moves in steps of one fifth of the panel height; startMove sets the sign.
		moveSpeed = heigth / 5;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix_background,
				weizhiy_background);
		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.restore();

		for (int i = 0; i < list_button.size(); i++) {
			list_button.get(i).myDraw(canvas, paint);
		}
	}

	public void logic() {
		upDataPosition();
	}

	public void addButton(MainViewButton button) {
		list_button.add(button);
	}

	/**
	 * 更新位置状态
	 */
	public void upDataPosition() {
		if (isMoveFinished) {
			// isAbleEffect turns true only on the tick after the snap to the end, because the
			// snapping tick returns early.
			if (weizhiy_background == weizhiy_end) {
				isAbleEffect = true;
			}
		} else {
			isAbleEffect = false;
			// Example: screenH 800 and panel height 400 give an end of 200 and a step of -80 when
			// opening. From 800 the panel reaches 240; the next step would pass 200, so it snaps
			// to 200.
			if (weizhiy_background + moveSpeed < weizhiy_end) {
				for (int i = 0; i < list_button.size(); i++) {
					// The buttons shift by the same remaining distance as the panel, so the snap
					// keeps them aligned.
					list_button.get(i).weizhiy_background += weizhiy_end - weizhiy_background;
				}
				weizhiy_background = weizhiy_end;
				isMoveFinished = true;
				return;
			} else if (weizhiy_background + moveSpeed > weizhiy_start) {
				for (int i = 0; i < list_button.size(); i++) {
					list_button.get(i).weizhiy_background += weizhiy_start - weizhiy_background;
				}
				weizhiy_background = weizhiy_start;
				isMoveFinished = true;
				mainView.current_satte = MainView.STATE_NORMAL;
				return;
			} else {
				weizhiy_background += moveSpeed;
				for (int i = 0; i < list_button.size(); i++) {
					list_button.get(i).weizhiy_background += moveSpeed;
				}
			}
		}
	}

	/**
	 * 点击时进行的整体移动,此方法也可能改变isMoveFinished的状态
	 */
	public void startMove() {
		// Ignored while a slide is under way, so a second call can't reverse a moving panel.
		if (isMoveFinished) {
			// 将移动方向翻转
			if (weizhiy_background > weizhiy_end) {
				if (moveSpeed > 0)
					moveSpeed *= -1;
			} else {
				if (moveSpeed < 0)
					moveSpeed *= -1;
			}
			isMoveFinished = false;
		}
	}

	public boolean isBeTouched(float x, float y) {
		if (x > weizhix_background && x < weizhix_background + width && y > weizhiy_background
				&& y < weizhiy_background + heigth) {
			return true;
		} else
			return false;
	}
}
