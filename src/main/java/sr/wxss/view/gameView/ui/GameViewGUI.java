/*
 * Builds and runs the in-game interface: five skill buttons, button_jineng, button_jinbi,
 * button_zanting, button_fuzhou, button_shop, the coin counter, and the optional fuzhouList,
 * tishijiantou, tiShiView and renwuObject. onTouchEvent fires skills at once but only starts the
 * press animation of the other buttons. logic carries out those buttons' actions once their
 * animation reports finished. Optional parts are dropped by setting them to null when they report
 * islive false, and myDraw fades the whole interface in during normal play.
 */
package sr.wxss.view.gameView.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.player.Player;
import sr.wxss.view.gameView.renwuOjbect.GameObjectRenWuObject;
import sr.wxss.view.gameView.tishiView.GameViewTiShiView;

public class GameViewGUI {
	
	public GameView gameView;
	
	public GameViewGUIRes GUIRes;

	/**
	 * The interface starts fully transparent, and myDraw raises this value by alphaSpeed per frame
	 * up to maxAlpha.
	 */
	public int currentAlpha=0;
	public int maxAlpha=255;
	public int alphaSpeed=20;
	
	public GameViewGUIButton button_jineng;//左下角技能
	public GameViewGUIButton button_jinbi;//金币
	
	public GameViewGUIFuZhouList fuzhouList;//招出福洲列表
	public GameViewGUIButton button_fuzhou;
	
	public GameViewTiShiView tiShiView;//ROLE提示精灵
	
	public GameObjectRenWuObject renwuObject;
	
	public GameViewGUIJinBiShuiZi jinbiJiShu;//打怪获得金币跳字
	
	public GameViewGUITiShi tishijiantou;//专门的改变技能提示
	/**
	 * This is the gap used to place button_jinbi after button_tu; it is read inside the button
	 * constructor.
	 */
	public float space;
	
	public GameViewGUISkillButton button_jin;//金系技能
	public GameViewGUISkillButton button_mu;//木系技能
	public GameViewGUISkillButton button_shui;//水系技能
	public GameViewGUISkillButton button_huo;//火系技能
	public GameViewGUISkillButton button_tu;//土系技能
	public GameViewGUIButton button_zanting;//暂停按钮
	public GameViewGUIButton button_shop;
		
	public GameViewGUI(GameView new_GameView){
		this.gameView=new_GameView;
		init();
	}
	
