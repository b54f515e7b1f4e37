/*
 * Type-6 buff shown as falling particles of a single bitmap, with a lifeSpan of 50. The
 * constructor scans the object's list_buff. An existing burn (type 7) is flagged dead and this
 * buff flags itself dead as well. An existing type-6 buff also makes this one flag itself dead.
 * Each logic call advances and prunes the particles, then spawns one particle with gravity in the
 * lower half of the object. myDraw draws only the particles.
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
 * buff-施身术
 * 
 *
 */
public class GameObjectBuff_shishen extends GameObjectBuff {

	/**
	 * These are the live particles. logic advances them and myDraw draws them instead of the
	 * buff's own frame.
	 */
	public List<GameObjectBuff_particle> list_particle = new ArrayList<GameObjectBuff_particle>();
	/**
	 * Dead particles are collected here and removed after the loop, so indices stay valid while
	 * iterating.
	 */
	public List<GameObjectBuff_particle> list_dete_particle = new ArrayList<GameObjectBuff_particle>();

	
	public GameObjectBuff_shishen(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		// This is set before type and the frames, which is harmless because nothing in the
		// constructor reads it.
		this.lifeSpan=50;
		type=6;
		int[] int_shishen = new int[]{
				R.drawable.player_buff_shuidi,
		};
		this.bmpzu = new Bitmap[int_shishen.length];//图片
		for (int i = 0; i < int_shishen.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_shishen[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		//如果存在灼烧，则去掉灼烧buff，且不添加此buff
		//如果存在施身，则不添加
		for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
			// A burn cancels both ways: the burn is flagged dead and so is this new buff, even
			// when no type-6 buff exists.
			if(this.gameObject.list_buff.get(i).type==7){
				this.gameObject.list_buff.get(i).islive=false;
				this.islive=false;
			}
		}
		// This runs after the burn loop, and either check alone is enough to leave this buff dead,
		// so it never stacks with another type-6 buff.
		for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
			if(this.gameObject.list_buff.get(i).type==6){
				this.islive=false;
			}
		}
	}
	
	@Override
	public void setEffect() {
		super.setEffect();
	}
	
	@Override
	public void deteBuff() {
		super.deteBuff();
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
		// The base lifetime handling runs first, then the particles update.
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
		// y lies in the lower half of the object. For example, weizhiy 100 and height 80 give a
		// value above 140 up to 180.
		float y = (float) (this.gameObject.weizhiy+this.gameObject.height-
				this.gameObject.height*Math.random()/2);
		GameObjectBuff_particle tempParticle = new GameObjectBuff_particle(
			this.bmp,
			x,
			y);
		// This sets the particle's gravity field to 5, which differs from the haste trail, whose
		// particles are added without it.
		tempParticle.addGravity();
		this.list_particle.add(tempParticle);
		
	}
	
	
}
