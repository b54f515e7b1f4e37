/*
 * Shows the player's gold count at the bottom-right of the level-select screen as a row of digit
 * bitmaps with a coin icon to its left. init reads the count from the shared preferences, splits
 * it into digits, loads the bitmaps and lays out the row. logic() reads the preference again on
 * every call and redoes the layout, so the display follows changes made elsewhere. myDraw scales
 * each bitmap by buttonAdaptScale about its own top-left.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.tool.MathCustom;

public class CheckPointViewJinBi {

    public CheckPointView checkPointView;

    public int shuliang = 0;
    /**
     * Digits of shuliang, used as indexes into bmp_shuzi, so each one must be 0 to 9.
     */
    public int[] everyNum;

    public Bitmap bmp_jinbi;
    public Bitmap[] bmp_shuzi;

    public float width_jinbi;
    public float width_shuzi;
    public float height_jinbi;
    public float height_shuzi;

    public float weizhix_jinbi;
    public float weizhiy_jinbi;
    public float weizhix_shuzi;
    public float weizhiy_shuzi;

    //构造方法
    public CheckPointViewJinBi(CheckPointView checkPointView) {
        this.checkPointView = checkPointView;
        init();
    }

    public void init() {
        //获取金币数量
        shuliang = MainActivity.preferences.getInt("playerGoldCount", 0);
        //将其拆分为数组
        everyNum = MathCustom.splitNumer(String.valueOf(shuliang));
        //加载图标
        bmp_jinbi = LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_jinbi);
        int[] id_shuzi = new int[]{
                R.drawable.gameview_ui_jinbi_00, R.drawable.gameview_ui_jinbi_01,
                R.drawable.gameview_ui_jinbi_02, R.drawable.gameview_ui_jinbi_03,
                R.drawable.gameview_ui_jinbi_04, R.drawable.gameview_ui_jinbi_05,
                R.drawable.gameview_ui_jinbi_06, R.drawable.gameview_ui_jinbi_07,
                R.drawable.gameview_ui_jinbi_08, R.drawable.gameview_ui_jinbi_09
        };
        bmp_shuzi = new Bitmap[id_shuzi.length];
        for (int i = 0; i < id_shuzi.length; i++) {
            bmp_shuzi[i] = LoadImage.getImageById(checkPointView.mainSurfaceView.mainActivity, id_shuzi[i]);
        }
        //读取宽高基本数据
        width_jinbi = bmp_jinbi.getWidth() * MainActivity.buttonAdaptScale;
        height_jinbi = bmp_jinbi.getHeight() * MainActivity.buttonAdaptScale;
        // Every digit is laid out with digit 0's width and height.
        width_shuzi = bmp_shuzi[0].getWidth() * MainActivity.buttonAdaptScale;
        height_shuzi = bmp_shuzi[0].getHeight() * MainActivity.buttonAdaptScale;
        // Bottom-aligned: the icon and the digits each sit their scaled height above screenH.
        weizhiy_jinbi = MainActivity.screenH - height_jinbi;
        weizhiy_shuzi = MainActivity.screenH - height_shuzi;
        // Leaves one digit width free at the right edge. For example, three digits 30 wide give
        // screenW - 120. logic() moves it again when the count changes length.
        weizhix_shuzi = MainActivity.screenW - String.valueOf(shuliang).length() * width_shuzi - width_shuzi;
        weizhix_jinbi = weizhix_shuzi - width_jinbi;

    }

    public void myDraw(Canvas canvas, Paint paint) {
        //绘制金币显示数字；
        //平铺缩放
        for (int i = 0; i < everyNum.length; i++) {
            canvas.save();
            canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix_shuzi + i * width_shuzi, weizhiy_shuzi);
            canvas.drawBitmap(bmp_shuzi[everyNum[i]], weizhix_shuzi + i * width_shuzi, weizhiy_shuzi, paint);
            canvas.restore();
        }
        canvas.save();
        // The icon ends where the digit row starts, because weizhix_jinbi is that start minus the
        // icon's scaled width.
        canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix_jinbi, weizhiy_jinbi);
        canvas.drawBitmap(bmp_jinbi, weizhix_jinbi, weizhiy_jinbi, paint);
        canvas.restore();
    }

    public void logic() {
        // Same calculation as init without the bitmap loading, repeated on each call.
        shuliang = MainActivity.preferences.getInt("playerGoldCount", 0);
        everyNum = MathCustom.splitNumer(String.valueOf(shuliang));
        weizhix_shuzi = MainActivity.screenW - String.valueOf(shuliang).length() * width_shuzi - width_shuzi;
        weizhix_jinbi = weizhix_shuzi - width_jinbi;
    }
}
