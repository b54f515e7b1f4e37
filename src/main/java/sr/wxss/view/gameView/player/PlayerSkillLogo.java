/*
 * Draws the icon for one elemental skill in a row under the player's hp bar. The constructor picks
 * the bitmap by type, sets the shared static size and spacing from it, and places the icon after
 * the last entry of player.list_skillLogo, or centred on the player when that list is empty. logic
 * keeps the icon following the hp bar until gotoDown switches it to falling and shrinking, after
 * which islive goes false.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class PlayerSkillLogo {
	public Player player;
	
	public Bitmap bmp;
	/**
	 * These fields are static, so each new logo overwrites them for every instance, and all logos
	 * lay out and draw with the size of the most recently built one.
	 */
	public static float width,height;
	public float weizhix,weizhiy;
	public float scale;
	public static float space;
	
	public int type;
	public boolean islive=true;
	
	public static final int state_normal=1;
	public static final int state_down=2;
	public int state=state_normal;
	public float speed_down;
	public float speed_scale;
	
	public PlayerSkillLogo(Player game_player,int game_type){
		
		player=game_player;
		type=game_type;
		
		switch(type){
		
		case Player.playerSkill_type_jin://金
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_logo_jin);
			break;
		case Player.playerSkill_type_mu://木
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_logo_mu);
			break;
		case Player.playerSkill_type_shui://水
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_logo_shui);
			break;
		case Player.playerSkill_type_huo://火
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_logo_huo);
			break;
		case Player.playerSkill_type_tu://土
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_logo_tu);
			break;
		
		}
		
		width=bmp.getWidth();
		height=bmp.getHeight();
		space=width*0.1f;
		// The icon sits 1.2 icon heights below the hp bar's y; logic recomputes this on every
		// tick.
		weizhiy=player.hpLine.weizhiy+height*1.2f;//在血条的下边；
		
		if(player.list_skillLogo.size()==0){//第一个
			
			weizhix=player.weizhix_center-width/2f;
		}else{
			// Each icon follows the previous one with a gap of a tenth of the width, so 50-wide
			// icons go at x, x+55 and x+110.
			weizhix=player.list_skillLogo.get(player.list_skillLogo.size()-1).weizhix+width+space;
		}
		
	}
	
	public void myDraw(Canvas canvas, Paint paint){
        switch(state){
		case state_normal:
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
			break;
		case state_down:
			canvas.save();
			// The scale pivots on the icon's own centre, so it shrinks in place.
			canvas.scale(scale, scale, weizhix+width/2f, weizhiy+height/2f);
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
			canvas.restore();
			break;
		}
		
	}

	public void logic(){
		float hpLine_target_y=player.hpLine.weizhiy+height*1.2f;
		
		switch(state){
        case state_normal://跟随血条 保持相对位置不动
			weizhiy=hpLine_target_y;
			break;
		case state_down://缓慢下降，缩小，最后消失
			// scale, speed_down and speed_scale are not set in this class. With scale still at its
			// default of 0, the first falling tick ends the logo at once.
			weizhiy=weizhiy+speed_down;
			if(scale-speed_scale>0){
				scale=scale-speed_scale;
			}else{
				scale=90;
				islive=false;
			}
			break;
        }
	}

	/**
	 * Only switches the state; the falling motion happens in logic.
	 */
	public void gotoDown(){

		state=state_down;
	}
	
}
