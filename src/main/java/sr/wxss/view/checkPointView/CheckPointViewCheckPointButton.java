/*
 * Level button on the level-select screen, built on ViewButton. Its press-scale range is tied to
 * gameObjectAdaptScale, and while isPlayAnima is set it rocks its inherited rotation back and
 * forth each logic() tick.
 */
package sr.wxss.view.checkPointView;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.ViewButton;

/**
 * 关卡选择界面中的关卡按钮，可播放左右摇摆动画
 */
public class CheckPointViewCheckPointButton extends ViewButton {

    public float RotaSpeed = 1f;
    public float maxRotation = 20f;
    public float minRotation = -20f;

    public boolean isPlayAnima = false;
    public boolean isAbleTouch = false;

    //构造方法
    public CheckPointViewCheckPointButton(Bitmap bmp_bg) {
        super(bmp_bg);
        isAnimaFinish = false;

        minScaleValue = scalseCurrent = MainActivity.gameObjectAdaptScale;
        maxScaleValue = scalseCurrent * 1.5f;
    }

    @Override
    public void logic() {
        super.logic();
        if (isPlayAnima) {
            selfAnim();
        }
    }

    public void selfAnim() {
        this.currenRotation += RotaSpeed;
        // The speed flips only after a bound is passed, so the rotation overshoots 20 or -20 by up
        // to one step before turning.
        if (this.currenRotation > maxRotation || this.currenRotation < minRotation) {
            RotaSpeed *= -1;
        }
    }
}
