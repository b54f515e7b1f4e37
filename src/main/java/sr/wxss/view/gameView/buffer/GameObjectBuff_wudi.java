/*
 * Invincibility shield buff, type 10. It loads ten frames into bmpzu and starts on the first. It
 * centres the buff horizontally on the object with its bottom aligned to the object's bottom, and
 * gives it a lifeSpan of 150. It changes no stats, plays no sound and clears no other buffs.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-无敌神盾
 * 
 *
 */
public class GameObjectBuff_wudi extends GameObjectBuff {

	public GameObjectBuff_wudi(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=10;
		int[] int_bmp = new int[]{
				R.drawable.player_buff_wudi_01,
				R.drawable.player_buff_wudi_02,
				R.drawable.player_buff_wudi_03,
				R.drawable.player_buff_wudi_04,
				R.drawable.player_buff_wudi_05,
				R.drawable.player_buff_wudi_06,
				R.drawable.player_buff_wudi_07,
				R.drawable.player_buff_wudi_08,
				R.drawable.player_buff_wudi_09,
				R.drawable.player_buff_wudi_010,
		};
		this.bmpzu = new Bitmap[int_bmp.length];//图片
		for (int i = 0; i < int_bmp.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_bmp[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		// This is fixed at 150 and does not depend on the ten frames, unlike heal and cleanse,
		// which use their frame count.
		this.lifeSpan=150;
	}
	
	
	
}
