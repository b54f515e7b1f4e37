package sr.wxss.view.gameView.enemy.state;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.enemy.Enemy;

/*
 * 敌人可能出现的动作
 *  动作： 走路
 *         在玩家面前停留一定时间
 *         进行攻击
 *         受伤害
 *         死亡
 */
public class EnemyStateMove extends EnemyState{


	/**
	 * Move state is id 1. Each entry refills moveLast and rolls a new speed, so every walk is a
	 * fresh fixed-length stretch.
	 */
	public EnemyStateMove(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(Enemy.command_move, this.enemy.bmpzu_move, this.enemy.offsetx_move, this.enemy.offsety_move);
		// 每次移动一段距离 moveLast
    	this.enemy.moveLast = this.enemy.moveLastMaX;
    	// 生成移动速度
    	this.enemy.getMoveSpeed();
    	
		// With a max of 2, the walk animation advances one frame every 2 ticks.
		this.freezenTimeMax = 2;
		this.freezenTime = 2;
	}

	@Override
	public EnemyState toNextState() {
		// Stays in the move state unless actionCommand below selects another state.
		EnemyState next = this;

        // 图片切换
        if(this.enemy.bmpIndex >= this.enemy.bmpzu_current.length){
            // On wrap, this tick only resets the index and bmpCurrent is not updated, so the last
            // frame shows one tick longer.
            this.enemy.bmpIndex = 0;
        }else{
            this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
            // 按freezenTimeMax帧的频率切换
            this.freezenTime --;
            if(this.freezenTime == 0){
                this.enemy.bmpIndex ++;
                this.freezenTime = this.freezenTimeMax;
            }
        }

        // 边界检测  y轴超出上边界则停止行走
		if(this.enemy.weizhiy_center + this.enemy.moveSpeedY <= MainActivity.screenH * GameView.upBorder){
			//行走结束
			this.enemy.gotoStandState();
		}else{
			// 行走
			this.enemy.weizhix_real += this.enemy.moveSpeedX;
			// Moves only while the next y stays below 0.3313 of the screen height. Otherwise the
			// enemy stands instead of stepping past that line.
			this.enemy.weizhiy_real += this.enemy.moveSpeedY;
		}

        // 行走结束判定
        this.enemy.moveLast -= 1;
        // moveLast counts down once per tick. At 0 or below the walk ends, unless a hit has
        // already set another command (hurt, down, death).
        if(this.enemy.moveLast <= 0 && this.enemy.actionCommand == Enemy.command_move){
            this.enemy.gotoStandState();
        }

        // 这里清零
        this.enemy.moveRate = 0;
        
    	//判断玩家是否在攻击方向上
        if(this.enemy.isPlayerInAttackDirection() && this.enemy.actionCommand == Enemy.command_move){
            // Several checks may call gotoStandState in one tick. The returned state is still
            // decided only by actionCommand.
            this.enemy.gotoStandState();
        }

        // 根据动作指令切换状态
        switch (this.enemy.actionCommand){
            case Enemy.command_stand:
            	// enemy 站立
            	next = new EnemyStateStand(this.enemy);
        		break;
            case Enemy.command_down:
            	// enemy 被攻击
            	next = new EnemyStateDown(this.enemy);
                break;
            case Enemy.command_hurt:
            	// enemy 被控制
            	next = new EnemyStateHurt(this.enemy);
                break;
            case Enemy.command_death:
            	// enemy 死亡
            	next = new EnemyStateDeath(this.enemy);
            	break;
            // Any other command, including 1 and 2, keeps this move state.
            default:
            	break;
        }
		return next;
	}
}
