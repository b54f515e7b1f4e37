/*
 * Fires a talisman from the caster's centre toward the target's position at cast time, trailing a
 * particle emitter of the talisman's element. When a player-cast talisman touches an enemy, it
 * turns into a seven-frame explosion. The constructor picks the attack from the element, loads the
 * talisman and explosion images and computes a fixed velocity. Then logic moves it, checks for
 * hits and, after a hit, steps through the explosion frames until the skill ends. myDraw and the
 * moving branch of logic run only while isEnd is true, which the constructor sets for enemy
 * casters.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;
import sr.wxss.tool.MathCustom;

/**
 * 显示 小技能
 * 符咒
 */
@SuppressWarnings({"all", "unused"})
public class SkillFu extends Skill
    {
    public Bitmap bmp_fu;
    public Bitmap[] bmp_baozha;
    public SkillEmitter emitter;

    public int type;
    // These private fields hide the same-named inherited ones, so the movement code here reads and
    // writes SkillFu's own copies.
    private float moveSpeed = 30 * MainActivity.gameObjectAdaptScale;
    public int lv;
    
    private float moveSpeedX;
    private float moveSpeedY;
    
    private float RotationAngle = 0;

    public int direction;
    public boolean isBoom = false;

    public int bmpBoomIndex;

    public SkillFu(GameObject gameObject, int typeAttr, int lv)
    {
        this.lv = lv;
        this.gameObject = gameObject;

        this.typeAttr = typeAttr;
        
        // typeAttr 1 to 5 selects the matching element attack; any other value leaves atk as it
        // was.
        switch (this.typeAttr)
        {
            case 1:
                atk = this.gameObject.atk_jin;
                break;

            case 2:
                atk = this.gameObject.atk_mu;
                break;

            case 3:
                atk = this.gameObject.atk_shui;
                break;

            case 4:
                atk = this.gameObject.atk_huo;

                break;

            case 5:
                atk = this.gameObject.atk_tu;
                break;
        }
        
        // Start and end are captured once, so the flight follows the target's position at the
        // moment of casting, not where it moves later.
        weizhix_start = gameObject.weizhix + gameObject.width / 2.0F;
        weizhiy_start = gameObject.weizhiy + gameObject.height / 2.0F;
        weizhix_end = gameObject.target.weizhix;
        weizhiy_end = gameObject.target.weizhiy;

        type = typeAttr;
        gameObjectType = gameObject.gameObjectType;
        gameView = gameObject.gameView;
        direction = gameObject.faceTo;
        bmp_fu = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_fu);

        int[] int_boom = new int[]{R.drawable.player_skill_fuzhoudaji_01, R.drawable.player_skill_fuzhoudaji_02, R.drawable.player_skill_fuzhoudaji_03, R.drawable.player_skill_fuzhoudaji_04, R.drawable.player_skill_fuzhoudaji_05, R.drawable.player_skill_fuzhoudaji_06,

                R.drawable.player_skill_fuzhoudaji_07};
        bmp_baozha = new Bitmap[int_boom.length];
        for (int i = 0; i < int_boom.length; i++)
        	bmp_baozha[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_boom[i]);

        width = bmp_fu.getWidth();
        height = bmp_fu.getHeight();

        // setSpeed needs only the start and end points, so it can run before weizhix and weizhiy
        // are set.
        setSpeed();
        
        weizhix = weizhix_start - width / 2;
        weizhiy = weizhiy_start - height / 2;

        emitter = new SkillEmitter(this, typeAttr);

        // Enemy talismans fly at once; for other casters isEnd stays as inherited, and while it is
        // false logic only recomputes the same velocity.
        if (gameObject.gameObjectType == gameObjectType_enemy)
            isEnd = true;
        this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_fuzhou);
    }

    @Override
    public void myDraw(Canvas canvas, Paint paint)
    {
        if (isEnd)
        {
            super.myDraw(canvas, paint);
            canvas.save();
            canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy + height / 2);
            canvas.rotate(RotationAngle, weizhix + width / 2, weizhiy + height / 2);
            canvas.drawBitmap(bmp_fu, weizhix, weizhiy, paint);
            canvas.restore();

            emitter.myDraw(canvas, paint);
        }
    }

    @Override
    public void logic()
    {
        if (!isEnd)
            setSpeed();
        else
        {

            emitter.logic();
            weizhix += moveSpeedX;
            weizhiy += moveSpeedY;

            // Only leaving the screen to the left or right ends the talisman; vertical exits are
            // not checked.
            if (weizhix + width < 0 ||
                    weizhix > MainActivity.screenW)
                islive = false;

            setAtkEffect();

            // Explosion frames replace bmp_fu one per tick. Frame 0 is set at the hit and again on
            // the first tick, and after frame 6 the index is held and the skill ends.
            if (isBoom)
            {
                if (bmpBoomIndex >= bmp_baozha.length)
                {
                    bmpBoomIndex = bmp_baozha.length - 1;
                    islive = false;
                }
                else
                    bmp_fu = bmp_baozha[bmpBoomIndex++];
            }
        }
    }

    @Override
    public void setSpeed()
    {
        RotationAngle = MathCustom.getAngle(weizhix_start, weizhiy_start, weizhix_end, weizhiy_end);
        float cWeizhix = weizhix_end - weizhix_start;
        float cWeizhiy = weizhiy_end - weizhiy_start;

        // Example: start (100, 100) and end (400, 500) give a length of 500 and, with moveSpeed
        // 30, a velocity of (18, 24).
        float lenghtC = (float) Math.sqrt(cWeizhix * cWeizhix + cWeizhiy * cWeizhiy);

        moveSpeedX = moveSpeed * cWeizhix / lenghtC;
        moveSpeedY = moveSpeed * cWeizhiy / lenghtC;
    }

    @Override
    public void setAtkEffect()
    {
    	
        // A talisman explodes only once; later ticks skip the test.
        if (isBoom)
            return;

        // Only player-cast talismans look for hits; other caster types match no case and do not
        // explode through this method.
        switch (gameObject.gameObjectType)
        {
            case gameObjectType_player://说明他是玩家
            	for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
					if (weizhix + width / 2 > gameObject.gameView.enemy.list_enemy.get(i).weizhix &&
		                    		weizhix + width / 2 < gameObject.gameView.enemy.list_enemy.get(i).weizhix + gameObject.gameView.enemy.list_enemy.get(i).width &&
		                    		weizhiy + height / 2 > gameObject.gameView.enemy.list_enemy.get(i).weizhiy &&
		                    		weizhiy + height / 2 < gameObject.gameView.enemy.list_enemy.get(i).height + gameObject.gameView.enemy.list_enemy.get(i).weizhiy				
		                    		)//符合条件   当前符咒的坐标 在这个区间
						{
							gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr);
							
							bmp_fu = bmp_baozha[0];
	                        moveSpeedX = 0;
	                        moveSpeedY = 0;
	                        // Re-centres on the same point for the larger image: going from width
	                        // 40 to 120 moves weizhix by 20 - 60 = -40. Later enemies hit in the
	                        // same loop repeat this with equal sizes, so the position does not
	                        // move again.
	                        weizhix += width / 2 - bmp_fu.getWidth() / 2;
	                        weizhiy += height / 2 - bmp_fu.getHeight() / 2;

	                        width = bmp_fu.getWidth();
	                        height = bmp_fu.getHeight();
	                        // The emitter's rate is set to 0 as the talisman stops.
	                        emitter.emitterRate = 0;
	                        isBoom = true;
							}
				}
                break;
        }
    }
    }