	/**
	 * Creation order matters here: button_jinbi's constructor reads button_tu's position and
	 * space, and button_shop's constructor reads button_jineng's weizhiy, so those buttons must
	 * exist first.
	 */
	public void init(){
		this.GUIRes=new GameViewGUIRes(this);
		this.button_jin=new GameViewGUISkillButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_jin), 0);
		this.button_mu=new GameViewGUISkillButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_mu), 1);
		this.button_shui=new GameViewGUISkillButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_shui), 2);
		this.button_huo=new GameViewGUISkillButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_huo), 3);
		this.button_tu=new GameViewGUISkillButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_tu), 4);
	
		this.button_jineng=new GameViewGUIButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_jineng) ,GameViewGUIButton.Button_Type_Jineng);
		this.button_jinbi=new GameViewGUIButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_jinbi), GameViewGUIButton.Button_Type_jinbi);
		this.button_zanting=new GameViewGUIButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_zanting), GameViewGUIButton.Button_Type_zanting);
		this.button_fuzhou=new GameViewGUIButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_button_fuzhou), GameViewGUIButton.Button_Type_fuzhou);
		this.button_shop=new GameViewGUIButton(this, LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.checkpointview_shangdian), GameViewGUIButton.Button_Type_shop);
		
		this.jinbiJiShu=new GameViewGUIJinBiShuiZi(this);
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		
		// Every GUI element is drawn with this shared alpha, so the whole interface fades
		// together.
		paint.setAlpha(this.currentAlpha);
		
		this.button_jin.myDraw(canvas, paint);
		this.button_mu.myDraw(canvas, paint);
		this.button_shui.myDraw(canvas, paint);
		this.button_huo.myDraw(canvas, paint);
		this.button_tu.myDraw(canvas, paint);
		
		this.button_jineng.myDraw(canvas, paint);
		this.button_jinbi.myDraw(canvas, paint);
		this.button_zanting.myDraw(canvas, paint);
		this.button_fuzhou.myDraw(canvas, paint);
		this.button_shop.myDraw(canvas, paint);
		if(this.fuzhouList!=null)this.fuzhouList.myDraw(canvas, paint);
		
		this.jinbiJiShu.myDraw(canvas, paint);
		
		if(this.tishijiantou!=null)this.tishijiantou.myDraw(canvas, paint);
		
		if(this.tiShiView!=null)this.tiShiView.myDraw(canvas, paint);
		
		if(this.renwuObject!=null)this.renwuObject.myDraw(canvas, paint);
		
		// The alpha is reset so later drawing with the same Paint is opaque.
		paint.setAlpha(255);
		
		// The fade only moves forward in normal play, and it stops once it reaches
		// maxAlpha.
		if(this.gameView.currentState==GameView.STATE_NORMAL && this.currentAlpha!=this.maxAlpha)
		{
			// With speed 20 the alpha goes 0, 20, …, 240; the next step would give 260, so it is
			// clamped to 255, reaching full opacity on the thirteenth frame. Because this sits in
			// myDraw, it advances per drawn frame, not per logic tick.
			if(this.currentAlpha+this.alphaSpeed>=this.maxAlpha)
				this.currentAlpha=this.maxAlpha;
			else
				this.currentAlpha+=this.alphaSpeed;
		}
	}
	
	public void logic(){
		this.button_jineng.logic();
		// The button's action runs only after its press animation shrinks back. The flag is reset
		// first so the action fires once per press.
		if(this.button_jineng.isAnimaFinish==true)
		{
			this.button_jineng.isAnimaFinish=false;
			this.gameView.currentState=GameView.STATE_JINENG;
			this.gameView.maskView.startAnim();
		}
		
		this.button_zanting.logic();
		if(this.button_zanting.isAnimaFinish==true)
		{
			this.button_zanting.isAnimaFinish=false;
			this.gameView.gotoPauseState();
		}
		
		this.button_fuzhou.logic();
		if(this.button_fuzhou.isAnimaFinish==true)
		{
			this.button_fuzhou.isAnimaFinish=false;
			// button_fuzhou toggles the list: one press creates it and the next press discards it.
			if(this.fuzhouList==null)
			{
				this.fuzhouList=new GameViewGUIFuZhouList(this.gameView);
			}
			else
			{
				this.fuzhouList=null;
			}
		}

		this.button_shop.logic();
		if(this.button_shop.isAnimaFinish==true)
		{
			this.button_shop.isAnimaFinish=false;
			this.gameView.gotoShopState();
		}
		
		if(this.fuzhouList!=null)
		{
			this.fuzhouList.logic();
			
			if(this.fuzhouList.islive==false)
			{
				// The list can also close itself by reporting islive false.
				this.fuzhouList=null;
			}
		}
		
		this.jinbiJiShu.logic();
		
		if(this.tishijiantou!=null)
		{
			this.tishijiantou.logic();
			if(this.tishijiantou.islive==false)
			{
				this.tishijiantou=null;
			}
		}
		
		if(this.tiShiView!=null)
		{
			this.tiShiView.logic();
			
			if(this.tiShiView.islive==false)
			{
				this.tiShiView=null;
			}
		}
		
		if(this.renwuObject!=null)
		{
			this.renwuObject.logic();
			if(this.renwuObject.islive==false)
			{
				this.renwuObject=null;
			}
		}
	}
	
	/**
	 * Returns true when a GUI element took the touch. Checks run in a fixed order and stop at the
	 * first hit, so overlapping areas go to the earlier button. fuzhouList entries are only
	 * checked when no button was hit.
	 */
	public boolean onTouchEvent(float eventx,float eventy){
		boolean isChuli=false;
		
		if(this.button_jin.isBeTouched(eventx, eventy)==true)
		{
			// Skill buttons act immediately and play the skill sound, unlike the other buttons,
			// whose action waits for the animation in logic.
			this.gameView.player.addSkillEffect(Player.playerSkill_type_jin);
			isChuli=true;
			this.gameView.playGameSound(this.gameView.sound_touchSkillButton);
		}
		else if(this.button_mu.isBeTouched(eventx, eventy)==true)
		{
			this.gameView.player.addSkillEffect(Player.playerSkill_type_mu);
			isChuli=true;
			this.gameView.playGameSound(this.gameView.sound_touchSkillButton);
		}
		else if(this.button_shui.isBeTouched(eventx, eventy)==true)
		{
			this.gameView.player.addSkillEffect(Player.playerSkill_type_shui);
			isChuli=true;
			this.gameView.playGameSound(this.gameView.sound_touchSkillButton);
		}
		else if(this.button_huo.isBeTouched(eventx, eventy)==true)
		{
			this.gameView.player.addSkillEffect(Player.playerSkill_type_huo);
			isChuli=true;
			this.gameView.playGameSound(this.gameView.sound_touchSkillButton);
		}
		else if(this.button_tu.isBeTouched(eventx, eventy)==true)
		{
			this.gameView.player.addSkillEffect(Player.playerSkill_type_tu);
			isChuli=true;
			this.gameView.playGameSound(this.gameView.sound_touchSkillButton);
		}
		
		else if(this.button_jineng.isBeTouched(eventx, eventy)==true)
		{
			this.button_jineng.startAnim();
			isChuli=true;
			this.gameView.playTouchSound();
		}
		
		else if(this.button_zanting.isBeTouched(eventx,eventy)==true)
		{
			this.button_zanting.startAnim();
			isChuli=true;
			this.gameView.playTouchSound();
		}
		
		else if(this.button_fuzhou.isBeTouched(eventx, eventy)==true)
		{
			this.button_fuzhou.startAnim();
			isChuli=true;
			this.gameView.playTouchSound();
		}
		
		else if(this.button_shop.isBeTouched(eventx, eventy)==true)
		{
			this.button_shop.startAnim();
			isChuli=true;
			this.gameView.playTouchSound();
		}
		
		else if(this.fuzhouList!=null)
		{
			// Only the first touched entry starts its animation.
			for(int i=0;i<this.fuzhouList.list_fuzhou.size();i++)
			{
				if(this.fuzhouList.list_fuzhou.get(i).isBeTouched(eventx, eventy)==true)
				{
					this.fuzhouList.list_fuzhou.get(i).startAnim();
					this.gameView.playTouchSound();
					isChuli=true;
					break;
				}
			}
		}
		
		return isChuli;
	}
	
	public void getRenWuObject(){
		// Replaces any existing renwuObject with a new one.
		this.renwuObject=new GameObjectRenWuObject(this.gameView);
	}
}
