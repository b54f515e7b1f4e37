/*
 * Defines a ranged enemy that adds a type-1 SkillGongJian to the game's shared skill list from
 * half its height above its centre, without running the base fire behaviour. setInitAttr sets 200
 * hp and 20 attack, rolls random timings and marks the enemy weak to huo and shengming. It also
 * lets the enemy be knocked down, drops 8 gold and calls doubleAttr after all of these.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillGongJian;

/**
 * 该类是骷髅火弓手
 */

public class Enemy_Type_kulouhuogongshou extends Enemy{
    public Enemy_Type_kulouhuogongshou(GameView gameView, int enemyType, int direction,
                                          Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
                                          Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite) {
        super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
        setOffsect(0.63492066f, 0.952381f, 0.5952381f, 0.952381f, 0.63492066f, 0.952381f, 0.3968254f, 0.952381f, 0.63492066f, 0.952381f, 0.63492066f, 0.952381f);
        init();
    }

    @Override
    public void setInitAttr() {
        hpMax = 200;
        hp = hpMax;
        atkDirection = MainActivity.screenW / 3f + (float) Math.random() * 20;
        atkMax = 20;
        atk = atkMax;
        // The attack timing roll starts at 150, giving 150 to 174 after the int cast. For example,
        // Math.random() 0.5 gives 162.5, stored as 162.
        atkRateMax = atkRate = (int) (150 + Math.random() * 25);
        moveRateMax = moveRate = (int) (40 + Math.random() * 25);
        moveLastMaX = moveLast = (int) (10 + Math.random() * 10);
        weakness_huo = true;
        weakness_shengming = true;
        enemyType = enemyType_kulou_huogongshou;
        isAbleDown = true;
        dropGold = 8;
        doubleAttr();
    }
    @Override
     public void attactStatefire() {
        // The last argument selects arrow type 1. The start point is the centre x and
        // weizhiy_center minus half of height, and atkRate is left unchanged.
        gameView.skillList.list_skill.add(new SkillGongJian(this, weizhix_center ,weizhiy_center - height * 0.5f,1));
    }
}
