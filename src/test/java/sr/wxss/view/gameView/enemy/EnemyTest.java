package sr.wxss.view.gameView.enemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import sr.mfxydmx.GameHarness;
import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.Skill.SkillGongJian;
import sr.wxss.view.gameView.enemy.state.EnemyStateAttack;
import sr.wxss.view.gameView.enemy.state.EnemyStateDeath;
import sr.wxss.view.gameView.enemy.state.EnemyStateDown;
import sr.wxss.view.gameView.enemy.state.EnemyStateHurt;
import sr.wxss.view.gameView.enemy.state.EnemyStateMove;
import sr.wxss.view.gameView.enemy.state.EnemyStateStand;
import sr.wxss.view.gameView.player.Player;

/**
 * Enemies in play: they are spawned by the level's batches (or by EnemyList.createEnemy, as the
 * spawn thread calls it) and hit through Enemy.beAttacked, as the player's skills hit them.
 */
public class EnemyTest extends GameHarness {

	private GameView game;

	/** Level entered as the level select enters it; ticks until the first batch stands. */
	private void enter(int scene, int checkPoint) {
		MainActivity.editor.putInt("scene0" + scene, checkPoint).putBoolean("isZhengBan", true).commit();
		game = openLevel(scene, checkPoint);
		for (int i = 0; i < 200 && !game.enemy.isCreateFinish; i++) {
			step(game);
		}
	}

	private void tapThroughTalk() {
		for (int i = 0; i < 200 && game.currentState == GameView.STATE_TALK; i++) {
			touch(MotionEvent.ACTION_DOWN, 400, 240);
			touch(MotionEvent.ACTION_UP, 400, 240);
			step(game);
		}
	}

	@Test
	public void enemiesWalkUpAttackThenGetHurtKnockedDownAndDie() {
		enter(2, 2);
		Set<Class<?>> states = new HashSet<Class<?>>();
		boolean cast = false;
		// the ghost general's mountain loads its frames on a thread before it falls
		for (int i = 0; i < 3000 && game.player.hp == game.player.hpMax; i++) {
			step(game);
			for (Enemy e : game.enemy.list_enemy) {
				states.add(e.enemyState.getClass());
				cast |= e.enemySkill != null;
			}
		}
		assertTrue(states.contains(EnemyStateStand.class));
		assertTrue(states.contains(EnemyStateMove.class));
		assertTrue(states.contains(EnemyStateAttack.class));
		assertTrue(cast);
		assertTrue(game.player.hp < game.player.hpMax);
		draw();

		// a fox joins and the others are beaten; small hits on the fox each show their number,
		// shorten its bar, and hurt it or knock it down
		game.enemy.createEnemy(Enemy.enemyType_huyao, 0, 0);
		Enemy fox = game.enemy.list_enemy.get(game.enemy.list_enemy.size() - 1);
		for (Enemy e : game.enemy.list_enemy) {
			if (e != fox) {
				e.beAttacked(e.hp, 6);
			}
		}
		states.clear();
		for (int i = 0; i < 60 && !(states.contains(EnemyStateHurt.class) && states.contains(EnemyStateDown.class)); i++) {
			int hp = fox.hp;
			fox.beAttacked(2, Player.playerSkill_type_jin);
			assertEquals(hp - 2, fox.hp);
			assertEquals(2, fox.list_hurtNumber.get(fox.list_hurtNumber.size() - 1).hurtNumber);
			step(game);
			states.add(fox.enemyState.getClass());
			assertEquals((float) fox.hp / fox.hpMax, fox.hpLine.bili, 0.0001);
			assertEquals(fox.width, fox.hpLine.width, 0.0001);
		}
		assertTrue(states.contains(EnemyStateHurt.class));
		assertTrue(states.contains(EnemyStateDown.class));
		draw();
		for (int i = 0; i < 40; i++) {
			step(game);
		}
		// the numbers float away, the enemy is on its feet again
		assertTrue(fox.list_hurtNumber.isEmpty());
		assertFalse(fox.enemyState instanceof EnemyStateDown || fox.enemyState instanceof EnemyStateHurt);

		// a lethal hit: the death plays, a coin drops where it fell, the enemy leaves the list
		int coins = game.jinbi.list_jinb.size();
		fox.beAttacked(fox.hp, Player.playerSkill_type_jin);
		assertEquals(0, fox.hp);
		step(game);
		assertTrue(fox.enemyState instanceof EnemyStateDeath);
		for (int i = 0; i < 40 && fox.islive; i++) {
			step(game);
		}
		assertFalse(fox.islive);
		assertFalse(game.enemy.list_enemy.contains(fox));
		assertEquals(coins + 1, game.jinbi.list_jinb.size());
		assertEquals(fox.dropGold, game.jinbi.list_jinb.get(coins).goldCount);
	}

