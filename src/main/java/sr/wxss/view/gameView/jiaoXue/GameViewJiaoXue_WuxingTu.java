/*
 * Shows a chart image at the screen centre that fades in, holds, then fades out. Each logic() call
 * moves alphaValue by alphaSpeed and reverses the direction once when freezenRate reaches zero.
 * myDraw() applies the alpha to the shared paint and restores it afterwards.
 */
package sr.wxss.view.gameView.jiaoXue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

/*
 * 五行相克图
 */

public class GameViewJiaoXue_WuxingTu {

    public GameView gameView;
    public Bitmap bmp_tu;
    public float width;
    public float height;
    public float weizhix;
    public float weizhiy;
    public boolean islive = true;
    public int freezenRate = 100;
    public  int freezenRateMax = 100;
    public int alphaValue = 0;
    public int alphaSpeed = 20;

    public GameViewJiaoXue_WuxingTu(GameView gameView) {
        this.gameView = gameView;
        this.bmp_tu = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_jiaoxue_xiangke);
        this.width = this.bmp_tu.getWidth();
        this.height = this.bmp_tu.getHeight();
        // Centred on the unscaled size; scaling around the centre keeps it centred.
        this.weizhix = MainActivity.screenW / 2.0F - this.width / 2;
        this.weizhiy = MainActivity.screenH / 2.0F - this.height / 2;
    }

    public void myDraw(Canvas canvas, Paint paint){
        paint.setAlpha(alphaValue);
        canvas.save();
        canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy + height / 2);
        canvas.drawBitmap(this.bmp_tu,this.weizhix, this.weizhiy,paint);
        canvas.restore();
        // Restores full opacity so that later drawing with this paint is not faded.
        paint.setAlpha(255);
    }

    public void logic(){
        freezenRate--;
        // freezenRate keeps counting down below zero, so the fade direction flips only once, on
        // the 100th call.
        if(freezenRate == 0){
            alphaSpeed *= -1;
        }
        // Example: the alpha rises 20, 40, …, 240, then clamps at 255 on the 13th call. After the
        // flip it falls to 15, and the next step would reach -5, so it is set to 0 and islive is
        // cleared.
        if(alphaValue + alphaSpeed <= 0){
            alphaValue = 0;
            islive = false;
        }else if(alphaValue + alphaSpeed >= 255){
            alphaValue = 255;
        }else{
            alphaValue += alphaSpeed;
        }
    }
}
