/*
 * Fires an arrow centred on a given point toward its caster's target, drawn rotated to its
 * heading. The constructor loads one of two images by type, takes attack from atk_jin, sets a
 * speed of 45 scaled units and fixes the velocity. Each tick, logic then moves the arrow, removes
 * it when it leaves the screen and hit-tests the player.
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

@SuppressWarnings({"all","unused"})
public class SkillGongJian extends Skill
{
    // Set from MathCustom.getAngle in setSpeed and used as the canvas rotation in myDraw.
    public float rotationAngle = 0;

    // 0 loads the plain arrow image and 1 the other one; only 1 also applies buff 7 on a hit.
    public int type_gongjian;

    public Bitmap bmp;

    public SkillGongJian(GameObject gameObject, float weizhix, float weizhiy, int type_gongjian)
    {
        this.gameObject = gameObject;
        this.type_gongjian = type_gongjian;

        typeAttr = 1;

        if (type_gongjian == 0)
        {
            bmp = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_gongjian);
        }
        else if (type_gongjian == 1)
        {
            bmp = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_huoggon);
        }

        width = bmp.getWidth();
        height = bmp.getHeight();

        // The given point becomes the arrow's centre.
        this.weizhix = weizhix - width / 2;
        this.weizhiy = weizhiy - height / 2;
        atk = this.gameObject.atk_jin;

        moveSpeedMax = moveSpeed = 45 * MainActivity.gameObjectAdaptScale;

        // isEnd is set before setSpeed, so the arrow keeps the heading aimed here; the re-aim
        // branch in logic is skipped while isEnd stays true.
        isEnd = true;
        setSpeed();
        this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_gongjian);
    }

    @Override
    public void myDraw(Canvas canvas, Paint paint)
    {
        if (isEnd)
        {
            super.myDraw(canvas, paint);
            canvas.save();
            canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy + height / 2);
            canvas.rotate(rotationAngle, weizhix + width / 2, weizhiy + height / 2);
            canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
            canvas.restore();
        }
    }

    @Override
    public void logic()
    {
    if (!isEnd)
    {
    setSpeed();
    }
    else
    {
    weizhix += moveSpeedX;
    weizhiy += moveSpeedY;

    // Two exit tests: this one catches the whole arrow past the left or right edge, the later one
    // its centre past any edge.
    if (weizhix + width < 0 ||
            weizhix > MainActivity.screenW)
        islive = false;

    setAtkEffect();


    if (weizhix + width / 2 > MainActivity.screenW || weizhix + width / 2 < 0 || weizhiy + height / 2 > MainActivity.screenH || weizhiy + height / 2 < 0)
        islive = false;
    }
    }

    @Override
    public void setSpeed()
    {
        super.setSpeed();
        rotationAngle = MathCustom.getAngle(weizhix, weizhiy, gameObject.target.weizhix, gameObject.target.weizhiy);
        // Aims from the arrow's top-left to the target's top-left; an offset of (300, 400) at
        // speed 45 gives a velocity of (27, 36).
        float cWeizhix = gameObject.target.weizhix - weizhix;
        float cWeizhiy = gameObject.target.weizhiy - weizhiy;

        float lenghtC = (float) Math.sqrt(cWeizhix * cWeizhix + cWeizhiy * cWeizhiy);

        moveSpeedX = moveSpeed * cWeizhix / lenghtC;
        moveSpeedY = moveSpeed * cWeizhiy / lenghtC;
    }

    @Override
    public void setAtkEffect()
    {
    // Only the player can be hit, whatever the caster type. The arrow is used up by its hit.
    if (weizhix + width / 2 > gameObject.gameView.player.weizhix &&
    		weizhix + width / 2 < gameObject.gameView.player.weizhix + gameObject.gameView.player.width &&
    		weizhiy + height / 2 > gameObject.gameView.player.weizhiy &&
    		weizhiy + height / 2 < gameObject.gameView.player.height + gameObject.gameView.player.weizhiy				
    		)//符合条件   当前箭的坐标 在这个区间
	{
		gameObject.gameView.player.beAttacked(atk, typeAttr);
		islive = false;
	    // Type 1 arrows also add buff 7 with atk as its value.
	    if (type_gongjian == 1)//灼烧buff
    		gameObject.gameView.player.addBuffByAppoint(7, atk);
	}
    }
}
