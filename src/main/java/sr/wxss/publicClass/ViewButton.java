/*
 * Image button with an optional centred text bitmap and a shrink-back pulse: startAnim jumps the
 * draw scale to 1.5, and logic() lowers it toward 1 on each tick. Drawing uses the unscaled *_real
 * position with the pulse scale and the rotation, while isBeTouched uses a separate adapt-scaled
 * box centred on the same point, set by the two positioning methods.
 */
package sr.wxss.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class ViewButton 
{
	public Bitmap bmp_background;
	
	public float width_real,height_real;
	public float width,height;
	public float weizhix_real,weizhiy_real;
	public float weizhix,weizhiy;
	
	public Bitmap bmp_wenzi;
	public float width_wenzi;
	public float height_wenzi;
	

	//放大相关
	public float minScaleValue=1;
	public float maxScaleValue=(float)1.5;
	
	public float scaleSpeed=(float)0.2;
	
	public float scalseCurrent=minScaleValue;
	public boolean isAnimaFinish=false;//动画是否结束
	
	public ViewButton(Bitmap bmp)
	{
		this.bmp_background=bmp;
		width_real=this.bmp_background.getWidth();
		height_real=this.bmp_background.getHeight();
		width=width_real*MainActivity.buttonAdaptScale;
		height=height_real*MainActivity.buttonAdaptScale;
		
		
	}
	
	
	public ViewButton(Bitmap bmp,Bitmap bmp_wenzi)
	{
		this.bmp_background=bmp;
		this.bmp_wenzi=bmp_wenzi;
		width_real=this.bmp_background.getWidth();
		height_real=this.bmp_background.getHeight();
		
		
		// This constructor scales the hit box by gameObjectAdaptScale; the other one uses
		// buttonAdaptScale.
		width=width_real*MainActivity.gameObjectAdaptScale;
		height=height_real*MainActivity.gameObjectAdaptScale;
		
		//文字
		width_wenzi=this.bmp_wenzi.getWidth();
		height_wenzi=this.bmp_wenzi.getHeight();
		
		
	}
	
	public float currenRotation=0;//旋转的角度
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.save();
		// Scale and rotation pivot on the image centre, so the pulse grows the button in place.
		canvas.scale(scalseCurrent, scalseCurrent, weizhix_real+width_real/2, weizhiy_real+height_real/2);
		canvas.rotate(currenRotation,weizhix_real+width_real/2, weizhiy_real+height_real/2);
		canvas.drawBitmap(bmp_background, weizhix_real, weizhiy_real, paint);
		if(bmp_wenzi!=null)
		{
			canvas.drawBitmap(bmp_wenzi, weizhix_real+width_real/2-width_wenzi/2, weizhiy_real+height_real/2-height_wenzi/2, paint);
		}
		
		canvas.restore();
	}
	
	
	public void logic()
	{
		// isAnimaFinish stays true for one logic() call: from 1.5 the scale goes to 1.3, then 1.1,
		// then snaps to 1 and sets the flag, and the next call clears it.
		if(isAnimaFinish==true)
		{
			isAnimaFinish=false;
		}
		
		if(scalseCurrent>minScaleValue)
		{
			if(scalseCurrent-scaleSpeed<minScaleValue)
			{
				scalseCurrent=minScaleValue;
				isAnimaFinish=true;
			}else
			{
				scalseCurrent-=scaleSpeed;
			}
		}
	}
	
	
	public boolean isBeTouched(float x,float y)
	{
		if(x>weizhix&&x<weizhix+width
				&&y>weizhiy&&y<weizhiy+height)
		{
			return true;
		}
		return false;
	}
	public void startAnim() 
	{
		scalseCurrent=maxScaleValue;
		
	}
	
	
	//设置中心点为绝对位置
	public void setPositionByCenter(float centerX,float centerY) 
	{
		// Example: centre 400, width_real 100 and adapt scale 1.5 give a draw x of 350 and a hit
		// box from 325 to 475.
		weizhix_real=centerX-width_real/2;
		weizhiy_real=centerY-height_real/2;
		
		weizhix=weizhix_real+width_real/2-width/2;
		weizhiy=weizhiy_real+height_real/2-height/2;
		
	}
	//左边的点为绝对位置
	public void setPositionByLeftPoint(float x,float y) 
	{
		weizhix_real=x;
		weizhiy_real=y;
		
		weizhix=weizhix_real+width_real/2-width/2;
		weizhiy=weizhiy_real+height_real/2-height/2;
	}
	
}
