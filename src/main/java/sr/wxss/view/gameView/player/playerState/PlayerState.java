/*
 * Base of the player's action states; each keeps the player and a pause counter, and toNextState
 * returns the next state.
 */
package sr.wxss.view.gameView.player.playerState;

import sr.wxss.view.gameView.player.Player;

/*
 * 玩家的动作状态
 *  站立、移动、准备技能、施放技能、受伤、死亡
 *  每次逻辑由toNextState决定下一个状态
 */
public abstract class PlayerState {
	
	public Player player;
	
	/**
	 * 停留计数：站立时每帧停留的逻辑次数，死亡时最后一帧停留的逻辑次数
	 */
	public int freezenTime=5;
	public int freezenTimeMax=5;
	
	public PlayerState(Player player) {
		this.player=player;
	}
	
	public abstract PlayerState toNextState();
}
