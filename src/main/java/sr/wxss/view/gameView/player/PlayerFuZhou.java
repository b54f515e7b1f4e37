/*
 * Runs the charm's area skills through an invisible caster that borrows the player's attack
 * values. Each create method copies those values, builds that skill's factory and sets its
 * countdown. logic then counts every running countdown down once per tick, and on each tick where
 * the shared createRate counter wraps, every running factory makes a batch. The factories hand
 * their skills back through addSkill, which puts them straight into the game view's skill list.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.publicClass.GameObject;
import sr.wxss.publicClass.GameObjectTarget;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.Skill.SkillBingFengWanliFactory;
import sr.wxss.view.gameView.Skill.SkillFeiShaZouShiFactory;
import sr.wxss.view.gameView.Skill.SkillLiuXingHuoYuFactory;
import sr.wxss.view.gameView.Skill.SkillWuleiHongDingFactory;

/**
 * 符咒的范围技能：飞沙走石、流星火雨、大地惊雷各持续20秒，冰封万里持续5秒，
 * 持续期间每隔createRateMax次逻辑由对应工厂再创建一批技能。
 * 符咒自己作为施法者（攻击力取玩家的），技能直接加入技能列表，
 * 不改动玩家的目标点和当前技能。不绘制。
 */
public class PlayerFuZhou extends GameObject{
	public Player player;
	
	//持续时间（逻辑次数，每秒20次）
	public static final int lastTime_feiShaZouShi=400;
	public static final int lastTime_liuXingHuoYu=400;
	public static final int lastTime_daDiJingLei=400;
	public static final int lastTime_bingFengWanLi=100;
	
	//剩余时间
	public int time_feiShaZouShi=0;
	public int time_liuXingHuoYu=0;
	public int time_daDiJingLei=0;
	public int time_bingFengWanLi=0;
	
	public SkillFeiShaZouShiFactory feiShaZouShiFactory;
	public SkillLiuXingHuoYuFactory liuXingHuoYuFactory;
	public SkillWuleiHongDingFactory wuLeiHongDingFactory;
	public SkillBingFengWanliFactory bingFengWanLiFactory;
	
	//创建间隔
	public int createRate=0;
	/**
	 * createRate advances on every tick, even with nothing running, so a new cast's first batch
	 * comes 1 to 10 ticks later; a 400-tick countdown makes exactly 40 batches and a 100-tick one
	 * makes 10.
	 */
	public int createRateMax=10;
	
	public PlayerFuZhou(Player game_player){
		player=game_player;
		gameView=player.gameView;
		gameObjectType=gameObjectType_player;
		target=new GameObjectTarget(player);
	}
	
	//攻击力取玩家当前的
	private void upDataAttr(){
		atk_jin=player.atk_jin;
		atk_mu=player.atk_mu;
		atk_shui=player.atk_shui;
		atk_huo=player.atk_huo;
		atk_tu=player.atk_tu;
	}
	
	//大地惊雷
	public void createDaDiJingLei(){
		// Casting again while the skill is running replaces the factory and restarts the full
		// countdown; the attack values stay as copied here until the next cast.
		upDataAttr();
		wuLeiHongDingFactory=new SkillWuleiHongDingFactory(this);
		time_daDiJingLei=lastTime_daDiJingLei;
	}
	
	//流星火雨
	public void createSkillLiuXingHuoYu(){
		upDataAttr();
		liuXingHuoYuFactory=new SkillLiuXingHuoYuFactory(this);
		time_liuXingHuoYu=lastTime_liuXingHuoYu;
	}
	
	//冰封万里
	public void createSkillBingFengWanLi(){
		upDataAttr();
		bingFengWanLiFactory=new SkillBingFengWanliFactory(this);
		time_bingFengWanLi=lastTime_bingFengWanLi;
	}
	
	//飞沙走石
	public void createSkillFeiShaZouShi(){
		upDataAttr();
		feiShaZouShiFactory=new SkillFeiShaZouShiFactory(this);
		time_feiShaZouShi=lastTime_feiShaZouShi;
	}
	
	@Override
	public void addSkill(Skill skill){
		gameView.skillList.addSkill(skill);
	}
	
	@Override
	public void logic() {
		createRate++;
		boolean isCreate=false;
		if(createRate>=createRateMax){
			createRate=0;
			isCreate=true;
		}
		
		if(time_feiShaZouShi>0){
			time_feiShaZouShi--;
			if(isCreate){
				// The factory is never null here, because it is assigned in the same method that
				// makes this countdown positive.
				feiShaZouShiFactory.createSkill();
			}
		}
		if(time_liuXingHuoYu>0){
			time_liuXingHuoYu--;
			if(isCreate){
				liuXingHuoYuFactory.createSkill();
			}
		}
		if(time_daDiJingLei>0){
			time_daDiJingLei--;
			if(isCreate){
				wuLeiHongDingFactory.createSkill();
			}
		}
		if(time_bingFengWanLi>0){
			time_bingFengWanLi--;
			if(isCreate){
				bingFengWanLiFactory.createSkill();
			}
		}
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		
	}
}
