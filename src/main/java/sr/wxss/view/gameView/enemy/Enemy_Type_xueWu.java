/*
 * Defines an enemy with three skills: after the base fire behaviour it draws one random number and
 * picks a normal SkillTuCi, a SkillLeiDian or a normal SkillFeiShi, then zeroes atkRate.
 * setInitAttr gives 1200 hp, 70 attack and a reach of one fifth of the screen width. It also sets
 * weakness to shui, immunity to huo and a 30-gold drop, then calls doubleAttr. playDeathSound
 * plays its own sound.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillFeiShi;
import sr.wxss.view.gameView.Skill.SkillLeiDian;
import sr.wxss.view.gameView.Skill.SkillTuCi;

public class Enemy_Type_xueWu extends Enemy{
    public Enemy_Type_xueWu(GameView gameView, int enemyType, int direction,
                               Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
                               Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite) {
        super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
        setOffsect(0.60714287f,1f,0.60714287f,1f,
                0.6407767f,1f,0.5f,1f,
                0.60714287f,1f,0.5862069f,1f);
        init();
    }

    @Override
    public void attactStatefire() {
        super.attactStatefire();
        // One draw is split into bands: below 0.3 gives SkillTuCi, 0.3 up to 0.6 gives
        // SkillLeiDian and the rest gives SkillFeiShi. That is about 30%, 30% and 40%; for
        // example, 0.45 picks SkillLeiDian.
        double randomNum = Math.random();
        if(randomNum < 0.3){
            enemySkill = new SkillTuCi(this, SkillTuCi.type_tuci_normal, 1);
        }else if(randomNum < 0.6){
            enemySkill = new SkillLeiDian(this, 1);
        }else{
            enemySkill = new SkillFeiShi(this, SkillFeiShi.type_feishi_normal, 1);
        }
        atkRate = 0f;
    }

    @Override
    public void setInitAttr() {
        hpMax = 1200;
        hp = hpMax;
        // Reach is one fifth of the screen width plus up to just under 20. For example, screenW
        // 1000 gives 200 up to just under 220.
        atkDirection = MainActivity.screenW / 5f + (float) Math.random() * 20;
        atkMax = 70;
        atk = atkMax;
        // After the int cast atkRate is 100 to 124; moveRate is 40 to 64 and moveLast 10 to 19.
        atkRateMax = atkRate = (int) (100 + Math.random() * 25);
        moveRateMax = moveRate = (int) (40 + Math.random() * 25);
        moveLastMaX = moveLast = (int) (10 + Math.random() * 10);
        weakness_shui = true;
        immnuity_huo = true;
        dropGold = 30;
        doubleAttr();
    }

    @Override
    public void playDeathSound() {
        gameView.playGameSound(gameView.sound_enemy_death_xuewu);
    }
}
