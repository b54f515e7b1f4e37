/*
 * The shop panel's action button: a background with a caption image centred on it, placed relative
 * to the shop's content area. It hit-tests touches after undoing the button scale and plays the
 * touch sound on a hit, and changButtonState swaps the caption to the in-use image.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

//商店说明中的按钮，是动态变化的
public class ShopViewIntroductionButton {
	public static final int type_goumai=1;//购买
	public static final int type_shiyong=2;//使用中
	public static final int type_yishiyong=3;//已使用

	public ShopView shopView;

	public Bitmap bmp_background;
	public Bitmap bmp_goumai;
	public Bitmap bmp_current;
	public Bitmap bmp_shiyong;
	public Bitmap bmp_yishiyong;
	
	public int type_current;
	
	public float width_bg,height_bg;
	public float weizhix_bg,weizhiy_bg;
	public float width_wenzi,height_wenzi;
	public float weizhix_wenzi,weizhiy_wenzi;
	
	public boolean isOnly=true;
	public ShopViewIntroductionButton(ShopView shopView) {
		this.shopView=shopView;
		bmp_background=LoadImage.getImageById(this.shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_background);
		bmp_current=bmp_goumai=LoadImage.getImageById(this.shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_goumai);
		bmp_shiyong=LoadImage.getImageById(this.shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_shiyong);
		bmp_yishiyong=LoadImage.getImageById(this.shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_goumai);
		this.width_bg=bmp_background.getWidth();
		this.height_bg=bmp_background.getHeight();
		this.width_wenzi=bmp_current.getWidth();
		// The caption size comes from the purchase image, and setPosition centres whatever caption
		// is current using these sizes.
		this.height_wenzi=bmp_current.getHeight();
		
		setPosition();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp_background, weizhix_bg, weizhiy_bg, paint);
		canvas.drawBitmap(bmp_current, weizhix_wenzi,weizhiy_wenzi, paint);
	}

	public void logic() {
	}

	//是否点击了该按钮
	public boolean isBeTouched(float x,float y){
		// Touch points are scaled back toward the shop's origin by buttonAdaptScale; with a scale
		// of 2, shop x 100 and touch x 300, pointX is 200.
		float pointX=shopView.weizhix+(x-shopView.weizhix)/MainActivity.buttonAdaptScale;
		float pointY=shopView.weizhiy+(y-shopView.weizhiy)/MainActivity.buttonAdaptScale;
		if (pointX>weizhix_bg&&pointX<weizhix_bg+width_bg&&
				pointY>weizhiy_bg&&pointY<weizhiy_bg+height_bg) {
			shopView.playSound(shopView.sound_touch);
			return true;
		}
		return false;
	}

	public void setPosition(){
		// The background is centred on the point 21.4/26.8 across and 11.5/14.2 down the content
		// area; with width_real 268 and a 100-wide background, its left edge is 164 in from
		// neirong.
		this. weizhix_bg = shopView.neirong.weizhix+shopView.neirong.width_real*21.4f/26.8f-width_bg/2;
		this. weizhiy_bg = shopView.neirong.weizhiy+shopView.neirong.height_real*11.5f/14.2f-height_bg/2;
		this. weizhix_wenzi = weizhix_bg+width_bg/2-width_wenzi/2;
		this. weizhiy_wenzi = weizhiy_bg+height_bg/2-height_wenzi/2;
	}

	//改变按钮的状态
	public void changButtonState(){
		// isOnly starts true and nothing in this class clears it, so each call sets the in-use
		// state.
		if (isOnly) {
			type_current=type_shiyong;
			bmp_current=bmp_shiyong;
			//设置显示的图片
		}
	}
	
}
