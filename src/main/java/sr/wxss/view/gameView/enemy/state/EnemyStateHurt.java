/*
 * Plays an enemy's hurt animation once, at two logic ticks per frame, then holds the last frame
 * for holdTime ticks before asking the enemy to stand. On every tick it turns the enemy's
 * actionCommand into the next state object, and returns itself while the command stays hurt.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

/*
 * 敌人受伤：受伤动作播放一次，停留片刻后站立
 */
public class EnemyStateHurt extends EnemyState{

	public int holdTime = 4;//动作播完后停留的帧数

	public EnemyStateHurt(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(Enemy.command_hurt, this.enemy.bmpzu_hurt, this.enemy.offsetx_hurt, this.enemy.offsety_hurt);
		this.freezenTimeMax = 2;
		this.freezenTime = 2;
	}

	@Override
	public EnemyState toNextState() {
		EnemyState next = this;

		if(this.enemy.bmpIndex >= this.enemy.bmpzu_current.length){
			this.holdTime --;
			// Checking command_hurt keeps a down or death command set during the hold from being
			// replaced by stand.
			if(this.holdTime <= 0 && this.enemy.actionCommand == Enemy.command_hurt){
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

		// Further hits keep command_hurt, so they do not restart the animation.
		switch (this.enemy.actionCommand){
			case Enemy.command_stand:
				next = new EnemyStateStand(this.enemy);
				break;
			case Enemy.command_down:
				next = new EnemyStateDown(this.enemy);
				break;
			case Enemy.command_death:
				next = new EnemyStateDeath(this.enemy);
				break;
			default:
				break;
		}
		return next;
	}
}
