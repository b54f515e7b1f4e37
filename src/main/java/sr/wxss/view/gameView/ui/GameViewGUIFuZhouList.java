/*
 * Shows a row of one-use charm buttons, one per kind whose count stored in the shared preferences
 * is nonzero, each tagged with a type from 1 to 9. The constructor builds the buttons and places
 * them above the screen top. Each logic tick slides the background and buttons down until the
 * background reaches y 0, then runs every button's logic. When a button reports its animation
 * finished, logic switches on its type to the matching create method, which applies the effect,
 * stores the count minus one and drops the button when none are left. myDraw paints the background
 * first and the buttons over it.
 */
package sr.wxss.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.buffer.GameObjectBuff_jiedu;
import sr.wxss.view.gameView.buffer.GameObjectBuff_wudi;

public class GameViewGUIFuZhouList
{
	public GameView gameView;
	/**
	 * Only a scratch reference to whichever button the constructor created last; list_fuzhou is
	 * what logic and myDraw use.
	 */
	public GameViewGUIFuZhouButton fuzhouButton;
	/**
	 * Buttons in ascending type order, holding only kinds whose stored count was nonzero at
	 * construction; a button's index here sets its slot in the strip.
	 */
	public List<GameViewGUIFuZhouButton> list_fuzhou = new ArrayList<GameViewGUIFuZhouButton>();
	
