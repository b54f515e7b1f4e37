/*
 * Turns the player's queued element icons into one skill and passes it to the player through
 * addSkill. createSkill first copies the queue length and up to four element types into fields on
 * the player. It then tries the special combos as exact ordered sequences. Last, it reduces the
 * queue to one or two distinct elements to pick a basic spell whose level is the queue length.
 * PlayerBuffFactory reuses isSkill for its own exact-sequence matching.
 */
package sr.wxss.view.gameView.Skill;

import sr.wxss.view.gameView.player.Player;

/**
 * 玩家技能工厂：按技能栏中排队的元素（1金 2木 3水 4火 5土）生成技能，施放到玩家的目标点。
 * 
 * 绝技（技能书中的配方）：
 *   火土金 乾坤挪移，土金水 行瘟术，
 *   水金金水 冰封万里，土金金土 泰山压顶，木火火木 风卷残云，金土土金 五雷轰顶，火土土火 劫焰燎原。
 * 其余按元素组成施放基础法术，元素个数为等级：
 *   单个元素 符咒；
 *   金金 雷电术，木木 土木刺，水水 水龙术，火火 火龙术，土土 飞石术；
 *   金水 冰箭，木火 火焰土木刺，火土 火焰飞石，土金 地雷术，水木 回复冲击波。
 * 含三种以上元素而不成配方的组合施放不出技能。
 */
public class PlayerSkillFactory {
	
	public static void createSkill(Player player){
		//没有排队的元素时不施放
		player.isSkillAbleLast=false;
		player.skillCount=player.list_skillLogo.size();
		if(player.skillCount==0){
			return;
		}
		player.skillNomber01=player.list_skillLogo.get(0).type;
		// Unused slots get 0, which matches none of the element types 1 to 5.
		player.skillNomber02=player.skillCount>1?player.list_skillLogo.get(1).type:0;
		player.skillNomber03=player.skillCount>2?player.list_skillLogo.get(2).type:0;
		player.skillNomber04=player.skillCount>3?player.list_skillLogo.get(3).type:0;
		
		int jin=Player.playerSkill_type_jin;
		int mu=Player.playerSkill_type_mu;
		int shui=Player.playerSkill_type_shui;
		int huo=Player.playerSkill_type_huo;
		int tu=Player.playerSkill_type_tu;
		
		//绝技
		if(isSkill(player,huo,tu,jin)){
			player.addSkill(new SkillChuanSong(player));//乾坤挪移
			return;
		}
		if(isSkill(player,tu,jin,shui)){
			player.addSkill(new SkillXingWenShu(player));//行瘟术
			return;
		}
		if(isSkill(player,shui,jin,jin,shui)){
			player.addSkill(new SkillBingFengWanLi(player));//冰封万里
			return;
		}
		if(isSkill(player,tu,jin,jin,tu)){
			player.addSkill(new SkillTaiShanYaDing(player));//泰山压顶
			return;
		}
		if(isSkill(player,mu,huo,huo,mu)){
			player.addSkill(new SkillFengJuanCanYun(player));//风卷残云
			return;
		}
		if(isSkill(player,jin,tu,tu,jin)){
			player.addSkill(new SkillWuLeiHongDing(player));//五雷轰顶
			return;
		}
		if(isSkill(player,huo,tu,tu,huo)){
			player.addSkill(new SkillJieYanLiaoYuan(player));//劫焰燎原
			return;
		}
		
		//基础法术：找出组成的元素
		int first=player.skillNomber01;
		int second=0;
		// second takes the first type that differs from the head, and any third distinct type
		// returns with no skill. For example, 4,5,4 gives first=4, second=5, lv=3 (fire stone at
		// level 3), while 1,2,3 returns on the 3.
		for (int i = 0; i < player.skillCount; i++) {
			int type=player.list_skillLogo.get(i).type;
			if(type!=first){
				if(second==0){
					second=type;
				}else if(type!=second){
					return;//三种元素，不成技能
				}
			}
		}
		int lv=player.skillCount;
		
		// A single icon casts a charm of that element. Two or more of the same element pick that
		// element's spell at level lv.
		if(second==0){//单一元素
			if(lv==1){
				player.addSkill(new SkillFu(player, first, lv));//符咒
				return;
			}
			switch (first) {
			case Player.playerSkill_type_jin://金 雷电术
				player.addSkill(new SkillLeiDian(player, lv));
				break;
			case Player.playerSkill_type_mu://木 土木刺
				player.addSkill(new SkillTuCi(player, SkillTuCi.type_tuci_normal, lv));
				break;
			case Player.playerSkill_type_shui://水 水龙术
				player.addSkill(new SkillPenShe(player, shui, lv));
				break;
			case Player.playerSkill_type_huo://火 火龙术
				player.addSkill(new SkillPenShe(player, huo, lv));
				break;
			case Player.playerSkill_type_tu://土 飞石术
				player.addSkill(new SkillFeiShi(player, SkillFeiShi.type_feishi_normal, lv));
				break;
			}
			return;
		}
		
		//两种元素（相克的元素不会相邻，只有相生的组合）
		if(isPair(first,second,jin,shui)){
			// The ice arrow branch and the mine branch below build factory objects that take the
			// player and level. They do not call player.addSkill here as the other branches do.
			new SkillFactoryCreateJian(player, lv);//冰箭
		}else if(isPair(first,second,mu,huo)){
			player.addSkill(new SkillTuCi(player, SkillTuCi.type_tuci_fire, lv));//火焰土木刺
		}else if(isPair(first,second,huo,tu)){
			player.addSkill(new SkillFeiShi(player, SkillFeiShi.type_feishi_fire, lv));//火焰飞石
		}else if(isPair(first,second,tu,jin)){
			new SkillFactoryCreateDiLei(player, lv);//地雷术
		}else if(isPair(first,second,shui,mu)){
			player.addSkill(new SkillGuangShu(player, SkillGuangShu.type_guangshu_huifu, lv));//回复冲击波
		}
	}
	
	/**
	 * 技能栏中的元素是否与给定的顺序完全一致
	 */
	public static boolean isSkill(Player player,int... types){
		// The lengths are compared first, so a queue that is only a prefix of a combo, or longer
		// than it, never matches.
		if(player.list_skillLogo.size()!=types.length){
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			if(player.list_skillLogo.get(i).type!=types[i]){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 两种元素是否为给定的一对（不分先后）
	 */
	private static boolean isPair(int first,int second,int a,int b){
		return (first==a&&second==b)||(first==b&&second==a);
	}
}
