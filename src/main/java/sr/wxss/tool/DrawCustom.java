/*
 * Draws black, anti-aliased text onto a canvas, wrapped to a fixed width.
 */
package sr.wxss.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 自定义绘制
 */
public class DrawCustom {

	/**
	 * 在宽度 width 内自动换行绘制文字，(x, y) 为文字区域的左上角；遇到 '\n' 也换行。
	 */
	public static void drawText(String text, float textSize, float x, float y, int width, Canvas canvas) {
		if (text == null) {
			return;
		}
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setTextSize(textSize);
		// Lines are 1.2 text sizes apart. The first baseline sits one text size below y, so the
		// glyphs start near y rather than above it.
		float lineHeight = textSize * 1.2f;
		float baseline = y + textSize;
		int start = 0;
		while (start < text.length()) {
			int end = start;
			// 一行至少放一个字，之后放到宽度放不下为止
			while (end < text.length() && text.charAt(end) != '\n'
					&& (end == start || paint.measureText(text, start, end + 1) <= width)) {
				end++;
			}
			canvas.drawText(text, start, end, x, baseline, paint);
			baseline += lineHeight;
			// A newline that ended the line is skipped so that it does not start the next line.
			// After a width break, drawing resumes at the same character.
			start = end < text.length() && text.charAt(end) == '\n' ? end + 1 : end;
		}
	}
}
