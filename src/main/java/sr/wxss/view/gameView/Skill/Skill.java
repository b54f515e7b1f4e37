package sr.wxss.view.gameView.Skill;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.publicClass.GameObject;

/**
 * 技能基类
 * 所有技能都是GameObject，由GameView.setOrder排序绘制，由PlayerSkillList逻辑与删除。
 * 基类的方法都为空，生命周期由各技能自己管理。
 */
public class Skill extends GameObject{
	
	/**施法者*/
	public GameObject gameObject;
	
	/**攻击力*/
	public int atk;
	/**攻击属性 1金 2木 3水 4火 5土*/
	public int typeAttr;
	/**技能编号（首次使用提示、地雷的替换用）*/
	public int type_jiNeng;
	
	/**是否存活，为false时从技能列表中删除*/
	public boolean islive=true;
	/**施法结束（手指抬起或施法动作完成）*/
	public boolean isEnd=false;
	/**是否为按住持续的技能*/
	public boolean isAbleLast=false;
	/**持续时间*/
	public int lastTime;
	
	//实际位置（屏幕移动时平移）
	public float weizhix_real,weizhiy_real;
	//起点与终点
	public float weizhix_start,weizhiy_start;
	public float weizhix_end,weizhiy_end;
	
	@Override
	public void logic() {
		
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		
	}
	
	/**设置速度*/
	public void setSpeed(){
		
	}
	
	/**攻击效果*/
	public void setAtkEffect(){
		
	}
}
