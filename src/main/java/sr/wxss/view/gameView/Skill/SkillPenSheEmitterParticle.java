/*
 * A single spray particle that fades, grows and travels in a straight line at a fixed random
 * rotation. setValue, run once from the constructor, aims the velocity at the owner's target, adds
 * vertical jitter and derives the fade rate from a randomized lifespan. Each logic call then
 * fades, scales, moves and hit-tests the particle, and the emitter drops it once islive turns
 * false.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;

/**
 * 技能喷射发射器喷射出来的粒子
 */
public class SkillPenSheEmitterParticle {
	public SkillPenSheEmitter emitter;//粒子喷射器
	public Bitmap bmp;//图片
	public float weizhix,weizhiy;//位置
	public float width,height;//宽高
	/**
	 * Lifespan 18 plus up to 5 random extra frames, so a particle lives for about 18 to 23 logic
	 * calls.
	 */
	private float lifeSpan=18;//生命时间（逻辑帧数）
	private float lifeSpanRandom=5;//生命时间随机加成
	private float currentAlpha=250;//当前透明度
	private float currentScale=1.5f;//粒子的缩放
	private float rotate;//角度
	public float speedX,speedY;//粒子的速度
	private float speedAlpha;//透明度改变的速度
	private float speedScale;//缩放速度
	public boolean islive=true;//是否存活
	public float gravity=0;//粒子的重力
	public float newton=0;//牛顿
	
	public SkillPenSheEmitterParticle(SkillPenSheEmitter emitter) {
		this.emitter=emitter;
		bmp=this.emitter.bmp;
		width=bmp.getWidth();
		height=bmp.getHeight();
		// Offsetting by half the bitmap size puts the particle's centre, not its corner, on the
		// emitter point.
		weizhix=this.emitter.weizhix-width/2;
		weizhiy=this.emitter.weizhiy-height/2;
		setValue();
	}
	
	public void myDraw(Canvas canvas,Paint paint) {
		paint.setAlpha((int)currentAlpha);
		canvas.save();
		// Rotation and scale both pivot on the bitmap centre, and save/restore keeps them from
		// leaking into later draws on the same canvas.
		canvas.rotate(rotate, weizhix+width/2, weizhiy+height/2);
		canvas.scale(currentScale, currentScale,weizhix+width/2,weizhiy+height/2);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
		// The shared Paint is returned to full opacity so whatever is drawn next with it is not
		// faded.
		paint.setAlpha(255);
	}
	
	public void logic() {
		//透明度逐渐降低，降到0时粒子死亡
		if(currentAlpha-speedAlpha>0){
			currentAlpha-=speedAlpha;
		}else{
			currentAlpha=0;
			islive=false;
		}
		currentScale+=speedScale;
		weizhix+=speedX;
		// gravity is added as a fixed offset each frame rather than accumulated into speedY; at
		// its default 0 the motion is just speedY.
		weizhiy+=speedY+gravity;
		setAttack();
	}
	
	public void setValue() {
		//计算粒子的速度
		//将速度沿目标方向分解到X和Y轴上
		float dx=(this.emitter.gameObject.target.weizhix-weizhix);
		float dy=(this.emitter.gameObject.target.weizhiy-weizhiy);
		// Velocity is the unit direction to the target times emitterSpeed: dx 30 and dy 40 give
		// length 50, so speedX is 0.6 and speedY is 0.8 of emitterSpeed.
		float length=(float)Math.sqrt(dx*dx+dy*dy);
		speedX=(this.emitter.emitterSpeed*dx)/length;
		speedY=(this.emitter.emitterSpeed*dy)/length;
		//增加随机位移
		if(Math.random()>0.5){
			speedY+=Math.random()*this.emitter.emitterSpeed/2;
		}else{
			speedY-=Math.random()*this.emitter.emitterSpeed/2;
		}
		//生命时间的随机加成
		this.lifeSpan+=Math.random()*this.lifeSpanRandom;
		//粒子的初始角度
		rotate=(float)(Math.random()*360);
		//粒子的缩放初始值
		currentScale=1.5f*MainActivity.gameObjectAdaptScale;
		//缩放的速度
		speedScale=0.2f;
		
		//透明度的速度
		speedAlpha=currentAlpha/(this.lifeSpan);
	}
	/**
	 * 攻击
	 */
	public void setAttack() {
		// Only player-owned emitters do damage; a hit needs the particle centre strictly inside an
		// enemy's rectangle, and since this runs every logic call, an overlapping particle
		// reapplies its effect on each frame it lives.
		if(this.emitter.gameObject.gameObjectType==GameObject.gameObjectType_player){
			for(int i=0;i<this.emitter.gameObject.gameView.enemy.list_enemy.size();i++){
				if(weizhix+width/2>this.emitter.gameObject.gameView.enemy.list_enemy.get(i).weizhix
						&&
						weizhix+width/2<(this.emitter.gameObject.gameView.enemy.list_enemy.get(i).weizhix+this.emitter.gameObject.gameView.enemy.list_enemy.get(i).width)
						&&
						weizhiy+height/2>this.emitter.gameObject.gameView.enemy.list_enemy.get(i).weizhiy
						&&
						weizhiy+height/2<(this.emitter.gameObject.gameView.enemy.list_enemy.get(i).weizhiy+this.emitter.gameObject.gameView.enemy.list_enemy.get(i).height)){
					switch (this.emitter.type) {
					case 3://水技能

						// Water applies buff 8 with the skill level and the owner's water attack,
						// plus a 10% chance per frame of minusHp(1, 3); other types besides water
						// and fire hit nothing.
						this.emitter.gameObject.gameView.enemy.list_enemy.get(i).addBuff(8, this.emitter.penShe.lv, this.emitter.gameObject.atk_shui);
						if(Math.random()<0.1){
							this.emitter.gameObject.gameView.enemy.list_enemy.get(i).minusHp(1, 3);
						}
						break;
					case 4://火技能
						this.emitter.gameObject.gameView.enemy.list_enemy.get(i).addBuff(7, this.emitter.penShe.lv, this.emitter.gameObject.atk_huo);
						break;
					}
				}
			}
		}
	}
}
