/*
 * Throws a stone from the centre of its caster toward the caster's target, cycling seven frames as
 * it flies, and for the fire variant drives a particle emitter alongside. The constructor fixes
 * attack, start point and velocity. After that, logic advances the frame, the emitter and the
 * position each tick and hit-tests through setAtkEffect, while myDraw renders the current frame
 * scaled and rotated about its centre. Both act only while isEnd is true, which the constructor
 * sets, so unless isEnd is cleared again the stone keeps the heading chosen at launch.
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
 * @describe 飞石
 * { @param gameObject
 * { @param lv 等级  与 攻击力有关 }
 */
@SuppressWarnings({"all", "unused"})
public class SkillFeiShi extends Skill
    {

    // Values for type_feishi; only type_feishi_fire changes behaviour, by adding the emitter.
    public static final int type_feishi_normal = 0;
    public static final int type_feishi_fire = 1;

    // Set by setSpeed from MathCustom.getAngle and applied by myDraw as the canvas rotation.
    private float rotationAngle = 0;


    public int type_feishi;//feishi

    public int lv;
    public Bitmap bmp;
    public int bmpIndex = 0;
    public Bitmap[] bmpzu;
    public SkillEmitter emitter;
    
    public SkillFeiShi(GameObject gameObject, int type, int lv)
	{
        this.lv = lv;
        this.gameObject = gameObject;
		this.gameView = this.gameObject.gameView;
        this.gameObjectType = this.gameObject.gameObjectType;

        this.type_feishi = type;

        typeAttr = 5;
        // Damage grows linearly with level: atk_tu 10 at lv 3 gives 30.
        atk = this.gameObject.atk_tu * lv;//攻击力与等级有关

        int[] int_bmp = new int[]{R.drawable.player_skill_feishi_01, R.drawable.player_skill_feishi_02, R.drawable.player_skill_feishi_03, R.drawable.player_skill_feishi_04, R.drawable.player_skill_feishi_05, R.drawable.player_skill_feishi_06, R.drawable.player_skill_feishi_07};
        bmpzu = new Bitmap[int_bmp.length];
        for (int i = 0; i < int_bmp.length; i++)
            bmpzu[i] = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, int_bmp[i]);

        bmp = bmpzu[0];

		width = bmp.getWidth();
		height = bmp.getHeight();
		
		// Centres the stone on the caster: a 100-wide caster at x 200 and a 20-wide frame give x
		// 200 + 50 - 10 = 240.
		weizhix = this.gameObject.weizhix + this.gameObject.width / 2.0F - width / 2;
		weizhiy = this.gameObject.weizhiy + this.gameObject.height / 2.0F - height / 2;
		
		moveSpeed = moveSpeedMax = 30 * MainActivity.gameObjectAdaptScale;
                
        if (type_feishi == type_feishi_fire)
            {
            // Only fire stones own an emitter, so every use of emitter below is guarded by the
            // same type test.
            emitter = new SkillEmitter(this, 4);
            }
		
		// Velocity is fixed here, and isEnd is set just after, so logic's re-aim branch is skipped
		// from the first tick on.
		setSpeed();
		
		isEnd = true;
        
        this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_feishiyinxiao);
	}
	@Override
	public void myDraw(Canvas canvas, Paint paint)
	{
		if(isEnd)
			{
			super.myDraw(canvas, paint);
            canvas.save();
            // Scaling and rotating about the frame's centre keeps that point, which the hit test
            // uses, where the unscaled bitmap would put it.
            canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy + height / 2);
            canvas.rotate(rotationAngle, weizhix + width / 2, weizhiy + height / 2);
            canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
            canvas.restore();

            if (type_feishi == type_feishi_fire)
                emitter.myDraw(canvas, paint);
			}
	}
	@Override
	public void logic() 
	{
	if(!isEnd)
		{//未结束之前   类似于发射角度一般的判定
		setSpeed();  //多次调用为了贴着人体，去拿到人体的位置，这样子计算出旋转角度
		}
	else
		{
            // Cycles the seven frames; the reset tick leaves bmp unchanged, so the last frame
            // shows for two ticks before frame 0 returns.
            if (bmpIndex >= bmpzu.length)
                {
                bmpIndex = 0;
                } else
                {
                bmp = bmpzu[bmpIndex];
                bmpIndex++;
                }

            if (type_feishi == type_feishi_fire)
                emitter.logic();

		weizhix += moveSpeedX;
		weizhiy += moveSpeedY;

		// The stone dies once its centre leaves the screen on any side.
		if (weizhix + width / 2 > MainActivity.screenW || weizhix + width / 2 < 0 || weizhiy + height / 2 > MainActivity.screenH || weizhiy + height / 2 < 0) 
			islive = false;
        
		setAtkEffect();
		}
	}

    @Override
    public void setSpeed()
	{
        super.setSpeed();
        rotationAngle = MathCustom.getAngle(weizhix, weizhiy, gameObject.target.weizhix, gameObject.target.weizhiy);

        // Unit vector toward the target's top-left corner times moveSpeed: an offset of (300, 400)
        // has length 500, so with moveSpeed 30 the velocity is (18, 24).
        float cWeizhix = gameObject.target.weizhix - weizhix;//沿着这个方向移动
        float cWeizhiy = gameObject.target.weizhiy - weizhiy;
        float lengthc = (float) Math.sqrt(cWeizhix * cWeizhix + cWeizhiy * cWeizhiy);
        moveSpeedX = moveSpeed * cWeizhix / lengthc;
        moveSpeedY = moveSpeed * cWeizhiy / lengthc;
	}
	@Override
	public void setAtkEffect() 
	{
        switch (gameObject.gameObjectType) 
		{
		case gameObjectType_player://说明他是玩家
            // Every enemy whose box contains the stone's centre is hit in the same tick; islive
            // only marks the stone for removal and does not stop the loop.
            for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++)//对所有敌人判断
                {
                if (
                        weizhix + width / 2 > gameObject.gameView.enemy.list_enemy.get(i).weizhix &&
                        weizhix + width / 2 < gameObject.gameView.enemy.list_enemy.get(i).weizhix + gameObject.gameView.enemy.list_enemy.get(i).width &&
                        weizhiy + height / 2 > gameObject.gameView.enemy.list_enemy.get(i).weizhiy &&
                        weizhiy + height / 2 < gameObject.gameView.enemy.list_enemy.get(i).height + gameObject.gameView.enemy.list_enemy.get(i).weizhiy				
                        )//符合条件   当前飞石的坐标 在这个区间
					{
                    gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr);
					islive = false;
					}
                }
			break;
		case gameObjectType_enemy://说明他是敌人
			// An enemy's stone tests only the player's box; other caster types match the default
			// case and hit nothing.
			if (weizhix + width / 2 > gameObject.gameView.player.weizhix &&
                    weizhix + width / 2 < gameObject.gameView.player.weizhix + gameObject.gameView.player.width &&
                    weizhiy + height / 2 > gameObject.gameView.player.weizhiy &&
                    weizhiy + height / 2 < gameObject.gameView.player.height + gameObject.gameView.player.weizhiy)
				{
				gameObject.gameView.player.beAttacked(atk, typeAttr);
				islive = false;
				}
			break;
		default:
			break;
		}
	}
    }
