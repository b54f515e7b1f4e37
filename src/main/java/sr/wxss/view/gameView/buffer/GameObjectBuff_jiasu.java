/*
 * Haste buff, type 3. The constructor doubles the object's moveSpeed from moveSpeedMax for a
 * lifeSpan of 400, and deteBuff resets it to moveSpeedMax. Instead of drawing its own frame,
 * myDraw draws only a particle trail. Each logic call advances every particle and drops the dead
 * ones. It then spawns one new particle from this buff's bitmap near the lower half of the object.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-加速
 * 
 *
 */
public class GameObjectBuff_jiasu extends GameObjectBuff {
	
	/**
	 * These are the live trail particles, advanced in logic and drawn in myDraw.
	 */
	public List<GameObjectBuff_particle> list_particle = new ArrayList<GameObjectBuff_particle>();
	/**
	 * Dead particles are gathered here during the pass and removed after it, so list_particle is
	 * not shrunk while indexed.
	 */
	public List<GameObjectBuff_particle> list_dete_particle = new ArrayList<GameObjectBuff_particle>();
	
	public GameObjectBuff_jiasu(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=3;
		int[] int_jiasu = new int[]{
				R.drawable.player_buff_jiasu01
		};
		this.bmpzu = new Bitmap[int_jiasu.length];//图片
		for (int i = 0; i < int_jiasu.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_jiasu[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		// This is based on moveSpeedMax, not the current speed. For example, a max of 4 gives 8
		// even if the object was slowed.
		this.gameObject.moveSpeed=this.gameObject.moveSpeedMax*2;	//移动速度
		this.lifeSpan=400;		//生命周期
	}
	
	/**
	 * This is left empty because the speed change is applied once in the constructor, not on every
	 * call.
	 */
	@Override
	public void setEffect() {
	}
	
	@Override
	public void deteBuff() {
		this.gameObject.moveSpeed=this.gameObject.moveSpeedMax;
	}
	

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		//粒子
		for (int i = 0; i < list_particle.size(); i++) {
			list_particle.get(i).myDraw(canvas, paint);
		}
		
	}
	
	@Override
	public void logic() {
		// The base lifetime handling runs before the particles update.
		super.logic();
		
		
		//粒子
		for (int i = 0; i < list_particle.size(); i++) {
			list_particle.get(i).logic();
			if(!list_particle.get(i).islive){
				list_dete_particle.add(list_particle.get(i));
			}
		}
		list_particle.removeAll(list_dete_particle);
		list_dete_particle.clear();
		
		//粒子
		float x = (float) (this.gameObject.weizhix+this.gameObject.width*this.gameObject.offsetX+
				this.gameObject.width/3f*(Math.random()*2-1));
		// x falls within ±width/3 of weizhix + width*offsetX. y lies in the lower half of the
		// object: height 80 gives a value above weizhiy+40 up to weizhiy+80.
		float y = (float) (this.gameObject.weizhiy+this.gameObject.height-
				this.gameObject.height*Math.random()/2);
		// One particle is added per call. Each one shrinks away in about ten logic calls, so the
		// trail holds roughly ten.
		this.list_particle.add(new GameObjectBuff_particle(
			this.bmp,
			x,
			y));
		
	}

	
	
	
	
}
