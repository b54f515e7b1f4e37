/*
 * Defines an enemy whose fire-state attack runs the base Enemy behaviour, then creates a
 * normal-type SkillFeiShi with a last argument of 1 and sets atkRate to zero. setInitAttr gives
 * 200 hp and 30 attack and rolls the attack and movement timings at random. It also lets the enemy
 * be knocked down, marks it weak to mu and calls doubleAttr after all fields are set.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillFeiShi;

/**
 * 该类是狐妖
 */

public class Enemy_Type_huyao extends Enemy{
    public Enemy_Type_huyao(GameView gameView, int enemyType, int direction,
                            Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
                            Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite) {
        super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
        setOffsect(0.46511632f, 0.93023264f, 0.5813954f, 0.93023264f, 0.65891474f, 0.93023264f, 0.23255816f, 0.93023264f, 0.5f, 0.93023264f, 0.5f, 0.93023264f);
        init();
    }

    @Override
    public void attactStatefire() {
        super.attactStatefire();
        enemySkill = new SkillFeiShi(this, SkillFeiShi.type_feishi_normal, 1);
        atkRate = 0f;
    }

    @Override
    public void setInitAttr() {
        hpMax = 200;
        hp = hpMax;
        atkDirection = MainActivity.screenW / 3f + (float) Math.random() * 20;
        atkMax = 30;
        atk = atkMax;
        // The chained assignment gives atkRateMax and atkRate the same roll. The int cast
        // truncates it to 100 to 124; for example, Math.random() 0.99 gives 124.75, stored as 124.
        atkRateMax = atkRate = (int) (100 + Math.random() * 25);
        // Likewise moveRate rolls 40 to 64, and moveLast below rolls 10 to 19.
        moveRateMax = moveRate = (int) (40 + Math.random() * 25);
        moveLastMaX = moveLast = (int) (10 + Math.random() * 10);
        // enemyType is overwritten here with enemyType_huyao, whatever value the constructor
        // received.
        enemyType = enemyType_huyao;
        isAbleDown = true;
        weakness_mu = true;
        dropGold = 12;
        doubleAttr();
    }
}
