/*
 * A mine cast at a distance and angle from the caster: it drops for three logic frames, waits
 * until an enemy comes close, then plays its blast frames, damages enemies in range once and dies
 * after the last frame. The stored position is the unscaled top-left corner (weizhix_real,
 * weizhiy_real). upDataPosition derives a bottom-center anchor and a scaled box from it, and
 * myDraw scales around that same anchor, so the picture and the hit box match.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;

/**
 * 技能地雷术
 * 
 *
 */
@SuppressWarnings("unused")
public class SkillDiLei extends Skill
{
	/**普通状态*/
	public static final int state_normal = 0;
	/**爆炸状态*/
	public static final int state_boom = 1;
	
	/**当前状态值*/
	public int stateCurrent = state_normal;
	
	/**下降的速度*/
	public float downSpeed = 5;
	
	/**下降的时间*/
	public float downTime = 3;
	
	/**攻击只生效一次*/
	public boolean isEffect = true;
	
	/**当前法术上的等级*/
	public int lv;
	
	/**距离施法者的距离*/
	public float distance;
	
	/**偏移角度*/
	public float offsetAngle;
	
	/**当前使用的位图组*/
	public Bitmap[] bmpzu_current;
	
	/**普通和爆炸状态图片组*/
	public Bitmap[] bmpzu_normal,bmpzu_boom;
	
	/**当前位图*/
	public Bitmap bmp;
	
	/**索引*/
	public int bmpIndex;
	
	/**真实位图宽度和高度*/
	public float width_real,height_real;
	
	/**中心位置*/
	public float weizhix_center,weizhiy_center;
	
