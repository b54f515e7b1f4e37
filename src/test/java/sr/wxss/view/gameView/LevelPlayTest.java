package sr.wxss.view.gameView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.ViewButton;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.checkPointView.CheckPointViewCheckPointButton;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.wxss.view.gameView.npc.NPC;
import sr.wxss.view.gameView.npc.NPCState_stand;
import sr.wxss.view.gameView.player.Player;
import sr.wxss.view.gameView.stateView.juQing.GameViewJuQingView;
import sr.wxss.view.gameView.stateView.winView.GameViewWinView;
import sr.wxss.view.gameView.ui.GameViewGUISkillButton;

/**
 * Levels played as a player plays them: the game view is entered as the level select enters it,
 * talks are tapped through line by line, enemies are hit through Enemy.beAttacked as the skills
 * hit them, and the player walks right by touching the field.
 */
public class LevelPlayTest extends GameHarness {

	private static final int[][] LEVELS = { { 1, 1 }, { 1, 2 }, { 1, 3 }, { 1, 4 }, { 1, 5 }, { 1, 6 }, { 1, 7 },
			{ 2, 1 }, { 2, 2 }, { 2, 3 }, { 2, 4 }, { 2, 5 }, { 2, 6 }, { 3, 1 }, { 3, 2 }, { 3, 3 }, { 3, 4 },
			{ 3, 5 }, { 3, 6 } };

	private GameView game;
	private final Set<Enemy> hit = Collections.newSetFromMap(new IdentityHashMap<Enemy, Boolean>());
	private final Set<GameViewJuQingView> talks = Collections
			.newSetFromMap(new IdentityHashMap<GameViewJuQingView, Boolean>());

	@After
	public void resetTutorial() {
		GameViewJiaoXue.currentPoint = 0;
	}

	/** As the level select does: the level is set, then the game screen is built and loads. */
	private void enter(int scene, int checkPoint) {
		openLevel(scene, checkPoint);
		startPlay();
	}

	/** The new game screen loads, then the player walks in and play starts. */
	private void startPlay() {
		game = view.gameView;
		hit.clear();
		talks.clear();
		for (int i = 0; i < 200 && game.currentState == GameView.STATE_BEGIN; i++) {
			step();
		}
		assertTrue(game.isDisplay);
	}

	/** One logic pass; a batch the spawn thread is still creating is waited for. */
	private void step() {
		step(game);
		if (game.juqingView != null) {
			talks.add(game.juqingView);
		}
	}

	private void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap on the talk box shows the next line, and after the last one play goes on. */
	private void tapTalk() {
		GameViewJuQingView talk = game.juqingView;
		int line = talk.neirongIndex;
		press(MainActivity.screenW / 2f, MainActivity.screenH / 2f);
		if (line == talk.list_duihua.size() - 1) {
			assertEquals(GameView.STATE_NORMAL, game.currentState);
		} else {
			assertEquals(line + 1, talk.neirongIndex);
			assertEquals(talk.list_duihua.get(line + 1), talk.neiRong_current);
		}
	}

	/**
	 * What the player does this tick: taps through a talk; hits the enemies (if kill); with the
	 * batch cleared, walks right, stepping back first when already at the right.
	 */
	private void playerTurn(boolean kill) {
		if (game.currentState == GameView.STATE_TALK) {
			if (game.juqingView != null && game.juqingView.isAbleTouch) {
				tapTalk();
			}
		} else if (game.currentState == GameView.STATE_NORMAL) {
			if (!game.enemy.list_enemy.isEmpty()) {
				if (kill) {
					for (Enemy e : new ArrayList<Enemy>(game.enemy.list_enemy)) {
						if (e.actionCommand != Enemy.command_death) {
							e.beAttacked(e.hp, 6);
							hit.add(e);
						}
					}
				}
			} else if (game.enemy.isCreateFinish && game.player.playerAction == Player.playerAction_stand) {
				float x = game.player.weizhix_center > MainActivity.screenW * 0.6f ? MainActivity.screenW * 0.4f
						: MainActivity.screenW - 20;
				press(x, game.player.weizhiy_center);
			}
		}
	}

