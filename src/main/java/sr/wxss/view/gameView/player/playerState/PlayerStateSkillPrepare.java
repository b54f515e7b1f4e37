/*
 * Wind-up state before a skill: the constructor swaps in the skill-prepare frames with the anchor
 * kept fixed, and toNextState plays them, then keeps cycling the final ones until outside code
 * changes playerAction. The switch then moves on to standing, moving, hurt, death or the skill
 * itself.
 */
package sr.wxss.view.gameView.player.playerState;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.player.Player;

public class PlayerStateSkillPrepare extends PlayerState {

	public PlayerStateSkillPrepare(Player player) {
		super(player);
		this.player.playerAction = Player.playerAction_skill_prepare;
		this.player.bmpIndex = 0;
		this.player.bmp_zu = this.player.bmp_skillPrepare;
		this.player.bmp_current = this.player.bmp_zu[this.player.bmpIndex];
		this.player.weizhix_real = this.player.weizhix_real + this.player.width_real*this.player.offsetX - this.player.bmp_current.getWidth()*this.player.offsetX_skillPrepare;
		this.player.weizhiy_real = this.player.weizhiy_real + this.player.height_real*this.player.offsetY - this.player.bmp_current.getHeight()*this.player.offsetY_skillPrepare;
		this.player.offsetX = this.player.offsetX_skillPrepare;
		this.player.offsetY = this.player.offsetY_skillPrepare;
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
		
		// Going back three frames needs bmp_skillPrepare to hold at least three; with fewer the
		// index turns negative and the next call throws ArrayIndexOutOfBoundsException. With five
		// frames the loop shows 2, 3, 4, then 4 once more on the reset call, then 2 again.
		if(player.bmpIndex>=player.bmp_zu.length){
			// loop over the last frames while waiting
			player.bmpIndex = player.bmp_zu.length-3;
		}else{
			player.bmp_current = player.bmp_zu[player.bmpIndex];
			player.bmpIndex++;
		}
		
		switch(player.playerAction){
		case Player.playerAction_stand:
			nextState = new PlayerStateStand(player);
			break;
		case Player.playerAction_move:
			nextState = new PlayerStateMove(player);
			break;
		case Player.playerAction_hurt:
			// Only the hurt path calls deteAllSkillEffect before leaving this state.
			player.deteAllSkillEffect();
			nextState = new PlayerStateHurt(player);
			break;
		case Player.playerAction_death:
			nextState = new PlayerStateDeath(player);
			break;
		case Player.playerAction_skill:
			// Reaching the skill action starts the skill itself, which PlayerStateSkill's
			// constructor creates.
			nextState = new PlayerStateSkill(player);
			break;
		}
		
		return nextState;
	}

}
