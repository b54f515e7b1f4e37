/*
 * Base for non-player characters. It holds their frame arrays, base size and current state. Each
 * logic call lets the current NPCState return the next state, re-aims the target at the player's
 * position, and turns the sprite to face it. Subclasses must set currentState before the first
 * logic call, since logic calls it directly.
 */
package sr.wxss.view.gameView.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.GameObject;
import sr.wxss.publicClass.GameObjectTarget;
import sr.wxss.view.gameView.GameView;

public class NPC extends GameObject {
	
	public static final int type_npc_cunMin=1;//村民
	public static final int type_npc_shenmilaoren=3;//神秘老人
	public static final int type_npc_shifu=4;//师傅
	public static final int type_npc_limu=2;//立木
	
	
	
	public Bitmap bmp;
	public Bitmap[] bmp_stand;//站立状态
	public Bitmap[] bmp_move;//移动状态
	public int bmpIndex;//ADM
	
	public float width_real;//站立的实际宽度
	public float height_real;//站立的实际高度
	
	public NPCState currentState;//当前状态
	
	
	public NPC(GameView _gameView){
		gameView=_gameView;
		
		target=new GameObjectTarget(gameView.player);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		//处理面朝方向
		if(faceTo==faceToRight){
			// This mirror is issued before the size scale, so the scale acts on the bitmap first.
			// The bitmap then spans weizhix to weizhix+width, and flipping about its middle keeps
			// it in that same span.
			canvas.scale(-1, 1,weizhix+width/2,0);
		}
		// The pivot is the top-left, so weizhix and weizhiy stay the on-screen top-left at any
		// scale.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale,weizhix, weizhiy);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		// The state object decides the transition. It may return itself or a new state, and that
		// result replaces the current one.
		currentState=currentState.toNextState();
		
		//设置对象目标
		target.setTargetPositionByGameObject(gameView.player);
		
		upDataDirection();
	}
	
	public void gotoStandState(){
		
	}
	public void gotoMoveState(){
		
	}
	public void upDataDirection(){
		//目标在右边时朝右
		if(target.weizhix>weizhix){
			// faceToRight makes myDraw mirror the bitmap.
			faceTo=faceToRight;
		}else{
			// When the target is level with the NPC or to its left, the unmirrored bitmap is used.
			faceTo=faceToLeft;
		}
	}

}
