/*
 * Models the player character. It loads six sets of animation frames and keeps a playerAction
 * code. Each frame it replaces its PlayerState with whatever toNextState returns, re-derives its
 * foot position, and runs its hp line, skill logos, effects, buffs and equipment. Damage goes
 * through one chain: defence, pet, accessory, then buffs. Touch and skill input fill a queue of up
 * to four element logos, each with an effect emitter, and some element pairs cancel each other.
 * Gold, pet ownership and skill unlock flags are stored in MainActivity's static preferences and
 * editor. The constructor must run loadRes, then init, then setAttr.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.publicClass.GameObjectTarget;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.buffer.GameObjectBuff;
import sr.wxss.view.gameView.buffer.GameObjectBuff_jiasu;
import sr.wxss.view.gameView.buffer.GameObjectBuff_jiedu;
import sr.wxss.view.gameView.buffer.GameObjectBuff_zhuoshao;
import sr.wxss.view.gameView.buffer.PlayerBuffFactory;
import sr.wxss.view.gameView.player.playerState.PlayerState;
import sr.wxss.view.gameView.player.playerState.PlayerStateStand;
import sr.wxss.view.gameView.tishiView.GameViewTiShiView;

/**
 * Fields such as gameView, faceTo, weizhix, width, moveSpeed, list_buff and the per-element atk_
 * and fangyu_ values are not declared here; they come from GameObject.
 */
public class Player extends GameObject{
	
	public PlayerWuQi wuqi;
	public PlayerChongWu chongwu;
	public PlayerFuZhou fuzhou;
	public PlayerFaShi fashi;
	
	/**
	 * This is replaced every logic() call with the result of toNextState, so it always holds the
	 * state object for the current frame.
	 */
	public PlayerState playerState;
	
	//本地资源
	public int[] int_stand={
			R.drawable.player_stand_01,R.drawable.player_stand_02};	
	/**
	 * Each bitmap array is sized from its resource id array and filled in the same index order by
	 * loadRes.
	 */
	public Bitmap[] bmp_stand=new Bitmap[int_stand.length];
	
	public int[] int_move={
			R.drawable.player_move_01,R.drawable.player_move_02,R.drawable.player_move_03,
			R.drawable.player_move_04,R.drawable.player_move_05,R.drawable.player_move_06,
			R.drawable.player_move_07,R.drawable.player_move_08,R.drawable.player_move_09,
			R.drawable.player_move_10};		
	public Bitmap[] bmp_move=new Bitmap[int_move.length];
	
	public int[] int_skillPrepare={
			R.drawable.player_skill_01,R.drawable.player_skill_02,R.drawable.player_skill_03,
			R.drawable.player_skill_04,R.drawable.player_skill_05};		
	public Bitmap[] bmp_skillPrepare=new Bitmap[int_skillPrepare.length];
	
	public int[] int_skill={
			R.drawable.player_skill_06,R.drawable.player_skill_07,R.drawable.player_skill_08};	
	public Bitmap[] bmp_skill=new Bitmap[int_skill.length];
	
	public int[] int_hurt={
			R.drawable.player_hurt01,R.drawable.player_hurt02};		
	public Bitmap[] bmp_hurt=new Bitmap[int_hurt.length];
	
	public int[] int_death={
			R.drawable.player_death_01,R.drawable.player_death_02,R.drawable.player_death_03};	
	public Bitmap[] bmp_death=new Bitmap[int_death.length];

	public Bitmap[] bmp_zu;

	//当前显示
	public Bitmap bmp_current;
	public int bmpIndex=0;
	/**
	 * Holds one of the playerAction_ constants below. The goto methods change it, and the guards
	 * in logic, gotoHurtState, addSkillEffect and addBuffBySkill read it.
	 */
	public int playerAction=0;
	public static final int playerAction_stand=0;
	public static final int playerAction_move=1;
	public static final int playerAction_hurt=2;
	public static final int playerAction_skill=3;
	public static final int playerAction_skill_prepare=4;
	public static final int playerAction_death=5;
	
	//各状态偏移
	public float offsetX_stand=0.5f;
	public float offsetY_stand=1.0f;
	public float offsetX_move=0.5f;
	public float offsetY_move=1.0f;
	public float offsetX_skillPrepare=0.5f;
	public float offsetY_skillPrepare=1.0f;
	public float offsetX_skill=0.5f;
	public float offsetY_skill=1.0f;
	public float offsetX_hurt=0.5f;
	public float offsetY_hurt=1.0f;
	public float offsetX_death=0.8f;
	public float offsetY_death=1.0f;
	
