/*
 * Defines the guiHun enemy. Its ranged attack spawns a SkillTuCi. Its reach is randomised per
 * instance, and its stats are doubled when elite. Type 4 and type 6 damage is doubled, and type 1
 * damage is zeroed.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.SkillTuCi;

public class Enemy_Type_guiHun extends Enemy {

    public Enemy_Type_guiHun(GameView _gameView,int _enemyType,int _faceTo,Bitmap[] _bmpzu_stand,
                             Bitmap[] _bmpzu_move,Bitmap[] _bmpzu_attack,Bitmap[] _bmpzu_down,
                             Bitmap[] _bmpzu_hurt,Bitmap[] _bmpzu_death,int jingying){
        super(_gameView,_enemyType,_faceTo,_bmpzu_stand,_bmpzu_move,_bmpzu_attack,_bmpzu_down,_bmpzu_hurt,_bmpzu_death,jingying);
        // Every action uses the same anchor, 18/26 across and at the bottom edge.
        setOffsect(18f/26f,26f/26f,18f/26f,26f/26f,18f/26f,26f/26f,18f/26f,26f/26f,18f/26f,26f/26f,18f/26f,26f/26f);
        init();
    }

    @Override
    public void attactStatefire(){
        super.attactStatefire();
        // Each call replaces any current skill with a new SkillTuCi and restarts the attack
        // cooldown.
        enemySkill=new SkillTuCi(this,SkillTuCi.type_tuci_normal,1);
        atkRate=0;
    }

    @Override
    public void setInitAttr(){
        // Does not call super.setInitAttr, so the base reach is never computed here.
        hpMax=500;
        hp=500;
        // e.g. on a 1000-wide screen, reach falls in [200, 220).
        atkDirection=MainActivity.screenW/5.0f+(float)Math.random()*20;
        atkMax=50;
        atk=50;
        atkRateMax=100;
        atkRate=100;
        moveRateMax=50;
        moveRate=50;
        moveLastMaX=10;
        moveLast=10;
        weakness_huo=true;
        weakness_shengming=true;
        immnuity_jin=true;
        dropGold=20;
        // Runs last so the values above are the ones doubled; dropGold stays 20.
        doubleAttr();
    }

    @Override
    public void playDeathSound(){
        gameView.playGameSound(gameView.sound_enemy_death_guihun);
    }

}
