/*
 * Short knock-back state: the constructor swaps in the hurt frames with the anchor point kept
 * fixed, and toNextState plays them once, holds the last frame for a countdown, then calls
 * gotoStand. The switch turns a resulting stand action into a Stand state, and a death action set
 * meanwhile yields a Death state instead.
 */
package sr.wxss.view.gameView.player.playerState;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.player.Player;

public class PlayerStateHurt extends PlayerState {
	
	/**
	 * Declared here, this field hides the inherited freezenTime, so each hurt hold counts down
	 * from 3.
	 */
	public int freezenTime = 3;

	public PlayerStateHurt(Player player) {
		super(player);
		this.player.playerAction = Player.playerAction_hurt;
		this.player.bmpIndex = 0;
		this.player.bmp_zu = this.player.bmp_hurt;
		this.player.bmp_current = this.player.bmp_zu[this.player.bmpIndex];
		this.player.weizhix_real = this.player.weizhix_real + this.player.width_real*this.player.offsetX - this.player.bmp_current.getWidth()*this.player.offsetX_hurt;
		this.player.weizhiy_real = this.player.weizhiy_real + this.player.height_real*this.player.offsetY - this.player.bmp_current.getHeight()*this.player.offsetY_hurt;
		this.player.offsetX = this.player.offsetX_hurt;
		this.player.offsetY = this.player.offsetY_hurt;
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
		
		// The clamped index alternates with one more display call, so the 3 counts take five calls
		// after the last frame: three clamps and two repeated shows, then gotoStand.
		if(player.bmpIndex>=player.bmp_zu.length){
			player.bmpIndex = player.bmp_zu.length-1;
			freezenTime--;
			if(freezenTime<=0){
				player.gotoStand();
			}
		}else{
			player.bmp_current = player.bmp_zu[player.bmpIndex];
			player.bmpIndex++;
		}
		
		switch(player.playerAction){
		case Player.playerAction_stand:
			nextState = new PlayerStateStand(player);
			break;
		case Player.playerAction_death:
			nextState = new PlayerStateDeath(player);
			break;
		}
		return nextState;
	}

}
