package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-减速
 * 
 *
 */
public class GameObjectBuff_jiansu extends GameObjectBuff {
	
	public GameObjectBuff_jiansu(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=8;
		int[] int_jiansu = new int[]{
				R.drawable.player_buff_jiansu01,
				R.drawable.player_buff_jiansu02,
				R.drawable.player_buff_jiansu03,
				R.drawable.player_buff_jiansu04,
				R.drawable.player_buff_jiansu05,
		};
		this.bmpzu = new Bitmap[int_jiansu.length];//图片
		for (int i = 0; i < int_jiansu.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_jiansu[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		
		//如果存在加速buff，则去掉此buff
		// With haste present, this slow marks itself dead and returns before changing speed,
		// setting lifeSpan or playing the sound.
		if(isJiaSuOn()){
			this.islive=false;
			return;
		}
		
		this.gameObject.moveSpeed=this.gameObject.moveSpeedMax/2;	//移动速度
		this.lifeSpan=400;		//生命周期
		
		//播放音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_yufegnshu);
	}
	
	/**
	 * Resets to moveSpeedMax, not the speed held before slowing; while haste (type 3) is on, its
	 * speed stays.
	 */
	@Override
	public void deteBuff() {
		if(!isJiaSuOn()){
			this.gameObject.moveSpeed=this.gameObject.moveSpeedMax;
		}
	}
	
	/** Whether the object has a haste buff (type 3). */
	private boolean isJiaSuOn() {
		for (int i = 0; i < this.gameObject.list_buff.size(); i++) {
			if(this.gameObject.list_buff.get(i).type==3){
				return true;
			}
		}
		return false;
	}
	
	
	
	
}
