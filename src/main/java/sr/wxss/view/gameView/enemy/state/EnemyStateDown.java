package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

/*
 * 敌人被击倒（只有isAbleDown的敌人）：倒地动作播放一次，躺一会儿再站起来
 */
public class EnemyStateDown extends EnemyState{

	/**
	 * The number of ticks spent lying after the last frame before standing up is requested.
	 */
	public int lieTime = 10;//倒地后躺着的帧数

	public EnemyStateDown(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(Enemy.command_down, this.enemy.bmpzu_down, this.enemy.offsetx_down, this.enemy.offsety_down);
		this.freezenTimeMax = 2;
		this.freezenTime = 2;
	}

	@Override
	public EnemyState toNextState() {
		EnemyState next = this;

		if(this.enemy.bmpIndex >= this.enemy.bmpzu_current.length){
			this.lieTime --;
			// A death command that arrives while lying blocks the stand-up, and the switch below
			// moves to the death state.
			if(this.lieTime <= 0 && this.enemy.actionCommand != Enemy.command_death){
				this.enemy.gotoStandState();
			}
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			this.freezenTime --;
			if(this.freezenTime == 0){
				this.enemy.bmpIndex ++;
				this.freezenTime = this.freezenTimeMax;
			}
		}

		// Hits while lying (command_down or command_hurt) keep it down; only death or getting up leaves.
		switch (this.enemy.actionCommand){
			case Enemy.command_stand:
				next = new EnemyStateStand(this.enemy);
				break;
			case Enemy.command_death:
				next = new EnemyStateDeath(this.enemy);
				break;
			// Down and hurt commands keep this same object, so lieTime is not restarted by a new
			// hit.
			default:
				break;
		}
		return next;
	}
}
