/*
 * Mysterious-old-man NPC. Its move and stand arrays each hold the same single image. It is set at
 * three quarters of the screen width and half its height, sized from the stand frame, and started
 * in the stand state.
 */
package sr.wxss.view.gameView.npc;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

//神秘老人
public class NPC_shenMiLaoRen extends NPC {
	public NPC_shenMiLaoRen(GameView _gameView){
		super(_gameView);
		
		//init
		//移动
		int[] int_move=new int[]{R.drawable.gameview_npc_shenmilaoren_stand_01};
		bmp_move=new Bitmap[int_move.length];
		for (int i = 0; i < int_move.length; i++) {
			bmp_move[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_move[i]);
		}
		
		//站立
		int[] int_stand=new int[]{R.drawable.gameview_npc_shenmilaoren_stand_01};
		bmp_stand=new Bitmap[int_stand.length];
		for (int i = 0; i < int_stand.length; i++) {
			bmp_stand[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_stand[i]);
		}
		
		//设置位置
		weizhix=MainActivity.screenW*3.0F/4.0F;
		weizhiy=MainActivity.screenH/2.0F;
		
		//动画加载
		width_real=bmp_stand[0].getWidth();
		height_real=bmp_stand[0].getHeight();
		
		// width and height come from the raw stand frame times gameObjectAdaptScale. NPC.myDraw
		// mirrors about weizhix+width/2.
		width=width_real*MainActivity.gameObjectAdaptScale;
		height=height_real*MainActivity.gameObjectAdaptScale;
		
		//设置npc的初始状态
		currentState=new NPCState_stand(this);
	}

}
