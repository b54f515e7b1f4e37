/*
 * A one-shot teleport. The constructor plays its sound. The first logic call sets the player
 * standing, moves its bottom-centre to the target point and ends the skill.
 */
package sr.wxss.view.gameView.Skill;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.player.Player;

/**
 * 传送技能
 */
public class SkillChuanSong extends Skill{

	/**声明变量***************************************************************************************************************/
	public Player player;
	
	/**方法******************************************************************************************************************/
	/**
	 * 构造方法
	 */
	public SkillChuanSong(Player player){
		this.player=player;
		type_jiNeng=4;
		
		this.player.gameView.playGameSound(this.player.gameView.sound_qiankunduoyi);
	}
	
	/**
	 * 逻辑方法（把玩家移到目标位置）
	 */
	public void logic(){
		super.logic();
		player.gotoStand();
		player.weizhix_center=player.target.weizhix;
		// Target y is clamped to at least 33.13% of screen height, for example 238.5 on a 720
		// screen, and written back into the target itself.
		if(player.target.weizhiy<MainActivity.screenH*0.3313f)
			player.target.weizhiy=MainActivity.screenH*0.3313f;
		player.weizhiy_center=player.target.weizhiy;
		// The top-left is rebuilt from the bottom-centre anchor and the unscaled size.
		player.weizhix_real=player.weizhix_center-player.width_real/2;
		player.weizhiy_real=player.weizhiy_center-player.height_real;
		player.upDataPosition();
		islive=false;
	}
}
