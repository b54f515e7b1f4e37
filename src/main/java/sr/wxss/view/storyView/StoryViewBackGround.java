/*
 * Fades one story image in and, once finishAnim is called, out again, drawing it scaled to cover
 * the screen around its centre. StoryView calls logic each frame to step alphaCurrent, and myDraw
 * paints with that alpha.
 */
package sr.wxss.view.storyView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class StoryViewBackGround {

	public StoryView storyView;
	public int index;
	public Bitmap bmp;
	public float weizhix,weizhiy;
	public float width,height;
	public float scale;
	public int alphaCurrent = 0; //当前alpha值
	public int alphaEnd = 255; //最大alpha值
	public int speed_start = 5; //淡入速度
	public int speed_end = 40; //淡出速度


	public boolean isStartFinish = false;
	public boolean isEndStart = false;


	public StoryViewBackGround(StoryView storyView ,int index){
		this.storyView = storyView;

		this.index = index;
		bmp = storyView.bmp_background[index-1]; //剧情
		width = bmp.getWidth();
		height = bmp.getHeight();
		// The larger ratio covers the screen and crops the other axis: an 800x480 image on
		// 1280x720 gives scale 1.6, so it is drawn 768 px tall.
		float scalex = MainActivity.screenW/width;
		float scaley = MainActivity.screenH/height;
		if(scalex>scaley){
			scale = scalex;
		}else{
			scale = scaley;
		}
		weizhix = (MainActivity.screenW)/2f - width/2f;
		weizhiy = (MainActivity.screenH)/2f - height/2f;
	}



	public void myDraw(Canvas canvas, Paint paint) {
		paint.setAlpha(alphaCurrent);

		canvas.save();
		canvas.scale(scale,scale,
				weizhix+width/2f,weizhiy+height/2f);
		canvas.drawBitmap(bmp, weizhix,weizhiy, paint);
		canvas.restore();

		// The paint is shared, so full alpha is restored for whatever StoryView draws next.
		paint.setAlpha(255);

	}

	public void logic() {
		if(isStartFinish == false){
			// Rising by 5 from 0, alpha reaches 255 after 51 calls, and the flag is set on the
			// next call.
			if(alphaCurrent+speed_start>alphaEnd){
				alphaCurrent = alphaEnd;
				isStartFinish = true;
			}else{
				alphaCurrent = alphaCurrent + speed_start;
			}
		}

		if(isEndStart == true){
			// Falling by 40, a fully shown page reaches 0 in 7 calls.
			if(alphaCurrent-speed_end<0){
				alphaCurrent = 0;
			}else{
				alphaCurrent = alphaCurrent - speed_end;
			}
		}
	}

	public void finishAnim() {
		isStartFinish = true;
		isEndStart = true;

	}

}
