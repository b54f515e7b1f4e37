/*
 * Builds and scrolls a level's background. loadMap picks the element ID sequence, the four
 * drawable IDs and maxPoint from the current scene and checkpoint, then init places the first
 * element and sizes the movable area. Each frame, logic appends at most one element flush against
 * the last until the strip reaches past the screen's right edge, and drops elements that have
 * scrolled well off the left. screenMove shifts the backgrounds, the locate area and the listed
 * gameplay lists on GameView by the same whole pixels, and upDataMoveArea widens the locate area
 * step by step. loadMap must run before init, because init reads the arrays and maxPoint that it
 * sets.
 */
package sr.wxss.view.gameView.background;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.constant.BackgroundMap;
import sr.wxss.view.gameView.GameView;

public class GameViewBackGround {
	public GameView gameView;
	public GameViewBackGroundLocate locate;
	public List<GameViewBackGroundElement> list_bg_element = new ArrayList<GameViewBackGroundElement>();//常用图片背景元素
	public List<GameViewBackGroundElement> list_dete_bg_elment = new ArrayList<GameViewBackGroundElement>();//要删除背景元素
	public float moveAreaStep;//移动区域每次增加的宽度
	public int elementCount = 0;//已加载的背景元素数量
	public int currentPoint = 1;//当前点数 
	public int maxPoint;//滑动上限
	public int[] int_background_element_ID;//背景元素ID集合
	public int[] int_background_res_ID;//背景图片ID集合
	
	public GameViewBackGround(GameView gameView){
		this.gameView = gameView;
		loadMap();
		init();
	}

