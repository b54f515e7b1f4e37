/*
 * A bottom-row skill button whose id 0 to 4 picks one of five slots centred on the screen, with
 * gaps of a third of a button width. The bitmap is drawn at its real size under a canvas scale of
 * buttonAdaptScale, so it fills the scaled box that isBeTouched tests. A touch turns on a
 * highlight overlay that fades out over later draws.
 */
package sr.wxss.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class GameViewGUISkillButton
{
	public GameViewGUI gui;
	public Bitmap bmp_button;
	public float width_real;
	public float height_real;
	public float width;
	public float height;
	public float space;
	public int id;
	
	public float weizhiy_real;
	public float weizhiy;
	public float weizhix_real;
	public float weizhix;
	
	private final int alphaSpeed = 30;
	public int alphaCurrent=255;
	public boolean isDrawTouched = false;
	public Bitmap bmp_touched;
	
	public GameViewGUISkillButton(GameViewGUI gui,Bitmap bmp_button,int id)
	{
		this.gui = gui;
		this.bmp_button=bmp_button;
		this.width_real=bmp_button.getWidth();
		this.height_real=bmp_button.getHeight();
		this.width=this.width_real*MainActivity.buttonAdaptScale;
		this.height=this.height_real*MainActivity.buttonAdaptScale;
		
		this.space = this.width/3f;
		this.id = id;
		
		weizhiy_real=MainActivity.screenH-this.height_real;
		// Places the bottom of the scaled box at the same y as the real bitmap's bottom, screenH.
		weizhiy = weizhiy_real+height_real-height;
		// Example with width_real 90 and scale 1: space is 30, id 2 starts at screenW/2-45 and id
		// 3 at screenW/2+75. Any other id leaves weizhix at 0.
		switch (this.id) {
		case 0:
			weizhix=MainActivity.screenW/2f- this.width*2.5f-this.space*2;
			break;
		case 1:
			weizhix=MainActivity.screenW/2f- this.width*1.5f-this.space*1;
			break;
		case 2:
			weizhix=MainActivity.screenW/2f- this.width*0.5f;
			break;
		case 3:
			weizhix=MainActivity.screenW/2f+this.width*0.5f+this.space*1;
			break;
		case 4:
			weizhix=MainActivity.screenW/2f+this.width*1.5f+this.space*2;
			break;
		default:
			break;
		}
		
		// Centres the unscaled bitmap on the box; scaling about the box's bottom-centre then makes
		// the drawn image fill the box exactly.
		weizhix_real=weizhix+this.width/2-this.width_real/2;
		
		bmp_touched = this.gui.GUIRes.bmp_skillButton_touch;
	}
	
	public void myDraw(Canvas canvas,Paint p)
	{
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix+width/2, weizhiy+height);
		canvas.drawBitmap(bmp_button, weizhix_real, weizhiy_real, p);
		if(this.isDrawTouched)
		{
			p.setAlpha(alphaCurrent);
			canvas.drawBitmap(bmp_touched, weizhix_real, weizhiy_real, p);
			// Alpha drops 30 per draw: it is drawn at 255, 225 and so on down to 15, nine frames
			// in all, and then stops.
			if(alphaCurrent-alphaSpeed<0)
			{
				alphaCurrent=0;
				isDrawTouched=false;
			}
			else
			{
				alphaCurrent-=alphaSpeed;
			}
			// Resets alpha because the caller's Paint is shared with later drawing.
			p.setAlpha(255);
		}
		canvas.restore();
	}
	
	public boolean isBeTouched(float x,float y)
	{
		boolean isTouched=false;
		if(x>=weizhix && x<=weizhix+width && y >= weizhiy && y<= weizhiy+height)
		{
			betouched();
			isTouched =true;
		}
		return isTouched;
	}
	
	public void betouched()
	{
		this.isDrawTouched = true;
		this.alphaCurrent = 255;
	}
}
