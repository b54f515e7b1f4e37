/*
 * Defines an enemy whose fire-state attack runs the base Enemy behaviour, then assigns a
 * SkillTaiShanYaDing as its current skill and resets atkRate to zero. The constructor passes every
 * animation array to Enemy, sets twelve offset values with setOffsect and then calls init.
 * setInitAttr sets 500 hp, 80 attack and fixed timing values, immunity to tu and weakness to mu,
 * and calls doubleAttr after all of these. playDeathSound plays its own sound.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillTaiShanYaDing;

/**
 * 该类是鬼将
 */

public class Enemy_Type_guiJiang extends Enemy{
    public Enemy_Type_guiJiang(GameView gameView, int enemyType, int direction,
                               Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
                               Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite) {
        super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
        setOffsect(0.58974355f, 1f, 0.5428571f, 1f, 0.44642857f, 1f, 0.5f, 1f, 0.61904764f, 1f, 0.61904764f, 1f);
        init();
    }

    @Override
    public void setInitAttr() {
        hpMax = 500;
        hp = hpMax;
        // Reach is one third of the screen width plus 0 to just under 20. For example, a 1200-wide
        // screen gives a value from 400 up to just under 420.
        atkDirection = MainActivity.screenW / 3f + (float) Math.random() * 20;
        atkMax = 80;
        atk = atkMax;
        atkRateMax = 100;
        atkRate = atkRateMax;
        moveRateMax = 50;
        moveRate = moveRateMax;
        moveLastMaX = 10;
        moveLast = moveLastMaX;
        immnuity_tu = true;
        weakness_mu = true;
        dropGold = 35;
        doubleAttr();
    }

    @Override
    public void attactStatefire() {
        super.attactStatefire();
        enemySkill = new SkillTaiShanYaDing(this);
        // atkRate goes back to zero once the skill is created, while setInitAttr starts it at
        // atkRateMax.
        atkRate = 0;
    }

    @Override
    public void playDeathSound() {
        gameView.playGameSound(gameView.sound_enemy_death_guijiang);
    }
}
