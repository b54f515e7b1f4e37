/*
 * A fire trap that, when its effect is checked, gives the player buff 7 with the trap's atk. It
 * does so only while the player's (weizhix_center, weizhiy_center) point lies strictly inside the
 * trap's rectangle, so points on the edge do not count.
 */
package sr.wxss.view.gameView.trap;

import android.graphics.Bitmap;

import sr.wxss.view.gameView.GameView;

/**
 * 火焰陷阱：主角脚下站在火堆范围内时被点燃（灼烧buff，水系法术可解除）
 */
public class Trap_huo extends Trap {

	public Trap_huo(float new_weizhix,float new_weizhiy,Bitmap new_bmp,GameView new_gameview){
		super(new_weizhix, new_weizhiy, new_bmp, new_gameview);
		this.type_trap=typeTrap_huo;
	}

	@Override
	public void setEffect() {
		// The player's feet point (bottom centre) must lie inside the trap.
		if(gameView.player.weizhix_center>this.weizhix&&gameView.player.weizhix_center<this.weizhix+this.width
				&&gameView.player.weizhiy_center>this.weizhiy&&gameView.player.weizhiy_center<this.weizhiy+this.height){
			gameView.player.addBuffByAppoint(7, this.atk);
		}
	}
}