	/**
	 * Set to false by logic as soon as any button finishes its animation; nothing in this class
	 * sets it back to true.
	 */
	public boolean islive=true;
	
	
	public GameViewGUIFuZhouList(GameView gameView)
	{
		this.gameView=gameView;
		bmp_background = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_background);
		width_bg = bmp_background.getWidth();
		height_bg =bmp_background.getHeight()*MainActivity.gameObjectAdaptScale ;
		weizhix_bg = MainActivity.screenW/2f-width_bg/2;
		// height_bg already includes the scale and is multiplied by it again here, so a 100 px
		// tall bitmap at scale 1.5 gives height_bg 150 and a start y of -225.
		weizhiy_bg = 0-height_bg*MainActivity.gameObjectAdaptScale;
		
		
		//初始化符咒
		if(MainActivity.preferences.getInt("type_mingGui", 0)!=0)
		{
			// The test is only for nonzero, so a negative stored count also gets a button; the int
			// argument is the type that logic switches on.
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_mingguifu),1);
			this.list_fuzhou.add(fuzhouButton);
		}		
		if(MainActivity.preferences.getInt("type_shenSu", 0)!=0)
		{
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_shensufu),2);
			this.list_fuzhou.add(fuzhouButton);
		}
		
		if(MainActivity.preferences.getInt("type_sanqing", 0)!=0)
		{
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_sanqingfu),3);
			this.list_fuzhou.add(fuzhouButton);
		}
		if(MainActivity.preferences.getInt("type_tiangang", 0)!=0)
		{
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_tiangangfu),4);
			this.list_fuzhou.add(fuzhouButton);
		}
		if(MainActivity.preferences.getInt("type_feishazoushi", 0)!=0)
		{
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_feishazoushi),5);
			this.list_fuzhou.add(fuzhouButton);
		}
		if(MainActivity.preferences.getInt("type_bingfengwanli", 0)!=0)
		{
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_bingfengwanli),6);
			this.list_fuzhou.add(fuzhouButton);
		}
		if(MainActivity.preferences.getInt("type_liuxinghuoyu", 0)!=0)
		{
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_liuxingyu),7);
			this.list_fuzhou.add(fuzhouButton);
		}
		if(MainActivity.preferences.getInt("type_daofaziran", 0)!=0)
		{
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_daofaziran),8);
			this.list_fuzhou.add(fuzhouButton);
		}
		if(MainActivity.preferences.getInt("type_dadijinglei", 0)!=0)
		{
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou_dadijinglei),9);
			this.list_fuzhou.add(fuzhouButton);
		}
		
		//设置符咒位置
		for(int i = 0 ;i<list_fuzhou.size();i++)
		{
			// Centres the row on screenW/2 using each button's own width, so it only comes out
			// centred when all buttons are equally wide. Example: screenW 800, width_real 60,
			// scale 1, three buttons gives x 310, 370 and 430, a 180 px row spanning 310 to 490.
			this.list_fuzhou.get(i).setPositionByLeftPoint(MainActivity.screenW/2f-list_fuzhou.get(i).width_real*(list_fuzhou.size()/2f)*MainActivity.gameObjectAdaptScale+list_fuzhou.get(i).width_real*i*MainActivity.gameObjectAdaptScale, weizhiy_bg );
		}
		
		
	}
	public Bitmap bmp_background;
	public float width_bg;
	public float height_bg;
	public float weizhix_bg;
	public float weizhiy_bg;
	
	/**
	 * Pixels added to y per tick during the slide-in, 30 at scale 1.5. Like the fields above, this
	 * initializer runs before the constructor body even though it is declared after it.
	 */
	public float moveSpeed = 10*MainActivity.gameObjectAdaptScale*2;
	
	
	public void myDraw (Canvas canvas ,Paint p)
	{
		canvas.save();
		// Scaling about (screenW/2, 0) keeps the background horizontally centred, since weizhix_bg
		// centres the unscaled bitmap, and scales its y offset away from the screen top.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, MainActivity.screenW/2f, 0);
		canvas.drawBitmap(bmp_background, weizhix_bg, weizhiy_bg, p);
		canvas.restore();
		
		// Buttons are drawn after the restore, so the background scale does not apply to them, and
		// they land on top of it.
		for(int i = 0 ;i<list_fuzhou.size();i++)
		{
			list_fuzhou.get(i).myDraw(canvas, p);
		}
	}
	
	public void logic()
	{
		// Slide-in runs only until y is exactly 0. Example: from -225 with moveSpeed 30, seven
		// ticks reach -15, and the eighth would overshoot, so it takes the clamp branch.
		if(this.weizhiy_bg!=0)
		{
			if(this.weizhiy_bg+this.moveSpeed>0)
			{
				// Clamping and re-placing every button at y 0 stops the last step from pushing the
				// strip below the top and realigns the buttons exactly.
				this.weizhiy_bg =0;
				
				for(int i = 0 ;i<list_fuzhou.size();i++)
				{
					this.list_fuzhou.get(i).setPositionByLeftPoint(MainActivity.screenW/2f-list_fuzhou.get(i).width_real*(list_fuzhou.size()/2f)*MainActivity.gameObjectAdaptScale+list_fuzhou.get(i).width_real*i*MainActivity.gameObjectAdaptScale, 0 );
				}
			}
			else
			{
				this.weizhiy_bg+=this.moveSpeed;
				
				for(int i = 0 ;i<list_fuzhou.size();i++)
				{
					list_fuzhou.get(i).moveInY(this.moveSpeed);
				}
			}
		
		}
		
		
		for(int i = 0 ;i<list_fuzhou.size();i++)
		{
			list_fuzhou.get(i).logic();
			// A finished animation is the signal to fire that button's effect; the type set in the
			// constructor picks the create method.
			if(list_fuzhou.get(i).isAnimaFinish )
			{
				switch(list_fuzhou.get(i).type)
				{
					case 1://生命回复
						createSkillMingGui();
						break;
					case 2:
						createSkillShenSu();
						break;
					case 3:
						createSkillSanQing();
						break;
					case 4://无敌
						createSkillTianGang();
						break;
					case 5:
						createSkillFeiShaZouShi();
						break;
					case 6:
						createSkillBingFengWanLi();
						break;
					case 7:
						createSkillLiuXingHuoYu();
						break;
					case 8:
						createSkillDaoFaZiRan();
						break;
					case 9:
						createSkillDaDiJingLei();
						break;
						
						
				}
				// Runs after the effect whenever any button finishes, even if other buttons are
				// still in the list.
				this.islive = false;
			}
		}
	}


	/**
	 * Every create method follows the same pattern: apply the effect, then store the count minus
	 * one and commit it. Once the stored count is zero or below, the first button of that type is
	 * removed so it cannot fire again. Example: a count of 1 is written as 0 and the type 9 button
	 * leaves the list.
	 */
	protected void createSkillDaDiJingLei()
	{
		gameView.player.fuzhou.createDaDiJingLei();
    	
    	
		int number=MainActivity.preferences.getInt("type_dadijinglei", 0);
		MainActivity.editor.putInt("type_dadijinglei", number-1);
		// commit writes to storage synchronously on whatever thread calls logic and returns only
		// once the write finishes.
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==9)
				{
					// Removal happens while logic is still looping over this list; the break stops
					// at the first match, as each type is added at most once.
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}


	protected void createSkillDaoFaZiRan()
	{
		GameObjectBuff_jiedu buff = new GameObjectBuff_jiedu(gameView.player, 1, 0);
		// The lifespan is set to 400 after construction, replacing whatever the constructor gave
		// it.
		buff.lifeSpan = 400f;
		gameView.player.addBuffByAppoint(buff);	
		
		
		
		int number=MainActivity.preferences.getInt("type_daofaziran", 0);
		MainActivity.editor.putInt("type_daofaziran", number-1);
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==8)
				{
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}


	protected void createSkillLiuXingHuoYu()
	{
		gameView.player.fuzhou.createSkillLiuXingHuoYu();
		
		int number=MainActivity.preferences.getInt("type_liuxinghuoyu", 0);
		MainActivity.editor.putInt("type_liuxinghuoyu", number-1);
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==7)
				{
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}


	protected void createSkillBingFengWanLi()
	{
		gameView.player.fuzhou.createSkillBingFengWanLi();
		
		
		int number=MainActivity.preferences.getInt("type_bingfengwanli", 0);
		MainActivity.editor.putInt("type_bingfengwanli", number-1);
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==6)
				{
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}


	protected void createSkillFeiShaZouShi()
	{
		gameView.player.fuzhou.createSkillFeiShaZouShi();
		
		
		int number=MainActivity.preferences.getInt("type_feishazoushi", 0);
		MainActivity.editor.putInt("type_feishazoushi", number-1);
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==5)
				{
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}


	protected void createSkillTianGang()
	{
		// Unlike createSkillDaoFaZiRan, this keeps whatever lifespan the buff's constructor sets.
		GameObjectBuff_wudi buff_wudi =new GameObjectBuff_wudi(gameView.player, 1, 0);

		gameView.player.addBuffByAppoint(buff_wudi);
		
		int number=MainActivity.preferences.getInt("type_tiangang", 0);
		MainActivity.editor.putInt("type_tiangang", number-1);
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==4)
				{
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}


	protected void createSkillSanQing()
	{
		gameView.player.addBuffByAppoint(5, 0);
		
		int number=MainActivity.preferences.getInt("type_sanqing", 0);
		MainActivity.editor.putInt("type_sanqing", number-1);
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==3)
				{
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}


	protected void createSkillShenSu()
	{
		gameView.player.addBuffByAppoint(3, 0);
		
		int number=MainActivity.preferences.getInt("type_shenSu", 0);
		MainActivity.editor.putInt("type_shenSu", number-1);
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==2)
				{
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}

	protected void createSkillMingGui()
	{
		
		// Sets health straight to the maximum instead of adding a fixed amount.
		gameView.player.hp=gameView.player.hpMax;
		
		int number=MainActivity.preferences.getInt("type_mingGui", 0);
		MainActivity.editor.putInt("type_mingGui", number-1);
		MainActivity.editor.commit();
		if(number-1<=0)
		{
			for (int i = 0; i < list_fuzhou.size(); i++)
			{
				if(list_fuzhou.get(i).type==1)
				{
					list_fuzhou.remove(list_fuzhou.get(i));
					break;
				}
			}
		}
	}

}
