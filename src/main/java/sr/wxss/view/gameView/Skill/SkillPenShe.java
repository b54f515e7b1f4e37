/*
 * A held spray spell. It copies the caster's position and size so it sorts for drawing at the
 * caster's depth, and it hands all particles to an emitter. It stays alive until the cast has
 * ended and every particle is gone. The cast sound is chosen by type 3 or 4; other types play
 * none.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.publicClass.GameObject;

/**
 * 喷射技能（水龙术、火龙术）
 * 按住时持续喷射，施法结束后停止发射，粒子全部消失后技能结束。
 * 伤害与buff由SkillPenSheEmitterParticle判定。
 */
public class SkillPenShe extends Skill{
	public int lv;//等级
	public SkillPenSheEmitter emitter;//喷射发射器
	
	/**
	 * @param gameObject 施法者
	 * @param type 属性 3水 4火
	 * @param lv 等级
	 */
	public SkillPenShe(GameObject gameObject,int type,int lv) {
		this.lv=lv;
		this.gameObject=gameObject;
		this.gameView=this.gameObject.gameView;
		this.gameObjectType=this.gameObject.gameObjectType;
		// Marks this as a hold skill, whose isEnd flips when the cast finishes.
		this.isAbleLast=true;
		
		//与施法者同位置，用于排序绘制
		this.weizhix=this.gameObject.weizhix;
		this.weizhiy=this.gameObject.weizhiy;
		this.width=this.gameObject.width;
		this.height=this.gameObject.height;
		
		this.emitter=new SkillPenSheEmitter(this.gameObject, type, this);
		
		if(type==3){
			this.gameView.playGameSound(this.gameView.sound_shuilongshu);
		}else if(type==4){
			this.gameView.playGameSound(this.gameView.sound_huolongshu);
		}
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		emitter.myDraw(canvas, paint);
	}
	
	@Override
	public void logic() {
		//施法结束后不再产生粒子
		if(isEnd){
			// Setting the rate to 0 on every tick after the end stops new particles while the
			// existing ones keep moving.
			emitter.emitterRate=0;
		}
		emitter.logic();
		//剩余粒子消失后技能结束
		if(isEnd&&emitter.list_particles.size()==0){
			islive=false;
		}
	}
}
