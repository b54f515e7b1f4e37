/*
 * Loads the map background and its logo, and computes the sizes and positions the map picker draws
 * and hit-tests with. weizhix_bg and weizhiy_lable are screen coordinates that centre the scaled
 * panel. The other offsets are unscaled distances from that point, which land correctly only when
 * drawn under CheckPointViewDiTu's scale about it.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class CheckPointViewDiTuBackground {

    public CheckPointViewDiTu diTuKuang;


    //地图背景上的图标logo
    public Bitmap bmp_lable;
    public float width_lable;
    public float height_lable;
    public float weizhix_lable;
    public float weizhiy_lable;

    //地图背景内容
    public Bitmap bmp_background;
    public float weizhix_bg;
    public float weizhiy_bg;
    public float width_bg;
    public float height_bg;

    public float width_real;
    public float height_real;
    public float width;
    public float height;

    //构造方法
    public CheckPointViewDiTuBackground(CheckPointViewDiTu checkPointViewDiTu) {
        diTuKuang = checkPointViewDiTu;
        bmp_background = LoadImage.getImageById(diTuKuang.checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpointview_ditu_background);
        bmp_lable = LoadImage.getImageById(diTuKuang.checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpoint_map_logo);
        //记录数据
        width_bg = bmp_background.getWidth();
        height_bg = bmp_background.getHeight();
        width_lable = bmp_lable.getWidth();
        height_lable = bmp_lable.getHeight();
        width_real = width_bg;
        // The panel is the map with the logo stacked above it. width/height are that panel scaled
        // by gameObjectAdaptScale and set the touch bounds.
        height_real = height_bg + height_lable;
        width = width_real * MainActivity.gameObjectAdaptScale;
        height = height_real * MainActivity.gameObjectAdaptScale;
        //计算位置
        // Centred over the map in unscaled offsets from weizhix_bg, the x of the scale's pivot in
        // CheckPointViewDiTu.myDraw.
        weizhix_lable = MainActivity.screenW / 2f - width_bg * MainActivity.gameObjectAdaptScale / 2f + (width_bg - width_lable) / 2f;
        // Centres the scaled panel vertically. E.g. screenH 480, map 600 high, logo 100 high,
        // scale 0.5 gives height 350 and weizhiy_lable 240 - 175 = 65. weizhiy_bg is then 165
        // unscaled, which lands at 115 on screen.
        weizhiy_lable = MainActivity.screenH / 2f - height / 2f;
        weizhix_bg = MainActivity.screenW / 2f - width_bg * MainActivity.gameObjectAdaptScale / 2f;
        weizhiy_bg = weizhiy_lable + height_lable;

    }

    public void myDraw(Canvas canvas, Paint paint) {
        // The background is drawn first so the logo draws over it.
        canvas.drawBitmap(bmp_background, weizhix_bg, weizhiy_bg, paint);
        canvas.drawBitmap(bmp_lable, weizhix_lable, weizhiy_lable, paint);
    }

    public void logic() {

    }
}