	/** The first enemy that is in the given state and for which the condition holds, or null. */
	private Enemy find(Class<?> state, java.util.function.Predicate<Enemy> condition) {
		for (Enemy e : game.enemy.list_enemy) {
			if (state.isInstance(e.enemyState) && condition.test(e)) {
				return e;
			}
		}
		return null;
	}

	@Test
	public void aLethalHitIsNotLostWhenTheEnemyWasAboutToStopOrAttack() {
		enter(1, 3);
		// in the last step of a walk
		Enemy walker = null;
		for (int i = 0; i < 1000 && walker == null; i++) {
			step(game);
			walker = find(EnemyStateMove.class, e -> e.moveLast == 1);
		}
		assertNotNull(walker);
		walker.beAttacked(walker.hp, Player.playerSkill_type_mu);
		step(game);
		assertTrue(walker.enemyState instanceof EnemyStateDeath);

		// standing in reach with its attack ready
		Enemy archer = null;
		for (int i = 0; i < 1000 && archer == null; i++) {
			step(game);
			archer = find(EnemyStateStand.class,
					e -> e.actionCommand == Enemy.command_stand && e.isPlayerInAttackDirection() && e.atkRate >= e.atkRateMax);
		}
		assertNotNull(archer);
		archer.beAttacked(archer.hp, Player.playerSkill_type_mu);
		step(game);
		assertTrue(archer.enemyState instanceof EnemyStateDeath);
	}

	@Test
	public void elitesAreDoubledAndBossesCastTheirSkills() {
		enter(1, 5);
		// an elite fox or ghost general has twice the hp and attack of a plain one, and flies its flag
		for (int type : new int[] { Enemy.enemyType_huyao, Enemy.enemyType_guijiang }) {
			game.enemy.createEnemy(type, 1, 0);
			game.enemy.createEnemy(type, 1, 1);
			int n = game.enemy.list_enemy.size();
			Enemy plain = game.enemy.list_enemy.get(n - 2), elite = game.enemy.list_enemy.get(n - 1);
			assertNull(plain.flag_jingying);
			assertNotNull(elite.flag_jingying);
			assertEquals(2 * plain.hpMax, elite.hpMax);
			assertEquals(2 * plain.atk, elite.atk);
		}
		step(game);
		draw();

		// each boss, once its stand state picks an attack (the two with skill frames their skill),
		// casts one of its skills; the dragon and the bosses drop no coin
		String[][] skills = { { "SkillJieYanLiaoYuan", "SkillWuLeiHongDing" }, { "SkillTuCi", "SkillFengJuanCanYun" },
				{ "SkillWuLeiHongDing", "SkillTaiShanYaDing" },
				{ "SkillFengJuanCanYun", "SkillJieYanLiaoYuan", "SkillBingFengWanLi", "SkillTaiShanYaDing" } };
		for (int type = Enemy.enemyType_shenlong; type <= Enemy.enemyType_chiyou; type++) {
			enter(3, 5);
			tapThroughTalk();
			Enemy chiyou = game.enemy.list_enemy.get(0);
			if (type != Enemy.enemyType_chiyou) {
				chiyou.beAttacked(chiyou.hp, 6);
				game.enemy.createEnemy(type, 1, 0);
			}
			Enemy boss = game.enemy.list_enemy.get(game.enemy.list_enemy.size() - 1);
			assertEquals(type, boss.enemyType);
			for (int i = 0; i < 100 && !(boss.enemyState instanceof EnemyStateStand); i++) {
				step(game);
			}
			if (boss.bmpzu_jineng != null) {
				boss.gotoJiNengState();
			} else {
				boss.gotoAttactState();
			}
			for (int i = 0; i < 60 && boss.enemySkill == null; i++) {
				step(game);
			}
			assertNotNull(boss.enemySkill);
			assertTrue(Arrays.asList(skills[type - Enemy.enemyType_shenlong])
					.contains(boss.enemySkill.getClass().getSimpleName()));
			draw();
			int coins = game.jinbi.list_jinb.size();
			boss.beAttacked(boss.hp, 6);
			for (int i = 0; i < 40 && boss.islive; i++) {
				step(game);
			}
			assertFalse(boss.islive);
			assertEquals(boss.isBoss || type == Enemy.enemyType_shenlong ? coins : coins + 1, game.jinbi.list_jinb.size());
		}
	}

