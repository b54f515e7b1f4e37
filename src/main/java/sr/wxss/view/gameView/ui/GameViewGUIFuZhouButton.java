/*
 * A ViewButton tagged with a type and drawn at its real position, scaled by gameObjectAdaptScale
 * about its top-left corner. logic runs the parent's logic and then copies the real position into
 * weizhix and weizhiy. moveInY shifts both by the same amount.
 */
package sr.wxss.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.ViewButton;

public class GameViewGUIFuZhouButton extends ViewButton{

	public int type;
	
	public GameViewGUIFuZhouButton(Bitmap new_bg,int new_type) {
		super(new_bg);
		this.type=new_type;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, this.weizhix_real, this.weizhiy_real);
		canvas.drawBitmap(this.bmp_background, this.weizhix_real, this.weizhiy_real, paint);
		
		canvas.restore();
	}
	
	@Override
	public void logic(){
		super.logic();
		
		this.weizhix=this.weizhix_real;
		this.weizhiy=this.weizhiy_real;
	}
	
	public void moveInY(float newSum){
		// The chained assignment moves weizhiy_real first and then copies the new value into
		// weizhiy, so the two stay equal.
		this.weizhiy=this.weizhiy_real+=newSum;
	}
}
