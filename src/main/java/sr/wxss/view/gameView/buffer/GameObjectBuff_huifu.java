/*
 * Heal buff, type 2. The constructor scales hpValue by level and loads six frames at the object's
 * bottom centre. It sets lifeSpan to the frame count and plays the heal sound. setEffect adds
 * hpValue to the object only on its first call.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-回复术
 * 
 *
 */
public class GameObjectBuff_huifu extends GameObjectBuff {

	/**
	 * This is the base HP per level before the constructor multiplies it.
	 */
	public int hpValue=50;
	/**
	 * This guards the heal so that repeated setEffect calls over the buff's life add HP once.
	 */
	public boolean isEffect=true;
	
	public GameObjectBuff_huifu(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=2;
		// Level 3 gives 50 * 3 = 150 HP, and level 0 gives 0.
		this.hpValue*=level;
		int[] int_huifu = new int[]{
				R.drawable.player_buff_huifu01,
				R.drawable.player_buff_huifu02,
				R.drawable.player_buff_huifu03,
				R.drawable.player_buff_huifu04,
				R.drawable.player_buff_huifu05,
				R.drawable.player_buff_huifu06,
		};
		this.bmpzu = new Bitmap[int_huifu.length];//图片
		for (int i = 0; i < int_huifu.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_huifu[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		// The lifetime equals the frame count, 6 here, so it tracks the length of the frame list
		// if frames are added.
		this.lifeSpan=int_huifu.length;
		
		//回复术音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_huifushu);
	}
	
	@Override
	public void setEffect() {
		if(isEffect){
			//给当前玩家加血
			this.gameObject.addHp(hpValue);
			// This is cleared right after the first heal, and later setEffect calls skip the
			// block.
			isEffect=false;
		}
	}

	
}
