/*
 * One short-lived particle of a skill emitter. It starts centered on the emitter with a random
 * direction, speed split, spin and lifespan. Each logic call then moves it, fades its alpha and
 * changes its scale, and it marks itself dead once alpha or scale would reach zero. myDraw rotates
 * and scales around the particle's center and afterwards resets the shared paint's alpha.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

/**
 * 技能发射器的粒子类
 * 
 *
 */
public class SkillEmitterParticle
{
	/**存活时间（逻辑帧数），可变化*/
	private float lifeSpan = 8;
	private float lifeSpanRandom = 5;
	
	/**当前透明度*/
	private float currentAlpha = 255;
	private float speedAlpha = 10;
	
	/**当前缩放尺寸*/
	private float currentScale = 1;
	private float speedScale;
	
	/**X和Y轴速度*/
	public float speedX,speedY;
	
	/**旋转值*/
	private float rotate;
	
	/**粒子是否存活*/
	public boolean islive = true;
	
	/**重力值*/
	public float gravity = 0;
	/**牛顿值*/
	public float newton = 0;
	
	/**位图*/
	public Bitmap bmp;
	public float width,height;
	
	/**粒子位置*/
	public float weizhix,weizhiy;
	
	/**对应的粒子发射器*/
	public SkillEmitter emitter;
	
	/**
	 * 构造方法
	 */
	public SkillEmitterParticle(SkillEmitter emitter)
	{
		this.emitter = emitter;
		
		this.bmp = this.emitter.bmp;
		this.width = bmp.getWidth();
		this.height = bmp.getHeight();
		this.weizhix = this.emitter.weizhix - this.width/2.0f;
		this.weizhiy = this.emitter.weizhiy - this.height/2.0f;
		
		
		this.setValue();
	}
	
	/**
	 * 绘画方法
	 * @param canvas
	 * @param paint
	 */
	public void myDraw(Canvas canvas,Paint paint)
	{
		paint.setAlpha((int) this.currentAlpha);
		
		canvas.save();
		canvas.rotate(this.rotate, this.weizhix+this.width/2.0f, this.weizhiy+this.height/2.0f);
		canvas.scale(this.currentScale, this.currentScale, this.weizhix+this.width/2.0f, this.weizhiy+this.height/2.0f);
		canvas.drawBitmap(this.bmp, this.weizhix, this.weizhiy, paint);
		canvas.restore();
		
		// Alpha is set back to 255 so that later drawing with the same paint is not faded.
		paint.setAlpha(255);
	}
	
	/**
	 * 逻辑方法
	 */
	public void logic()
	{
		/**设置alpha值*/
		if(this.currentAlpha - this.speedAlpha>0)this.currentAlpha-=this.speedAlpha;
		else
		{
			// Alpha falls by 255/lifeSpan per call. With lifeSpan 10 it reaches 25.5 after nine
			// calls, and the tenth call marks the particle dead.
			this.currentAlpha = 0;
			this.islive = false;
		}
		
		/**设置scale值*/
		if(this.currentScale - this.speedScale>0)this.currentScale-=this.speedScale;
		else
		{
			// setValue makes speedScale negative, so subtracting it grows the scale by start scale
			// over lifeSpan each call, e.g. 0.1 per call for scale 1 and lifeSpan 10.
			this.currentScale = 0;
			this.islive = false;
		}
		
		/**XY轴位移*/
		this.weizhix+=this.speedX;
		this.weizhiy+=this.speedY+this.gravity;
	}
	
	
	/**
	 * 设置各种变量初始值，数值读入发射器，随机数去决定
	 */
	public void setValue()
	{
		/**方向取随机值*/
		double direction1,direction2;
		// Each axis gets its own random sign, so the four diagonal quadrants are equally likely.
		direction1 = Math.random()>0.5?-1:1;
		direction2 = Math.random()>0.5?-1:1;
		
		/**X和Y轴速度取随机数*/
		double scale1 = Math.random();
		// The emitter speed is split between the axes with random weights that sum to one, so
		// |speedX| + |speedY| equals emitterSpeed; e.g. a speed of 3 with weight 0.4 gives 1.2 and
		// 1.8.
		double scale2 = 1-scale1;
		this.speedX = (float) (this.emitter.emitterSpeed*scale1*direction1);
		this.speedY = (float) (this.emitter.emitterSpeed*scale2*direction2);
		
		/**生命周期取随机数*/
		this.lifeSpan = (float) (lifeSpan+Math.random()*this.lifeSpanRandom);
		
		/**缩放比*/
		this.currentScale = MainActivity.gameObjectAdaptScale;
		
		/**初始旋转值取随机数*/
		this.rotate = (float) (Math.random()*360);
		
		/**根据生命周期设置缩放的变化速度*/
		this.speedScale = this.currentScale/this.lifeSpan*(-1);
		
		/**根据生命周期设置透明度的变化速度*/
		this.speedAlpha = this.currentAlpha/this.lifeSpan;
	}

	
	
}
