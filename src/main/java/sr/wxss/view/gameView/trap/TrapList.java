/*
 * Holds the game view's traps, and ticks and draws each one in list order. addTrapByType builds a
 * trap only for the fire type: it loads the fire bitmap on first use and keeps it for later traps.
 * It then places the new trap with its centre on the right screen edge at half screen height. The
 * other type cases, addTrap and addTrapByRandom do nothing.
 */
package sr.wxss.view.gameView.trap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class TrapList {

	public GameView gameView;
	
	public List<Trap> list_trap=new ArrayList<Trap>();
	
	public Bitmap bmp_huo;
	public Bitmap bmp_du;
	public Bitmap bmp_shu;
	public Bitmap bmp_ci;
	
	public TrapList(GameView new_gameView){
		this.gameView=new_gameView;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		for(int i=0;i<this.list_trap.size();i++)
		{
			this.list_trap.get(i).myDraw(canvas, paint);
		}
	}
	
	public void logic(){
		for(int i=0;i<this.list_trap.size();i++)
		{
			this.list_trap.get(i).logic();
		}
	}
	
	public void addTrap(int trapType){
		switch(trapType)
		{
		case Trap.typeTrap_huo:
			break;
		case Trap.typeTrap_du:
			break;
		case Trap.typeTrap_shui:
			break;
		case Trap.typeTrap_jianCi:
			break;
		}
	}
	
	public void addTrapByRandom(){
		;
	}
	
	public void addTrapByType(int trapType){
		switch(trapType)
		{
		case Trap.typeTrap_huo:
			// The bitmap is read once here and shared by every fire trap made afterwards.
			if(this.bmp_huo==null)
			{
				this.bmp_huo=LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_trap_huoyan);
			}
			Trap_huo huoTrap=new Trap_huo(MainActivity.screenW/2f, MainActivity.screenH/2f, this.bmp_huo, gameView);
			// This call sets the final position: the centre lands on x equal to screenW, so half
			// the trap lies past the right edge.
			huoTrap.setPositionByCenter(MainActivity.screenW, MainActivity.screenH/2f);
			this.list_trap.add(huoTrap);
			break;
		case Trap.typeTrap_du:
			break;
		case Trap.typeTrap_shui:
			break;
		case Trap.typeTrap_jianCi:
			break;
		}
	}
}
