/*
 * Builds a companion sprite chosen by the "useChongWu" preference, animates it beside the player
 * and applies a bonus that depends on its type. The constructor loads a frame array for types 1 to
 * 5 and leaves bmp_zu null for anything else, and myDraw and logic both check that null and then
 * do nothing. Each logic call advances one frame, re-anchors the sprite to the player's weizhix
 * and weizhiy_real, then calls setEffect. Type 1 heals on a repeating freezenRate cycle, while
 * types 3 to 5 add a stat bonus once and clear isAbleUse so it is not added again.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class PlayerChongWu {
	public Player player;
	public int type;  //0表示无效果
	public Bitmap bmp_current;
	public Bitmap[] bmp_zu;
	public int bmpIndex;
	public float widht,height;
	
	public float weizhix,weizhiy;
	public float juli; //距离玩家底部的距离
	
	public boolean islive=true;//是否存活
	
	public int freezenRate=20;//冷却计数
	public int freezenRateMax=20;//同上
	
	/**
	 * Cleared by setEffect after a one-time bonus, after which setEffect does no work for any
	 * type.
	 */
	public boolean isAbleUse=true;
	
	public float moveSpeed=0;
	public int moveRate=50;
	public int moveRateMax=50;
	
	public int scaleDir=1;
	public float moveDirection=0;
	
	public PlayerChongWu(Player game_player){
		
		player=game_player;
		type=MainActivity.preferences.getInt("useChongWu", 0);
		switch(type){
		
		case 0:
			break;
		case 1://蒙蝶
		{
			int[]ids={
					R.drawable.player_chongwu_mengdie_01,
					R.drawable.player_chongwu_mengdie_02,
					R.drawable.player_chongwu_mengdie_03,
					R.drawable.player_chongwu_mengdie_04
			};
			
			bmp_zu=new Bitmap[ids.length];
			for(int i=0;i<ids.length;i++){
				bmp_zu[i]=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, ids[i]);
			}
			
			break;
		}
		case 2://花魁
		{
			int[]ids={
					R.drawable.player_chongwu_huakui_01,
					R.drawable.player_chongwu_huakui_02,
					R.drawable.player_chongwu_huakui_03,
					R.drawable.player_chongwu_huakui_04
			};
			
			bmp_zu=new Bitmap[ids.length];
			for(int i=0;i<ids.length;i++){
				bmp_zu[i]=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, ids[i]);
			}
			
			break;
		}
		case 3://金乌
		{
			int[]ids={
					R.drawable.player_chongwu_jinwu_01,
					R.drawable.player_chongwu_jinwu_02,
					R.drawable.player_chongwu_jinwu_03,
					R.drawable.player_chongwu_jinwu_04,
					R.drawable.player_chongwu_jinwu_05
			};
			
			bmp_zu=new Bitmap[ids.length];
			for(int i=0;i<ids.length;i++){
				bmp_zu[i]=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, ids[i]);
			}
			
			break;
		}
		case 4://青鸾
		{
			int[]ids={
					R.drawable.player_chongwu_qingluan_01,
					R.drawable.player_chongwu_qingluan_02,
					R.drawable.player_chongwu_qingluan_03,
					R.drawable.player_chongwu_qingluan_04
			};
			
			bmp_zu=new Bitmap[ids.length];
			for(int i=0;i<ids.length;i++){
				bmp_zu[i]=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, ids[i]);
			}
			
			break;
		}
		case 5://天龙
		{
			int[]ids={
					R.drawable.player_chongwu_tianlong_01,
					R.drawable.player_chongwu_tianlong_02,
					R.drawable.player_chongwu_tianlong_03,
					R.drawable.player_chongwu_tianlong_04
			};
			
			bmp_zu=new Bitmap[ids.length];
			for(int i=0;i<ids.length;i++){
				bmp_zu[i]=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, ids[i]);
			}
			
			break;
		}
		}
		
		// Only types 1 to 5 fill bmp_zu, so size, offset and speed come from the first frame only
		// when a companion exists.
		if(bmp_zu!=null){
			bmp_current=bmp_zu[0];
			
			widht=bmp_current.getWidth();
			height=bmp_current.getHeight();
			// The vertical offset is a fifth of the frame height, so a 100-pixel-high frame sits
			// 20 pixels above the player's real y.
			juli=height/5;
			
			// The sprite starts one frame width to the left of the player's x.
			weizhix=player.weizhix-widht;
			weizhiy=player.weizhiy_real-juli;
			
			// A 100-pixel-wide frame with moveRate 50 and adapt scale 1 gives a moveSpeed of 2.
			moveSpeed=widht/moveRate*MainActivity.gameObjectAdaptScale;
		}
		
	}
	
	public void myDraw(Canvas canvas, Paint paint){
		
		if(bmp_zu!=null){
			// The sprite is mirrored unless the player faces direction 1. It is scaled to 0.7
			// times the adapt scale around the player's centre, not its own, and save/restore
			// keeps that transform out of later draws.
			int dir=-1;
			if(player.faceTo==1){
				dir=1;
			}
			canvas.save();
			canvas.scale(0.7f*MainActivity.gameObjectAdaptScale*dir, 0.7f*MainActivity.gameObjectAdaptScale, player.weizhix_center, player.weizhiy_center);
			canvas.drawBitmap(bmp_current, weizhix, weizhiy, paint);
			canvas.restore();
		}
		
	}
	
	public void logic(){
		
		if(bmp_zu!=null){
			
			// Reaching the end only resets the index and leaves the last frame showing for one
			// more call, so four frames play as 0,1,2,3,3 across five calls.
			if(bmpIndex>=bmp_zu.length){
				bmpIndex=0;
			}
			else{
				
				bmp_current=bmp_zu[bmpIndex];
				bmpIndex++;
			}

			// The sprite is re-anchored on every call so it follows the player.
			weizhix=player.weizhix-widht;
			weizhiy=player.weizhiy_real-juli;
			
			setEffect();
		}
		
	}
	public void setEffect(){
		
		if(isAbleUse){
			
			switch(type){
			
			case 0:
				
				break;
			case 1:
				{
				
					// The counter starts at its maximum, so the first call heals 5 at once, then
					// every 21st call heals again as the counter climbs from 0 back to 20.
					if(freezenRate<freezenRateMax){
						
						freezenRate++;
					}else{
						freezenRate=0;
						player.addHp(5);
					}
				
				break;
				}
			case 2:
				{
				break;
				}
			case 3:
				{
				
				// Adds 15 to all five defenses and then clears isAbleUse, so the bonus is added
				// once per companion instance.
				player.fangyu_huo=player.fangyu_huo+15;
				player.fangyu_jin=player.fangyu_jin+15;
				player.fangyu_mu=player.fangyu_mu+15;
				player.fangyu_shui=player.fangyu_shui+15;
				player.fangyu_tu=player.fangyu_tu+15;
				
				isAbleUse=false;
				
				break;
				}
			case 4:
				
				player.atk_huo=player.atk_huo+15;
				player.atk_jin=player.atk_jin+15;
				player.atk_mu=player.atk_mu+15;
				player.atk_shui=player.atk_shui+15;
				player.atk_tu=player.atk_tu+15;
				
				isAbleUse=false;
				
				break;
			case 5:
				{
				
				player.atk_huo=player.atk_huo+20;
				player.atk_jin=player.atk_jin+20;
				player.atk_mu=player.atk_mu+20;
				player.atk_shui=player.atk_shui+20;
				player.atk_tu=player.atk_tu+20;
				
				isAbleUse=false;
				
				break;
				}
			case 6:
				{
				
				break;
				}
			case 7:
				{

				break;
				}
				
			}
			
		}
		
	}

}
