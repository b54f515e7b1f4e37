/*
 * Defines an enemy that cannot move or be knocked down, placed at the top of the screen and
 * centred horizontally. Its fire state runs the base Enemy behaviour, picks SkillJieYanLiaoYuan or
 * SkillWuLeiHongDing with even odds, then sets atkRate to zero. setInitAttr sets 3000 hp, 100
 * attack and a fixed rate of 100, with no doubleAttr call.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillJieYanLiaoYuan;
import sr.wxss.view.gameView.Skill.SkillWuLeiHongDing;

/**
 * 该类是神龙类
 */

public class Enemy_Type_shenLong extends Enemy{
    public Enemy_Type_shenLong(GameView gameView, int enemyType, int direction,
                               Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
                               Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite) {
        super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
        this.enemyType = enemyType_shenlong;
        isAbleMove = false;
        isAbleDown = false;
        setOffsect(0.5f,1f,0.5f,1f,0.5f,1f,0.5f,1f,0.5f,1f,0.5f,1f);
        init();
        // width_real is read after init. For example, screenW 1200 and width_real 400 give x 600
        // minus 200, which is 400.
        weizhix_real=  MainActivity.screenW / 2f-width_real/2f ;
        weizhiy_real =0;
    }

    @Override
    public void setInitAttr() {
        hpMax = 3000;
        hp = hpMax;
        // Reach is half the screen width plus 0 to just under 20.
        atkDirection = MainActivity.screenW / 2f + (float) Math.random() * 20;
        atkMax = 100;
        atk = atkMax;
        atkRateMax = 100;
        atkRate = atkRateMax;
    }

    @Override
    public void attactStatefire() {
        super.attactStatefire();

        if(Math.random() < 0.5){
            enemySkill = new SkillJieYanLiaoYuan(this);
        }else{
            enemySkill = new SkillWuLeiHongDing(this);
        }
        atkRate = 0f;
    }
}
