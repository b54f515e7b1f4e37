/*
 * Plays the death animation at two ticks per frame. When it ends, the enemy drops coins and islive
 * is cleared, once. The method returns itself on every call.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

/*
 * 敌人死亡：播放死亡音效和死亡动作，播完后掉落金币并标记死亡，EnemyList在同一帧将其移除。
 * 这是最后的状态，不再切换。
 */
public class EnemyStateDeath extends EnemyState{

	public EnemyStateDeath(Enemy enemy) {
		super(enemy);
		this.enemy.stateInit(Enemy.command_death, this.enemy.bmpzu_death, this.enemy.offsetx_death, this.enemy.offsety_death);
		this.enemy.playDeathSound();
		this.freezenTimeMax = 2;
		this.freezenTime = 2;
	}

	@Override
	public EnemyState toNextState() {
		if(this.enemy.bmpIndex >= this.enemy.bmpzu_current.length){
			// The islive check keeps the coin drop to one, even when toNextState runs again after
			// the animation has finished.
			if(this.enemy.islive){
				this.enemy.dropJinBi();
				this.enemy.islive = false;
			}
		}else{
			this.enemy.bmpCurrent = this.enemy.bmpzu_current[this.enemy.bmpIndex];
			this.freezenTime --;
			if(this.freezenTime == 0){
				this.enemy.bmpIndex ++;
				this.freezenTime = this.freezenTimeMax;
			}
		}
		return this;
	}
}
