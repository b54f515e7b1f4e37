/*
 * Draws the player's health bar as a dark grey track, a red fill for hp over hpMax and a black
 * outline; logic re-places it from the player's size and position on each tick.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 玩家头顶的血条（hp/hpMax）。
 * 在玩家缩放后的画布中绘制，所以使用未缩放的坐标；技能栏图标排在血条下边。
 */
public class PlayerHpLine {
	public Player player;
	
	public float width,height;
	public float weizhix,weizhiy;
	
	public PlayerHpLine(Player game_player){
		player=game_player;
		height=6;
		upDataPosition();
	}
	
	/**
	 * 血条宽度与玩家图片同宽，位于头顶上方半个身高处，留出技能图标的位置。
	 */
	public void upDataPosition(){
		width=player.width_real;
		// With width equal to width_real, this centring comes to weizhix_real, the player's left
		// edge.
		weizhix=player.weizhix_real+player.width_real/2f-width/2f;
		weizhiy=player.weizhiy_real-player.height_real/2f;
	}
	
	public void myDraw(Canvas canvas, Paint paint){
		int color=paint.getColor();
		Paint.Style style=paint.getStyle();
		
		paint.setStyle(Paint.Style.FILL);
		//底
		paint.setColor(Color.DKGRAY);
		canvas.drawRect(weizhix, weizhiy, weizhix+width, weizhiy+height, paint);
		//当前血量
		paint.setColor(Color.RED);
		// For example, hp 50 of hpMax 200 on an 80-wide bar fills 20.
		canvas.drawRect(weizhix, weizhiy, weizhix+width*player.hp/player.hpMax, weizhiy+height, paint);
		//边框
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		canvas.drawRect(weizhix, weizhiy, weizhix+width, weizhiy+height, paint);
		
		paint.setStyle(style);
		paint.setColor(color);
	}
	
	public void logic(){
		//跟随玩家
		upDataPosition();
	}
}
