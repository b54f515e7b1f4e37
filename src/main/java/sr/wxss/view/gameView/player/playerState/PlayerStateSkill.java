/*
 * Skill-casting state: the constructor swaps in the skill frames with the anchor kept fixed, then
 * calls PlayerSkillFactory.createSkill and deteAllSkillEffect after the re-anchoring, so any
 * player fields they read already describe the skill sprite. toNextState plays the frames once;
 * what follows depends on player.isSkillAbleLast and on any action set from outside.
 */
package sr.wxss.view.gameView.player.playerState;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.Skill.PlayerSkillFactory;
import sr.wxss.view.gameView.player.Player;

public class PlayerStateSkill extends PlayerState {
	
	
	public boolean isLast = false;

	public PlayerStateSkill(Player player) {
		super(player);
		this.player.playerAction = Player.playerAction_skill;
		this.player.bmpIndex = 0;
		this.player.bmp_zu = this.player.bmp_skill;
		this.player.bmp_current = this.player.bmp_zu[this.player.bmpIndex];
		this.player.weizhix_real = this.player.weizhix_real + this.player.width_real*this.player.offsetX - this.player.bmp_current.getWidth()*this.player.offsetX_skill;
		this.player.weizhiy_real = this.player.weizhiy_real + this.player.height_real*this.player.offsetY - this.player.bmp_current.getHeight()*this.player.offsetY_skill;
		this.player.offsetX = this.player.offsetX_skill;
		this.player.offsetY = this.player.offsetY_skill;
		this.player.width_real = this.player.bmp_current.getWidth();
		this.player.height_real = this.player.bmp_current.getHeight();
		this.player.width = this.player.width_real*MainActivity.gameObjectAdaptScale;
		this.player.height = this.player.height_real*MainActivity.gameObjectAdaptScale;
		this.player.weizhix_center = this.player.weizhix_real + this.player.width_real*this.player.offsetX;
		this.player.weizhiy_center = this.player.weizhiy_real + this.player.height_real;
		
		PlayerSkillFactory.createSkill(this.player);
		this.player.deteAllSkillEffect();
	}

	@Override
	public PlayerState toNextState() {
		PlayerState nextState = this ;
		
		if(player.bmpIndex>=player.bmp_zu.length){
			player.bmpIndex = player.bmp_zu.length -1 ;
			// Without isSkillAbleLast the skill ends with its animation: it is flagged isEnd,
			// dropped from the player, and the player goes to stand. With the flag set, the last
			// frame is held until another action arrives.
			if(!player.isSkillAbleLast){

				if(player.currentSkill!=null){
					player.currentSkill.isEnd = true;
					player.currentSkill = null;
				}
				player.gotoStand();
			}
		}else{
			player.bmp_current = player.bmp_zu[player.bmpIndex];
			player.bmpIndex++;
		}
		
		switch(player.playerAction){
		case Player.playerAction_move:
			nextState = new PlayerStateMove(player);
			break;
		case Player.playerAction_stand:
			nextState = new PlayerStateStand(player);
			break;
		case Player.playerAction_death:
			// A skill still running when death arrives is closed the same way before the Death
			// state takes over.
			if(player.currentSkill!=null){
				player.currentSkill.isEnd = true;
				player.currentSkill = null;
			}
			nextState = new PlayerStateDeath(player);
			break;
		}
		
		return nextState;
	}


}