	//宽高
	public float width_real;
	/**
	 * Unscaled size of the drawn bitmap. The foot point used for drawing, movement and facing is
	 * (weizhix_real + width_real/2, weizhiy_real + height_real).
	 */
	public float height_real;
	
	//属性
	public static final int playerSkill_type_jin=1;
	public static final int playerSkill_type_mu=2;
	public static final int playerSkill_type_shui=3;
	public static final int playerSkill_type_huo=4;
	public static final int playerSkill_type_tu=5;
	
	//实际位置	
	public float weizhix_real=0;
	/**
	 * Top-left corner of the bitmap before the adapt scale; myDraw draws the bitmap here.
	 */
	public float weizhiy_real=MainActivity.screenH/2.0f;	
	
	//脚下中心位置
	public float weizhix_center;
	/**
	 * Derived in upDataPosition from the real position; it is the pivot for scaling and the origin
	 * for the skill logo row.
	 */
	public float weizhiy_center;
	
	//属性
	public int attack;
	public int fangyu;
	public float hp=800;
	public float hpMax=800;

	public PlayerHpLine hpLine;
	
	public int skillCount;
	public int skillNomber01;
	public int skillNomber02;
	public int skillNomber03;
	public int skillNomber04;
		
	//技能栏
	public List<PlayerSkillLogo> list_skillLogo=new ArrayList<PlayerSkillLogo>();
	public List<PlayerSkillLogo> list_dete_SkillLogo=new ArrayList<PlayerSkillLogo>();
	
	public List<PlayerSkillEffectEmitter> list_skillEffect=new ArrayList<PlayerSkillEffectEmitter>();
	public List<PlayerSkillEffectEmitter> list_dete_skillEffect=new ArrayList<PlayerSkillEffectEmitter>();
	
	/**
	 * Copied from the skill passed to addSkill.
	 */
	public boolean isSkillAbleLast=false;//判断技能是否为持续技能
	
	/**
	 * Set in addSkill. logic and castSkillToStand mark it ended once the player is no longer in
	 * the skill action.
	 */
	public Skill currentSkill=null;
	
	public boolean isLive=true; // 存活
	/**
	 * Loaded from the "playerGoldCount" preference in setAttr and written back on each addGold.
	 */
	public int playerGoldCount=0;
	
	/**
	 * The order matters: gameView must be set before loadRes reads the activity through it, and
	 * setAttr adds the attack and fangyu values that init assigns.
	 */
	public Player(GameView gameView){
		this.gameView=gameView;
		this.gameObjectType=gameObjectType_player;		
		loadRes();
		init();
		setAttr();		
	}
	
