/*
 * Draws one short-lived sprite that drifts away from the emitter's current point while it fades
 * and shrinks. The constructor copies the emitter's bitmap, centres the sprite on the emitter and
 * sets the starting scale. setValue then randomizes direction, lifespan and rotation, and derives
 * per-tick fade and shrink steps so both reach zero together. logic applies those steps and clears
 * islive, which the emitter uses to prune the particle.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class PlayerSkillEffectParticle {
	
	public PlayerSkillEffectEmitter emitter;//指向上一层
	public Bitmap bmp;
	private float rotate;
	public float weizhix,weizhiy;
	public float width,height;
	public float speedX;//粒子飞行速度x
	public float speedY;
	private float lifeSpan=8f;
	private float lifeSpanRandom=5;
	private float currentAlpha=255;
	private float speedAlpha=20;
	private float speedScale;
	private float currentScale=1f;
	public boolean islive=true;
	
	public float gravity=0;
	public float newton=10;
	
	public PlayerSkillEffectParticle(PlayerSkillEffectEmitter game_emitter){
		
		emitter=game_emitter;
		bmp=emitter.bmp;
		width=bmp.getWidth();
		height=bmp.getHeight();
		
		// The top-left corner is offset by half the bitmap size so the sprite is centred on the
		// emitter point.
		weizhix=emitter.weizhix-width/2f;
		weizhiy=emitter.weizhiy-height/2f;
		currentScale=MainActivity.gameObjectAdaptScale;
		
		setValue();
	}
	
	public void myDraw(Canvas canvas, Paint paint){
		
		paint.setAlpha((int) currentAlpha);
		
		canvas.save();
		canvas.rotate(rotate, weizhix+width/2f, weizhiy+height/2f);
		canvas.scale(currentScale, currentScale, weizhix+width/2f, weizhiy+height/2f);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
		
		// The paint is shared, so its alpha is restored for whatever draws next.
		paint.setAlpha(255);
	}
	
	public void logic(){
		
		// The particle dies as soon as either alpha or scale would drop to zero or below.
		if(currentAlpha-speedAlpha>0){
			currentAlpha=currentAlpha-speedAlpha;
		}else{
			currentAlpha=0;
			islive=false;
		}
		
		if(currentScale-speedScale>0){
			
			currentScale=currentScale-speedScale;
		}else{
			
			currentScale=0;
			islive=false;
		}
		
		weizhix=weizhix+speedX;
		// gravity is 0 by default; any value set here adds to the vertical drift on every tick.
		weizhiy=weizhiy+speedY+gravity;
		
	}
	
	public void setValue(){

		double scatter1=0;
		double scatter2=0;
		
		//随机方向，x与y速度分量之比随机
		int dirX=1;
		int dirY=1;
		
		if(Math.random()>0.5d){
			dirX=-1;
		}
		if(Math.random()>0.5d){
			dirY=-1;
		}
		
		// The two fractions sum to 1, so the absolute x and y speeds add up to emitterSpeed. A
		// draw of 0.3 with speed 1 gives 0.3 and 0.7.
		scatter1=Math.random();
		scatter2=1-scatter1;
		
		speedX=(float) (emitter.emitterSpeed*scatter1*dirX);
		speedY=(float) (emitter.emitterSpeed*scatter2*dirY);
		
		// The lifespan becomes 8 to 13 ticks. With 10 ticks, alpha falls 25.5 per tick and scale
		// falls a tenth of its starting value, which must already be set, as the constructor does
		// before calling this.
		lifeSpan=(float) (lifeSpan+Math.random()*lifeSpanRandom);
		
		rotate=(float) (Math.random()*360);
		
		speedScale=currentScale/lifeSpan;
		speedAlpha=currentAlpha/lifeSpan;
		
	}

}
