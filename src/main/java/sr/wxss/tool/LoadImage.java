/*
 * Decodes an image resource into a Bitmap by reading its raw stream through the context's
 * resources.
 */
package sr.wxss.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 加载图片
 */
public class LoadImage {

	/**
	 * 按资源id加载图片，保持图片本身的像素大小（不按屏幕密度缩放），由调用者自行适配。
	 */
	public static Bitmap getImageById(Context context, int id) {
		return BitmapFactory.decodeStream(context.getResources().openRawResource(id));
	}
}
