/*
 * A sprite used for buff trails that shrinks away over time. It starts at gameObjectAdaptScale and
 * loses a tenth of that on each logic call while moving down 5 units. It marks itself dead once
 * the next step would reach zero. myDraw scales about the bitmap's centre inside save/restore, so
 * the transform does not carry over to later draws.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

/**
 * buff-粒子
 * 
 *
 */
public class GameObjectBuff_particle{
	
	public Bitmap bmp;
	public float width,height;//宽度，高度
	
	public float weizhix,weizhiy;//XY位置
	public float scaleCurrent=MainActivity.gameObjectAdaptScale;//缩放比例
	/**
	 * The step is one tenth of the start scale, so a particle lives about ten logic calls unless
	 * setLifeSpan changes the step.
	 */
	public float scaleSpeed=MainActivity.gameObjectAdaptScale/10;	//缩小速度
	
	public boolean islive=true;//是否存活

	public float gravity=0;
	public GameObjectBuff_particle(Bitmap bmp,float initWeizhix,float initWeizhiy) {
		this.bmp=bmp;
		width = bmp.getWidth();
		height = bmp.getHeight();
		weizhix=initWeizhix;
		weizhiy=initWeizhiy;
	}
	
	public void myDraw(Canvas canvas, Paint paint){
		
		canvas.save();
		// The pivot is the bitmap's centre in absolute canvas coordinates, so the sprite shrinks
		// in place.
		canvas.scale(scaleCurrent, 
				scaleCurrent, 
				weizhix+width/2,
				weizhiy+height/2
				);//scale方法中的点为绝对坐标
		
		canvas.drawBitmap(this.bmp, weizhix, weizhiy, paint);
		canvas.restore();
		
	}
	/**
	 * 逻辑
	 */
	public void logic() {
		// This clamps to 0 instead of going negative, because a negative canvas scale would mirror
		// the bitmap.
		if(scaleCurrent-scaleSpeed<=0){
			scaleCurrent=0;
			islive=false;
		}else{
			scaleCurrent-=scaleSpeed;
		}
		
		// The particle moves down 5 units on every call, whatever its scale.
		this.weizhiy+=5;
		
		
	}
	
	public void addGravity() {
		this.gravity=5f;
	}

	public void setLifeSpan(float rate){
		// A rate above 1 shortens the life. For example, rate 2 makes the step one fifth of the
		// start scale, which is about five calls.
		this.scaleSpeed*=rate;
	}
	
}