	/**
	 * Decodes every frame once at construction, through the activity reached from gameView.
	 */
	private void loadRes(){
		for(int i=0;i<int_stand.length;i++){
			bmp_stand[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_stand[i]);
		}
		for(int i=0;i<int_move.length;i++){
			bmp_move[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_move[i]);
		}
		for(int i=0;i<int_skillPrepare.length;i++){
			bmp_skillPrepare[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_skillPrepare[i]);
		}
		for(int i=0;i<int_skill.length;i++){
			bmp_skill[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_skill[i]);
		}
		for(int i=0;i<int_hurt.length;i++){
			bmp_hurt[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_hurt[i]);
		}
		for(int i=0;i<int_death.length;i++){
			bmp_death[i]=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, int_death[i]);
		}
	}
	
	/**
	 * target must exist before moveOrCastSkill, because upDataTarget calls it. playerAction starts
	 * at stand, not skill prepare, so the player starts moving toward the screen centre.
	 */
	public void init(){
		attack=10;
		fangyu=0;
		
		playerState=new PlayerStateStand(this);
		target=new GameObjectTarget(this);
		hpLine=new PlayerHpLine(this);
		
		moveOrCastSkill(MainActivity.screenW/2f, MainActivity.screenH/2f);
		
		chongwu=new PlayerChongWu(this);
		wuqi=new PlayerWuQi(this);
		fuzhou=new PlayerFuZhou(this);
		fashi=new PlayerFaShi(this);
		
		
	}
	
	/**
	 * Adds to the element values rather than setting them, so a second call would stack the base
	 * again. fuhuo subtracts first and upDataAttrFormShop zeroes first for this reason.
	 */
	public void setAttr(){
		atk_huo+=attack;
		atk_jin+=attack;
		atk_mu+=attack;
		atk_shui+=attack;
		atk_tu+=attack;
		
		fangyu_huo+=fangyu;
		fangyu_jin+=fangyu;
		fangyu_mu+=fangyu;
		fangyu_shui+=fangyu;
		fangyu_tu+=fangyu;
		
		playerGoldCount=MainActivity.preferences.getInt("playerGoldCount", 0);
	}

	/**
	 * Draw order, back to front: effects marked isBeBack, the body, buffs, front effects, then the
	 * hp line and logos, then the pet. Each scaled block pivots on the foot point.
	 */
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		int direction=1;
		// A faceTo of 1 gives a negative x scale, which mirrors the sprite around the foot point.
		if(faceTo==1){
			direction=-1;
		}
		
		for (int i = 0; i < list_skillEffect.size(); i++) {
			if(list_skillEffect.get(i).isBeBack){
				list_skillEffect.get(i).myDraw(canvas, paint);
			}
		}
		
		canvas.save();
		// bmp_current is not set in this class; it must be assigned before the first draw.
		canvas.scale(MainActivity.gameObjectAdaptScale*direction,MainActivity.gameObjectAdaptScale, weizhix_real+width_real/2, weizhiy_real+height_real);
		canvas.drawBitmap(bmp_current, weizhix_real, weizhiy_real, paint);
		canvas.restore();
		
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_real+width_real/2, weizhiy_real+height_real);
		for (int i = 0; i < list_buff.size(); i++) {
			list_buff.get(i).myDraw(canvas, paint);
		}
		canvas.restore();
		
		for (int i = 0; i < list_skillEffect.size(); i++) {
			if(!list_skillEffect.get(i).isBeBack){
				list_skillEffect.get(i).myDraw(canvas, paint);
			}
		}
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_real+width_real/2, weizhiy_real+height_real);
		hpLine.myDraw(canvas, paint);
		for (int i = 0; i < list_skillLogo.size(); i++) {
			list_skillLogo.get(i).myDraw(canvas, paint);
		}
		canvas.restore();
		if(chongwu!=null){
			chongwu.myDraw(canvas, paint);
		}
	}
	
	/**
	 * The state advances first and the position is re-derived next, so the hp line, logos and
	 * equipment below all see this frame's foot point.
	 */
	@Override
	public void logic() {
		playerState=playerState.toNextState();
		upDataPosition();
		
		hpLine.logic();//血条
		
		for (int i = 0; i < list_skillLogo.size(); i++) {
			list_skillLogo.get(i).logic();
			// The logos sit in a row centred on the foot. For example, with three logos, width 20
			// and space 5, the row is 70 wide, so the logos start at -35, -10 and 15 from the
			// centre.
			float positionx=weizhix_center+PlayerSkillLogo.width*i+PlayerSkillLogo.space*i;
			list_skillLogo.get(i).weizhix=positionx-(list_skillLogo.size()*PlayerSkillLogo.width+(list_skillLogo.size()-1)*PlayerSkillLogo.space)/2;
		}
		for (int i = 0; i < list_skillEffect.size(); i++) {
			list_skillEffect.get(i).logic();
		}
		// Dead buffs are collected and removed only after the loop, so the list is not changed
		// while it is being indexed.
		for (int i = 0; i <list_buff.size(); i++) {
			list_buff.get(i).logic();
			
			if(!list_buff.get(i).islive){
				list_dete_buff.add(list_buff.get(i));
			}
		}
		list_buff.removeAll(list_dete_buff);
		list_dete_buff.clear();
		
		// Any action other than skill ends the running skill. The reference itself is cleared only
		// by castSkillToStand.
		if(playerAction!=playerAction_skill){
			if(currentSkill!=null){
				currentSkill.isEnd=true;
			}
		}
		
		if(chongwu!=null){
			chongwu.logic();
		}
		if(wuqi!=null){
			wuqi.logic();
		}
		if(fuzhou!=null){
			fuzhou.logic();
		}
	}
	
	//其他方法
	public void moveOrCastSkill(float x ,float y){		
		upDataTarget(x,y);	
		if(playerAction==playerAction_skill_prepare){
			upDataFaceTo(x,y);
			gotoCastSkill();
		}else{
			gotoMove(x,y);
		}	
	}
	
	/**
	 * Does nothing unless the player is in the skill action.
	 */
	public void castSkillToStand(){
		if(playerAction==playerAction_skill){
			gotoStand();
			if(currentSkill!=null){
				currentSkill.isEnd=true;
			}
			currentSkill=null;
		}
		
	}

	/**
	 * Leaving for stand or move always drops the queued logos and effects.
	 */
	public void gotoStand(){
		deteAllSkillEffect();
		playerAction=playerAction_stand;
	}
	public void gotoMove(float x,float y){
		deteAllSkillEffect();
		playerAction=playerAction_move;	
	}
	public void gotoSkillPrepare(){
		playerAction=playerAction_skill_prepare;
	}
	public void gotoCastSkill(){
		playerAction=playerAction_skill;
	}
	
	/**
	 * A hit never interrupts the skill action; only the hp loss applies.
	 */
	public void gotoHurtState(){
		if(playerAction!=playerAction_skill){
			playerAction=playerAction_hurt;
		}
	}
	
	/**
	 * The pet of type 2 is checked first: it revives the player through fuhuo and is used up.
	 * Next, an accessory of type 6 that is still usable restores full hp once, also drops the pet,
	 * and then stays unusable. Only when neither applies is the death action set.
	 */
	public void gotoDeathState(){
		if(chongwu!=null&&chongwu.type==2){
			fuhuo();
			chongwu=null;
		}else if(fashi!=null&&fashi.type==6&&fashi.isAbleUse){
			hp=hpMax;
			playerAction=playerAction_stand;
			chongwu=null;
			fashi.isAbleUse=false;
		}else {
			playerAction=playerAction_death;
		}
	}
	
	//挨打
	@Override
	public void beAttacked(int atk,int atk_type){	
		
		switch (atk_type) {
		case 7:
		{
			atk-=fangyu;
		}
			break;
		case 1:
		{
			atk-=fangyu_jin;
		}
			break;
		case 2:
		{
			atk-=fangyu_mu;
		}
			break;
		case 3:
		{
			atk-=fangyu_shui;
		}
			break;
		case 4:
		{
			atk-=fangyu_huo;
		}
			break;
		case 5:
		{
			atk-=fangyu_tu;
		}
			break;
		}
		
		
		// This is integer division, so an odd value rounds down: 45 / 2 gives 22.
		if(chongwu!=null&&chongwu.type==5){
			atk/=2;
		}
		
		if(fashi!=null&&fashi.type==4){
			switch (atk_type) {
			case 2://木
			{
				atk=0;
			}
				break;
			case 3://水
			{
				atk=0;
			}
				break;
			case 4://火
			{
				atk=atk*2;
			}
				break;
			}
		}
		if(fashi!=null&&fashi.type==5){
			switch (atk_type) {
			case 4://火
			{
				atk=0;
			}
				break;
			}
		}
		
		// Buff factors multiply in list order, so two type 1 buffs give 0.64 of the damage, and
		// each cast to int truncates. A type 10 buff anywhere in the list discards the whole hit,
		// even when earlier factors were already applied.
		for (int i = 0; i < list_buff.size(); i++) {
			if(list_buff.get(i).type==1){
				atk=(int) (atk*0.8f);
			}else if(list_buff.get(i).type==4){
				atk=(int) (atk*0.5f);
			}else if(list_buff.get(i).type==10){
				return;
			}
		}
		
		// Defence can push atk to zero or below. This check keeps such hits from raising hp.
		if(atk>0){
			// A lethal hit clamps hp at 0 before gotoDeathState, which may still restore it.
			if(hp-atk<=0){
				hp=0;
				gotoDeathState();
			}else {
				hp-=atk;
				gotoHurtState();
			}
		}
	}
	
	@Override
	public void minusHp(int atk,int atk_type){//减血 无状态改变
		
		switch (atk_type) {
		case 7:
		{
			atk-=fangyu;
		}
			break;
		case 1:
		{
			atk-=fangyu_jin;
		}
			break;
		case 2:
		{
			atk-=fangyu_mu;
		}
			break;
		case 3:
		{
			atk-=fangyu_shui;
		}
			break;
		case 4:
		{
			atk-=fangyu_huo;
		}
			break;
		case 5:
		{
			atk-=fangyu_tu;
		}
			break;
		}
		
		if(chongwu!=null&&chongwu.type==5){
			atk/=2;
		}
		
		if(fashi!=null&&fashi.type==4){
			switch (atk_type) {
			case 2://木
			{
				atk=0;
			}
				break;
			case 3://水
			{
				atk=0;
			}
				break;
			case 4://火
			{
				atk=atk*2;
			}
				break;
			}
		}
		if(fashi!=null&&fashi.type==5){
			switch (atk_type) {
			case 4://火
			{
				atk=0;
			}
				break;			
			}
		}
		for (int i = 0; i < list_buff.size(); i++) {
			if(list_buff.get(i).type==1){
				atk=(int) (atk*0.8f);
			}else if(list_buff.get(i).type==4){
				atk=(int) (atk*0.5f);
			}else if(list_buff.get(i).type==10){
				return;
			}
		}
		if(atk>0){
			if(hp-atk<=0){
				hp=0;
				gotoDeathState();
			}else {
				hp-=atk;
			}
		}
	}
	
	//技能栏
	public void addSkillEffect(int type){
		if(playerAction!=playerAction_death&&playerAction!=playerAction_hurt){
			if(list_skillLogo.size()!=4){
				if(list_skillLogo.size()>0){//消弹
					boolean isdete=false;
					switch (type) {
					case playerSkill_type_jin://金
					{	
						if(list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_mu||
								list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_huo){
							list_skillLogo.remove(list_skillLogo.size()-1);
							list_skillEffect.remove(list_skillEffect.size()-1);
							isdete=true;
						}
					}
						break;
					case playerSkill_type_mu://木
					{	
						if(list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_tu||
								list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_jin){
							list_skillLogo.remove(list_skillLogo.size()-1);
							list_skillEffect.remove(list_skillEffect.size()-1);
							isdete=true;
						}
					}
						break;
					case playerSkill_type_shui://水
					{	
						if(list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_tu||
								list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_huo){
							list_skillLogo.remove(list_skillLogo.size()-1);
							list_skillEffect.remove(list_skillEffect.size()-1);
							isdete=true;
						}
					}
						break;
					case playerSkill_type_huo://火
					{	
						if(list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_shui||
								list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_jin){
							list_skillLogo.remove(list_skillLogo.size()-1);
							list_skillEffect.remove(list_skillEffect.size()-1);
							isdete=true;
						}
					}
						break;
					case playerSkill_type_tu://土
					{								
						if(list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_shui||
								list_skillLogo.get(list_skillLogo.size()-1).type==playerSkill_type_mu){
							list_skillLogo.remove(list_skillLogo.size()-1);
							list_skillEffect.remove(list_skillEffect.size()-1);
							isdete=true;
						}
					}
						break;
					}	
					if(isdete){
						gameView.playGameSound(gameView.sound_wuXingXiangKe);		
						if(list_skillLogo.size()==0){
							gotoStand();
						}
						return;
					}					
				}
				// Reached only when nothing cancelled. It enters prepare and appends a logo and an
				// effect for the same type.
				gotoSkillPrepare();
				
				//加技能
				list_skillLogo.add(new PlayerSkillLogo(this, type));
				//加技能效果
				list_skillEffect.add(new PlayerSkillEffectEmitter(this, type));
			}
		}
	}	
	public void deteOneSkellEffect(){
		
	}	
	/**
	 * Clears both parallel lists together so their indexes stay matched.
	 */
	public void deteAllSkillEffect(){
		list_skillLogo.clear();
		list_skillEffect.clear();
	}
	/**
	 * Only in skill prepare is the queue turned into a buff from the factory; a null result adds
	 * nothing. In every case the queue is cleared and the player returns to stand.
	 */
	public void addBuffBySkill(){
		if(playerAction==playerAction_skill_prepare){
			GameObjectBuff playerBuff=PlayerBuffFactory.createBuffBySkill(this);
			if(playerBuff!=null){
				list_buff.add(playerBuff);
				
				checkIsFirstUseTheBuff(playerBuff);
			}			
		}
		deteAllSkillEffect();
		gotoStand();				
	}
	/**
	 * At most one buff of each type is kept. Only types 3, 5 and 7 are created here, other types
	 * are ignored, and atk is used only by type 7.
	 */
	public void addBuffByAppoint(int type,int atk){
		boolean isOk=true;
		for (int i = 0; i < list_buff.size(); i++) {
			if(list_buff.get(i).type==type){
				isOk=false;
			}			
		}
		if(isOk){
			switch (type) {
			case 3:
			{
				list_buff.add(new GameObjectBuff_jiasu(this,1,0));
			}
				break;
			case 5:
			{
				list_buff.add(new GameObjectBuff_jiedu(this,1,0));
			}
				break;
			case 7:
			{
				list_buff.add(new GameObjectBuff_zhuoshao(this, 1, atk));
			}
				break;
			}
		}	
	}
	/**
	 * Adds the buff as given, with no check for a buff of the same type already in the list.
	 */
	public void addBuffByAppoint(GameObjectBuff gameBuff){
		list_buff.add(gameBuff);
	}
	public void deteOneBuff(int type){
		
	}
	public void deteAllBuff(){
		
	}
	
	/**
	 * A null skill is ignored. Otherwise it becomes currentSkill and is handed to the game view's
	 * skill list.
	 */
	@Override
	public void addSkill(Skill skill){
		if(skill!=null){
			currentSkill=skill;
			gameView.skillList.addSkill(skill);
			
			isSkillAbleLast=skill.isAbleLast;	
			
			checkIsFirstUseTheSkill(skill);
		}
	}
	
	/**
	 * For the listed skill types, when the static lock flag is 0, a tip is shown and 1 is
	 * committed under the matching key before MainActivity.checkSkillIsLock is called. Other types
	 * do nothing.
	 */
	private void checkIsFirstUseTheSkill(Skill skill){
		 switch (skill.type_jiNeng) {
		case 3:
		{
			if(MainActivity.skillIsLock_bingfengwanli==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：冰封万里");
				
				MainActivity.editor.putInt("skill_bingfengwanli", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		case 4:
		{
			if(MainActivity.skillIsLock_qiankunnuoyi==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：乾坤挪移");
				
				MainActivity.editor.putInt("skill_qiankunnuoyi", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		case 6:
		{
			if(MainActivity.skillIsLock_fengjuancanyun==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：风卷残云");
				
				MainActivity.editor.putInt("skill_fengjuancanyun", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		case 9:
		{
			if(MainActivity.skillIsLock_jieyanliaoyuan==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：劫焰燎原");
				
				MainActivity.editor.putInt("skill_jieyanliaoyuan", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		case 12:
		{
			if(MainActivity.skillIsLock_taishanyading==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：泰山压顶");
				
				MainActivity.editor.putInt("skill_taishanyading", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		case 15:
		{
			if(MainActivity.skillIsLock_wuleihongding==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：五雷轰顶");
				
				MainActivity.editor.putInt("skill_wuleihongding", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		case 16:
		{
			if(MainActivity.skillIsLock_xingwenshu==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：行瘟术");
				
				MainActivity.editor.putInt("skill_xingwenshu", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		}
	}
	
	/**
	 * Does the same as checkIsFirstUseTheSkill, for buff types 3, 4 and 5.
	 */
	private void checkIsFirstUseTheBuff(GameObjectBuff buff){
		switch (buff.type) {
		case 3:
		{
			if(MainActivity.skillIsLock_yufengshu==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：御风术");
				
				MainActivity.editor.putInt("skill_yufengshu", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		case 4:
		{
			if(MainActivity.skillIsLock_tianshihuti==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：天师护体");
				
				MainActivity.editor.putInt("skill_tianshihuti", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		case 5:
		{
			if(MainActivity.skillIsLock_shuiqingjue==0){
				gameView.GUI.tiShiView=new GameViewTiShiView(gameView,"使用新技能：水清决");
				
				MainActivity.editor.putInt("skill_shuiqingjue", 1);
				MainActivity.editor.commit();
				
				MainActivity.checkSkillIsLock();
			}
		}
			break;
		}
	}
	
	
	//设置位置
	public void upDataFaceTo(float x,float y){
		if(x>weizhix_center){
			faceTo=1;
		}else{
			faceTo=0;
		}
	}
	/**
	 * Tests the inclusive hit box built from weizhix and width, not the real drawing rectangle.
	 */
	public boolean isBetouched(float x,float y){
		if(x>=weizhix&&x<=(weizhix+width)&&y>=weizhiy&&y<=(weizhiy+height)){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public void upDataPosition(){
		weizhix_center=weizhix_real+width_real/2;
		weizhiy_center=weizhiy_real+height_real;
		
		weizhix=weizhix_center-width/2;
		weizhiy=weizhiy_center-height;
	}
	//设置位置方法2
	public void upDataTarget(float x,float y){
		target.setTargetPositionByTouch(x, y);
		upDataSpeed(x, y);
	}	
	/**
	 * Scales the vector from the foot point to the touch so its length equals moveSpeed. Example:
	 * an offset of (30, 40) has length 50, so a moveSpeed of 5 gives speeds of 3 and 4.
	 */
	public void upDataSpeed(float x,float y){
		//设置朝向
		upDataFaceTo(x, y);
		
		//设置玩家的移动速度
		float distanceX=x-(weizhix_real+width_real/2);
		float distanceY=y-(weizhiy_real+height_real);
		float distance=(float) Math.sqrt(distanceX*distanceX+distanceY*distanceY);
		// A touch on the foot centre itself gives no speed instead of 0/0.
		if(distance==0){
			distance=1;
		}
		moveSpeedX=moveSpeed*distanceX/distance;
		moveSpeedY=moveSpeed*distanceY/distance;
	}
	
	//加血
	@Override
	public void addHp(int nomb){
		if(hp+nomb>=hpMax){
			hp=hpMax;
		}else{
			hp+=nomb;
		}
	}
	/**
	 * Each call commits the new total at once, then plays the gold sound.
	 */
	public void addGold(int count){
		playerGoldCount+=count;
		MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
		MainActivity.editor.commit();
		
		gameView.playGameSound(gameView.sound_getGold);
	}
	
	
	//复活
	public void fuhuo(){
		// setAttr adds attack to the element attacks again, so the base added before comes off first.
		atk_huo-=attack;
		atk_jin-=attack;
		atk_mu-=attack;
		atk_shui-=attack;
		atk_tu-=attack;
		attack=10;
		fangyu=0;
		moveSpeed=moveSpeedMax;
    	hp=hpMax;
    	isLive=true;
    	playerState=new PlayerStateStand(gameView.player);
    	
    	list_buff.clear();
    	
		setAttr();
	}
	
	//虚拟物品
	public void chongWuXiaoShi(){
    	switch (MainActivity.preferences.getInt("useChongWu",0)) {
		case 1:
		{
			MainActivity.editor.putInt("type_mengdie", 0);
			MainActivity.editor.commit();
			
			MainActivity.editor.putInt("useChongWu", 0);
			MainActivity.editor.commit();
		}
			break;
		case 2:
		{
			MainActivity.editor.putInt("type_huakui", 0);
			MainActivity.editor.commit();
			
			MainActivity.editor.putInt("useChongWu", 0);
			MainActivity.editor.commit();
		}
			break;
		case 3:
		{
			MainActivity.editor.putInt("type_jinwu", 0);
			MainActivity.editor.commit();
			
			MainActivity.editor.putInt("useChongWu", 0);
			MainActivity.editor.commit();
		}
			break;
		case 4:
		{
			MainActivity.editor.putInt("type_qingluan", 0);
			MainActivity.editor.commit();
			
			MainActivity.editor.putInt("useChongWu", 0);
			MainActivity.editor.commit();
		}
			break;
		case 5:
		{
			MainActivity.editor.putInt("type_tianlong", 0);
			MainActivity.editor.commit();
			
			MainActivity.editor.putInt("useChongWu", 0);
			MainActivity.editor.commit();
		}
			break;             			
		}
    	chongwu=new PlayerChongWu(this);
	}
	
	//购买虚拟物品
	public void upDataAttrFormShop(){
		attack=10;
		fangyu=0;
		atk_huo=0;
		atk_jin=0;
		atk_mu=0;
		atk_shui=0;
		atk_tu=0;
		fangyu_huo=0;
		fangyu_jin=0;
		fangyu_mu=0;
		fangyu_shui=0;
		fangyu_tu=0;
		
		chongwu=new PlayerChongWu(this);
		wuqi=new PlayerWuQi(this);
		fuzhou=new PlayerFuZhou(this);
		fashi=new PlayerFaShi(this);
		
		setAttr();
		
	}
}
