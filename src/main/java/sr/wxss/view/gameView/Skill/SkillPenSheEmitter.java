/*
 * Emits a stream of particles from a fixed point at the owner's centre toward the owner's target.
 * Each logic call first spawns emitterRate/20 new particles, then advances every particle and
 * removes those whose islive became false, while myDraw paints the survivors in list order. The
 * constructor also writes the element type into the SkillPenShe source and picks the texture that
 * every particle copies, so it has to finish before emitterParticle is first called.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * 技能喷射发射器，
 * 用于产生喷射粒子，
 * 发射器的位置在创建时确定
 */
public class SkillPenSheEmitter {
	/**
	 * With the default 20, (int)(20/20) yields one particle per logic call; any rate below 20
	 * truncates to zero and stops emission, and 40 gives two.
	 */
	public float emitterRate=20;//粒子产生速率，每次逻辑产生emitterRate/20个粒子
	public float emitterSpeed=20*MainActivity.gameObjectAdaptScale;//喷射速度
	
	public GameObject gameObject;//游戏对象
	public SkillPenShe penShe;//喷射的源头
	public int type;//技能属性类型
	public float weizhix,weizhiy;//位置
	public Bitmap bmp;//图片
	public List<SkillPenSheEmitterParticle> list_particles=new ArrayList<>();//粒子
	public List<SkillPenSheEmitterParticle> list_dete_particles=new ArrayList<>();//等待删除的粒子
	
	public SkillPenSheEmitter(GameObject gameObject,int type,SkillPenShe penShe) {
		this.gameObject=gameObject;
		this.type=type;
		this.penShe=penShe;
		//位置
		this.weizhix=this.gameObject.weizhix+this.gameObject.width/2;
		this.weizhiy=this.gameObject.weizhiy+this.gameObject.height/2;
		this.penShe.typeAttr=type;
		// Only types 1 to 5 assign a texture, and each particle reads this bitmap's width and
		// height when it is built.
		switch (type) {//贴图
		case 1://金
			bmp=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_jin);
			break;
		case 2://木
			bmp=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_mu);
			break;
		case 3://水
			bmp=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_shui);
			break;
		case 4://火
			bmp=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_huo);
			break;
		case 5://土
			bmp=LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_tu);
			break;
		}
	}
	/**
	 * 绘画
	 * @param canvas
	 * @param paint
	 */
	public void myDraw(Canvas canvas,Paint paint) {
		for(int i=0;i<list_particles.size();i++){
			list_particles.get(i).myDraw(canvas, paint);
		}
	} 
	/**
	 * 逻辑
	 */
	public void logic() {
		emitterParticle();//产生粒子
		for(int i=0;i<list_particles.size();i++){//逻辑
			list_particles.get(i).logic();
			if(list_particles.get(i).islive==false){//等待删除死亡的
				list_dete_particles.add(list_particles.get(i));
			}
		}
		// Dead particles are collected in a second list and removed after the loop, so removing
		// during the indexed loop cannot skip elements; clearing leaves the buffer empty for the
		// next call.
		list_particles.removeAll(list_dete_particles);
		list_dete_particles.clear();
	}
	/**
	 * 产生粒子
	 */
	public void emitterParticle() {
		int number=(int)(emitterRate/20);//等比例系数
		for(int i=0;i<number;i++){
			list_particles.add(new SkillPenSheEmitterParticle(this));
		}
	}
}
