/*
 * Cleanse buff, type 5. The constructor loads five frames and sets lifeSpan to that count. It
 * centres the buff at the object's bottom and plays its sound. Each setEffect call flags every
 * buff of types 6, 7, 8 or 9 on the object as dead.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-解毒术
 * 
 *
 */
public class GameObjectBuff_jiedu extends GameObjectBuff {

	public GameObjectBuff_jiedu(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=5;
		int[] int_jiedu = new int[]{
				R.drawable.player_buff_jiedu01,
				R.drawable.player_buff_jiedu02,
				R.drawable.player_buff_jiedu03,
				R.drawable.player_buff_jiedu04,
				R.drawable.player_buff_jiedu05,
		};
		this.bmpzu = new Bitmap[int_jiedu.length];//图片
		for (int i = 0; i < int_jiedu.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_jiedu[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		
		// Five frames give a lifeSpan of 5. Setting it before the size and position is harmless,
		// since those do not read it.
		this.lifeSpan=int_jiedu.length;
		
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		
		//水清决音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_shuiqingjue);
	}
	
	@Override
	public void setEffect() {
		//清除灼烧、减速、中毒、施身buff
		for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
			// Types 7, 8 and 9 are the burn, slow and poison buffs, and 6 is the buff that a burn
			// cancels.
			if(this.gameObject.list_buff.get(i).type==7
				||this.gameObject.list_buff.get(i).type==8
				||this.gameObject.list_buff.get(i).type==9
				||this.gameObject.list_buff.get(i).type==6
				){
				// This only sets the flag and does not remove entries, so the index loop over
				// list_buff stays valid.
				this.gameObject.list_buff.get(i).islive=false;
			}
		}
	}
	
	@Override
	public void deteBuff() {
		super.deteBuff();
	}
	
	
}
