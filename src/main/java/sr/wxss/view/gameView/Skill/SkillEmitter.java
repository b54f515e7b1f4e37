/*
 * A particle emitter that follows a game object. Each logic call moves it to the object's center,
 * adds a fixed batch of new particles, steps every particle and drops the dead ones; myDraw draws
 * what remains. The bitmap is chosen from the type once, at construction, and each new particle
 * reads the emitter's bitmap, position and speed when it is created.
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
 * 技能发射器
 * 
 *
 */
public class SkillEmitter
{
	/**发射速率（每次发射 emitterRate/20 个粒子）*/
	public float emitterRate = 50;
	
	/**粒子发射速度*/
	public float emitterSpeed = 3*MainActivity.gameObjectAdaptScale;
	
	/**粒子位图*/
	public Bitmap bmp;
	
	/**粒子集合*/
	public List<SkillEmitterParticle> list_particles = new ArrayList<>();
	
	/**要删除的粒子集合*/
	public List<SkillEmitterParticle> list_dete_particles = new ArrayList<>();
	
	/**发射器所在游戏对象*/
	public GameObject gameObject;
	
	/**发射器类型*/
	public int type;
	
	/**发射器位置（和游戏对象同）*/
	public float weizhix,weizhiy;
	
	/**
	 * 构造方法
	 */
	public SkillEmitter(GameObject gameObject,int type)
	{
		this.gameObject = gameObject;
		this.type = type;
		
		//初始化位置
		this.weizhix = this.gameObject.weizhix + this.gameObject.width/2.0f;
		this.weizhiy = this.gameObject.weizhiy + this.gameObject.height/2.0f;
		
		//根据发射器类型进行发射器的位图设置
		switch (type)
		{
			case 1:
				this.bmp = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_jin);
				break;
			case 2:
				this.bmp = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_mu);
				break;
			case 3:
				this.bmp = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_shui);
				break;
			case 4:
				this.bmp = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_huo);
				break;
			case 5:
				this.bmp = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_tu);
				break;
		}
	}
	
	/**
	 * 绘画方法
	 * @param canvas
	 * @param paint
	 */
	public void myDraw(Canvas canvas,Paint paint)
	{
		for(int i=0;i<this.list_particles.size();i++)
		{
			this.list_particles.get(i).myDraw(canvas, paint);
		}
	}
	
	/**
	 * 逻辑方法
	 */
	public void logic()
	{	
		//更新位置
		this.weizhix = this.gameObject.weizhix + this.gameObject.width/2.0f;
		this.weizhiy = this.gameObject.weizhiy + this.gameObject.height/2.0f;
		
		/**发射粒子*/
		this.emitterParticle();
		
		/**逻辑粒子*/
		for(int i=0;i<this.list_particles.size();i++)
		{
			this.list_particles.get(i).logic();
			if(this.list_particles.get(i).islive == false)
			{
				// Dead particles are collected and removed after the loop, because removing inside
				// the index loop would skip the next element. The holding list is then cleared for
				// reuse.
				this.list_dete_particles.add(this.list_particles.get(i));
			}
		}
		
		/**集合元素删除*/
		this.list_particles.removeAll(list_dete_particles);
		this.list_dete_particles.clear();
	}
	
	/**
	 * 发射粒子
	 */
	public void emitterParticle()
	{
		// An emitterRate of 50 gives (int)(50/20) = 2 particles per logic call, and any rate under
		// 20 emits none.
		int number = (int) (this.emitterRate/20);
		for(int i=0;i<number;i++)
		{
			this.list_particles.add(new SkillEmitterParticle(this));
		}
	}
	
}