	private void playUntil(BooleanSupplier done, boolean kill, int maxTicks) {
		for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) {
			playerTurn(kill);
			step();
		}
		assertTrue(done.getAsBoolean());
	}

	private void playToWin() {
		playUntil(() -> game.currentState == GameView.STATE_WIN, true, 6000);
	}

	private boolean burning() {
		for (int i = 0; i < game.player.list_buff.size(); i++) {
			if (game.player.list_buff.get(i).type == 7) {
				return true;
			}
		}
		return false;
	}

	private static int rows(int[][][][] table, boolean enemies, int kind) {
		int n = 0;
		for (int[][][] area : table) {
			for (int[][] batch : area) {
				for (int[] row : batch) {
					boolean enemy = row[0] != 100 && row[0] != 200 && row[0] != 300 && row[0] != 400;
					if (enemies ? enemy : row[0] == kind) {
						n++;
					}
				}
			}
		}
		return n;
	}

	/** Taps a win-panel button where it is drawn: the panel scales about its corner. */
	private void tapWinButton(GameViewWinView win, ViewButton button) {
		float cx = button.weizhix + button.width / 2, cy = button.weizhiy + button.height / 2;
		tap(win.backGround.weizhix + (cx - win.backGround.weizhix) * MainActivity.buttonAdaptScale,
				win.backGround.weizhiy + (cy - win.backGround.weizhiy) * MainActivity.buttonAdaptScale);
	}

	private void pressButton(GameViewGUISkillButton button) {
		press(button.weizhix + button.width / 2, button.weizhiy + button.height / 2);
	}

	@Test
	public void everyLevelIsPlayedToItsWin() {
		MainActivity.editor.putInt("scene01", 7).putInt("scene02", 6).putInt("scene03", 6)
				.putBoolean("isZhengBan", true).commit();
		for (int[] level : LEVELS) {
			String name = level[0] + "-" + level[1];
			enter(level[0], level[1]);
			int[][][][] table = game.enemy.int_enemy;
			assertEquals(name, game.background.maxPoint, table.length);
			boolean burnt = false, banner = false;
			for (int i = 0; i < 6000 && game.currentState != GameView.STATE_WIN; i++) {
				playerTurn(true);
				step();
				burnt |= burning();
				banner |= game.GUI.renwuObject != null;
				if (i == 400) {
					draw();
				}
			}
			assertEquals(name, GameView.STATE_WIN, game.currentState);
			// every area reached, the screen scrolled to the end of the background
			assertEquals(name, table.length - 1, game.currentArea);
			assertTrue(name, game.background.locate.weizhix + game.background.locate.width <= MainActivity.screenW);
			// every enemy of every batch came and was beaten, every talk was shown
			assertEquals(name, rows(table, true, 0), hit.size());
			assertEquals(name, rows(table, false, 100), talks.size());
			assertEquals(name, rows(table, false, 200), game.npc.list_npc.size());
			for (NPC npc : game.npc.list_npc) {
				assertTrue(name, npc.currentState instanceof NPCState_stand);
				assertNotNull(name, npc.bmp);
			}
			assertEquals(name, rows(table, false, 300), game.trap.list_trap.size());
			assertEquals(name, rows(table, false, 300) > 0, burnt);
			assertEquals(name, rows(table, false, 400) > 0, banner);
			draw();
		}
	}

	@Test
	public void theTutorialGuidesTheFirstLevel() {
		enter(1, 1);
		playUntil(() -> game.currentArea == 1 && !game.enemy.list_enemy.isEmpty(), false, 1000);
		step();
		GameViewJiaoXue guide = game.jiaoXue;
		GameViewGUISkillButton huo = game.GUI.button_huo;
		assertNotNull(guide);
		assertEquals(huo.weizhix_real + huo.width_real / 2, guide.weizhix_jiantou + guide.width_jiantou_real / 2, 0.01);
		draw();

		// two fire elements: the arrow moves to the puppet and its note shows
		pressButton(huo);
		pressButton(huo);
		step();
		Enemy puppet = game.enemy.list_enemy.get(0);
		assertTrue(guide.isFinished01);
		assertTrue(guide.isDrawWenZi);
		assertEquals(puppet.weizhix_center, guide.weizhix_jiantou + guide.width_jiantou_real / 2, 0.01);

		// holding the finger on the puppet burns it down
		touch(MotionEvent.ACTION_DOWN, puppet.weizhix_center, puppet.weizhiy_center - puppet.height / 2);
		for (int i = 0; i < 600 && puppet.islive; i++) {
			step();
		}
		touch(MotionEvent.ACTION_UP, puppet.weizhix_center, puppet.weizhiy_center - puppet.height / 2);
		assertFalse(puppet.islive);

		// walking through the fire of area 2 sets the player burning; the guide points at water
		playUntil(() -> game.currentArea == 2 && burning(), false, 1000);
		step();
		GameViewGUISkillButton shui = game.GUI.button_shui;
		assertNotNull(game.jiaoXue);
		assertEquals(shui.weizhix_real + shui.width_real / 2,
				game.jiaoXue.weizhix_jiantou + game.jiaoXue.width_jiantou_real / 2, 0.01);
		pressButton(shui);
		step();
		assertTrue(game.jiaoXue.isFinished01);
		assertEquals(game.player.weizhix_center, game.jiaoXue.weizhix_jiantou + game.jiaoXue.width_jiantou_real / 2,
				0.01);
		draw();
	}

	@Test
	public void theWinPanelSavesProgressAndGoldAndOpensTheNextLevel() {
		MainActivity.editor.putInt("playerGoldCount", 1000).commit();
		enter(1, 1);
		playToWin();
		GameViewWinView win = game.winView;
		assertEquals(2, MainActivity.preferences.getInt("scene01", 1));
		assertEquals(1000, MainActivity.preferences.getInt("playerGoldCount", 0));
		// no death: the best rating
		assertEquals(0, game.gameViewControl.playerDeathTime);
		assertNotNull(win.pingjia.bmp_pingjia);
		assertEquals("劫炎燎原", win.xinJiNeng.mingcheng);
		assertNotNull(win.xinJiNeng.bmp_logo);
		draw();

		// continue: the level select, where level 2 is now the one to play
		tapWinButton(win, win.button_jixu);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		CheckPointViewCheckPointButton next = view.checkPonitView.backGround.pointButton.button02;
		assertTrue(next.isAbleTouch);
		assertTrue(next.isPlayAnima);
		assertFalse(view.checkPonitView.backGround.pointButton.button03.isAbleTouch);
		tap(next.weizhix + next.width / 2, next.weizhiy + next.height / 2);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertEquals(2, MainActivity.checkPoint_current);

		// level 2 pays 50 gold and teaches no new skill; main menu leaves to the menu
		startPlay();
		playToWin();
		win = game.winView;
		assertEquals(3, MainActivity.preferences.getInt("scene01", 1));
		assertEquals(1050, MainActivity.preferences.getInt("playerGoldCount", 0));
		assertNull(win.xinJiNeng.bmp_logo);
		tapWinButton(win, win.button_zhucaidan);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
	}

	@Test
	public void aWinOpensTheNextLevelOnlyAndSceneOneStopsAtFourWithoutTheFullVersion() {
		MainActivity.editor.putInt("scene01", 3).commit();
		enter(1, 3);
		playToWin();
		assertEquals("你需要激活游戏正式版，才能挑战后面关卡", ShadowToast.getTextOfLatestToast());
		assertEquals(4, MainActivity.preferences.getInt("scene01", 1));

		// played again, level 3 leaves the progress at 4
		enter(1, 3);
		playToWin();
		assertEquals(4, MainActivity.preferences.getInt("scene01", 1));

		// with the full version, level 4 opens level 5
		MainActivity.editor.putBoolean("isZhengBan", true).commit();
		ShadowToast.reset();
		enter(1, 4);
		playToWin();
		assertNull(ShadowToast.getLatestToast());
		assertEquals(5, MainActivity.preferences.getInt("scene01", 1));

		// a level won again below the progress leaves it as it was
		enter(1, 3);
		playToWin();
		assertEquals(5, MainActivity.preferences.getInt("scene01", 1));

		// the last level won again keeps the scene cleared and the next scene's progress
		MainActivity.editor.putInt("scene01", 7).putInt("scene02", 3).commit();
		enter(1, 6);
		playToWin();
		assertEquals(7, MainActivity.preferences.getInt("scene01", 1));
		assertEquals(3, MainActivity.preferences.getInt("scene02", 0));
	}
}
