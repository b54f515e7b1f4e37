/*
 * Shows a pop-up notice for a picked-up quest item. The constructor loads a panel image, then
 * picks an item image and caption from the current scene and checkpoint. It centres the panel
 * horizontally just above the top edge and plays the pickup sound. Each logic call slides the
 * panel down until its top reaches y = 0, keeps the item and caption attached to it, and counts
 * down lifeSpan until islive turns false. myDraw draws all three, scaled about the panel's top
 * centre.
 */
package sr.wxss.view.gameView.renwuOjbect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameObjectRenWuObject {
	public GameView gameView;
	public Bitmap bmp_bg;//背景
	public Bitmap bmp_object;//物品
	public String neirong;
	
	public float width_bg;
	public float height_bg;
	public float width_object;
	public float height_object;
	
	/**
	 * Distance in pixels the panel drops on each logic call, scaled with the screen like the
	 * drawing.
	 */
	public float moveSpeed = MainActivity.gameObjectAdaptScale*10;//物体的移动速度
	
	public boolean islive = true;//从飞出来到消失为true，消失后改为false
	
	/**
	 * Counted in logic calls, so the notice stays live for 30 frames whether or not it has
	 * finished sliding.
	 */
	public int lifeSpan = 30;//从飞出来到消失总共的时间
	
	public float weizhix_bg;
	public float weizhiy_bg;
	public float weizhix_object;
	public float weizhiy_object;
	public float weizhiy_wenzi;
	public float weizhix_wenzi;
	
	public GameObjectRenWuObject(GameView gameView){
		this.gameView = gameView;
		bmp_bg = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gemview_ui_tishiview);
		
		loadObjectImage();
		
		width_bg = bmp_bg.getWidth();
		height_bg = bmp_bg.getHeight();
		width_object = bmp_object.getWidth();
		height_object = bmp_object.getHeight();
		
		weizhix_bg = MainActivity.screenW/2f - width_bg/2;
		// Starts a full scaled panel height above the screen. For example, height 100 at scale 1.5
		// gives -150, which reaches 0 after 10 logic calls at moveSpeed 15.
		weizhiy_bg = -height_bg*MainActivity.gameObjectAdaptScale;
		weizhix_object = weizhix_bg + width_bg*0.2f;
		weizhiy_object = weizhiy_bg;
		weizhiy_wenzi = weizhiy_bg + height_bg*0.4f;
		weizhix_wenzi = weizhix_bg + width_bg*0.4f;
		
		//得到任务物品的音效
		this.gameView.playGameSound(this.gameView.sound_getRenWuWuPin);
	}
	
	private void loadObjectImage(){
		// Only scene 1 checkpoints 4 to 6, scene 2 checkpoint 1 and scene 3 checkpoint 3 set
		// bmp_object and neirong, and the constructor reads bmp_object's size right after this.
		switch(MainActivity.sceneView_current){
		case 1:
			switch(MainActivity.checkPoint_current){
			case 4:
				bmp_object = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_daoju_limuzhiyan);
				neirong = "得到：力牧之眼";
				break;
			case 5:
				bmp_object = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_daoju_limuzhiqu);
				neirong = "得到：力牧之躯";
				break;
			case 6:
				bmp_object = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_daoju_limuzhixin);
				neirong = "得到：力牧之心";
				break;
			}
			break;
		case 2:
			switch(MainActivity.checkPoint_current){
			case 1:
				bmp_object = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_daoju_limuzhixue);
				neirong = "得到：力牧之血";
				break;
			}
			break;
		case 3:
			switch(MainActivity.checkPoint_current){
			case 3:
				bmp_object = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_daoju_caihongcao);
				neirong = "得到：彩虹草";
				break;
			}
			break;
		}
		
		
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		paint.reset();
		// reset() has just restored the default text size, so the result is that default times 1.5
		// and the adapt scale, not a growing value.
		paint.setTextSize(paint.getTextSize()*1.5f*MainActivity.gameObjectAdaptScale );
		paint.setColor(Color.WHITE);
		
		canvas.save();
		// The pivot is the panel's top centre, so the panel grows downward and stays horizontally
		// centred while every position above remains in unscaled units.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_bg+width_bg/2, weizhiy_bg);
		canvas.drawBitmap(bmp_bg, weizhix_bg, weizhiy_bg, paint);
		
		canvas.drawBitmap(bmp_object, weizhix_object, weizhiy_object, paint);
		canvas.drawText(neirong, weizhix_wenzi, weizhiy_wenzi, paint);
		
		canvas.restore();
		
		// The paint is passed in by the caller, so the white colour and large text are cleared
		// before anything else draws with it.
		paint.reset();
	}
	
	public void logic(){
		// Clamps at 0 instead of adding, so the last step never pushes the panel below the top
		// edge.
		if(weizhiy_bg + moveSpeed >= 0){
			weizhiy_bg = 0;
		}else{
			weizhiy_bg += moveSpeed;
		}
		
		weizhiy_object = weizhiy_bg;
		
		weizhiy_wenzi = weizhiy_bg + height_bg*0.4f;
		
		lifeSpan--;
		if(lifeSpan <=0){
			islive = false;
		}
	}
}
