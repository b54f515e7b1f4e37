/*
 * Maps the player's exact queued element sequence to a self-buff with level 1 and attack 0,
 * checking the sequences in a fixed order. It returns null when nothing matches, so callers must
 * handle null. Matching goes through PlayerSkillFactory.isSkill, so order counts: wood then water
 * gives a heal, but water then wood gives nothing.
 */
package sr.wxss.view.gameView.buffer;

import sr.wxss.view.gameView.Skill.PlayerSkillFactory;
import sr.wxss.view.gameView.player.Player;

/**
 * 点击玩家自己时，按技能栏中的元素生成作用于自己的buff。
 *   土 土盾，水 施身术（灭火），木水 回复术，
 *   金水木 御风术，木火土 天师护体，水木火 水清决。
 * 其他组合没有buff，返回null。
 */
public class PlayerBuffFactory {
	
	public static GameObjectBuff createBuffBySkill(Player player){
		int jin=Player.playerSkill_type_jin;
		int mu=Player.playerSkill_type_mu;
		int shui=Player.playerSkill_type_shui;
		int huo=Player.playerSkill_type_huo;
		int tu=Player.playerSkill_type_tu;
		
		if(PlayerSkillFactory.isSkill(player,tu)){
			return new GameObjectBuff_tudun(player, 1, 0);//土盾
		}
		if(PlayerSkillFactory.isSkill(player,shui)){
			return new GameObjectBuff_shishen(player, 1, 0);//施身术
		}
		if(PlayerSkillFactory.isSkill(player,mu,shui)){
			return new GameObjectBuff_huifu(player, 1, 0);//回复术
		}
		if(PlayerSkillFactory.isSkill(player,jin,shui,mu)){
			return new GameObjectBuff_jiasu(player, 1, 0);//御风术
		}
		if(PlayerSkillFactory.isSkill(player,mu,huo,tu)){
			return new GameObjectBuff_tianshihuti(player, 1, 0);//天师护体
		}
		if(PlayerSkillFactory.isSkill(player,shui,mu,huo)){
			return new GameObjectBuff_jiedu(player, 1, 0);//水清决
		}
		return null;
	}
}
