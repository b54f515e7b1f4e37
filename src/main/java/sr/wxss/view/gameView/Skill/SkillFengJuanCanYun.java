/*
 * Summons a whirlwind over the caster's target. The constructor plays the sound and starts a
 * thread that loads ten frames, sizes and places the effect, then raises isLoadFinished. Until
 * that flag is true, logic and myDraw do nothing, so the first ticks may pass with nothing shown.
 * Once loaded, each tick advances one frame and deals damage during the first attackTime calls to
 * setAtkEffect. The skill ends after the last frame.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

//风卷残云
@SuppressWarnings("all")
public class SkillFengJuanCanYun extends Skill
    {
    /**
     * Next frame to show; after frame 9 it is held at 9 and the skill ends, so ten frames take
     * eleven logic ticks.
     */
    public int bmpIndex;
    /**
     * Unscaled frame size; width and height hold the size after gameObjectAdaptScale and serve
     * only as the hit reach.
     */
    public float width_real;
    public float height_real;

    public int[] int_bmp;
    public Bitmap[] bmpzu;
    public Bitmap bmp_current;

    /**
     * Volatile and written last by the loader thread, so a tick that reads true also sees the
     * frames, sizes and position written before it.
     */
    public volatile boolean isLoadFinished = false;
    public boolean isAttackFinished = false;

    /**
     * Number of setAtkEffect calls that can deal damage; with one call per logic tick, hits land
     * on the first five loaded ticks.
     */
    public int attackTime = 5;

    public SkillFengJuanCanYun(GameObject gameObject)
    {
        this.gameObject = gameObject;

        typeAttr = 5;
        atk = this.gameObject.atk_tu;
        type_jiNeng = 6;

        int[] int_bmp = new int[]{
        		R.drawable.player_skill_fengjuancanyun_01, R.drawable.player_skill_fengjuancanyun_02, R.drawable.player_skill_fengjuancanyun_03,
        		R.drawable.player_skill_fengjuancanyun_04, R.drawable.player_skill_fengjuancanyun_05, R.drawable.player_skill_fengjuancanyun_06,
        		R.drawable.player_skill_fengjuancanyun_07, R.drawable.player_skill_fengjuancanyun_08, R.drawable.player_skill_fengjuancanyun_09,
        		R.drawable.player_skill_fengjuancanyun_10};
        
        bmpzu = new Bitmap[int_bmp.length];
        
        // The thread reads the field, so the local array must be stored here before start().
        this.int_bmp = int_bmp;

        this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_fengjuancanyun);

        (new Thread()//后台加载技能图片
        {
            @Override
            public void run()
            {
                super.run();
                for (int i = 0; i < bmpzu.length; i++)
                {
                    bmpzu[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, SkillFengJuanCanYun.this.int_bmp[i]);
                }

                bmp_current = bmpzu[0];

                width_real = bmp_current.getWidth();
                height_real = bmp_current.getHeight();
                width = width_real * MainActivity.gameObjectAdaptScale;
                height = height_real * MainActivity.gameObjectAdaptScale;

                // Centres the frame horizontally on the target's x and lifts it by 60% of its
                // height: a 200 by 300 frame with the target at (500, 400) gets top-left (400,
                // 220).
                weizhix = gameObject.target.weizhix - width_real / 2;
                weizhiy = gameObject.target.weizhiy - height_real * 6 / 10;
                
                isLoadFinished = true;
            }
        }).start();


    }



    @Override
    public void myDraw(Canvas canvas, Paint paint)
    {
        if (isLoadFinished)
        {
        canvas.save();
        // Scaling about the bottom centre keeps the whirlwind standing on the same base as it
        // grows, which is why the hit centre sits height / 2 above weizhiy + height_real.
        canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width_real / 2, weizhiy + height_real);
        canvas.drawBitmap(bmp_current, weizhix, weizhiy, paint);
        canvas.restore();
        }
    }

    @Override
    public void logic()
    {
    if (isLoadFinished)
    {
        if (bmpIndex >= bmpzu.length)
        {
            bmpIndex = bmpzu.length - 1;
            islive = false;
        }
        else
        {
            bmp_current = bmpzu[bmpIndex];
            bmpIndex++;
        }

        setAtkEffect();
    }
    }

    @Override
    public void setAtkEffect()
    {
        if (isAttackFinished)
            return;

        switch (gameObject.gameObjectType) {
            case gameObjectType_player://说明他是玩家
            	for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
                    // The centre is that of the frame drawn scaled about its bottom centre, and the
                    // reach is half the scaled size. With width_real 100 and scale 2, the centre x is
                    // weizhix + 50 and the reach is 100 on either side.
                    if (Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center - (weizhiy + height_real - height / 2)) < height / 2 &&
                            Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center - (weizhix + width_real / 2)) < width / 2)
                    {
                        gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr);
                    }
                }
                break;
            case gameObjectType_enemy://说明他是敌人
                if (Math.abs(gameObject.gameView.player.weizhiy_center - (weizhiy + height_real - height / 2)) < height / 2 &&
                        Math.abs(gameObject.gameView.player.weizhix_center - (weizhix + width_real / 2)) < width / 2)
                    gameObject.gameView.player.beAttacked(atk, typeAttr);
                break;
        }

        // The count drops whether or not anything was hit, so an enemy inside for all five ticks
        // takes atk five times.
        attackTime--;
        if (attackTime <= 0)
            isAttackFinished = true;
    }
}