	/**
	 * Only the scene and checkpoint pairs listed here set the fields; any other pair leaves both
	 * arrays null and maxPoint 0, and init then fails on the null array. Each entry of the chosen
	 * BackgroundMap array is later used as an index into the four-entry drawable array, so it must
	 * lie in 0 to 3.
	 */
	private void loadMap() {
		switch (MainActivity.sceneView_current) {
		case 1:
			switch (MainActivity.checkPoint_current) {
			case 1:
				int_background_element_ID = BackgroundMap.BackGroundMap01;
				int_background_res_ID = new int[]{R.drawable.background_01_01_01,R.drawable.background_01_01_02,R.drawable.background_01_01_03,R.drawable.background_01_01_04};
				maxPoint = 6;
				break;
			case 2:
				int_background_element_ID = BackgroundMap.BackGroundMap02;
				int_background_res_ID = new int[]{R.drawable.background_01_01_01,R.drawable.background_01_01_02,R.drawable.background_01_01_03,R.drawable.background_01_01_04};
				maxPoint = 5;
				break;
			case 3:
				int_background_element_ID = BackgroundMap.BackGroundMap03;
				int_background_res_ID = new int[]{R.drawable.background_01_01,R.drawable.background_01_02,R.drawable.background_01_03,R.drawable.background_01_04};
				maxPoint = 6;
				break;
			case 4:
				int_background_element_ID = BackgroundMap.BackGroundMap04;
				int_background_res_ID = new int[]{R.drawable.background_02_01,R.drawable.background_02_02,R.drawable.background_02_03,R.drawable.background_02_04};
				maxPoint = 5;
				break;
			case 5:
				int_background_element_ID = BackgroundMap.BackGroundMap05;
				int_background_res_ID = new int[]{R.drawable.background_02_01,R.drawable.background_02_02,R.drawable.background_02_03,R.drawable.background_02_04};
				maxPoint = 5;
				break;
			case 6:
				int_background_element_ID = BackgroundMap.BackGroundMap06;
				int_background_res_ID = new int[]{R.drawable.background_03_01,R.drawable.background_03_02,R.drawable.background_03_03,R.drawable.background_03_04};
				maxPoint = 5;
				break;
			case 7:
				int_background_element_ID = BackgroundMap.BackGroundMap07;
				int_background_res_ID = new int[]{R.drawable.background_03_01,R.drawable.background_03_02,R.drawable.background_03_03,R.drawable.background_03_04};
				maxPoint = 6;
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (MainActivity.checkPoint_current) {
			case 1:
				int_background_element_ID = BackgroundMap.BackGroundMap08;
				int_background_res_ID = new int[]{R.drawable.background_01_01,R.drawable.background_01_02,R.drawable.background_01_03,R.drawable.background_01_04};
				maxPoint = 6;
				break;
			case 2:
				int_background_element_ID = BackgroundMap.BackGroundMap09;
				int_background_res_ID = new int[]{R.drawable.background_01_01,R.drawable.background_01_02,R.drawable.background_01_03,R.drawable.background_01_04};
				maxPoint = 6;
				break;
			case 3:
				int_background_element_ID = BackgroundMap.BackGroundMap10;
				int_background_res_ID = new int[]{R.drawable.background_02_01,R.drawable.background_02_02,R.drawable.background_02_03,R.drawable.background_02_04};
				maxPoint = 7;
				break;
			case 4:
				int_background_element_ID = BackgroundMap.BackGroundMap11;
				int_background_res_ID = new int[]{R.drawable.background_01_01,R.drawable.background_01_02,R.drawable.background_01_03,R.drawable.background_01_04};
				maxPoint = 6;
				break;
			case 5:
				int_background_element_ID = BackgroundMap.BackGroundMap12;
				int_background_res_ID = new int[]{R.drawable.background_02_01,R.drawable.background_02_02,R.drawable.background_02_03,R.drawable.background_02_04};
				maxPoint = 5;
				break;
			case 6:
				int_background_element_ID = BackgroundMap.BackGroundMap13;
				int_background_res_ID = new int[]{R.drawable.background_02_01,R.drawable.background_02_02,R.drawable.background_02_03,R.drawable.background_02_04};
				maxPoint = 8;
				break;
			}
			break;
		case 3:
			switch (MainActivity.checkPoint_current) {
			case 1:
				int_background_element_ID = BackgroundMap.BackGroundMap14;
				int_background_res_ID = new int[]{R.drawable.background_boss_01,R.drawable.background_boss_02,R.drawable.background_boss_03,R.drawable.background_boss_04};
				maxPoint = 6;
				break;
			case 2:
				int_background_element_ID = BackgroundMap.BackGroundMap15;
				int_background_res_ID = new int[]{R.drawable.background_boss_01,R.drawable.background_boss_02,R.drawable.background_boss_03,R.drawable.background_boss_04};
				maxPoint = 8;
				break;
			case 3:
				int_background_element_ID = BackgroundMap.BackGroundMap16;
				int_background_res_ID = new int[]{R.drawable.background_03_01,R.drawable.background_03_02,R.drawable.background_03_03,R.drawable.background_03_04};
				maxPoint = 7;
				break;
			case 4:
				int_background_element_ID = BackgroundMap.BackGroundMap17;
				int_background_res_ID = new int[]{R.drawable.background_03_01,R.drawable.background_03_02,R.drawable.background_03_03,R.drawable.background_03_04};
				maxPoint = 6;
				break;

			case 5:
				int_background_element_ID = BackgroundMap.BackGroundMap18;
				int_background_res_ID = new int[]{R.drawable.background_boss_01,R.drawable.background_boss_02,R.drawable.background_boss_03,R.drawable.background_boss_04};
				maxPoint = 2;
				break;
			case 6:
				int_background_element_ID = BackgroundMap.BackGroundMap19;
				int_background_res_ID = new int[]{R.drawable.background_boss_01,R.drawable.background_boss_02,R.drawable.background_boss_03,R.drawable.background_boss_04};
				maxPoint = 3;
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	public void init(){
		elementCount = 0;
		currentPoint = 1;
		// With an empty list this adds only the first element, at x 0; init needs it because the
		// step below reads its width.
		backGroundElementFactroy();
		locate = new GameViewBackGroundLocate(this);
		// Assumes every element is as wide as the first: (count × width − screenW) spread over
		// maxPoint − 1 steps, e.g. 10 elements of width 480 on an 800 screen with maxPoint 6 give
		// (4800 − 800) / 5 = 800; maxPoint must exceed 1.
		moveAreaStep = ((int_background_element_ID.length*list_bg_element.get(0).width)-MainActivity.screenW)/(maxPoint-1);
	}
	
	/**
	 * 背景元素工厂（加载背景图片元素，使图片元素顺次排列）
	 * @return 是否新增了背景元素
	 */
	private boolean backGroundElementFactroy(){
		// Returns false once every ID has been turned into an element, so the strip stops growing.
		if(elementCount>=int_background_element_ID.length)
			return false;
		if(list_bg_element.size() == 0){
			list_bg_element.add(new GameViewBackGroundElement(this, int_background_element_ID[elementCount], 0, 0));
			elementCount++;
			return true;
		}
		float weizhix = list_bg_element.get(list_bg_element.size() - 1).weizhix;
		// New elements are added only while the last one's right edge lies short of 1.1 × screenW;
		// with screenW 800, an element at 400 of width 480 reaches 880 exactly, so nothing is
		// added that frame.
		if((weizhix+list_bg_element.get(list_bg_element.size() - 1).width)<MainActivity.screenW*1.1f){
			// The new element starts at the previous right edge, truncated to int, so at most one
			// element is added per call.
			list_bg_element.add(new GameViewBackGroundElement(this, int_background_element_ID[elementCount], (int)(weizhix+list_bg_element.get(list_bg_element.size() - 1).width), 0));
			elementCount++;
			return true;
		}else
			return false;
	}
	
	/**
	 * 背景元素绘制
	 * @param c Canvas
	 * @param p Paint
	 */
	public void myDraw(Canvas c,Paint p){
		for(int i=0;i<list_bg_element.size();i++)
			list_bg_element.get(i).myDraw(c, p);

	}
	
	/**
	 * 背景元素逻辑处理（补充新元素，移除失效元素）
	 */
	public void logic(){
		// Any frame where no element is added, including every frame after the last ID is placed,
		// sets gameView.isDisplay to true; nothing here sets it back to false.
		if(!backGroundElementFactroy())
			gameView.isDisplay = true;
		// Dead elements are collected first and removed after the index loop, so the list is not
		// shrunk while it is being walked.
		for(int i=0;i<list_bg_element.size();i++){
			list_bg_element.get(i).logic();
			if(!list_bg_element.get(i).islive)
				list_dete_bg_elment.add(list_bg_element.get(i));
		}
		list_bg_element.removeAll(list_dete_bg_elment);
		list_dete_bg_elment.clear();
	}
	
	/**
	 * 屏幕移动（所有场景元素左移）
	 * @param moveSpeedX 玩家移动速度
	 */
	public synchronized void screenMove(float moveSpeedX){
		// Truncation toward zero gives every object the same whole-pixel shift, e.g. 3.7 moves 3
		// and −2.5 moves −2; a positive speed moves everything left.
		int movePixels =  (int) moveSpeedX;
		for(int i=0;i<list_bg_element.size();i++)//背景元素
			list_bg_element.get(i).weizhix -= movePixels;
		locate.weizhix -= movePixels;//移动区
		for(int i=0;i<gameView.trap.list_trap.size();i++)//陷阱
			gameView.trap.list_trap.get(i).weizhix -= movePixels;
		// Coins, enemies and skills are shifted through weizhix_real, the other lists through
		// weizhix.
		for(int i=0;i<gameView.jinbi.list_jinb.size();i++)//金币
			gameView.jinbi.list_jinb.get(i).weizhix_real -= movePixels;
		for(int i=0;i<gameView.npc.list_npc.size();i++)//NPC
			gameView.npc.list_npc.get(i).weizhix -= movePixels;
		for(int i=0;i<gameView.enemy.list_enemy.size();i++)//敌人
			gameView.enemy.list_enemy.get(i).weizhix_real -= movePixels;
		for(int i=0;i<gameView.skillList.list_skill.size();i++)//技能
			gameView.skillList.list_skill.get(i).weizhix_real -= movePixels;
		for(int i=0;i<gameView.touchPoint.list_touchePoint.size();i++)//触碰点
			gameView.touchPoint.list_touchePoint.get(i).weizhix -= movePixels;
	}
	
	/**
	 * 背景区域移动
	 */
	public void upDataMoveArea(){
		// The area starts screenW wide, so after maxPoint − 1 calls it spans the whole strip: 800
		// + 5 × 800 = 4800 in the init example.
		locate.width += moveAreaStep;
	}
}
