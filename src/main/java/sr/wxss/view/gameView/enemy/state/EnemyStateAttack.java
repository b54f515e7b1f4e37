/*
 * Runs one attack or skill animation through the enemy's shared frame fields, holding each frame
 * for two ticks. It then returns whichever state the enemy's actionCommand now asks for.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

/*
 * 敌人攻击（指令2）或放技能（指令6）：动作播放一次，然后站立。
 * 每一帧开始时调用一次attactStateAttack（近身伤害由子类按帧号判定），
 * 到最后一帧时调用一次attactStatefire（发射弓箭或技能）。
 */
public class EnemyStateAttack extends EnemyState{

	public boolean isFire = false;//本次攻击是否已经发射

	public EnemyStateAttack(Enemy enemy, int actionCommand) {
		super(enemy);
		// The skill command uses the jineng arrays and offsets. Every other command,
		// command_attack included, uses the attack ones.
		if(actionCommand == Enemy.command_jineng){
			this.enemy.stateInit(actionCommand, this.enemy.bmpzu_jineng, this.enemy.offsetx_jineng, this.enemy.offsety_jineng);
		}else{
			this.enemy.stateInit(actionCommand, this.enemy.bmpzu_attack, this.enemy.offsetx_attack, this.enemy.offsety_attack);
		}
		this.freezenTimeMax = 2;
		this.freezenTime = 2;
	}

	@Override
	public EnemyState toNextState() {
		EnemyState next = this;

		if(this.enemy.bmpIndex >= this.enemy.bmpzu_current.length){
			// 动作播完（被击倒或死亡的指令不被覆盖）
			if(this.enemy.actionCommand == Enemy.command_attack || this.enemy.actionCommand == Enemy.command_jineng)
				this.enemy.gotoStandState();
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			// Once per frame, so a hit frame shown for several ticks deals its damage only once.
			if(this.freezenTime == this.freezenTimeMax){
				this.enemy.attactStateAttack();
			}
			// isFire keeps the fire call to once, even though the last frame is shown for two
			// ticks.
			if(!this.isFire && this.enemy.bmpIndex == this.enemy.bmpzu_current.length - 1){
				this.enemy.attactStatefire();
				this.isFire = true;
			}
			this.freezenTime --;
			// With freezenTimeMax 2, each frame stays for two ticks: the counter goes from 2 to 1,
			// then from 1 to 0, which advances the index and resets it to 2.
			if(this.freezenTime == 0){
				this.enemy.bmpIndex ++;
				this.freezenTime = this.freezenTimeMax;
			}
		}

		// A hit does not interrupt an attack (Enemy.gotoHurtState), but a knockdown or death does.
		switch (this.enemy.actionCommand){
			case Enemy.command_stand:
				next = new EnemyStateStand(this.enemy);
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
			// command_attack and command_jineng land here, so this state keeps itself until the
			// animation ends.
			default:
				break;
		}
		return next;
	}
}
