/*
 * Poison buff, type 9, drawn as one frame at the object's bottom centre. setEffect counts rate
 * down from rateMax and calls beAttacked(10, 7) only when rate equals rateMax. That means a hit on
 * the first call and then on every fifth call after it.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-中毒
 * 
 *
 */
public class GameObjectBuff_zhongdu extends GameObjectBuff {
	/**
	 * This starts equal to rateMax, so the very first setEffect call deals damage.
	 */
	public int rate=5;
	public int rateMax=5;

	public GameObjectBuff_zhongdu(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=9;
		int[] int_zhongdu = new int[]{
				R.drawable.player_buff_zhongdu01
		};
		this.bmpzu = new Bitmap[int_zhongdu.length];//图片
		for (int i = 0; i < int_zhongdu.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_zhongdu[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		
	}
	
	@Override
	public void setEffect() {
		
		//持续伤害
		if(rate==rateMax){
			//造成伤害
			this.gameObject.beAttacked(10, 7);
			
		}
		// Trace with rateMax 5: the calls see rate 5 (hit), 4, 3, 2 and 1, then it resets to 5, so
		// the sixth call hits again.
		this.rate--;
		if(this.rate<=0){this.rate=rateMax;}
		
		
	}
	
	@Override
	public void deteBuff() {
		super.deteBuff();
		
	}
	
	
}
