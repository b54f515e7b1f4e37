package sr.wxss.view.gameView.Skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.buffer.GameObjectBuff;
import sr.wxss.view.gameView.enemy.Enemy;
import sr.wxss.view.gameView.player.Player;
import sr.wxss.view.gameView.ui.GameViewGUISkillButton;

public class PlayerSkillTest extends GameHarness {

	private static final int JIN = 1, MU = 2, SHUI = 3, HUO = 4, TU = 5;

	private GameView game;
	private Player player;

	/** Scene 1 level 3 as the level select opens it; its first batch (three skeletons) is out. */
	private void enterGame() {
		game = enterLevel(1, 3);
		player = game.player;
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		step(game);
		assertEquals(3, game.enemy.list_enemy.size());
	}

	/** The enemy stands still at a spot (a training dummy, as the kuilei is) with its feet at (x, y). */
	private Enemy dummy(Enemy e, float x, float y) {
		e.isAbleMove = false;
		e.isAbleAttack = false;
		e.weizhix_real = x - e.width_real * e.offsetX;
		e.weizhiy_real = y - e.height_real * e.offsetY;
		e.upDataPosition();
		return e;
	}

	/** enterGame, then the three skeletons stand still: the target at (600, 300), the others at the left. */
	private Enemy enterGameWithATarget() {
		enterGame();
		Enemy e = dummy(game.enemy.list_enemy.get(0), 600, 300);
		dummy(game.enemy.list_enemy.get(1), 150, 200);
		dummy(game.enemy.list_enemy.get(2), 150, 400);
		return e;
	}

	private GameViewGUISkillButton button(int element) {
		GameViewGUISkillButton[] b = { game.GUI.button_jin, game.GUI.button_mu, game.GUI.button_shui,
				game.GUI.button_huo, game.GUI.button_tu };
		return b[element - 1];
	}

	/** Taps the element buttons (at the middle of their part on the screen). */
	private void elements(int... types) {
		for (int type : types) {
			GameViewGUISkillButton b = button(type);
			float x = (Math.max(0, b.weizhix) + Math.min(MainActivity.screenW, b.weizhix + b.width)) / 2;
			touch(MotionEvent.ACTION_DOWN, x, b.weizhiy + b.height / 2);
			touch(MotionEvent.ACTION_UP, x, b.weizhiy + b.height / 2);
			tick(1);
		}
	}

	/** Presses the field at (x, y) for some logic ticks. */
	private void press(float x, float y, int ticks) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		tick(ticks);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Ticks until no skill is left but mines lying in wait (some load their pictures on a thread). */
	private void tickUntilSkillsEnd() throws InterruptedException {
		for (int i = 0; i == 0 || i < 100 && !onlyMinesLeft(); i++) {
			tick(1);
			Thread.sleep(2);
			if (i % 10 == 0) {
				draw();
			}
		}
		assertTrue(onlyMinesLeft());
	}

	private boolean onlyMinesLeft() {
		for (Skill skill : game.skillList.list_skill) {
			if (!(skill instanceof SkillDiLei) || ((SkillDiLei) skill).stateCurrent != SkillDiLei.state_normal) {
				return false;
			}
		}
		return true;
	}

