/*
 * Loads the highlight bitmap that skill buttons draw over themselves when touched; the constructor
 * loads it at once, so GUI's gameView must already be set.
 */
package sr.wxss.view.gameView.ui;

import android.graphics.Bitmap;

import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;

public class GameViewGUIRes{
	public GameViewGUI GUI;
	
	public Bitmap bmp_skillButton_touch;
	
	
	
	public GameViewGUIRes(GameViewGUI GUI){
		this.GUI = GUI;
		
		init();
	}
	
	
	
	public void init(){
		bmp_skillButton_touch = LoadImage.getImageById(this.GUI.gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_xuanze);
	}
}
