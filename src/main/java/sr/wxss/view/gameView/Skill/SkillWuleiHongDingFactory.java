/*
 * Casts one lightning strike at a random spot as soon as it is constructed. x spans the full
 * screen width, and y falls between half and nine tenths of screen height (a random 0.5 gives 0.7
 * screenH). The spot is written into the caster's target before the skill reads it.
 */
package sr.wxss.view.gameView.Skill;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;

public class SkillWuleiHongDingFactory {
	public GameObject gameObject;
	
	public SkillWuleiHongDingFactory(GameObject gameObject){
		this.gameObject=gameObject;
		createSkill();
	}
	public void createSkill(){
		// 随机位置
		float x=(float)(Math.random()*MainActivity.screenW);
		float y=(float)(Math.random()*4/10.0+0.5)*MainActivity.screenH;
		gameObject.target.weizhix=x;
		gameObject.target.weizhiy=y;
		gameObject.addSkill(new SkillWuLeiHongDing(gameObject));
	}
}
