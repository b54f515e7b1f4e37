/*
 * Lets any button group or background be driven through the same pair of abstract calls.
 */
package sr.wxss.publicClass;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 一组按钮（或背景）的基类：每帧先 logic() 再 myDraw()。
 */
public abstract class ButtonGroupBase {

	public abstract void myDraw(Canvas canvas, Paint paint);

	public abstract void logic();
}
