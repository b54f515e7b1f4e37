/*
 * Walking state: each tick animates the move frames, then either shifts the player by
 * moveSpeedX/moveSpeedY or scrolls the background, and stops the player at target, at the upper
 * walking border or, in STATE_NORMAL, past the screen edge. Stops call gotoStand, and the final
 * switch builds one new state from whatever action results.
 */
package sr.wxss.view.gameView.player.playerState;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.player.Player;

public class PlayerStateMove extends PlayerState {

	public int frameRate = 2;
	public int frameRateMax = 2;

	public PlayerStateMove(Player player) {
		super(player);
		this.player.playerAction = Player.playerAction_move;
		this.player.bmpIndex = 0;
		this.player.bmp_zu = this.player.bmp_move;
		this.player.bmp_current = this.player.bmp_zu[this.player.bmpIndex];
		this.player.weizhix_real = this.player.weizhix_real + this.player.width_real*this.player.offsetX - this.player.bmp_current.getWidth()*this.player.offsetX_move;
		this.player.weizhiy_real = this.player.weizhiy_real + this.player.height_real*this.player.offsetY - this.player.bmp_current.getHeight()*this.player.offsetY_move;
		this.player.offsetX = this.player.offsetX_move;
		this.player.offsetY = this.player.offsetY_move;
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
		
		// images change
		if(player.bmpIndex>=player.bmp_zu.length){
			player.bmpIndex = 0;
		}else{
			player.bmp_current = player.bmp_zu[player.bmpIndex];
			// Each frame stays for frameRateMax calls: the counter drops from 2 to 1, then to 0,
			// which advances the index and refills the counter.
			frameRate--;
			if(frameRate<=0){
				player.bmpIndex++;
				frameRate = frameRateMax;
			}
		}
		
		// position change
		if(player.faceTo==1){
			// While the background still extends past the right screen edge, the player walks
			// until it would reach three quarters of the screen width; beyond that the background
			// scrolls instead.
			if(player.gameView.background.locate.weizhix+player.gameView.background.locate.width > MainActivity.screenW){
				if(player.weizhix_real+player.moveSpeedX<MainActivity.screenW*3.0f/4.0f){
					player.weizhix_real += player.moveSpeedX;
				}else{
					player.gameView.background.screenMove(player.moveSpeedX);
				}
			}else{
				player.weizhix_real += player.moveSpeedX;
			}
		}else if(player.faceTo==0){
			// The background scrolls this way only while its left edge is off screen and its right
			// edge lies within a quarter moveAreaStep of the screen's right side; otherwise the
			// player walks, and inside that band it walks only while its x stays above an eighth
			// of the screen width.
			if(player.gameView.background.locate.weizhix+player.gameView.background.locate.width < MainActivity.screenW+player.gameView.background.moveAreaStep/4.0f && player.gameView.background.locate.weizhix<0){
				if(player.weizhix_real+player.moveSpeedX>MainActivity.screenW/8.0f){
					player.weizhix_real += player.moveSpeedX;
				}else{
					player.gameView.background.screenMove(player.moveSpeedX);
				}
			}else{
				player.weizhix_real += player.moveSpeedX;
			}
		}
		// Crossing the screenH*upBorder line stops the walk, with y set so that y + height_real +
		// moveSpeedY lands exactly on that line.
		if(player.weizhiy_real+player.height_real+player.moveSpeedY <= MainActivity.screenH*GameView.upBorder){
			player.weizhiy_real = MainActivity.screenH*GameView.upBorder - player.height_real - player.moveSpeedY;
			player.gotoStand();
		}else{
			player.weizhiy_real += player.moveSpeedY;
		}
		// Center x here uses half the width rather than offsetX.
		player.weizhix_center = player.weizhix_real + player.width_real/2.0f;
		player.weizhiy_center = player.weizhiy_real + player.height_real;
		// Squared distances avoid a square root: with speeds 3 and 4 the step length is 5, so a
		// bottom-center 4 units from target (16 <= 25) snaps onto it.
		if((player.weizhix_center-player.target.weizhix)*(player.weizhix_center-player.target.weizhix)+(player.weizhiy_center-player.target.weizhiy)*(player.weizhiy_center-player.target.weizhiy)<=
				player.moveSpeedX*player.moveSpeedX+player.moveSpeedY*player.moveSpeedY){
			player.weizhix_real = player.target.weizhix - player.width_real/2.0f;
			player.weizhiy_real = player.target.weizhiy - player.height_real;
			player.gotoStand();
			if(player.gameView.currentState==GameView.STATE_BEGIN){
				player.gameView.currentState=GameView.STATE_NORMAL;
			}
		}
		
		if(player.gameView.currentState==GameView.STATE_NORMAL){
			// In STATE_NORMAL the player also stops once its center leaves the screen.
			if(player.weizhix_center>=MainActivity.screenW || player.weizhix_center<=0){
				player.gotoStand();
			}
			if(player.weizhiy_center>=MainActivity.screenH){
				player.gotoStand();
			}
		}
		
		// choose State
		switch(player.playerAction){
		case Player.playerAction_stand:
			nextState = new PlayerStateStand(player);
			break;
		case Player.playerAction_hurt:
			nextState = new PlayerStateHurt(player);
			break;
		case Player.playerAction_death:
			nextState = new PlayerStateDeath(player);
			break;
		case Player.playerAction_skill_prepare:
			nextState = new PlayerStateSkillPrepare(player);
			break;
		}
		
		return nextState;
	}

}