	@Test
	public void anArchersArrowHitsThePlayerOnceAndIsGone() {
		enter(1, 5);
		holdEnemiesStill(game);
		game.enemy.createEnemy(Enemy.enemyType_kulou_gongshou, 1, 0);
		List<Skill> skills = game.skillList.list_skill;
		for (int i = 0; i < 500 && (skills.isEmpty() || !(skills.get(skills.size() - 1) instanceof SkillGongJian)); i++) {
			step(game);
		}
		Skill arrow = skills.get(skills.size() - 1);
		// flying left, its centre is a step short of the player's right edge: it would stay inside
		// his 80 px box for two 45 px steps
		assertTrue(arrow.moveSpeedX < 0);
		arrow.weizhix = game.player.weizhix + game.player.width - arrow.width / 2 - arrow.moveSpeedX - 5;
		int hits = 0;
		for (int i = 0; i < 60 && arrow.islive; i++) {
			float before = game.player.hp;
			step(game);
			hits += game.player.hp < before ? 1 : 0;
		}
		assertEquals(1, hits);
		assertFalse(arrow.islive);
		step(game);
		assertFalse(skills.contains(arrow));
	}

	@Test
	public void immunitiesAndWeaknessesChangeTheDamage() {
		enter(1, 5);
		game.enemy.createEnemy(Enemy.enemyType_guihun, 1, 0);
		Enemy ghost = game.enemy.list_enemy.get(game.enemy.list_enemy.size() - 1);
		int hp = ghost.hp;

		// immune to metal: a 0 is shown, nothing is lost, the ghost is not even hurt
		ghost.beAttacked(50, Player.playerSkill_type_jin);
		assertEquals(hp, ghost.hp);
		assertEquals(0, ghost.list_hurtNumber.get(0).hurtNumber);
		assertEquals(Enemy.command_stand, ghost.actionCommand);
		// weak to fire and to life: double; wood: as is
		ghost.beAttacked(50, Player.playerSkill_type_huo);
		assertEquals(hp - 100, ghost.hp);
		ghost.beAttacked(50, 6);
		assertEquals(hp - 200, ghost.hp);
		ghost.beAttacked(50, Player.playerSkill_type_mu);
		assertEquals(hp - 250, ghost.hp);
		// damage over time (minusHp) follows the same rules without a 0 for immune hits
		ghost.minusHp(50, Player.playerSkill_type_jin);
		ghost.minusHp(50, Player.playerSkill_type_huo);
		assertEquals(hp - 350, ghost.hp);
		assertEquals(5, ghost.list_hurtNumber.size());

		// the tutorial's elite puppet shrugs off fire only
		game.enemy.createEnemy(Enemy.enemyType_kuilei, 1, 1);
		Enemy puppet = game.enemy.list_enemy.get(game.enemy.list_enemy.size() - 1);
		puppet.beAttacked(30, Player.playerSkill_type_huo);
		assertEquals(puppet.hpMax, puppet.hp);
		puppet.beAttacked(30, Player.playerSkill_type_shui);
		assertEquals(puppet.hpMax - 30, puppet.hp);
		step(game);
		draw();
	}
}
