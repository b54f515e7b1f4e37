/*
 * Defines a ranged enemy that adds a type-0 SkillGongJian to the game's shared skill list instead
 * of setting enemySkill. The arrow starts half its height above its centre. setInitAttr sets 100
 * hp and 10 attack, rolls random timings and marks the enemy weak to huo and shengming. It also
 * lets the enemy be knocked down, drops 5 gold and calls doubleAttr last.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillGongJian;

/**
 * 该类是骷髅弓箭手
 */

public class Enemy_Type_kulougongjianshou extends Enemy{
    public Enemy_Type_kulougongjianshou(GameView gameView, int enemyType, int direction,
                                          Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
                                          Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite) {
        super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
        setOffsect(0.6097087f,0.88349515f, 0.6796116f,0.88349515f,
                0.7184466f,0.9514563f,0.5436893f,0.9514563f,
                0.66019416f,0.89320385f, 0.66019416f,0.88349515f);
        init();
    }

    @Override
    public void setInitAttr() {
        hpMax = 100;
        hp = hpMax;
        atkDirection = MainActivity.screenW / 3f + (float) Math.random() * 20;
        atkMax = 10;
        atk = atkMax;
        // After the int cast atkRate is 100 to 124; moveRate is 40 to 64 and moveLast 10 to 19.
        atkRateMax = atkRate = (int) (100 + Math.random() * 25);
        moveRateMax = moveRate = (int) (40 + Math.random() * 25);
        moveLastMaX = moveLast = (int) (10 + Math.random() * 10);
        weakness_huo = true;
        weakness_shengming = true;
        enemyType = enemyType_kulou_gongshou;
        isAbleDown = true;
        dropGold = 5;
        doubleAttr();
    }

    @Override
    public void attactStatefire() {
        // Here super.attactStatefire is not called and atkRate is not reset. Each call adds one
        // more skill to gameView.skillList.list_skill, starting at weizhix_center and
        // weizhiy_center minus height times 0.5.
        gameView.skillList.list_skill.add(new SkillGongJian(this, weizhix_center ,weizhiy_center - height * 0.5f,0));
    }
}
