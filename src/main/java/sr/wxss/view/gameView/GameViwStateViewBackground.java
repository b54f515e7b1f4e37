/*
 * Holds the background bitmap for the win, lose and settings screens. Its position is worked out
 * once in the constructor from the bitmap size, MainActivity.buttonAdaptScale and the screen size,
 * so it centres the scaled size on the screen.
 */
package sr.wxss.view.gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

/**
 * 胜利失败设置等的背景
 */
public class GameViwStateViewBackground {
	/**声明变量******************************************************************************************************************/
	public Bitmap bmp_background;
	public float width;
	public float height;
	public float width_real;
	public float height_real;
	public float weizhix;//左上角位置（居中显示）
	public float weizhiy;
	
	/**方法******************************************************************************************************************/
	/**
	 * 构造方法
	 */
	public GameViwStateViewBackground(Bitmap bmp_bg){
		bmp_background = bmp_bg;
		width_real = bmp_background.getWidth();
		height_real = bmp_background.getHeight();
		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
		// Centring uses the scaled size. For example, a 400-wide bitmap at scale 1.5 on an
		// 800-wide screen gives width 600 and weizhix = 400 - 300 = 100.
		weizhix = MainActivity.screenW / 2.0f - width / 2.0f;
		weizhiy = MainActivity.screenH / 2.0f - height / 2.0f;
	}
	
	/**
	 * 逻辑方法
	 */
	public void logic(){
	}
	
	/**
	 * 绘制方法
	 */
	public void myDraw(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
	}
}
