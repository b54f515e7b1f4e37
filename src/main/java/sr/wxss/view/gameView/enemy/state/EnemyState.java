/*
 * Base state of the enemy state machine. It holds the owning enemy and a frame-hold counter that
 * subclasses use to step through animations.
 */
package sr.wxss.view.gameView.enemy.state;

import sr.wxss.view.gameView.enemy.Enemy;

/*
 * 敌人状态基类：每帧由Enemy.logic调用toNextState，返回下一帧的状态
 */
public abstract class EnemyState {

	public Enemy enemy;
	// 图片切换的间隔帧数
	public int freezenTime;
	public int freezenTimeMax;

	public EnemyState(Enemy enemy) {
		this.enemy = enemy;
	}

	public abstract EnemyState toNextState();
}
