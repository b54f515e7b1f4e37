package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One sub-map of the map chooser: draws the selection mark and/or the lock centred on (x, y),
 * in the chooser's unscaled coordinates.
 */
public class CheckPointViewDiTuXiaoDitu {

    public CheckPointViewDiTu diTuKuang;
    public Bitmap bmp_lock;
    public Bitmap bmp_select;
    //中心点
    public float weizhix;
    public float weizhiy;

    public boolean islock = false;
    public boolean isSelect = false;

    //构造方法
    public CheckPointViewDiTuXiaoDitu(CheckPointViewDiTu checkPointViewDiTu, Bitmap bmp_lock, Bitmap bmp_select, float x, float y) {
        diTuKuang = checkPointViewDiTu;
        this.bmp_lock = bmp_lock;
        this.bmp_select = bmp_select;
        weizhix = x;
        weizhiy = y;
    }

    public void myDraw(Canvas canvas, Paint paint) {
        if (isSelect) {
            canvas.drawBitmap(bmp_select, weizhix - bmp_select.getWidth() / 2f, weizhiy - bmp_select.getHeight() / 2f, paint);
        }
        if (islock) {
            canvas.drawBitmap(bmp_lock, weizhix - bmp_lock.getWidth() / 2f, weizhiy - bmp_lock.getHeight() / 2f, paint);
        }
    }
}
