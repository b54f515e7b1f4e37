/*
 * Angel protection buff, type 4. It loads six frames at the object's bottom centre, sets lifeSpan
 * to 400 and plays its sound. Before that, it flags any existing type-1 or type-4 buff on the
 * object as dead, so the new buff replaces them instead of stacking.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-天使护体
 * 
 *
 */
public class GameObjectBuff_tianshihuti extends GameObjectBuff {

	public GameObjectBuff_tianshihuti(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=4;
		int[] int_tianshihuti = new int[]{
				R.drawable.player_buff_tianshihuti01,
				R.drawable.player_buff_tianshihuti02,
				R.drawable.player_buff_tianshihuti03,
				R.drawable.player_buff_tianshihuti04,
				R.drawable.player_buff_tianshihuti05,
				R.drawable.player_buff_tianshihuti06,
		};
		this.bmpzu = new Bitmap[int_tianshihuti.length];//图片
		for (int i = 0; i < int_tianshihuti.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_tianshihuti[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		//去掉已有的土盾和天使护体buff
		for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
			// Type 1 is the earth-shield buff. The earth-shield constructor in turn clears type 4,
			// so whichever shield is created later wins.
			if(this.gameObject.list_buff.get(i).type==1){
				this.gameObject.list_buff.get(i).islive=false;
			}
			// An older angel protection is replaced, and this one starts a fresh lifeSpan of 400.
			if(this.gameObject.list_buff.get(i).type==4){
				this.gameObject.list_buff.get(i).islive=false;
			}
		}	
		
		// This is a fixed value, unlike heal and cleanse, whose lifeSpan equals their frame count.
		this.lifeSpan=400;
		
		//天使护体音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_tianshihuti);
	}
	
	
}
