/*
 * Idle state: the constructor swaps in the stand frames, and toNextState loops them, each shown
 * for freezenTimeMax calls, until playerAction changes to one of the actions the switch handles.
 */
package sr.wxss.view.gameView.player.playerState;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.player.Player;

public class PlayerStateStand extends PlayerState {

	public PlayerStateStand(Player player) {
		super(player);
		this.player.playerAction = Player.playerAction_stand;
		this.player.bmpIndex = 0;
		this.player.bmp_zu = this.player.bmp_stand;
		this.player.bmp_current = this.player.bmp_zu[this.player.bmpIndex];
		// Subtracting the new width times offsetX_stand from the old anchor x + width_real*offsetX
		// keeps that anchor fixed: an anchor of 120 with a 60-wide frame at offset 0.5 gives x =
		// 90.
		this.player.weizhix_real = this.player.weizhix_real + this.player.width_real*this.player.offsetX - this.player.bmp_current.getWidth()*this.player.offsetX_stand;
		this.player.weizhiy_real = this.player.weizhiy_real + this.player.height_real*this.player.offsetY - this.player.bmp_current.getHeight()*this.player.offsetY_stand;
		this.player.offsetX = this.player.offsetX_stand;
		this.player.offsetY = this.player.offsetY_stand;
		this.player.width_real = this.player.bmp_current.getWidth();
		this.player.height_real = this.player.bmp_current.getHeight();
		this.player.width = this.player.width_real*MainActivity.gameObjectAdaptScale;
		this.player.height = this.player.height_real*MainActivity.gameObjectAdaptScale;
		this.player.weizhix_center = this.player.weizhix_real + this.player.width_real*this.player.offsetX;
		this.player.weizhiy_center = this.player.weizhiy_real + this.player.height_real;
	}

	@Override
	public PlayerState toNextState() {
		PlayerState nextState = this ;
		
		// The wrap call only resets the index, so the last frame stays on screen one call longer.
		if(player.bmpIndex>=player.bmp_zu.length){
			player.bmpIndex = 0;
		}else{
			player.bmp_current = player.bmp_zu[player.bmpIndex];
			// The frame advances only when the inherited counter hits exactly 0, so it must be
			// above zero on entry; it then refills from freezenTimeMax.
			freezenTime--;
			if(freezenTime==0){
				player.bmpIndex++;
				freezenTime = freezenTimeMax;
			}
		}
		
		// Stand reacts only to move, skill prepare, hurt and death; any other action keeps this state.
		switch(player.playerAction){
		case Player.playerAction_move:
			nextState = new PlayerStateMove(player);
			break;
		case Player.playerAction_skill_prepare:
			nextState = new PlayerStateSkillPrepare(player);
			break;
		case Player.playerAction_hurt:
			nextState = new PlayerStateHurt(player);
			break;
		case Player.playerAction_death:
			nextState = new PlayerStateDeath(player);
			break;
		}
		return nextState;
	}

}
