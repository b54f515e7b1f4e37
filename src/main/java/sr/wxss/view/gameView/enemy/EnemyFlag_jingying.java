/*
 * Draws and animates the marker shown on elite enemies. It takes its frames from gameView.enemy
 * and, on each logic() call, steps to the next frame and re-centres on its enemy's anchor point;
 * myDraw scales about the marker's own centre without mirroring.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class EnemyFlag_jingying {

    public Enemy enemy;

    public Bitmap bmp_jingying;
    public Bitmap[] bmpzu_jingying;
    public int bmpIndex_jingying;

    public float width_jingying;
    public float height_jingying;
    public float weizhix_jingying;
    public float weizhiy_jingying;

    public EnemyFlag_jingying(Enemy _enemy){
        enemy=_enemy;
        // The size comes from the first frame only and is reused for every later frame.
        bmpzu_jingying=enemy.gameView.enemy.bmpzu_flag_jingying;
        bmp_jingying=bmpzu_jingying[0];
        width_jingying=bmp_jingying.getWidth();
        height_jingying=bmp_jingying.getHeight();
        weizhix_jingying=enemy.weizhix_center-width_jingying/2.0f;
        weizhiy_jingying=enemy.weizhiy_center-height_jingying/2.0f;
    }

    public void myDraw(Canvas canvas,Paint paint){
        canvas.save();
        canvas.scale(MainActivity.gameObjectAdaptScale,MainActivity.gameObjectAdaptScale
                ,weizhix_jingying+width_jingying/2.0f,weizhiy_jingying+height_jingying/2.0f);
        canvas.drawBitmap(bmp_jingying,weizhix_jingying,weizhiy_jingying,paint);
        canvas.restore();
    }

    public void logic(){
        // When the index reaches the end, it resets to 0 and keeps the previous bitmap for that
        // call, so an n-frame cycle takes n + 1 calls.
        if (bmpIndex_jingying>=bmpzu_jingying.length)
            bmpIndex_jingying=0;
        else {
            bmp_jingying = bmpzu_jingying[bmpIndex_jingying];
            bmpIndex_jingying++;
        }
        weizhix_jingying=enemy.weizhix_center-width_jingying/2.0f;
        weizhiy_jingying=enemy.weizhiy_center-height_jingying/2.0f;
    }
}
