/*
 * Runs the per-frame flow of a GameView and saves level progress. logic() counts freezenTime down
 * after the player dies or the enemy finishes, then switches to the lose or win state. It then
 * calls jiaoXueControl() on every call, whatever the state. On scene 1 checkpoint 1,
 * jiaoXueControl() creates or drops the tutorial overlay and makes the five-element diagram once,
 * based on the current area and batch. GameViewJiaoXue.currentPoint is static, so the tutorial
 * step it holds carries across overlay instances. unLockNextCheckPoint() writes the highest
 * unlocked checkpoint of each scene to MainActivity's preferences.
 */
package sr.wxss.view.gameView;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue_WuxingTu;

/**
 * 游戏中的逻辑控制
 */
public class GameViewControl {
	public GameView gameView;
	/**
	 * Frames left before the win or lose switch. After each switch it is reset to freezenTimeMax,
	 * so the next countdown starts full (30 calls).
	 */
	public int freezenTime=30;
	public int freezenTimeMax=30;
	
/***************教学关********************/
	public boolean isCreatWuXingTu=false;//是否创建了五行图
/**********************************/
	public int playerDeathTime=0;

	public GameViewControl(GameView gameView){
		this.gameView = gameView;
	}
	
	/**
	 * 主要逻辑
	 */
	public void logic(){
		// The countdown runs only in normal play, but the tutorial control below runs in every state.
		switch(gameView.currentState){
		case GameView.STATE_NORMAL:
			// Both checks share one counter, which drops by one per call. A dead player loses
			// even when the enemy is finished too.
			if(gameView.player.isLive==false){
				freezenTime--;
				if(freezenTime<=0){
					gameView.gotoLoseState();
					freezenTime=freezenTimeMax;
				}
			}
			else if(gameView.enemy.isFinished==true){
				freezenTime--;
				if(freezenTime<=0){
					gameView.gotoWinState();
					freezenTime=freezenTimeMax;
				}
			}
			break;
		}
		jiaoXueControl();
	}
	
	public void deFenControl(){
		
	}
	
	/*********************************************************教学关*********************************************************/
	/**
	 * 教学关逻辑
	 */
	public void jiaoXueControl(){
		// Only scene 1 checkpoint 1 runs any tutorial logic. On every other level the overlay is
		// neither created nor cleared here.
		if(MainActivity.sceneView_current==1&&MainActivity.checkPoint_current==1){
			if(gameView.currentArea==1){
				if(gameView.currentBatch==1){
					if(gameView.jiaoXue==null)
						gameView.jiaoXue=new GameViewJiaoXue(gameView);
				}else if(gameView.currentBatch==3){
					if(gameView.jiaoXue==null)
						gameView.jiaoXue=new GameViewJiaoXue(gameView);
				}else{
					// Any batch other than 1 or 3 in area 1 drops the overlay and resets the
					// static step to 1, which lets area 2 create it again.
					if(gameView.jiaoXue!=null){
						gameView.jiaoXue=null;
						GameViewJiaoXue.currentPoint=1;
					}
				}
			}else if(gameView.currentArea==2){
				// Area 2 only shows the overlay while the step is still 1.
				if(gameView.jiaoXue==null&&GameViewJiaoXue.currentPoint==1){
					gameView.jiaoXue=new GameViewJiaoXue(gameView);
				}
				
			}else if(gameView.currentArea==3){
				// Entering area 3 moves step 1 to 2. A step already past 2 is left alone, so no
				// overlay is made then.
				if(GameViewJiaoXue.currentPoint==1)
					GameViewJiaoXue.currentPoint=2;
				if(GameViewJiaoXue.currentPoint==2)
					if(gameView.jiaoXue==null)
						gameView.jiaoXue=new GameViewJiaoXue(gameView);
				if(gameView.currentBatch==1)//五行图
					if(gameView.wuXingTu==null&&isCreatWuXingTu==false){
						gameView.wuXingTu=new GameViewJiaoXue_WuxingTu(gameView);
						isCreatWuXingTu=true;
					}
			}else if(gameView.currentArea==5&&gameView.currentBatch==1){
				// Area 5 batch 1 raises any lower step to 3, so its overlay shows even if earlier
				// areas were skipped.
				if(GameViewJiaoXue.currentPoint<3)
					GameViewJiaoXue.currentPoint=3;
				if(GameViewJiaoXue.currentPoint==3){
					if(gameView.jiaoXue==null)
						gameView.jiaoXue=new GameViewJiaoXue(gameView);
				}
			}else{//其它情况就不让其存在了
				if(gameView.jiaoXue!=null){
					gameView.jiaoXue=null;
				}
			}
			// This runs after the branches above, so an overlay whose islive went false is dropped
			// this frame. The branches create a new one on the next call whenever their conditions
			// still hold.
			if(gameView.jiaoXue!=null){
				if (!gameView.jiaoXue.islive) {
					gameView.jiaoXue = null;
				}
			}
		}
	}
	
	/**
	 * 新通关后解锁下一关
	 */
	public void unLockNextCheckPoint(){
		// Keys "scene01" to "scene03" hold each scene's highest unlocked checkpoint. Every put is
		// followed by commit, so each value is written at once.
		switch(MainActivity.sceneView_current){
		case 1:
			if(MainActivity.checkPoint_current==7)
				break;
			// Clearing checkpoint 6 marks scene 1 fully cleared (7) and opens scene 2 at
			// checkpoint 1 at least.
			if(MainActivity.checkPoint_current==6){
				MainActivity.editor.putInt("scene01",7);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("scene02",Math.max(MainActivity.preferences.getInt("scene02", 0),1));
				MainActivity.editor.commit();
			}else{
				// When the stored value is exactly 4 and "isZhengBan" is false, the same value is
				// put back, so scene 1 progress stays at 4.
				if(MainActivity.preferences.getInt("scene01", 0)==4&&MainActivity.preferences.getBoolean("isZhengBan", false)==false)
					MainActivity.editor.putInt("scene01",MainActivity.preferences.getInt("scene01", 1));
				else{
					// Math.max stops replays from lowering progress. For example, stored 5 and
					// clearing checkpoint 2 gives max(5, 3) = 5.
					MainActivity.editor.putInt("scene01",Math.max(MainActivity.preferences.getInt("scene01", 1),MainActivity.checkPoint_current+1));
					MainActivity.editor.commit();
				}
			}
			break;
		case 2:
			if(MainActivity.checkPoint_current==6)
				break;
			// Scene 2 ends at checkpoint 5. Clearing it stores 6 and opens scene 3. Checkpoint 6
			// changes nothing.
			if(MainActivity.checkPoint_current==5){
				MainActivity.editor.putInt("scene02",6);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("scene03",Math.max(MainActivity.preferences.getInt("scene03", 0),1));
				MainActivity.editor.commit();
			}else{
				MainActivity.editor.putInt("scene02",Math.max(MainActivity.preferences.getInt("scene02", 0),MainActivity.checkPoint_current+1));
				MainActivity.editor.commit();
			}
			break;
		case 3:
			if(MainActivity.checkPoint_current==6)
				break;
			// Scene 3 ends at checkpoint 5, which stores 6 and unlocks no further scene.
			if(MainActivity.checkPoint_current==5){ 
				MainActivity.editor.putInt("scene03",6);
				MainActivity.editor.commit();
			}else{
				MainActivity.editor.putInt("scene03",Math.max(MainActivity.preferences.getInt("scene03", 0),MainActivity.checkPoint_current+1));
				MainActivity.editor.commit();
			}
			break;
		}
	}
}
