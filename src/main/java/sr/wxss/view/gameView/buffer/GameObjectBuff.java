/*
 * Base for a timed status effect attached to a game object. Each logic tick counts the life down,
 * applies setEffect, advances the animation and pins the image to the owner's bottom centre.
 * Subclasses override setEffect and deteBuff.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.publicClass.GameObject;

/**
 * buff基类
 * 附着在游戏对象脚下，每次逻辑生命周期减一并产生效果；
 * 生命周期结束或被其他buff去掉（islive=false）时，调用一次deteBuff撤销效果，
 * 然后由所属对象从list_buff中删除。
 * 在所属对象缩放后的画布中绘制，使用未缩放的坐标。
 */
public class GameObjectBuff {
	
	/**所属游戏对象*/
	public GameObject gameObject;
	/**
	 * buff类型 1土盾 2回复 3加速 4天师护体 5解毒 6施身 7灼烧 8减速 9中毒 10无敌 11冰冻
	 */
	public int type;
	public boolean islive=true;//是否存活
	/**
	 * At 20 ticks per second, the default 400 lasts about 20 seconds.
	 */
	public float lifeSpan=400;//生命周期（逻辑次数，每秒20次）
	
	public Bitmap[] bmpzu;//图片组
	public Bitmap bmp;//当前图片
	public int bmpIndex=0;
	public float width,height;//宽度，高度
	public float weizhix,weizhiy;//位置
	
	public int attack;//攻击力
	public int level;//等级
	
	public GameObjectBuff(GameObject gameObject,int level,int attack) {
		this.gameObject=gameObject;
		this.level=level;
		this.attack=attack;
	}
	
	/**
	 * buff的效果，每次逻辑调用一次
	 */
	public void setEffect() {
		
	}
	
	/**
	 * 去除buff时撤销效果
	 */
	public void deteBuff() {
		
	}
	
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(this.bmp, this.weizhix, this.weizhiy, paint);
	}
	
	public void logic() {
		//已被去掉的buff：撤销效果，等待删除
		if(!this.islive){
			this.deteBuff();
			return;
		}
		
		this.lifeSpan-=1;
		this.setEffect();
		
		//下一帧
		if(this.bmpIndex>=this.bmpzu.length){
			this.bmpIndex=0;
		}
		this.bmp=this.bmpzu[this.bmpIndex];
		this.bmpIndex++;
		
		//跟随所属对象（底边中点）
		this.width=this.bmp.getWidth();
		this.height=this.bmp.getHeight();
		// For example, an owner at x 100 with width 60 and a 40-wide image gives x 110, which
		// centres the image under the owner.
		this.weizhix=this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;
		this.weizhiy=this.gameObject.weizhiy+this.gameObject.height-this.height;
		
		// The tick that reaches zero has already applied its effect above, and it calls deteBuff
		// itself.
		if(this.lifeSpan<=0){
			this.islive=false;
			this.deteBuff();
		}
	}
}
