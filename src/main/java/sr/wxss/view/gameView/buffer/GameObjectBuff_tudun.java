/*
 * Earth shield buff, type 1. It loads eight frames placed centred on the object's bottom edge and
 * plays its sound. Any angel-protection buff (type 4) on the object is flagged dead, so the two
 * shields do not run together. It sets no lifeSpan of its own, so it keeps whatever value the base
 * constructor leaves.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-土盾
 * 
 *
 */
public class GameObjectBuff_tudun extends GameObjectBuff {

	public GameObjectBuff_tudun(GameObject gameObject,int level,int attack) {
		// The base constructor runs first so that gameObject is available for the image loading
		// and list scans below.
		super(gameObject,level,attack);
		type=1;
		int[] int_tudun = new int[]{
				R.drawable.player_buff_tudun01,
				R.drawable.player_buff_tudun02,
				R.drawable.player_buff_tudun03,
				R.drawable.player_buff_tudun04,
				R.drawable.player_buff_tudun05,
				R.drawable.player_buff_tudun06,
				R.drawable.player_buff_tudun07,
				R.drawable.player_buff_tudun08,
		};
		this.bmpzu = new Bitmap[int_tudun.length];//图片
		for (int i = 0; i < int_tudun.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_tudun[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		//去掉已有的天使护体buff
		for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
			// Only type 4 is cleared here. The type-4 constructor clears type 1, so the most
			// recently created shield is the one kept.
			if(this.gameObject.list_buff.get(i).type==4){
				this.gameObject.list_buff.get(i).islive=false;
			}
		}
		
		//土盾音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_tudun);
		
	}
	
	
	
}
