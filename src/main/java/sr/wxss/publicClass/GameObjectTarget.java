/*
 * Holds one x/y point for skills, enemies and NPCs to aim at. The point is set either from a game
 * object's centre or from a raw touch position.
 */
package sr.wxss.publicClass;

/**
 * GameObject 的目标点：技能、敌人、NPC 朝这个点移动或施放。
 */
public class GameObjectTarget {

	public float weizhix, weizhiy;

	public GameObjectTarget(GameObject gameObject) {
		setTargetPositionByGameObject(gameObject);
	}

	/** 目标设为某个 GameObject 的中心（敌人的箭、飞石瞄准它，突刺由它下移半个玩家身高到脚下） */
	public void setTargetPositionByGameObject(GameObject gameObject) {
		// Adding half the width and height moves the point from the object's top-left corner to
		// its centre.
		weizhix = gameObject.weizhix + gameObject.width / 2;
		weizhiy = gameObject.weizhiy + gameObject.height / 2;
	}

	/** 目标设为触摸点 */
	public void setTargetPositionByTouch(float x, float y) {
		weizhix = x;
		weizhiy = y;
	}
}
