/*
 * Holds the movable area's left edge and width: screenMove shifts weizhix and upDataMoveArea grows
 * width from its screenW start; logic does nothing.
 */
package sr.wxss.view.gameView.background;

import sr.mfxydmx.MainActivity;

public class GameViewBackGroundLocate {
	public GameViewBackGround gameViewBackGround;
	public float weizhix = 0;
	public float weizhiy = 0;
	public float width = MainActivity.screenW;
	
	public GameViewBackGroundLocate(GameViewBackGround gameViewBackGround){
		this.gameViewBackGround = gameViewBackGround;
		weizhix = 0;
		weizhiy = 0;
	}
	
	public void logic(){
		
	}
	
}
