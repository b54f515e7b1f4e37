/*
 * Defines a boss enemy that also keeps an extra bitmap array, bmpzu_jineng, passed after the usual
 * animation arrays. Its fire state creates a skill only while actionCommand equals command_jineng,
 * choosing SkillWuLeiHongDing or SkillTaiShanYaDing with even odds. Its attack state deals atk to
 * the player on frame 3, if the player is in reach. setInitAttr sets 6000 hp, 180 attack and a 200
 * to 224 attack timing, with no doubleAttr call.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillTaiShanYaDing;
import sr.wxss.view.gameView.Skill.SkillWuLeiHongDing;

/**
 * 该类是刑天（Boss）
 */

public class Enemy_Type_xingTian extends Enemy{

	public Enemy_Type_xingTian(GameView gameView, int enemyType, int direction,
			Bitmap[] bmpzu_stand, Bitmap[] bmpzu_move, Bitmap[] bmpzu_attack, Bitmap[] bmpzu_down,
			Bitmap[] bmpzu_hurt, Bitmap[] bmpzu_death, int isElite, Bitmap[] bmpzu_jineng) {
		super(gameView, enemyType, direction, bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_down, bmpzu_hurt, bmpzu_death, isElite);
		
		this.bmpzu_jineng = bmpzu_jineng;
		
		setOffsect(0.6415094f,1f,0.61176467f,1f,0.61176467f,1f,0.61176467f,1f,0.5322581f,1f,0.61176467f,1f,0.61176467f,1f);
		init();
		// isBoss, hpMax and hp are set after init; the hp values repeat the 6000 from setInitAttr.
		isBoss = true;
		hpMax = 6000;
		hp = hpMax;
	}

	@Override
	public void setInitAttr() {
		hpMax = 6000;
		hp = hpMax;
		atkDirection = MainActivity.screenW / 2f;
		atkMax = 180;
		atk = atkMax;
		atkRateMax = atkRate = (int) (200 + Math.random() * 25);
		moveRateMax = moveRate = (int) (40 + Math.random() * 25);
		moveLastMaX = moveLast = (int) (10 + Math.random() * 10);
	}

	@Override
	public void attactStatefire() {
		// Skills fire only when actionCommand is command_jineng; otherwise nothing is created and
		// atkRate is left as is.
		if(actionCommand == command_jineng){
			if(Math.random() > 0.5){
				enemySkill = new SkillWuLeiHongDing(this);
			}else{
				enemySkill = new SkillTaiShanYaDing(this);
			}
			atkRate = 0;
		}
	}

	@Override
	public void attactStateAttack() {
		
		// The hit is tied to a single frame: a player in reach takes damage when bmpIndex is 3,
		// and on no other frame of the attack animation.
		if(bmpIndex == 3){
			//检测主角是否被碰撞到
			if(isPlayerInAttackDirection()){
				
				gameView.player.beAttacked(atk, 0);
			}
		}
	}

}