	/**
	 * 地雷术的构造方法
	 * @param gameObject 
	 * @param angle  和施法者的偏移角度
	 * @param bmpzu_normal 普通状态图片组
	 * @param bmpzu_boom 爆炸状态图片组
	 * @param lv 等级
	 */
	public SkillDiLei(GameObject gameObject,float angle,Bitmap[] bmpzu_normal,Bitmap[] bmpzu_boom,int lv)
	{
		// type_jiNeng 2 is the value the mine factory uses to find and kill earlier mines. atk
		// grows linearly with level, e.g. atk_jin 10 at lv 3 gives 30.
		this.type_jiNeng = 2;
		this.typeAttr = 1;
		this.gameObject = gameObject;
		this.lv = lv;
		this.atk = this.gameObject.atk_jin * this.lv;
		this.distance = this.gameObject.width*2;
		this.offsetAngle = angle;
		this.gameObjectType = this.gameObject.gameObjectType;
		this.bmpzu_current = bmpzu_normal;
		this.bmpzu_normal = bmpzu_normal;
		this.bmpzu_boom = bmpzu_boom;
		// The first normal frame must already be loaded here, since its size sets both the
		// unscaled and the scaled dimensions below.
		this.bmp = this.bmpzu_current[0];
		this.bmpIndex = 0;
		
		/**初始化宽度和高度*/
		this.width_real = this.bmp.getWidth();
		this.height_real = this.bmp.getHeight();
		this.width = width_real * MainActivity.gameObjectAdaptScale;
		this.height = height_real * MainActivity.gameObjectAdaptScale;
		
		
		// Starts at the caster's bottom-center and moves distance (twice the caster's width) along
		// offsetAngle in degrees. It then backs off half the bitmap, so that point becomes the
		// mine's center. Example: a caster at (100, 200), 50 by 80, with angle 0 and a 20 by 20
		// bitmap gives a top-left of (215, 270).
		this.weizhix_real = (float) (this.gameObject.weizhix + this.gameObject.width/2.0f + this.distance * Math.cos(this.offsetAngle/180.0f*Math.PI))-this.width_real/2.0f;
		this.weizhiy_real = (float) (this.gameObject.weizhiy + this.gameObject.height + this.distance * Math.sin(this.offsetAngle/180.0f*Math.PI))-this.height_real/2.0f;
		
		//播放音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_dileishu);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint)
	{
		super.myDraw(canvas, paint);
		canvas.save();
		// Pivots on the same bottom-center that upDataPosition uses as its anchor, so scaling
		// keeps the mine's foot in place.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, this.weizhix_real+this.width_real/2.0f, this.weizhiy_real+this.height_real);
		canvas.drawBitmap(bmp, this.weizhix_real, this.weizhiy_real, paint);
		canvas.restore();
	}
	
	@Override
	public void logic()
	{
		super.logic();
		// Position is refreshed before the state switch, so the collision test below uses where
		// the mine stood before this frame's drop.
		this.upDataPosition();
		
		switch (this.stateCurrent)
		{
			case state_normal:
				// downSpeed doubles after each step, so the three steps drop 5, 10 and 20 (35 in
				// total) before any collision check can arm the mine.
				if(this.downTime>0)
				{
					this.weizhiy_real+=this.downSpeed;
					this.downSpeed+=this.downSpeed;
					this.downTime --;
				}
				// The blast frames load on the factory's thread, in order; the mine arms once the
				// last one is in.
				else if(this.bmpzu_boom[this.bmpzu_boom.length-1]!=null && this.isCollisionWithOther())
				{
					//去爆炸状态
					this.gotoBoomState();
				}
				break;
			case state_boom:
				// With five blast frames, boom logic calls one to five show frames 0 to 4, and the
				// sixth call marks the mine dead. setAttack runs on every call, but isEffect lets
				// it hit only on the first.
				if(this.bmpIndex>=this.bmpzu_current.length)
				{
					this.bmpIndex = this.bmpzu_current.length - 1;
					this.islive = false;
				}
				else 
				{
					this.bmp = this.bmpzu_current[this.bmpIndex];
					this.bmpIndex++;
				}
				//攻击
				this.setAttack();
				break;
		}
	}
	
	/**
	 * 判断与其他对象的碰撞
	 */
	public boolean isCollisionWithOther()
	{
		// Only a player caster is tested, so a mine cast by any other type never explodes. A hit
		// needs a horizontal center gap under half the enemy's width and a vertical gap under
		// twice the mine's scaled height.
		switch(this.gameObjectType)
		{
			case gameObjectType_player:
				/**与敌人位图进行坐标碰撞*/
				for(int i=0;i<this.gameObject.gameView.enemy.list_enemy.size();i++)
				{
					if(Math.abs(this.weizhix_center-this.gameObject.gameView.enemy.list_enemy.get(i).weizhix_center)<this.gameObject.gameView.enemy.list_enemy.get(i).width/2.0f
							&& Math.abs(this.weizhiy_center-this.gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center)<this.height*2.0f )
					{
						return true;
					} 
				}
				break;
		}
		
		return false;
	}
	
	/**
	 * 去爆炸状态
	 */
	public void gotoBoomState()
	{
		this.stateCurrent = state_boom;
		this.bmpzu_current = this.bmpzu_boom;
		this.bmpIndex = 0;
		this.bmp = this.bmpzu_current[this.bmpIndex];
		
		// Keeps the old bottom-center while switching to the blast frame, so these lines must run
		// before width_real and height_real change. Example: a 40 by 30 mine at (100, 50) with a
		// 60 by 70 frame moves to (90, 10). getWidth()/2 is integer division, so an odd width
		// rounds down.
		this.weizhix_real = this.weizhix_real+this.width_real/2.0f - this.bmp.getWidth()/2;
		this.weizhiy_real = this.weizhiy_real+this.height_real - this.bmp.getHeight();
		this.width_real = this.bmp.getWidth();
		this.height_real = this.bmp.getHeight();
		this.width = width_real * MainActivity.gameObjectAdaptScale;
		this.height = height_real * MainActivity.gameObjectAdaptScale;
		
		//播放音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_dileibaozha);
	}
	
	@Override
	public void upDataPosition()
	{
		this.weizhix_center = this.weizhix_real + this.width_real/2.0f;
		this.weizhiy_center = this.weizhiy_real + this.height_real;
		this.weizhix = this.weizhix_center - this.width/2.0f;
		this.weizhiy = this.weizhiy_center - this.height;
	}
	
	/**
	 * 攻击
	 */
	public void setAttack()
	{
		// Hits every enemy that passes the same range test as isCollisionWithOther, then clears
		// isEffect even if no enemy was in range.
		if(this.isEffect)
		{
			switch (this.gameObject.gameObjectType)
			{
				case gameObjectType_player:
					/**与敌人位图进行坐标碰撞*/
					for(int i=0;i<this.gameObject.gameView.enemy.list_enemy.size();i++)
					{
						if(Math.abs(this.weizhix_center-this.gameObject.gameView.enemy.list_enemy.get(i).weizhix_center)<this.gameObject.gameView.enemy.list_enemy.get(i).width/2.0f
								&& Math.abs(this.weizhiy_center-this.gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center)<this.height*2.0f )
						{
							//攻击到
							this.gameObject.gameView.enemy.list_enemy.get(i).beAttacked(this.atk, this.typeAttr);
						} 
					}
					this.isEffect = false;
					break;
			}
		}
	}
}
