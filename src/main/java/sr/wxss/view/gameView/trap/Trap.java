/*
 * Base for a screen trap: it holds a bitmap with its real size and its size after the button adapt
 * scale, and draws it scaled about its top-left corner. The setPositionBy methods work out that
 * corner from a bottom, top or centre anchor using the scaled size, so the drawn image lines up
 * with the anchor. logic calls setEffect each tick, and setEffect has an empty body here.
 */
package sr.wxss.view.gameView.trap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;
import sr.wxss.view.gameView.GameView;

public class Trap extends GameObject{
	
	public float weizhix;
	public float weizhiy;

	public float width_real;
	public float height_real;

	public float width;
	public float height;

	public GameView gameView;
	public Bitmap bmp;
	
	public int atk=1;
	
	public static final int typeTrap_huo=0;
	public static final int typeTrap_shui=1;
	public static final int typeTrap_du=2;
	public static final int typeTrap_jianCi=3;
	
	public int type_trap=typeTrap_huo;
	
	public Trap(float new_weizhix,float new_weizhiy,Bitmap new_bmp,GameView new_gameview){
		this.gameView=new_gameview;
		this.bmp=new_bmp;
		this.width_real=this.bmp.getWidth();
		this.height_real=this.bmp.getHeight();
		this.width=this.width_real*MainActivity.buttonAdaptScale;
		this.height=this.height_real*MainActivity.buttonAdaptScale;
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// Scaling about the top-left keeps weizhix and weizhiy fixed while the image grows to
		// width by height, which is the size the positioning methods assume.
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy);
		canvas.drawBitmap(this.bmp, this.weizhix, this.weizhiy, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		this.setEffect();
	}
	
	/////////////////////////////////////////所有坐标都是以顶点设置
	public void setPositionByButtom(float x,float y)
	{
		// For example, a 100-pixel-high bitmap at scale 1.5 is drawn 150 high, so weizhiy is y
		// minus 150 and the drawn bottom sits exactly on y.
		this.weizhix=x-this.width/2f;
		this.weizhiy=y-this.height;
	}
	
	public void setPositionByTop(float x,float y){
		this.weizhix=x-this.width/2f;
		this.weizhiy=y;
	}
	
	public void setPositionByCenter(float x,float y){
		this.weizhix=x-this.width/2f;
		this.weizhiy=y-this.height/2f;
	}
	
	public void setEffect(){
		
	}
}
