package sr.wxss.view.gameView.enemy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 敌人头顶飘起的伤害数字。Enemy.myDraw draws it inside the enemy's scaled canvas, so the
 * coordinates here are unscaled and follow the enemy's _real position every frame.
 */
public class EnemyHurtNumber {

    public Enemy enemy;
    public int hurtNumber;//伤害值，免疫时为0
    public boolean isLive = true;

    public float offsety = 0;//已上升的高度
    public float moveSpeed = 3;//每帧上升
    public int lifeSpan = 15;//存在的帧数

    public EnemyHurtNumber(Enemy _enemy, int _hurtNumber) {
        enemy = _enemy;
        hurtNumber = _hurtNumber;
    }

    public void logic() {
        offsety += moveSpeed;
        lifeSpan--;
        if (lifeSpan <= 0) {
            isLive = false;
        }
    }

    public void myDraw(Canvas canvas, Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setTextSize(20);
        paint.setTextAlign(Paint.Align.CENTER);
        // 从敌人头顶中间开始向上飘
        canvas.drawText(hurtNumber + "", enemy.weizhix_real + enemy.width_real / 2.0f, enemy.weizhiy_real - offsety, paint);
        // paint is shared with the other draws, so it goes back to its defaults.
        paint.reset();
    }
}
