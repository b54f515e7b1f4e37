/*
 * Owns every live coin. It loads the normal and vanish frame arrays once, and each coin made by
 * addJinbi shares references to them. logic ticks each coin in list order and collects the dead
 * ones in a side list. They are removed after the loop, so the index-based iteration does not
 * shift mid-pass. myDraw paints the coins in the same list order.
 */
package sr.wxss.view.gameView.jinbi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

//金币队列管理
public class GameViewJinBiList {
	public List<GameViewJinBi> list_jinb=new ArrayList<GameViewJinBi>();
	/**
	 * This list is reused every tick. It stays empty between logic calls, because it is cleared
	 * right after the removal.
	 */
	public List<GameViewJinBi> list_dete_jinbi=new ArrayList<GameViewJinBi>();//待删除队列
	
	public GameView gameView;
	public Bitmap[] bmp_zu_normal;//添加图片组
	public Bitmap[] bmp_zu_xiaoshi;//消失时候的图组
	
	public GameViewJinBiList(GameView _gameView) {
		gameView=_gameView;
		
		int[] int_zu=new int[]{R.drawable.gameview_jinbi_001,
				R.drawable.gameview_jinbi_002,
				R.drawable.gameview_jinbi_003,
				R.drawable.gameview_jinbi_004,
				R.drawable.gameview_jinbi_005,
				R.drawable.gameview_jinbi_006,
				R.drawable.gameview_jinbi_007,
				R.drawable.gameview_jinbi_008,
				R.drawable.gameview_jinbi_009};
		int[] int_zu_xiaoshi=new int[]{R.drawable.gameview_jinbi_xiaoshi_001,
				R.drawable.gameview_jinbi_xiaoshi_002,
				R.drawable.gameview_jinbi_xiaoshi_003,
				R.drawable.gameview_jinbi_xiaoshi_004,
				R.drawable.gameview_jinbi_xiaoshi_005};
		
		
		// Coins hold these arrays by reference. Picking up a coin only repoints that coin's own
		// field, so the shared arrays are never replaced.
		bmp_zu_normal=new Bitmap[int_zu.length];
		for (int i = 0; i < int_zu.length; i++) {
			bmp_zu_normal[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_zu[i]);
		}
		
		bmp_zu_xiaoshi=new Bitmap[int_zu_xiaoshi.length];
		for (int i = 0; i < int_zu_xiaoshi.length; i++) {
			bmp_zu_xiaoshi[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_zu_xiaoshi[i]);
		}
	}
	
	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_jinb.size(); i++) {
			list_jinb.get(i).myDraw(canvas, paint);
		}
	}
	public void logic(){
		for (int i = 0; i < list_jinb.size(); i++) {
			list_jinb.get(i).logic();
			if(!list_jinb.get(i).islive){
				list_dete_jinbi.add(list_jinb.get(i));
			}
		}
		// Removing inside the loop would shift the later elements down, and the coin after each
		// removed one would be skipped that tick.
		list_jinb.removeAll(list_dete_jinbi);
		list_dete_jinbi.clear();
	}
	
	public void addJinbi(int goldCount,float weizhix_center,float weizhiy_center){
		list_jinb.add(new GameViewJinBi(gameView, goldCount, bmp_zu_normal, bmp_zu_xiaoshi, weizhix_center, weizhiy_center));
	}
}
