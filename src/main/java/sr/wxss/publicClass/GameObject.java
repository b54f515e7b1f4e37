/*
 * Abstract base for game entities: subclasses supply the per-frame logic() and myDraw(), while the
 * movement, combat, healing and skill hooks here are empty and do nothing unless overridden. It
 * holds public shared state: position and size, facing, player-or-enemy type, move speeds, a
 * target, the jin/mu/shui/huo/tu defence and attack values, and two buff lists.
 */
package sr.wxss.publicClass;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.Skill.Skill;
import sr.wxss.view.gameView.buffer.GameObjectBuff;

public abstract class GameObject 
{

	/*当前的面朝向*/
	public  static final int faceToLeft=0;//向左
	public  static final int faceToRight=1;//向右
	
	public int faceTo=faceToLeft;//默认是向左面
	
	
	//GameObject 的类型
	public static final int gameObjectType_player=0;
	public static final int gameObjectType_enemy=1;
	public int gameObjectType=gameObjectType_player;
	
	
	public GameView gameView;
	public float width,height;
	public float weizhix,weizhiy;

	//移动速度
	public float moveSpeed=10*MainActivity.gameObjectAdaptScale;//基础移动速率
	/**
	 * Both speeds are multiplied by the screen adapt scale so that movement per frame follows
	 * screen size; with a scale of 1.5 each starts at 15.
	 */
	public float moveSpeedMax=	10*MainActivity.gameObjectAdaptScale;//最大的移动速率
	
	/*移动速度2*/
	public float moveSpeedX;
	public float moveSpeedY;
	
	public abstract void logic();

	public abstract void myDraw(Canvas canvas, Paint paint);
	
	
	/**
	 * Empty here, so calling it on a subclass that does not override it changes nothing.
	 */
	public void upDataPosition()
	{
		
	}
	
	/*GameObject 被攻击
	 * 
	 * @param atk 攻击力
	 * 
	 * @param type 攻击类型
	 * */
	public void beAttacked(int atk,int type)
	{
		
	}
	
	//扣血
	public void minusHp(int hp,int type)
	{
		
	}
	
	//加血
	public void addHp(int hp)
	{
		
	}
	
	
	//增加Skill
	public void addSkill(Skill skill)
	{
		
	}
	
	//各处的偏移量
	public float offsetX=0.5f;
	public float offsetY=1.0f;

	//目标
	public GameObjectTarget target;
	
	//属性
	public int fangyu_jin;
	public int fangyu_mu;
	public int fangyu_shui;
	public int fangyu_huo;
	public int fangyu_tu;
	
	public int atk_jin;
	public int atk_mu;
	public int atk_shui;
	public int atk_huo;
	public int atk_tu;
	
	public 	List<GameObjectBuff> list_buff=new ArrayList<GameObjectBuff>();
	public List<GameObjectBuff> list_dete_buff=new ArrayList<GameObjectBuff>();
}
