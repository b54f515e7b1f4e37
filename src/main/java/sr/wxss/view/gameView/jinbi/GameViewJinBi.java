/*
 * A collectible coin that is placed by its bottom-center point, loops its normal frames every
 * logic tick, and tests its scaled box against the player's box. On the first overlap it adds
 * goldCount to the player, then swaps to the vanish frames. After those frames play through once,
 * it sets islive to false so the owning list removes it. Drawing scales the unscaled bitmap about
 * its bottom-center, so the picture on screen lines up with the scaled box used for collision.
 */
package sr.wxss.view.gameView.jinbi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;
import sr.wxss.view.gameView.GameView;

//金币
public class GameViewJinBi extends GameObject {
	public boolean islive=true;
	
	public float weizhix_real;//实际的位置
	public float weizhiy_real;//实际的位置
	
	public float width_real;//实际的宽
	public float height_real;//实际的高
	
	public boolean isXiaoShi=false;
	
	public Bitmap bmp;
	public Bitmap[] bmp_zu;//ADM
	public Bitmap[] bmp_zu_xiaoshi;//消失时候的图片
	public int bmpIndex;//ADM
	
	public float weizhix_center;
	public float weizhiy_center;
	
	public int goldCount;//产生的金币数
	

	public GameViewJinBi(GameView gameView,int _goldCount,Bitmap[] _bmp_zu,Bitmap[] _bmp_zu_xiaoshi,float _weizhix_center,float _weizhiy_center) {
		this.gameView=gameView;
		
		goldCount=_goldCount;
		weizhix_center=_weizhix_center;
		weizhiy_center=_weizhiy_center;
		bmp_zu=_bmp_zu;
		bmp_zu_xiaoshi=_bmp_zu_xiaoshi;
		
		bmp=bmp_zu[0];
		bmpIndex=0;
		width_real=bmp.getWidth();
		height_real=bmp.getHeight();
		
		width=width_real*MainActivity.gameObjectAdaptScale;
		height=height_real*MainActivity.gameObjectAdaptScale;
		
		weizhix_real=weizhix_center-width_real/2;
		// The given point is the bottom-center. For example, center (100,200) with a 40x60 bitmap
		// gives real top-left (80,140). With scale 1.5 the scaled size is 60x90, so weizhix=70 and
		// weizhiy=110.
		weizhiy_real=weizhiy_center-height_real;
		
		weizhix=weizhix_center-width/2;
		weizhiy=weizhiy_center-height;
		
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// The pivot is the bottom-center. In the example, x=80 maps to 100+(80-100)*1.5=70, so the
		// drawn image covers the same area as weizhix, weizhiy, width and height.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_real+width_real/2, weizhiy_real+height_real);
		canvas.drawBitmap(bmp, weizhix_real,weizhiy_real, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		//加载下一个图片
		if(bmpIndex>=bmp_zu.length){
			// The tick that reaches the end of the array only wraps or ends; no frame is picked
			// that tick. Normal frames loop back to 0. Vanish frames hold the last index and end
			// the coin's life.
			if(isXiaoShi){
				bmpIndex=bmp_zu.length-1;
				islive=false;
			}else{
				bmpIndex=0;
			}
		}else{
			bmp=bmp_zu[bmpIndex];
			bmpIndex++;
		}
		
		weizhix=weizhix_real+width_real/2-width/2;
		weizhiy=weizhiy_real+height_real-height;
		
		//判断与主角的碰撞
		if(!isXiaoShi){
			// This is an axis-aligned overlap test with strict inequalities, so boxes that only
			// touch do not collect the coin. The isXiaoShi guard means gold is added only once.
			if(weizhix+width>gameView.player.weizhix&&weizhix<gameView.player.weizhix+gameView.player.width&&
					weizhiy+height>gameView.player.weizhiy&&
					weizhiy<gameView.player.weizhiy+gameView.player.height){
				//碰撞到了金币，增加金币
				gameView.player.addGold(goldCount);
				isXiaoShi=true;
				bmpIndex=0;
				// This swaps only this coin's reference to the vanish array. Because bmpIndex was
				// reset, the next tick starts at vanish frame 0.
				bmp_zu=bmp_zu_xiaoshi;
			}
		}
	}
	

}
