/*
 * Terminal player state: the constructor swaps in the death frames, keeps the sprite's anchor
 * point fixed across the swap and plays the death sound, and each toNextState call advances one
 * frame, then counts freezenTime down and finally clears isLive. It returns itself on every call,
 * so no other state follows.
 */
package sr.wxss.view.gameView.player.playerState;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.player.Player;

public class PlayerStateDeath extends PlayerState {

	public PlayerStateDeath(Player player) {
		super(player);
		
		this.player.playerAction = Player.playerAction_death;
		this.player.bmpIndex = 0;
		this.player.bmp_zu = this.player.bmp_death;
		this.player.bmp_current = this.player.bmp_zu[this.player.bmpIndex];
		this.player.weizhix_real = this.player.weizhix_real + this.player.width_real*this.player.offsetX - this.player.bmp_current.getWidth()*this.player.offsetX_death;
		this.player.weizhiy_real = this.player.weizhiy_real + this.player.height_real*this.player.offsetY - this.player.bmp_current.getHeight()*this.player.offsetY_death;
		this.player.offsetX = this.player.offsetX_death;
		this.player.offsetY = this.player.offsetY_death;
		this.player.width_real = this.player.bmp_current.getWidth();
		this.player.height_real = this.player.bmp_current.getHeight();
		this.player.width = this.player.width_real*MainActivity.gameObjectAdaptScale;
		this.player.height = this.player.height_real*MainActivity.gameObjectAdaptScale;
		this.player.weizhix_center = this.player.weizhix_real + this.player.width_real*this.player.offsetX;
		this.player.weizhiy_center = this.player.weizhiy_real + this.player.height_real;
		
		this.player.gameView.playGameSound(this.player.gameView.sound_playerDeath);
	}

	@Override
	public PlayerState toNextState() {
		// After the last frame the index is pulled back to length-1, so the next call shows that
		// frame again and steps past the end once more; freezenTime therefore drops only on every
		// second call.
		if(player.bmpIndex>=player.bmp_zu.length){
			player.bmpIndex = player.bmp_zu.length-1;
			freezenTime--;
			if(freezenTime<=0){
				player.isLive = false;
			}
		}else{
			player.bmp_current = player.bmp_zu[player.bmpIndex];
			player.bmpIndex++;
		}
		
		return this;
	}

}
