/*
 * Computes one uniform scale factor for fitting an image of a given size to the screen.
 */
package sr.wxss.tool;

/**
 * 屏幕适配
 */
public class AdapScreen {

	/**
	 * 求图片适配屏幕的缩放比例。
	 * mode 0：铺满屏幕（取宽、高比例中较大的，多出的部分在屏幕外）；
	 * mode 1：完整显示（取较小的，整张图都在屏幕内）。
	 */
	public static float getScaleValue(float width, float height, float screenW, float screenH, int mode) {
		float scaleW = screenW / width;
		float scaleH = screenH / height;
		// Any mode other than 0 takes the min branch. For example, a 100x50 image on a 200x200
		// screen gives 4 for mode 0 and 2 otherwise.
		if (mode == 0) {
			return Math.max(scaleW, scaleH);
		}
		return Math.min(scaleW, scaleH);
	}
}
