/*
 * Runs the shared behaviour of every enemy unit in the game view. An enemy holds one bitmap frame
 * array and one anchor offset pair per action, its combat stats, per-element damage modifiers,
 * floating damage numbers, buffs and an optional active skill. Each logic() call lets the current
 * EnemyState choose the next state, refreshes the derived position, turns toward the player while
 * standing, advances the move and attack cooldowns, and prunes expired damage numbers, buffs and
 * skills. myDraw() draws the current frame mirrored by faceTo, then buffs, damage numbers, the hp
 * line and the skill. init() must run before logic() or myDraw(), because it creates target,
 * enemyState and hpLine.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;
import sr.wxss.publicClass.GameObjectTarget;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.buffer.GameObjectBuff_bingdong;
import sr.wxss.view.gameView.buffer.GameObjectBuff_jiansu;
import sr.wxss.view.gameView.buffer.GameObjectBuff_shishen;
import sr.wxss.view.gameView.buffer.GameObjectBuff_zhuoshao;
import sr.wxss.view.gameView.enemy.state.EnemyState;
import sr.wxss.view.gameView.enemy.state.EnemyStateStand;

public class Enemy extends GameObject {

    /**
     * Integer codes stored in enemyType; dropJinBi compares against enemyType_shenlong and
     * enemyType_kuilei to withhold gold.
     */
    public static final int enemyType_kuilei = 3;
    public static final int enemyType_kulou_gongshou = 4;
    public static final int enemyType_kulou_huogongshou = 5;
    public static final int enemyType_huyao = 6;
    public static final int enemyType_shirener = 7;
    public static final int enemyType_zhutouyao = 8;
    public static final int enemyType_jiangshi = 9;
    public static final int enemyType_guihun = 10;
    public static final int enemyType_fushi = 11;
    public static final int enemyType_leiya = 12;
    public static final int enemyType_xieyan = 13;
    public static final int enemyType_xuewu = 14;
    public static final int enemyType_guijiang = 15;
    public static final int enemyType_shenlong = 16;
    public static final int enemyType_xuanming = 17;
    public static final int enemyType_xingtian = 18;
    public static final int enemyType_chiyou = 19;

    /**
     * Codes stored in actionCommand. logic() turns toward the player only under command_stand, and
     * gotoHurtState never replaces command_attack.
     */
    public static final int command_stand = 0;
    public static final int command_move = 1;
    public static final int command_attack = 2;
    public static final int command_down = 3;
    public static final int command_hurt = 4;
    public static final int command_death = 5;
    public static final int command_jineng = 6;

    public int enemyType = 0;
    public EnemyHpLine hpLine;
    /**
     * Created only when the constructor gets jingying == 1 and null otherwise, which is why myDraw
     * and logic test isElite before touching it.
     */
    public EnemyFlag_jingying flag_jingying;

    /**
     * Damage type codes 1 to 5 in beAttacked and minusHp map to jin, mu, shui, huo and tu, and
     * code 6 maps to shengming; a set flag in this group doubles damage of that type.
     */
    public boolean weakness_jin = false;
    public boolean weakness_mu = false;
    public boolean weakness_shui = false;
    public boolean weakness_huo = false;
    public boolean weakness_tu = false;
    public boolean weakness_shengming = false;
    /**
     * A set immnuity flag zeroes the damage before the doubling check, so with both flags set the
     * result is 0 * 2 = 0; shengming has no immnuity flag.
     */
    public boolean immnuity_jin = false;
    public boolean immnuity_mu = false;
    public boolean immnuity_shui = false;
    public boolean immnuity_huo = false;
    public boolean immnuity_tu = false;
    public boolean isBoss = false;
    public boolean isElite = false;
    /**
     * False by default, so gotoDownState and the 30% knock-down roll in beAttacked do nothing
     * unless a subclass enables it.
     */
    public boolean isAbleDown=false;
    public boolean isAbleAttack=true;
    public boolean isAbleMove=true;

    public EnemyState enemyState;
    public int actionCommand = 0;
    /**
     * list_dete_hurtNumber is a scratch list: logic() collects expired numbers into it while
     * indexing, removes them all afterwards, then clears it.
     */
    public List<EnemyHurtNumber> list_hurtNumber = new ArrayList<>();
    public List<EnemyHurtNumber> list_dete_hurtNumber = new ArrayList<>();

    public Skill enemySkill;
    public int dropGold=1;

    public Bitmap[] bmpzu_stand;
    public Bitmap[] bmpzu_move;
    public Bitmap[] bmpzu_attack;
    public Bitmap[] bmpzu_down;
    public Bitmap[] bmpzu_hurt;
    public Bitmap[] bmpzu_death;
    /**
     * Set by stateInit to the current action's frames; bmpCurrent is the frame drawn and bmpIndex
     * its position in that array.
     */
    public Bitmap[] bmpzu_current;
    public Bitmap[] bmpzu_jineng;
    public Bitmap bmpCurrent;
    public int bmpIndex;

    /**
     * Fractions of a frame's width and height that locate its anchor point, e.g. 18f/26f is 18
     * pixels into a 26-pixel frame; stateInit takes one pair per action.
     */
    public float offsetx_stand;
    public float offsety_stand;
    public float offsetx_move;
    public float offsety_move;
    public float offsetx_attack;
    public float offsety_attack;
    public float offsetx_down;
    public float offsety_down;
    public float offsetx_hurt;
    public float offsety_hurt;
    public float offsetx_death;
    public float offsety_death;
    public float offsetx_jineng;
    public float offsety_jineng;

    /**
     * Unscaled top-left of the current bitmap in the coordinates used before myDraw applies its
     * scale; the _center pair is the anchor point derived from it and offsetX/offsetY.
     */
    public float weizhix_real;
    public float weizhiy_real;
    public float width_real;
    public float height_real;
    public float weizhix_center;
    public float weizhiy_center;

    /**
     * Reach checked by isPlayerInAttackDirection: the horizontal limit is atkDirection and the
     * vertical limit is atkDirection / 5.
     */
    public float atkDirection;

    //属性：血量、攻击力、攻击间隔、移动间隔、每次移动的帧数
    public int hp;
    public int hpMax;
    public int atk;
    public int atkMax;
    /**
     * atkRate and moveRate count up by 1 per logic() call until they reach their maximum; the goto
     * methods grant attack, move or skill only once the counter is full.
     */
    public float atkRate;
    public float atkRateMax;
    public int moveRate;
    public int moveRateMax;
    public int moveLast;
    public int moveLastMaX;
    //死亡动画播完后为false，EnemyList在同一帧将其移除
    public boolean islive = true;


    /**
     * Only stores the frame arrays and the facing. Position, size and stats are set later by
     * init(), and skill frames and offsets are set by subclasses.
     */
    public Enemy(GameView _gameView, int _enemyType, int _faceTo, Bitmap[] _bmpzu_stand,
                 Bitmap[] _bmpzu_move, Bitmap[] _bmpzu_attack, Bitmap[] _bmpzu_down,
                 Bitmap[] _bmpzu_hurt, Bitmap[] _bmpzu_death, int jingying) {
        gameView = _gameView;
        gameObjectType = gameObjectType_enemy;
        enemyType = _enemyType;
        bmpzu_stand = _bmpzu_stand;
        bmpzu_move = _bmpzu_move;
        bmpzu_attack = _bmpzu_attack;
        bmpzu_down = _bmpzu_down;
        bmpzu_hurt = _bmpzu_hurt;
        bmpzu_death = _bmpzu_death;
        faceTo = _faceTo;
        // EnemyFlag_jingying reads weizhix_center, which is still 0 here, so the flag sits at the
        // right place only after its own logic() runs.
        if (jingying == 1) {
            isElite = true;
            flag_jingying = new EnemyFlag_jingying(this);
        }

    }
    /**
     * Spawns just outside the side given by faceTo, at a random height between upBorder * screenH
     * and screenH; e.g. screenH 1000 with upBorder 0.4 gives y in [400, 1000). Any other faceTo
     * leaves weizhix_real unchanged.
     */
    public void init() {
        switch (faceTo) {
            case 0:
                // r in [0,1) gives x in [-w, 0), so the enemy starts within one frame width left
                // of the screen.
                weizhix_real = (float) (-1 * bmpzu_stand[0].getWidth() + Math.random() * bmpzu_stand[0].getWidth());
                break;
            case 1:
                // Gives x in (screenW, screenW + w], just past the right edge.
                weizhix_real = (float) (bmpzu_stand[0].getWidth() + MainActivity.screenW - Math.random() * bmpzu_stand[0].getWidth());
                break;
        }
        weizhiy_real = (float) (GameView.upBorder * MainActivity.screenH + Math.random() * (MainActivity.screenH - GameView.upBorder * MainActivity.screenH));
        width_real = bmpzu_stand[0].getWidth();
        width = width_real * MainActivity.gameObjectAdaptScale;
        height_real = bmpzu_stand[0].getHeight();
        height = height_real * MainActivity.gameObjectAdaptScale;
        // setInitAttr runs before the copies below, so a subclass's atk value, doubled by
        // doubleAttr if elite, becomes every per-element atk.
        setInitAttr();
        target = new GameObjectTarget(this);
        enemyState = new EnemyStateStand(this);
        hpLine = new EnemyHpLine(this);
        atk_jin = atk;
        atk_mu = atk;
        atk_shui = atk;
        atk_huo = atk;
        atk_tu = atk;
    }
    public void setInitAttr() {
        atkDirection = bmpzu_attack[0].getWidth() * MainActivity.gameObjectAdaptScale;
    }

    @Override
    public void myDraw(Canvas canvas, Paint paint) {

        // -1 mirrors the frame horizontally when faceTo is 1.
        int m_scale;
        if (faceTo != 1)
            m_scale = 1;
        else
            m_scale = -1;
        canvas.save();
        // The elite flag is drawn before the enemy's transform, so it applies only its own scale.
        if (isElite) {
            flag_jingying.myDraw(canvas, paint);
        }
        // The pivot is the anchor x on the frame's bottom edge, so scaling and mirroring keep that
        // point fixed on screen; buffs are drawn inside the same transform.
        canvas.scale(m_scale * MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_real + width_real * offsetX, weizhiy_real + height_real);
        canvas.drawBitmap(bmpCurrent, weizhix_real, weizhiy_real, paint);

        for (int i=0;i<list_buff.size();i++){
            list_buff.get(i).myDraw(canvas,paint);
        }

        canvas.restore();
        // A fresh transform scales the damage numbers about the bottom middle without mirroring
        // them.
        canvas.save();
        canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_real + width_real / 2.0f, weizhiy_real + height_real);
        for (int i = 0; i < list_hurtNumber.size(); i++) {
            list_hurtNumber.get(i).myDraw(canvas, paint);
        }
        canvas.restore();
        // The hp line and skill are drawn outside the enemy's transform.
        hpLine.myDraw(canvas, paint);
        if (enemySkill != null) {
            enemySkill.myDraw(canvas, paint);
        }

    }

    @Override
    public void logic() {
        // The state step comes first, so the position and counters below use the frame data of the
        // new state.
        enemyState = enemyState.toNextState();
        upDataPosition();
        if (isElite)
            flag_jingying.logic();
        // Only a standing enemy retargets the player and turns; while moving or attacking its
        // facing stays put.
        if (actionCommand == command_stand) {
            target.setTargetPositionByGameObject(gameView.player);
            upDataDirection();
        }

        // e.g. atkRateMax 100 after gotoAttactState resets atkRate to 0: 100 calls pass before the
        // next attack is granted.
        if (moveRate<moveRateMax)
            moveRate++;
        if (atkRate<atkRateMax)
            atkRate++;
        if (enemySkill != null) {
            enemySkill.logic();
            if (!enemySkill.islive)
                enemySkill = null;
        }
        // Removal waits until after the loop so indices stay valid while the list is walked; both
        // scratch lists are cleared for the next frame.
        for (int i = 0; i < list_hurtNumber.size(); i++) {
            list_hurtNumber.get(i).logic();
            if (!list_hurtNumber.get(i).isLive) {
                list_dete_hurtNumber.add(list_hurtNumber.get(i));
            }
        }
        list_hurtNumber.removeAll(list_dete_hurtNumber);
        list_dete_hurtNumber.clear();
        for (int i=0;i<list_buff.size();i++){
            list_buff.get(i).logic();
            if (!list_buff.get(i).islive){
                list_dete_buff.add(list_buff.get(i));
            }
        }
        list_buff.removeAll(list_dete_buff);
        list_dete_buff.clear();
        hpLine.logic();
    }

    /**
     * The 12-argument form leaves the jineng offsets at 0; enemies with a skill animation use the
     * 14-argument form.
     */
    public void setOffsect(float _offsetx_stand, float _offsety_stand, float _offsetx_move, float _offsety_move,
                           float _offsetx_attack, float _offsety_attack, float _offsetx_down, float _offsety_down,
                           float _offsetx_hurt, float _offsety_hurt, float _offsetx_death, float _offsety_death) {
        offsetx_stand = _offsetx_stand;
        offsety_stand = _offsety_stand;
        offsetx_move = _offsetx_move;
        offsety_move = _offsety_move;
        offsetx_attack = _offsetx_attack;
        offsety_attack = _offsety_attack;
        offsetx_down = _offsetx_down;
        offsety_down = _offsety_down;
        offsetx_hurt = _offsetx_hurt;
        offsety_hurt = _offsety_hurt;
        offsetx_death = _offsetx_death;
        offsety_death = _offsety_death;
    }
    public void setOffsect(float _offsetx_stand, float _offsety_stand, float _offsetx_move, float _offsety_move,
                           float _offsetx_attack, float _offsety_attack, float _offsetx_down, float _offsety_down,
                           float _offsetx_hurt, float _offsety_hurt, float _offsetx_death, float _offsety_death,
                           float _offsetx_jineng, float _offsety_jineng) {
        offsetx_stand = _offsetx_stand;
        offsety_stand = _offsety_stand;
        offsetx_move = _offsetx_move;
        offsety_move = _offsety_move;
        offsetx_attack = _offsetx_attack;
        offsety_attack = _offsety_attack;
        offsetx_down = _offsetx_down;
        offsety_down = _offsety_down;
        offsetx_hurt = _offsetx_hurt;
        offsety_hurt = _offsety_hurt;
        offsetx_death = _offsetx_death;
        offsety_death = _offsety_death;
        offsetx_jineng = _offsetx_jineng;
        offsety_jineng = _offsety_jineng;
    }

    /**
     * Tests the scaled box from upDataPosition with strict bounds, so a point exactly on an edge
     * is not a hit.
     */
    public boolean isCollisionWithPoint(float x, float y) {
        if (x > weizhix && x < weizhix + width
                && y > weizhiy && y < weizhiy + height) {
            return true;
        }
        return false;
    }
    /**
     * Compares anchor x with the player's; faceTo becomes 0 when the enemy is to the player's
     * right, the same mapping as upDataDirection.
     */
    public void upDataFaceTo() {
        if (weizhix_center > gameView.player.weizhix_center)
            faceTo = 0;
        else
            faceTo = 1;
    }
    /**
     * Scales the unit vector from the enemy's bottom centre to the player's centre by moveSpeed;
     * e.g. dx 30 and dy 40 give length 50, so the speeds are 0.6 and 0.8 times moveSpeed. If both
     * differences are 0, the float division yields NaN for both.
     */
    public void getMoveSpeed() {
        float shicha_x = gameView.player.weizhix_center - (weizhix_real + width_real / 2.0f);
        float shicha_y = gameView.player.weizhiy_center - (weizhiy_real + height_real);
        float len_max = (float) Math.sqrt(shicha_x * shicha_x + shicha_y * shicha_y);
        moveSpeedX = moveSpeed * shicha_x / len_max;
        moveSpeedY = moveSpeed * shicha_y / len_max;
    }

    /**
     * Type codes outside 1 to 6 pass atk unchanged. A damage number is added even when the result
     * is 0, e.g. a jin hit on an immnuity_jin enemy. A 50-point type-4 hit with weakness_huo set
     * removes 100 hp.
     */
    @Override
    public void beAttacked(int atk, int type) {
        switch (type) {
            case 1:
                if (immnuity_jin)
                    atk = 0;
                if (weakness_jin)
                    atk = atk * 2;
                break;
            case 2:
                if (immnuity_mu)
                    atk = 0;
                if (weakness_mu)
                    atk = atk * 2;
                break;
            case 3:
                if (immnuity_shui)
                    atk = 0;
                if (weakness_shui)
                    atk = atk * 2;
                break;
            case 4:
                if (immnuity_huo)
                    atk = 0;
                if (weakness_huo)
                    atk = atk * 2;
                break;
            case 5:
                if (immnuity_tu)
                    atk = 0;
                if (weakness_tu)
                    atk = atk * 2;
                break;
            case 6:
                if (weakness_shengming)
                    atk = atk * 2;
                break;
        }
        list_hurtNumber.add(new EnemyHurtNumber(this, atk));
        // Zero damage changes neither hp nor state.
        if (atk > 0) {
            if (hp - atk <= 0) {
                hp = 0;
                gotoDeathState();
            } else {
                hp -= atk;
                // Survivors that can be knocked down fall with a 30% chance; otherwise they go to
                // the hurt state.
                if (isAbleDown&&Math.random()<0.3)
                    gotoDownState();
                else
                    gotoHurtState();
            }
        }
    }

    /**
     * Applies the same element rules as beAttacked, but shows a number only for positive damage,
     * and the only state change it makes is death.
     */
    @Override
    public void minusHp(int atk, int type) {

        switch (type) {
            case 1:
                if (immnuity_jin)
                    atk = 0;
                if (weakness_jin)
                    atk = atk * 2;
                break;
            case 2:
                if (immnuity_mu)
                    atk = 0;
                if (weakness_mu)
                    atk = atk * 2;
                break;
            case 3:
                if (immnuity_shui)
                    atk = 0;
                if (weakness_shui)
                    atk = atk * 2;
                break;
            case 4:
                if (immnuity_huo)
                    atk = 0;
                if (weakness_huo)
                    atk = atk * 2;
                break;
            case 5:
                if (immnuity_tu)
                    atk = 0;
                if (weakness_tu)
                    atk = atk * 2;
                break;
            case 6:
                if (weakness_shengming)
                    atk = atk * 2;
                break;
        }
        if (atk > 0) {
            list_hurtNumber.add(new EnemyHurtNumber(this, atk));
            if (hp - atk <= 0) {
                hp = 0;
                gotoDeathState();
            } else
                hp -= atk;
        }
    }

    public void gotoStandState() {
        actionCommand = command_stand;
    }

    /**
     * Grants the move command only when isAbleMove is set and moveRate is full; moveRate is not
     * reset here.
     */
    public void gotoMoveState() {
        if(isAbleMove)
            if ( moveRate < moveRateMax) {
            } else {
                actionCommand = command_move;
            }
    }

    /**
     * Grants the attack command only when the cooldown is full, and restarts the cooldown from 0.
     */
    public void gotoAttactState() {
        if(isAbleAttack) {
            if (atkRate < atkRateMax) {

            } else {
                actionCommand = command_attack;
                atkRate = 0;
            }
        }
    }

    public void gotoDownState() {
        if(isAbleDown)
        actionCommand = command_down;
    }

    public void gotoDeathState() {
        actionCommand = command_death;
    }

    /**
     * A hit does not interrupt an attack in progress.
     */
    public void gotoHurtState() {
        if (actionCommand != command_attack) {
            actionCommand = command_hurt;
        }
    }
    /**
     * Shares the atkRate cooldown with attacks but ignores isAbleAttack and does not reset
     * atkRate.
     */
    public void gotoJiNengState() {
        if (atkRate < atkRateMax) {

        } else {
            actionCommand = command_jineng;
        }
    }

    /**
     * Switches to a new frame array while keeping the anchor point fixed on screen. E.g. with an
     * anchor at weizhix_real + 18 on a 26-wide frame, a new 318-wide frame with offset 147/318
     * gets weizhix_real = anchor - 147.
     */
    public void stateInit(int _actionCommand, Bitmap[] _bmpzu_current, float _offsetx, float _offsety) {
        actionCommand = _actionCommand;
        bmpIndex = 0;
        bmpzu_current = _bmpzu_current;
        bmpCurrent = bmpzu_current[0];
        weizhix_real = weizhix_real + width_real * offsetX - bmpCurrent.getWidth() * _offsetx;
        weizhiy_real = weizhiy_real + height_real * offsetY - bmpCurrent.getHeight() * _offsety;
        offsetX = _offsetx;
        offsetY = _offsety;
        width_real = bmpCurrent.getWidth();
        height_real = bmpCurrent.getHeight();
        width = width_real * MainActivity.gameObjectAdaptScale;
        height = height_real * MainActivity.gameObjectAdaptScale;
        weizhix_center = weizhix_real + width_real * offsetX;
        weizhiy_center = weizhiy_real + height_real * offsetY;
        // The next upDataPosition call in logic() overwrites these with the centred formula.
        weizhix = weizhix_center - width * offsetX;
        weizhiy = weizhiy_center - height * offsetY;

    }

    @Override
    public void upDataPosition() {
        weizhix_center = weizhix_real + width_real * offsetX;
        weizhiy_center = weizhiy_real + height_real * offsetY;
        weizhix = weizhix_center - width / 2.0f;
        weizhiy = weizhiy_center - height;
    }

    public void moveWithScreen(int toMoveSpeed) {

    }

    /**
     * Buffs never stack: if any buff of the same type is present, the call returns without
     * renewing it. Only types 6, 7, 8 and 11 create a buff; other types are ignored.
     */
    public void addBuff(int _type,int _lv,int _keepTime){
        for (int i=0;i<list_buff.size();i++){
            if (list_buff.get(i).type==_type){
                return;
            }
        }
        switch (_type){
            case 6:
                list_buff.add(new GameObjectBuff_shishen(this,_lv,_keepTime));
                break;
            case 7:
                list_buff.add(new GameObjectBuff_zhuoshao(this,_lv,_keepTime));
                break;
            case 8:
                list_buff.add(new GameObjectBuff_jiansu(this,_lv,_keepTime));
                break;
            case 11:
                list_buff.add(new GameObjectBuff_bingdong(this,_lv,_keepTime));
                break;
        }
    }

    public void deteBuff(){

    }

    /**
     * Uses target, which logic() points at the player before calling this.
     */
    public void upDataDirection() {
        if (target.weizhix > weizhix_center) {
            faceTo = 1;
        } else {
            faceTo = 0;
        }
    }

    /**
     * Empty hooks that subclasses override with their ranged and melee attack effects.
     */
    public void attactStatefire(){

    }
    public void attactStateAttack(){

    }
    /**
     * e.g. atkDirection 100: the player counts as in range within 100 horizontally (inclusive) and
     * less than 20 vertically.
     */
    public boolean isPlayerInAttackDirection(){
        return Math.abs(weizhix_center-gameView.player.weizhix_center)<=atkDirection
                && Math.abs(weizhiy_center-gameView.player.weizhiy_center)<atkDirection/5.0f;
    }

    /**
     * Bosses, shenlong and kuilei drop no gold; others drop dropGold at their anchor point.
     */
    public void dropJinBi(){
        if (!isBoss && enemyType!=enemyType_shenlong && enemyType!=enemyType_kuilei) {
            gameView.jinbi.addJinbi(dropGold, weizhix_center, weizhiy_center);
        }
    }
    public void playDeathSound(){
        gameView.playGameSound(gameView.sound_enemy_down);
    }

    /**
     * Doubles only for elites; the chained assignment doubles the maximum and copies it into the
     * current value, e.g. hpMax 500 gives hpMax = hp = 1000. It must run after the base stats are
     * set.
     */
    public void doubleAttr(){
        if (isElite){
            hp=hpMax*=2;
            atk=atkMax*=2;
        }
    }

}
