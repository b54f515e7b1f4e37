/*
 * A one-shot sand-and-stone strike placed at a given top-left point. Each logic call advances its
 * animation, and it dies after the last frame. On the first call it damages every enemy whose
 * center lies inside its scaled box. Drawing scales around the top-left point, so the picture
 * covers the same box as the hit test.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;

/**
 * 飞砂走石
 * 
 *
 */
@SuppressWarnings("unused")
public class SkillFeiShaZouShi extends Skill
{
	/**当前图片索引*/
	public int bmpIndex;
	
	/**飞砂走石的动画图片组*/
	public Bitmap[] bmpzu;
	
	/**当前位图*/
	public Bitmap bmp;
	
	/**攻击判定只进行一次*/
	public boolean isAttackFinished = false;
	
	/**
	 * 构造方法
	 */
	public SkillFeiShaZouShi(GameObject gameObject,float weizhix,float weizhiy,Bitmap[] bmpzu)
	{
		this.gameObject = gameObject;
		this.bmpzu = bmpzu;
		
		//位置
		this.weizhix_real = weizhix;
		this.weizhiy_real = weizhiy;
		
		//位图属性和碰撞属性
		this.bmp = this.bmpzu[0];
		this.width = this.bmp.getWidth()*MainActivity.gameObjectAdaptScale;
		this.height = this.bmp.getHeight()*MainActivity.gameObjectAdaptScale;
		
		// Damage is five times the caster's atk_tu and is dealt with attribute 5.
		this.atk = this.gameObject.atk_tu*5;
		
		// 播放音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_feishazoushi);
	}
	
	/**
	 * 绘画方法
	 * @param paint
	 * @param canvas
	 */
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, this.weizhix_real, this.weizhiy_real);
		canvas.drawBitmap(this.bmp, this.weizhix_real, this.weizhiy_real, paint);
		canvas.restore();
	}
	
	/**
	 * 逻辑方法
	 */
	@Override
	public void logic()
	{
		// With eight frames, calls one to eight show frames 0 to 7 and the ninth marks the strike
		// dead. setAtkEffect still runs on every call but acts only once.
		if(this.bmpIndex>=this.bmpzu.length)
		{
			this.bmpIndex = this.bmpzu.length - 1;
			this.islive = false;
		}
		else 
		{
			this.bmp = this.bmpzu[this.bmpIndex];
			this.bmpIndex++;
		}
		
		//设置攻击效果
		this.setAtkEffect();
	}
	
	/**
	 * 设置攻击效果
	 */
	@Override
	public void setAtkEffect()
	{
		if(!this.isAttackFinished)
		{
			/**与敌人位图进行坐标碰撞*/
			for(int i=0;i<this.gameObject.gameView.enemy.list_enemy.size();i++)
			{
				// Compares each enemy's center with the box center (weizhix_real + width/2,
				// weizhiy_real + height/2). Both gaps must be under half the scaled size, so the
				// hit area is exactly the drawn area.
				if(Math.abs(this.gameObject.gameView.enemy.list_enemy.get(i).weizhix_center-this.weizhix_real-this.width/2.0f)<this.width/2.0f
						&& Math.abs(this.gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center-this.weizhiy_real-this.height/2.0f)<this.height/2.0f )
				{
					//攻击到
					this.gameObject.gameView.enemy.list_enemy.get(i).beAttacked(this.atk, 5);
				} 
			}
			
			//攻击完毕
			this.isAttackFinished = true;
		}
	}
}
