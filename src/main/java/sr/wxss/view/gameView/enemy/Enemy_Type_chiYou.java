/*
 * Defines the chiYou boss. It uses the 14-value offset form to include skill-animation anchors and
 * spawns at the right screen edge. Its melee hit lands on one attack frame, and its skill state
 * picks one of four skills at random. Its stats are fixed and never doubled.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillBingFengWanLi;
import sr.wxss.view.gameView.Skill.SkillFengJuanCanYun;
import sr.wxss.view.gameView.Skill.SkillJieYanLiaoYuan;
import sr.wxss.view.gameView.Skill.SkillTaiShanYaDing;

public class Enemy_Type_chiYou extends Enemy {

    public Enemy_Type_chiYou(GameView _gameView,int _enemyType,int _faceTo,Bitmap[] _bmpzu_stand,
                             Bitmap[] _bmpzu_move,Bitmap[] _bmpzu_attack,Bitmap[] _bmpzu_down,
                             Bitmap[] _bmpzu_hurt,Bitmap[] _bmpzu_death,int jingying,Bitmap[] _bmpzu_jineng){
        super(_gameView,_enemyType,_faceTo,_bmpzu_stand,_bmpzu_move,_bmpzu_attack,_bmpzu_down,_bmpzu_hurt,_bmpzu_death,jingying);
        bmpzu_jineng=_bmpzu_jineng;
        // The last pair is the anchor for the jineng frames, which the base constructor does not
        // set.
        setOffsect(46f/107f,66f/71f,46f/107f,66f/71f,147f/318f,65f/71f,147f/318f,65f/71f,147f/318f,65f/71f,
                147f/318f,65f/71f,240f/600f,65f/71f);
        // init() places the enemy at a random spawn; the two lines below then overwrite that with
        // the right screen edge and a bottom edge at 3/5 of screen height.
        init();
        // Being a boss means dropJinBi gives no gold.
        isBoss=true;
        weizhix_real=MainActivity.screenW;
        weizhiy_real=MainActivity.screenH*3.0f/5.0f-height_real;
    }

    @Override
    public void attactStateAttack()  {
        // Damage is dealt only on frame index 2, and only if the player is within reach at that
        // moment.
        if (bmpIndex==2) {
           if (isPlayerInAttackDirection())
               gameView.player.beAttacked(atk,0);
        }
    }

    @Override
    public void attactStatefire() {
        if (actionCommand==command_jineng){
            // Each of the four skills has a 25% chance; Math.random is below 1.0, so the last
            // branch catches the remaining quarter.
            double rand=Math.random();
            if (rand<0.25){
                enemySkill=new SkillFengJuanCanYun(this);
            }else if (rand<0.50){
                enemySkill=new SkillJieYanLiaoYuan(this);
            }else if (rand<0.75){
                enemySkill=new SkillBingFengWanLi(this);
            }else if (rand<1.0){
                enemySkill=new SkillTaiShanYaDing(this);
            }
        }
    }

    @Override
    public void setInitAttr(){
        super.setInitAttr();
        hpMax=8000;
        hp=8000;
        // Reach is half the scaled attack-frame width. This override never calls doubleAttr, so an
        // elite chiYou keeps these values.
        atkDirection=bmpzu_attack[0].getWidth()/2.0f* MainActivity.gameObjectAdaptScale;
        atkMax=150;
        atk=150;
        atkRateMax=200;
        atkRate=200;
        moveRateMax=50;
        moveRate=50;
        moveLastMaX=10;
        moveLast=10;
    }

    @Override
    public void playDeathSound(){
        gameView.playGameSound(gameView.sound_enemy_death_chiyou);
    }

}
