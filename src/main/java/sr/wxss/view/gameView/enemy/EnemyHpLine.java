/*
 * Draws a health bar above an enemy. logic copies the enemy's position and width and computes the
 * fill ratio, and myDraw paints a dark grey box with a red fill over it.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

/**
 * 敌人血条：画在敌人头顶，宽度与敌人相同，按 hp/hpMax 填充。Screen coordinates; hp and hpMax
 * are read every tick, because some types reset hpMax after init().
 */
public class EnemyHpLine {

    public Enemy enemy;

    public float weizhix, weizhiy;
    public float width;
    /**
     * 4 units times gameObjectAdaptScale, so the bar's thickness follows the game-object scale.
     */
    public float height = 4 * MainActivity.gameObjectAdaptScale;
    public float bili = 1;//剩余血量比例

    public EnemyHpLine(Enemy _enemy) {
        enemy = _enemy;
    }

    public void logic() {
        width = enemy.width;
        weizhix = enemy.weizhix;
        // Two bar heights above the enemy's top, which leaves a gap of one height.
        weizhiy = enemy.weizhiy - height * 2;
        // The cast makes this a float division. For example, hp 30 of hpMax 120 gives 0.25, a
        // quarter-width red fill.
        bili = (float) enemy.hp / enemy.hpMax;
    }

    public void myDraw(Canvas canvas, Paint paint) {
        // Reset on both sides so that earlier paint settings do not leak in and the red colour
        // does not leak out.
        paint.reset();
        //底框
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(weizhix, weizhiy, weizhix + width, weizhiy + height, paint);
        //血量
        paint.setColor(Color.RED);
        canvas.drawRect(weizhix, weizhiy, weizhix + width * bili, weizhiy + height, paint);
        paint.reset();
    }
}
