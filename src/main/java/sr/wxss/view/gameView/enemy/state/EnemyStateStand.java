/*
 * Runs an enemy's standing state once per logic tick. It loops the stand frames at three ticks per
 * frame, and while the command is still stand it asks the enemy for an attack, a skill or a move.
 * It then turns the enemy's actionCommand into the next state object, and returning this keeps the
 * enemy standing for another tick.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

/*
 * 敌人站立：玩家在攻击范围内就攻击（有技能图片的敌人一半机会放技能），否则等移动间隔到了再走
 */
public class EnemyStateStand extends EnemyState{

	public EnemyStateStand(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(Enemy.command_stand, this.enemy.bmpzu_stand, this.enemy.offsetx_stand, this.enemy.offsety_stand);
		this.freezenTimeMax = 3;
		this.freezenTime = 3;
	}

	@Override
	public EnemyState toNextState() {
		EnemyState next = this;

		// 图片切换，循环播放
		if(this.enemy.bmpIndex >= this.enemy.bmpzu_current.length){
			// This wrap tick leaves bmpCurrent on the last frame; the first frame shows again on
			// the next tick.
			this.enemy.bmpIndex = 0;
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			this.freezenTime --;
			if(this.freezenTime == 0){
				this.enemy.bmpIndex ++;
				this.freezenTime = this.freezenTimeMax;
			}
		}

		// The goto methods wait for their cooldowns (atkRate, moveRate), so most ticks change
		// nothing and the enemy keeps standing. A command set by a hit (hurt, down, death) is kept.
		if(this.enemy.actionCommand != Enemy.command_stand){
		}else if(this.enemy.isPlayerInAttackDirection()){
			// Only enemies with skill frames roll here, and for them each attack chance becomes a
			// skill half the time.
			if(this.enemy.bmpzu_jineng != null && Math.random() < 0.5){
				this.enemy.gotoJiNengState();
			}else{
				this.enemy.gotoAttactState();
			}
		}else{
			this.enemy.gotoMoveState();
		}

		// 根据动作指令切换状态
		switch (this.enemy.actionCommand){
			case Enemy.command_move:
				next = new EnemyStateMove(this.enemy);
				break;
			case Enemy.command_attack:
				next = new EnemyStateAttack(this.enemy, Enemy.command_attack);
				break;
			case Enemy.command_down:
				next = new EnemyStateDown(this.enemy);
				break;
			case Enemy.command_hurt:
				next = new EnemyStateHurt(this.enemy);
				break;
			case Enemy.command_death:
				next = new EnemyStateDeath(this.enemy);
				break;
			case Enemy.command_jineng:
				next = new EnemyStateAttack(this.enemy, Enemy.command_jineng);
				break;
			default:
				break;
		}
		return next;
	}
}