	private boolean hasBuff(Enemy e, int type) {
		for (GameObjectBuff buff : e.list_buff) {
			if (buff.type == type) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void elementButtonsQueueUpToFourAndACounteringElementRemovesTheLast() throws Exception {
		enterGame();
		elements(JIN, JIN, SHUI);
		assertEquals(Player.playerAction_skill_prepare, player.playerAction);
		assertEquals(3, player.list_skillLogo.size());
		draw();

		// tu overcomes shui: the last shui goes, nothing is added
		elements(TU);
		assertEquals(2, player.list_skillLogo.size());
		assertEquals(JIN, player.list_skillLogo.get(1).type);

		elements(TU, TU, MU);
		assertEquals(4, player.list_skillLogo.size());
		assertEquals(TU, player.list_skillLogo.get(3).type);

		// tapping the player with no buff combo drops the queue; a countering tap empties a
		// one-element queue and the player stands again
		touch(MotionEvent.ACTION_DOWN, player.weizhix_center, player.weizhiy_center - 20);
		touch(MotionEvent.ACTION_UP, player.weizhix_center, player.weizhiy_center - 20);
		assertEquals(0, player.list_skillLogo.size());
		elements(SHUI, HUO);
		assertEquals(0, player.list_skillLogo.size());
		tick(1);
		assertEquals(Player.playerAction_stand, player.playerAction);
	}

	@Test
	public void theComboIsCastAtThePressedPointAndALastingOneWhileHeld() throws Exception {
		Enemy e = enterGameWithATarget();

		// a single element is a charm that flies at the pressed enemy when the cast ends
		elements(JIN);
		press(600, 280, 1);
		assertEquals(1, game.skillList.list_skill.size());
		assertTrue(game.skillList.list_skill.get(0) instanceof SkillFu);
		assertEquals(0, player.list_skillLogo.size());
		tickUntilSkillsEnd();
		assertEquals(e.hpMax - player.atk_jin, e.hp);

		// the fire spray lasts while the finger is down and stops when it lifts
		elements(HUO, HUO);
		touch(MotionEvent.ACTION_DOWN, 600, 280);
		tick(40);
		draw();
		assertEquals(Player.playerAction_skill, player.playerAction);
		assertTrue(game.skillList.list_skill.get(0) instanceof SkillPenShe);
		assertTrue(hasBuff(e, 7));
		touch(MotionEvent.ACTION_UP, 600, 280);
		tick(1);
		assertEquals(Player.playerAction_stand, player.playerAction);
		tickUntilSkillsEnd();
		assertTrue(e.hp < e.hpMax - player.atk_jin);
	}

	@Test
	public void everyComboSkillHurtsTheEnemyItIsCastOn() throws Exception {
		Enemy e = enterGameWithATarget();
		int[][] combos = { { JIN, JIN }, { MU, MU }, { TU, TU }, { JIN, SHUI }, { MU, HUO }, { HUO, TU },
				{ SHUI, MU }, { SHUI, JIN, JIN, SHUI }, { TU, JIN, JIN, TU },
				{ MU, HUO, HUO, MU }, { JIN, TU, TU, JIN }, { HUO, TU, TU, HUO } };
		for (int[] combo : combos) {
			e.hp = e.hpMax;
			e.list_buff.clear();
			elements(combo);
			press(600, 280, 1);
			tickUntilSkillsEnd();
			assertTrue(Arrays.toString(combo) + " hp " + e.hp, e.hp < e.hpMax);
		}

		// mines land two widths (of the casting player) away and blow up under an enemy
		float d = 2 * player.bmp_skill[0].getWidth() * MainActivity.gameObjectAdaptScale;
		float x = player.weizhix_center + d, y = player.weizhiy_center;
		dummy(e, x, y);
		e.list_buff.clear();
		elements(TU, JIN);
		press(e.weizhix_center, e.weizhiy_center - 20, 1);
		assertHurtAt(e, x, y);
		dummy(e, 600, 300);

		// the water spray slows whatever it reaches
		e.list_buff.clear();
		elements(SHUI, SHUI);
		press(600, 280, 10);
		tickUntilSkillsEnd();
		assertTrue(hasBuff(e, 8));

		// the plague lays a random ailment (or none) on each enemy on screen
		boolean ailing = false;
		for (int i = 0; i < 3 && !ailing; i++) {
			for (Enemy each : game.enemy.list_enemy) {
				each.list_buff.clear();
			}
			elements(TU, JIN, SHUI);
			press(600, 280, 1);
			tickUntilSkillsEnd();
			for (Enemy each : game.enemy.list_enemy) {
				ailing |= hasBuff(each, 7) || hasBuff(each, 8) || hasBuff(each, 11);
			}
		}
		assertTrue(ailing);

		// the shift moves the player onto the pressed point
		elements(HUO, TU, JIN);
		press(500, 350, 1);
		tickUntilSkillsEnd();
		assertEquals(500, player.weizhix_center, 1);
		assertEquals(350, player.weizhiy_center, 1);
		assertEquals(0, player.list_skillLogo.size());
	}

	@Test
	public void aMineOnAnEnemyWaitsForItsBlastFramesThenBlowsUp() {
		enterGame();
		Enemy e = dummy(game.enemy.list_enemy.get(0), 600, 300);
		// the blast frames are still loading on the factory's thread
		Bitmap[] blast = new Bitmap[1];
		SkillDiLei mine = new SkillDiLei(player, 0,
				new Bitmap[] { LoadImage.getImageById(activity, R.drawable.player_skill_dilei_normal) }, blast, 1);
		player.addSkill(mine);
		tick(4);
		mine.weizhix_real = e.weizhix_center - mine.width_real / 2;
		mine.weizhiy_real = e.weizhiy_center - mine.height_real;
		tick(2);
		assertEquals(SkillDiLei.state_normal, mine.stateCurrent);

		blast[0] = LoadImage.getImageById(activity, R.drawable.player_skill_dilei_boom_01);
		tick(3);
		assertTrue(e.hp < e.hpMax);
		draw();
	}

	@Test
	public void onASmallerScreenTheMountainAndTheWindHitWhereTheyAreDrawn() throws Exception {
		Enemy e = enterGameWithATarget();
		MainActivity.gameObjectAdaptScale = 0.5f;

		// the mountain's ground is drawn down to a third of the mountain's height below the point
		elements(TU, JIN, JIN, TU);
		press(600, 290, 1);
		tickUntilSkillsEnd();
		assertTrue(e.hp < e.hpMax);

		// the wind is drawn from a tenth of its height above the point to four tenths below
		e.hp = e.hpMax;
		elements(MU, HUO, HUO, MU);
		press(600, 260, 1);
		tickUntilSkillsEnd();
		assertTrue(e.hp < e.hpMax);
	}

	private Skill newestSkill() {
		return game.skillList.list_skill.get(game.skillList.list_skill.size() - 1);
	}

	/**
	 * Puts the enemy with its feet at (x, y), whole again, and ticks until it is hurt (some skills
	 * load their pictures on a thread first).
	 */
	private void assertHurtAt(Enemy e, float x, float y) throws InterruptedException {
		e.hp = e.hpMax;
		dummy(e, x, y);
		for (int i = 0; i < 40 && e.hp == e.hpMax; i++) {
			tick(1);
			Thread.sleep(5);
		}
		draw();
		assertTrue(e.hp < e.hpMax);
		dummy(e, -500, 300);
	}

	@Test
	public void talismanAreaSkillsHurtTheEnemyTheyFallOn() throws Exception {
		enterGame();
		Enemy e = game.enemy.list_enemy.get(0);
		dummy(game.enemy.list_enemy.get(1), -500, 200);
		dummy(game.enemy.list_enemy.get(2), -500, 400);

		// what the talisman bar calls; each starts with one skill at a random spot
		player.fuzhou.createSkillFeiShaZouShi();
		SkillFeiShaZouShi sand = (SkillFeiShaZouShi) newestSkill();
		assertHurtAt(e, sand.weizhix_real + sand.width / 2, sand.weizhiy_real + sand.height / 2);

		player.fuzhou.createSkillBingFengWanLi();
		SkillBingFengWanLi ice = (SkillBingFengWanLi) newestSkill();
		assertHurtAt(e, ice.weizhix + ice.width_real / 2, ice.weizhiy + ice.height_real);

		player.fuzhou.createDaDiJingLei();
		SkillWuLeiHongDing thunder = (SkillWuLeiHongDing) newestSkill();
		assertHurtAt(e, thunder.weizhix_target, thunder.weizhiy_target);

		// a meteor falls on a slant and bursts where it reaches its end height
		player.fuzhou.createSkillLiuXingHuoYu();
		SkillLiuXingHuoYu meteor = (SkillLiuXingHuoYu) newestSkill();
		int n = (int) Math.ceil((meteor.weizhiy_end - meteor.weizhiy_real - meteor.height_real) / meteor.speedy);
		assertHurtAt(e, meteor.weizhix_real + n * meteor.speedx + meteor.width_real / 2,
				meteor.weizhiy_real + n * meteor.speedy + meteor.height_real - meteor.height / 2);

		// the talisman skills keep coming for their time (400 ticks, the ice 100)
		tick(150);
		assertEquals(0, player.fuzhou.time_bingFengWanLi);
		assertTrue(player.fuzhou.time_feiShaZouShi > 0);
		assertFalse(game.skillList.list_skill.isEmpty());
	}
}
