/*
 * Shows the three-map picker panel and switches the current scene when a map is tapped. The
 * constructor builds the background, places three mini-map markers at fixed fractions of it, locks
 * maps 2 and 3 from the parent's maxPointScene02/03 values, and marks the marker matching
 * MainActivity.sceneView_current as selected. myDraw renders everything inside one scale about the
 * panel's top-left, so children use unscaled coordinates. onTouchEvent works in screen coordinates
 * using the background's scaled width and height. A valid tap goes through chooseMap, then updates
 * the markers and calls checkPointView.gotoNormalState().
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class CheckPointViewDiTu {

    public CheckPointView checkPointView;

    public CheckPointViewDiTuBackground backGround;
    public CheckPointViewDiTuXiaoDitu xiaoditu_01;
    public CheckPointViewDiTuXiaoDitu xiaoditu_02;
    public CheckPointViewDiTuXiaoDitu xiaoditu_03;

    /**
     * Mirror the markers' lock flags; onTouchEvent checks these rather than islock.
     */
    public boolean isAbleSelectMap02 = false;
    public boolean isAbleSelectMap03 = false;

    //构造方法
    public CheckPointViewDiTu(CheckPointView checkPointView) {
        this.checkPointView = checkPointView;
        backGround = new CheckPointViewDiTuBackground(this);
        Bitmap bmp_lock = LoadImage.getImageById(this.checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpoint_map_lock);
        Bitmap bmp_select = LoadImage.getImageById(this.checkPointView.mainSurfaceView.mainActivity, R.drawable.checkpoint_map_xuanze);
        // Positions are unscaled offsets from weizhix_bg/weizhiy_bg and become screen positions
        // only under the scale in myDraw. All three use the same height fraction, so they sit in a
        // row.
        xiaoditu_01 = new CheckPointViewDiTuXiaoDitu(this,
                bmp_lock, bmp_select,
                backGround.weizhix_bg + (backGround.width_bg * 3.9f / 20.4f),
                backGround.weizhiy_bg + (backGround.height_bg * 4.7f / 8.6f));
        xiaoditu_02 = new CheckPointViewDiTuXiaoDitu(this,
                bmp_lock, bmp_select,
                backGround.weizhix_bg + (backGround.width_bg * 10.2f / 20.4f),
                backGround.weizhiy_bg + (backGround.height_bg * 4.7f / 8.6f));
        xiaoditu_03 = new CheckPointViewDiTuXiaoDitu(this,
                bmp_lock, bmp_select,
                backGround.weizhix_bg + (backGround.width_bg * 16.4f / 20.4f),
                backGround.weizhiy_bg + (backGround.height_bg * 4.7f / 8.6f));
        //根据关卡完成度设置 是否可选
        if (this.checkPointView.maxPointScene02 == 0) {
            isAbleSelectMap02 = false;
            xiaoditu_02.islock = true;
        } else {
            isAbleSelectMap02 = true;
            xiaoditu_02.islock = false;
        }
        if (this.checkPointView.maxPointScene03 == 0) {
            isAbleSelectMap03 = false;
            xiaoditu_03.islock = true;
        } else {
            isAbleSelectMap03 = true;
            xiaoditu_03.islock = false;
        }
        xiaoditu_01.islock = false;

        // A scene value outside the three leaves every marker unselected.
        switch (MainActivity.sceneView_current) {
            case MainActivity.sceneView_01:
                xiaoditu_01.isSelect = true;
                break;
            case MainActivity.sceneView_02:
                xiaoditu_02.isSelect = true;
                break;
            case MainActivity.sceneView_03:
                xiaoditu_03.isSelect = true;
                break;
        }


    }

    public void myDraw(Canvas canvas, Paint paint) {
        canvas.save();
        // The pivot is the logo's top and the map's left edge, the same point the background's
        // offsets are measured from. Once scaled, the panel spans backGround.width by
        // backGround.height from there.
        canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, backGround.weizhix_bg, backGround.weizhiy_lable);
        backGround.myDraw(canvas, paint);
        xiaoditu_01.myDraw(canvas, paint);
        xiaoditu_02.myDraw(canvas, paint);
        xiaoditu_03.myDraw(canvas, paint);
        canvas.restore();
    }

    public void logic() {
        backGround.logic();
        backGround.logic();
    }

    public void onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();
        // Only ACTION_UP acts, so a tap is judged where the finger lifts; down and move events are
        // ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Accepts lifts between the scaled logo's bottom and the scaled panel's bottom, so
                // taps on the logo do nothing.
                if (y > backGround.weizhiy_lable + backGround.height_lable * MainActivity.gameObjectAdaptScale && y < backGround.weizhiy_lable + backGround.height) {
                    // x is split into thirds of the scaled width with strict bounds. E.g. width
                    // 500 from weizhix_bg 150 gives map 1 up to 316.7, map 2 up to 483.3 and map 3
                    // up to 650; exact boundaries match no map.
                    if (x > backGround.weizhix_bg && x < backGround.weizhix_bg + backGround.width / 3f) {
                        //判断 当前场景是否在选择的是这个地图，若不是则选择。
                        if (MainActivity.sceneView_current != MainActivity.sceneView_01) {
                            chooseMap(MainActivity.sceneView_01);
                            xiaoditu_01.isSelect = true;
                            xiaoditu_02.isSelect = false;
                            xiaoditu_03.isSelect = false;
                            checkPointView.gotoNormalState();
                        }
                    } else if (x > backGround.weizhix_bg + backGround.width / 3f && x < backGround.weizhix_bg + backGround.width * 2f / 3f) {
                        if (MainActivity.sceneView_current != MainActivity.sceneView_02 && (true == isAbleSelectMap02)) {
                            chooseMap(MainActivity.sceneView_02);
                            xiaoditu_02.isSelect = true;
                            xiaoditu_01.isSelect = false;
                            xiaoditu_03.isSelect = false;
                            checkPointView.gotoNormalState();
                        }
                    } else if (x > backGround.weizhix_bg + backGround.width * 2f / 3f && x < backGround.weizhix_bg + backGround.width) {
                        if (MainActivity.sceneView_current != MainActivity.sceneView_03 && (true == isAbleSelectMap03)) {
                            chooseMap(MainActivity.sceneView_03);
                            xiaoditu_03.isSelect = true;
                            xiaoditu_02.isSelect = false;
                            xiaoditu_01.isSelect = false;
                            checkPointView.gotoNormalState();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
    }

    /**
     * id should be one of the MainActivity.sceneView_ values. The static is set before the
     * parent's background and music are told, and the marker isSelect flags are left to the
     * caller.
     */
    public void chooseMap(int id) {
        //将选择状态设置为当前选择地图；
        MainActivity.sceneView_current = id;
        checkPointView.backGround.chooseMap();
        checkPointView.changBackGroundMusic(id);
    }
}
