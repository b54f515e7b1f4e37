/*
 * Defines a stationary enemy: before init the constructor turns off attacking, moving and being
 * knocked down. When isElite equals 1 it also sets the elite flag and fire immunity. After init it
 * places the enemy at half the screen width, so that its y plus height_real equals three fifths of
 * the screen height, and sets 100 hp.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;

/**
 * 该类是傀儡，不能攻击、移动或被击倒
 */

public class Enemy_Type_kuilei extends Enemy{

    public Enemy_Type_kuilei(GameView gameView, int enemyType, int direction,
                             Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
                             Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite) {
        super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
        isAbleAttack = false;
        isAbleMove = false;
        isAbleDown = false;
        if(isElite == 1){
            this.isElite = true;
            immnuity_huo = true;
        }
        setOffsect(0.5f,1f,0.5f,1f,0.5f,1f,0.5f,1f,0.5f,1f,0.5f,1f);
        init();
        weizhix_real=  MainActivity.screenW / 2f ;
        // height_real is read after init. For example, screenH 720 and height_real 100 give a y of
        // 432 minus 100, which is 332.
        weizhiy_real = MainActivity.screenH * 3f / 5f - height_real;
        hpMax = 100;
        hp = hpMax;
    }
}
