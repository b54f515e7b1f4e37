/*
 * Draws and hit-tests one of four fixed screen-edge buttons on the level-select screen, picked by
 * the type code given to the constructor. The constructor keeps two geometries. The scaled
 * on-screen rectangle (weizhix, weizhiy, width, height) is used by isBeTouched and as scale
 * pivots. The unscaled bitmap origin (weizhix_real, weizhiy_real) is passed to drawBitmap inside a
 * buttonAdaptScale scale about the point the button is anchored to. startAnim jumps the press
 * scale to its maximum, each logic() tick shrinks it back to minScaleValue, and myDraw applies it
 * about the button's centre.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class CheckPointViewButton {

    public CheckPointView checkPointView;

    public static final int TYPE_button_DiTu = 1;
    public static final int TYPE_button_ShangDian = 3;
    public static final int TYPE_button_FanHui = 0;
    public static final int TYPE_button_JiNeng = 2;


    /**
     * One of the four TYPE_ codes; it picks the bitmap, the screen anchor and the scale pivot used
     * in myDraw.
     */
    public int type_button_current;


    public Bitmap bmp;
    public float weizhix;
    public float weizhiy;
    /**
     * Unscaled draw origin; scaling about the anchor pivot in myDraw moves the bitmap onto the
     * weizhix/weizhiy rectangle.
     */
    public float weizhix_real;
    public float weizhiy_real;

    public float width;
    public float height;
    public float width_real;
    public float height_real;

    //缩放动画相关属性
    public float minScaleValue = 1f;
    public float maxScaleValue = 1.5f;
    public float scaleSpeed = 0.2f;
    public float scalseCurrent = 1f;

    public boolean isAnimaFinish = false;

    //构造方法
    public CheckPointViewButton(CheckPointView checkPointView, int type) {
        this.checkPointView = checkPointView;
        type_button_current = type;
        // Any code other than the four leaves bmp null and every size and position at 0.
        switch (type_button_current) {
            case TYPE_button_DiTu:
                bmp = LoadImage.getImageById(this.checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpointview_ditu);
                width_real = bmp.getWidth();
                height_real = bmp.getHeight();
                width = width_real * MainActivity.buttonAdaptScale;
                height = height_real * MainActivity.buttonAdaptScale;
                weizhix_real = MainActivity.screenW - width_real;
                weizhiy_real = 0f;
                // This works out to screenW - width, so the scaled button hugs the right edge.
                // E.g. screenW 800, bitmap 100 wide, scale 0.8: weizhix_real 700, width 80,
                // weizhix 720. Scaling about (800, 0) maps 700 to 800 - 0.8*100 = 720.
                weizhix = weizhix_real + width_real - width;
                weizhiy = 0f;
                break;
            case TYPE_button_ShangDian:
                bmp = LoadImage.getImageById(this.checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpointview_shangdian);
                width_real = bmp.getWidth();
                height_real = bmp.getHeight();
                width = width_real * MainActivity.buttonAdaptScale;
                height = height_real * MainActivity.buttonAdaptScale;
                // Scaled and real origins coincide here because myDraw pivots this type on its
                // top-left. x sits 1.2 scaled button widths from the left edge, and the bottom of
                // the button is on the bottom edge.
                weizhix = weizhix_real = width_real * MainActivity.buttonAdaptScale * 1.2f;
                weizhiy = weizhiy_real = MainActivity.screenH - height;
                break;
            case TYPE_button_JiNeng:
                bmp = LoadImage.getImageById(this.checkPointView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_jineng);
                width_real = bmp.getWidth();
                height_real = bmp.getHeight();
                width = width_real * MainActivity.buttonAdaptScale;
                height = height_real * MainActivity.buttonAdaptScale;
                weizhix_real = 0f;
                weizhiy_real = MainActivity.screenH - height_real;
                weizhix = 0f;
                weizhiy = MainActivity.screenH - height;
                break;
            case TYPE_button_FanHui:
                bmp = LoadImage.getImageById(this.checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpointview_fanhui);
                width_real = bmp.getWidth();
                height_real = bmp.getHeight();
                width = width_real * MainActivity.buttonAdaptScale;
                height = height_real * MainActivity.buttonAdaptScale;
                weizhix_real = 0;
                weizhiy_real = 0;
                weizhix = 0;
                weizhiy = 0;
                break;
        }
    }

    public void myDraw(Canvas canvas, Paint paint) {
        //将要绘制在界面的内容
        canvas.save();
        //整个按钮的center点位置；
        float centerX = weizhix + width / 2f;
        float centerY = weizhiy + height / 2f;
        //进行动画缩放,因距离原点坐标还有一段距离，需要加入原点距离centerx的坐标值;
        canvas.scale(scalseCurrent, scalseCurrent, centerX, centerY);
        canvas.save();
        //进行平铺缩放
        switch (type_button_current) {
            case TYPE_button_FanHui:
            case TYPE_button_ShangDian:
                canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy);
                break;
            case TYPE_button_DiTu:
                canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix + width, weizhiy);
                break;
            case TYPE_button_JiNeng:
                canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy + height);
                break;
            default:
                break;
        }
        canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
        canvas.restore();
        canvas.restore();
    }

    public void logic() {
        //按钮缩放动画的改变；
        if (scalseCurrent > minScaleValue) {
            if (scalseCurrent - scaleSpeed < minScaleValue) {
                scalseCurrent = minScaleValue;
                isAnimaFinish = true;
            } else {
                scalseCurrent -= scaleSpeed;
            }
        }
    }

    /**
     * Uses the adapted rectangle with strict bounds, so taps exactly on an edge miss, and the
     * press-scale animation is not taken into account.
     */
    public boolean isBeTouched(float x, float y) {
        return x > weizhix && x < (weizhix + width) &&
                y > weizhiy && y < (weizhiy + height);
    }

    /**
     * Sets only the scale; logic() brings it back down over the following ticks.
     */
    public void startAnim() {
        scalseCurrent = maxScaleValue;
    }
}
