/*
 * Freeze buff, type 11. The constructor loads one frame and sets the object's moveSpeed to 0 with
 * a lifeSpan of 20. deteBuff sets moveSpeed back to moveSpeedMax.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-冰冻
 * 
 *
 */
public class GameObjectBuff_bingdong extends GameObjectBuff {

	public GameObjectBuff_bingdong(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=11;
		int[] int_bingdong = new int[]{
				R.drawable.player_buff_bingdong_true_01
		};
		this.bmpzu = new Bitmap[int_bingdong.length];//图片
		for (int i = 0; i < int_bingdong.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_bingdong[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		// This centres the buff on the object horizontally. For example, an object at x 100 with
		// width 60 and a buff of width 40 gives 100 + 30 - 20 = 110.
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		this.gameObject.moveSpeed=0;	//移动速度
		this.lifeSpan=20;		//生命周期
		
	}
	
	@Override
	public void deteBuff() {
		// This restores moveSpeedMax, not the speed held before freezing, so a doubled speed from
		// a haste buff is overwritten here.
		this.gameObject.moveSpeed=this.gameObject.moveSpeedMax;
	}
	
	
	
	
}
