/*
 * A GUI button with a press animation and a screen position that depends on its type. The
 * constructor places the bitmap in unscaled coordinates (weizhix_real, weizhiy_real) and also
 * works out where it lands after the adapt scale (weizhix, weizhiy, width, height), which
 * isBeTouched uses. startAnim jumps the press scale to its maximum, and logic shrinks it back and
 * then sets isAnimaFinish, which the owner reads and resets.
 */
package sr.wxss.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class GameViewGUIButton {
	
	public GameViewGUI gui;
	
	public float weizhix_real;
	public float weizhiy_real;

	public float weizhix;
	public float weizhiy;
	
	public float width_real;
	public float height_real;

	public float width;
	public float height;
	
	public Bitmap bmp;
	
	public float minScaleValue;
	public float maxScaleValue;
	public float scaleSpeed;
	public float scalseCurrent;
	
	public boolean isAnimaFinish;
	
	public int button_type;
	public static final int Button_Type_Jineng=1;
	public static final int Button_Type_jinbi=3;
	public static final int Button_Type_zanting=4;
	public static final int Button_Type_fuzhou=5;
	public static final int Button_Type_shop=6;
	
	public GameViewGUIButton(GameViewGUI new_gui,Bitmap new_bmp,int type){
		this.minScaleValue=1f;
		this.maxScaleValue=1.5f;
		this.scaleSpeed=0.2f;
		this.scalseCurrent=this.minScaleValue;
		this.isAnimaFinish=false;
		
		this.gui=new_gui;
		this.bmp=new_bmp;
		this.button_type=type;
		
		this.width_real=this.bmp.getWidth();
		this.height_real=this.bmp.getHeight();
		this.width=this.width_real*MainActivity.buttonAdaptScale;
		this.height=this.height_real*MainActivity.buttonAdaptScale;
		
		// Each type's real position is chosen so that scaling by buttonAdaptScale about that
		// type's anchor in myDraw lands the bitmap at weizhix, weizhiy. For button_jineng, the
		// real top is screenH minus height_real; anchored at (0, screenH), its top ends at screenH
		// minus height, in the bottom-left corner.
		switch(this.button_type)
		{
		case Button_Type_Jineng:
			this.weizhiy_real=MainActivity.screenH-this.height_real;
			this.weizhix_real=0;

			this.weizhix=0;
			this.weizhiy=this.weizhiy_real+this.height_real-this.height;
			break;
		case Button_Type_jinbi:
			this.weizhiy_real=MainActivity.screenH-this.height_real;
			// This needs gui.button_tu already built and gui.space set, and places the button to
			// the right of button_tu with that gap.
			this.weizhix_real=this.gui.button_tu.weizhix+this.gui.button_tu.width+this.gui.space;
			
			this.weizhix=this.weizhix_real;
			this.weizhiy=this.weizhiy_real+this.height_real-this.height;
			break;
		case Button_Type_zanting:

			// weizhix and weizhiy are not set in this case and keep their default of 0, which
			// matches the (0, 0) anchor.
			this.weizhiy_real=0;
			this.weizhix_real=0;
			
			break;
		case Button_Type_fuzhou:
			this.weizhiy_real=0;
			this.weizhix_real=MainActivity.screenW-this.width_real;
			
			// Both the real and the scaled position give an x of screenW minus width, so the
			// button is right-aligned after scaling.
			this.weizhix=this.weizhix_real+this.width_real-this.width;
			this.weizhiy=0;
			break;
		case Button_Type_shop:
			// The button sits above button_jineng with a gap of 0.3 of its own scaled height. It
			// is scaled about its own top-left, so its real and scaled positions are the same.
			this.weizhiy_real=this.gui.button_jineng.weizhiy-this.height*1.3f;
			this.weizhix_real=0;
			
			this.weizhix=0;
			this.weizhiy=this.gui.button_jineng.weizhiy-this.height*1.3f;
			break;
		}
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		canvas.save();
		// The outer scale is the press animation about the button's scaled centre; the inner scale
		// applies the adapt scale about the type's anchor.
		canvas.scale(this.scalseCurrent, this.scalseCurrent, this.weizhix+this.width/2f, this.weizhiy+this.height/2f);
		{
			canvas.save();
			switch(this.button_type)
			{
			case Button_Type_Jineng:
				canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale,0f, MainActivity.screenH);
				break;
			case Button_Type_jinbi:
				canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, this.weizhix_real, this.weizhiy_real+this.height_real);
				break;
			case Button_Type_zanting:
				canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale,0f,0f);
				break;
			case Button_Type_fuzhou:
				canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale,MainActivity.screenW, 0);
				break;
			case Button_Type_shop:
				canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale,this.weizhix, this.weizhiy);
				break;
			}
			canvas.drawBitmap(this.bmp, this.weizhix_real, this.weizhiy_real, paint);
			canvas.restore();
		}
		canvas.restore();
	}
	
	public void logic(){
		// After startAnim the scale goes 1.5, 1.3, 1.1; the next step would give 0.9, which is
		// below 1, so it clamps to 1 and finishes on the third tick. Nothing happens while the
		// scale is already at its minimum.
		if(this.scalseCurrent>this.minScaleValue)
		{
			if(this.scalseCurrent-this.scaleSpeed<this.minScaleValue)
			{
				this.scalseCurrent=this.minScaleValue;
				this.isAnimaFinish=true;
			}
			else
			{
				this.scalseCurrent-=this.scaleSpeed;
			}
		}
	}
	
	public boolean isBeTouched(float eventx,float eventy){
		// The strict comparisons leave out the border. The hit box is the scaled rectangle and
		// ignores the press animation.
		if(eventx>this.weizhix && eventx<this.weizhix+this.width && eventy>this.weizhiy && eventy<this.weizhiy+this.height)
		{
			return true;
		}
		
		return false;
	}
	
	public void startAnim(){
		this.scalseCurrent=this.maxScaleValue;
	}
}
