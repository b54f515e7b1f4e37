/*
 * Keeps the active skills, runs each one's logic every tick and drops those whose islive has
 * turned false.
 */
package sr.wxss.view.gameView.Skill;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.view.gameView.GameView;

//玩家技能队列管理（绘制在GameView.setOrder中进行）
public class PlayerSkillList {
	public List<Skill> list_skill=new ArrayList<Skill>();
	public List<Skill> list_dete_skill=new ArrayList<Skill>();//待删除队列
	
	public GameView gameView;
	
	public PlayerSkillList(GameView _gameView) {
		gameView=_gameView;
	}
	
	public void logic(){
		for (int i = 0; i < list_skill.size(); i++) {
			list_skill.get(i).logic();
			if(!list_skill.get(i).islive){
				// Dead skills are collected and removed after the loop, so the indices do not
				// shift while the list is still being iterated.
				list_dete_skill.add(list_skill.get(i));
			}
		}
		list_skill.removeAll(list_dete_skill);
		// Emptied so that the next tick starts with no leftovers.
		list_dete_skill.clear();
	}
	
	public void addSkill(Skill skill){
		list_skill.add(skill);
	}
}
