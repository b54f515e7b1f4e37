package sr.wxss.constant;

/**
 * 各关卡背景元素排列：每个数是该关四张背景图（GameViewBackGround.int_background_res_ID）的下标0~3，
 * 从左到右顺次排列。张数与该关移动点数（maxPoint）相同，每过一区屏幕右移约一张图宽。
 */
public class BackgroundMap {
	//场景1
	public static int[] BackGroundMap01 = {0,1,2,1,2,3};//1-1 教学关 6区
	public static int[] BackGroundMap02 = {0,1,2,1,3};//1-2 5区
	public static int[] BackGroundMap03 = {0,1,2,1,2,3};//1-3 6区
	public static int[] BackGroundMap04 = {0,1,2,1,3};//1-4 5区
	public static int[] BackGroundMap05 = {0,1,2,1,3};//1-5 5区
	public static int[] BackGroundMap06 = {0,1,2,1,3};//1-6 5区
	public static int[] BackGroundMap07 = {0,1,2,1,2,3};//1-7 挑战 6区
	//场景2
	public static int[] BackGroundMap08 = {0,1,2,1,2,3};//2-1 6区
	public static int[] BackGroundMap09 = {0,1,2,1,2,3};//2-2 6区
	public static int[] BackGroundMap10 = {0,1,2,1,2,1,3};//2-3 7区
	public static int[] BackGroundMap11 = {0,1,2,1,2,3};//2-4 6区
	public static int[] BackGroundMap12 = {0,1,2,1,3};//2-5 5区
	public static int[] BackGroundMap13 = {0,1,2,1,2,1,2,3};//2-6 挑战 8区
	//场景3
	public static int[] BackGroundMap14 = {0,1,2,1,2,3};//3-1 6区
	public static int[] BackGroundMap15 = {0,1,2,1,2,1,2,3};//3-2 8区
	public static int[] BackGroundMap16 = {0,1,2,1,2,1,3};//3-3 7区
	public static int[] BackGroundMap17 = {0,1,2,1,2,3};//3-4 6区
	public static int[] BackGroundMap18 = {0,3};//3-5 蚩尤 2区
	public static int[] BackGroundMap19 = {0,1,3};//3-6 挑战 3区
}
