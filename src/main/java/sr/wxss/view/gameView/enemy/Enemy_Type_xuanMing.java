/*
 * Defines an enemy with 2000 hp and 60 attack whose fire state creates either a normal-type
 * SkillTuCi or a SkillFengJuanCanYun with even odds. It neither runs the base behaviour nor resets
 * atkRate. Its attack state is empty, so it deals no direct hit there, and playDeathSound plays
 * its own sound. setInitAttr uses half the screen width as reach and a 200 to 224 attack timing,
 * with no doubleAttr call.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillFengJuanCanYun;
import sr.wxss.view.gameView.Skill.SkillTuCi;

/**
 * 该类是玄冥
 */

public class Enemy_Type_xuanMing extends Enemy{

	public Enemy_Type_xuanMing(GameView gameView, int enemyType, int direction,
                               Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
                               Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite) {
		super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
		setOffsect(0.5928854f,0.8300395f,0.63241106f,0.8300395f,0.5928854f,0.8300395f,0.5f,1f,0.5928854f,0.8300395f,0.5928854f,0.8300395f);
		init();
		
		// After init hpMax and hp are set again to the same 2000 that setInitAttr uses.
		hpMax = 2000;
		hp = hpMax;
	}

	@Override
	public void setInitAttr() {
		hpMax = 2000;
		hp = hpMax;
		atkDirection = MainActivity.screenW / 2f;
		atkMax = 60;
		atk = atkMax;
		atkRateMax = atkRate = (int) (200 + Math.random() * 25);
		moveRateMax = moveRate = (int) (40 + Math.random() * 25);
		moveLastMaX = moveLast = (int) (10 + Math.random() * 10);
	}

	@Override
	public void attactStatefire() {
		
		if(Math.random() > 0.5){
			enemySkill = new SkillTuCi(this, SkillTuCi.type_tuci_normal, 1);
		}else{
			enemySkill = new SkillFengJuanCanYun(this);
		}
	}

	@Override
	public void attactStateAttack() {
	}

	@Override
    public void playDeathSound() {
        gameView.playGameSound(gameView.sound_enemy_death_xuanming);
    }
}
