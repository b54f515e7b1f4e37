/*
 * Burn buff, type 7. It loads seven frames at the object's bottom centre and sets lifeSpan to 100.
 * Its damage per hit comes from attack and level. setEffect uses the same countdown as poison and
 * calls minusHp(this.attack, 4) on the first call and every fifth call after.
 */
package sr.wxss.view.gameView.buffer;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

/**
 * buff-灼烧
 * 
 *
 */
public class GameObjectBuff_zhuoshao extends GameObjectBuff {
	/**
	 * This counter starts at rateMax, so damage lands on the first setEffect call.
	 */
	public int rate=5;
	public int rateMax=5;

	public GameObjectBuff_zhuoshao(GameObject gameObject,int level,int attack) {
		super(gameObject,level,attack);
		type=7;
		int[] int_zhuoshao = new int[]{
				R.drawable.player_buff_zhuoshao01,
				R.drawable.player_buff_zhuoshao02,
				R.drawable.player_buff_zhuoshao03,
				R.drawable.player_buff_zhuoshao04,
				R.drawable.player_buff_zhuoshao05,
				R.drawable.player_buff_zhuoshao06,
				R.drawable.player_buff_zhuoshao07,
		};
		this.bmpzu = new Bitmap[int_zhuoshao.length];//图片
		for (int i = 0; i < int_zhuoshao.length; i++) {
			this.bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity,int_zhuoshao[i]);
		}
		this.bmp = this.bmpzu[0];//当前图片bmp
		this.width = bmp.getWidth();//宽度
		this.height = bmp.getHeight();//高度
		this.weizhix = this.gameObject.weizhix+this.gameObject.width/2f-this.width/2f;//初始位置X
		this.weizhiy = this.gameObject.weizhiy+this.gameObject.height-this.height;//Y
		
		this.lifeSpan=100;
		
		// Division happens before multiplication. Attack 25 at level 3 gives 25/10 = 2, then 2*3 =
		// 6. Attack under 10, or level 0, gives 0, which the next line raises to 1.
		this.attack=attack/10*level;
		if(this.attack<1){this.attack=1;}
	}
	
	@Override
	public void setEffect() {
		
		//持续伤害
		if(rate==rateMax){
			//造成伤害
			this.gameObject.minusHp(this.attack, 4);
			
		}
		// Resetting at 0 keeps rate between 1 and 5, so hits come on calls 1, 6, 11 and so on.
		this.rate--;
		if(this.rate<=0){this.rate=rateMax;}
		
		
	}
	
}
