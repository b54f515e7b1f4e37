/*
 * Math helpers for rotating images toward a point and for splitting a string of digits.
 */
package sr.wxss.tool;

/**
 * 数学工具
 */
public class MathCustom {

	/**
	 * 从点(x1,y1)指向点(x2,y2)的角度，单位为度（canvas.rotate 所用），
	 * 0 向右，90 向下，范围 -180 到 180。
	 */
	public static float getAngle(float x1, float y1, float x2, float y2) {
		return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}

	/**
	 * 把一个数字字符串分割成每一位数字，如 "305" 得到 {3,0,5}。
	 */
	public static int[] splitNumer(String number) {
		int[] everyNumber = new int[number.length()];
		for (int i = 0; i < number.length(); i++) {
			// Subtracting '0' maps each digit character to its value. A character that is not a
			// digit gives a value outside 0 to 9.
			everyNumber[i] = number.charAt(i) - '0';
		}
		return everyNumber;
	}
}
