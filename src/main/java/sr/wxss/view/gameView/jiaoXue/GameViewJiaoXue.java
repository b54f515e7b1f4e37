/*
 * Runs the step-by-step tutorial overlay: a blinking arrow, an optional ring around a skill button
 * and an optional text bubble. logic() reads the current area, batch, player skill logos, buffs,
 * traps and enemies, then moves the arrow and ring through setJianTouPosition and setQuanPosition.
 * myDraw() paints them at those stored positions. When a step is complete, logic() clears islive,
 * which stops all drawing, and writes the step reached into the static currentPoint.
 */
package sr.wxss.view.gameView.jiaoXue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

/*
 * 新手引导
 */

public class GameViewJiaoXue {

    /**
     * Shared by every instance: starts at 0, and logic() sets it to 2, 3 or 4 as it ends the area
     * 2, area 3/4 or area 5 step.
     */
    public static int currentPoint = 0;
    // 箭头
    public Bitmap bmp_jiantou;
    /**
     * Unscaled top-left corner of the arrow bitmap; myDraw scales the canvas around a pivot, so
     * this is not the on-screen corner.
     */
    public float weizhix_jiantou;
    public float weizhiy_jiantou;
    /**
     * Bitmap pixel sizes; they are used to anchor the image on its target point and to place the
     * scale pivot.
     */
    public float width_jiantou_real;
    public float height_jiantou_real;
    /**
     * Pixel size multiplied by gameObjectAdaptScale.
     */
    public float width_jiantou;
    public float height_jiantou;
    // 箭头内的文字
    public Bitmap bmp_wenzi;
    public float weizhix_wenzi;
    public float weizhiy_wenzi;
    public float width_wenzi_real;
    public float height_wenzi_real;
    public float width_wenzi;
    public float height_wenzi;
    // 圈圈圈
    public Bitmap bmp_quan;
    public float weizhix_quan;
    public float weizhiy_quan;
    public float width_quan_real;
    public float height_quan_real;
    public float height_quan;
    public float width_quan;


    public boolean isDrawJianTou = true;        // 箭头 一直绘制
    /**
     * Only ever cleared in logic(), so once false the ring stays hidden for this instance.
     */
    public boolean isDrawQuanQuan = true;       // 引导玩家技能解决控制
    public boolean isDrawWenZi = false;         // 当玩家控制解决后出现第一段介绍

    /**
     * Set in logic() and never reset in this class, so a true value stays for as long as the
     * instance is used.
     */
    public boolean isFinished01 = false;        //是否完成
    public boolean isFinished02 = false;        //是否完成
    public boolean isFinished03 = false;        //是否完成

    /**
     * Blink countdown: five frames of decrementing, then a toggle frame. After the first cycle the
     * arrow is on for 6 frames and off for 6.
     */
    public int freezenRate = 5;     // 频率
    public  int freezenRateMax = 5;
    public GameView gameView;
    /**
     * When false, myDraw draws nothing, but logic() still runs if it is called.
     */
    public boolean islive = true;
    public boolean isAbleDraw = true;


    /**
     * Loads the three bitmaps through the activity held by gameView and records their pixel sizes;
     * positions stay 0 until logic() sets them.
     */
    public GameViewJiaoXue(GameView gameView) {
        this.gameView = gameView;
        this.bmp_jiantou = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_jiaoxue_jiantou);
        this.bmp_quan = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_jiaoxue_quan);
        this.bmp_wenzi = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_jiaoxue_wenzi);

        this.width_jiantou_real = this.bmp_jiantou.getWidth();
        this.height_jiantou_real = this.bmp_jiantou.getHeight();
        this.width_jiantou = this.width_jiantou_real * MainActivity.gameObjectAdaptScale;
        this.height_jiantou = this.height_jiantou_real * MainActivity.gameObjectAdaptScale;
        this.width_quan_real = this.bmp_quan.getWidth();
        this.height_quan_real = this.bmp_quan.getHeight();
        this.height_quan = this.height_quan_real * MainActivity.gameObjectAdaptScale;
        this.width_quan = this.width_quan_real * MainActivity.gameObjectAdaptScale;
        this.width_wenzi_real = this.bmp_wenzi.getWidth();
        this.height_wenzi_real = this.bmp_wenzi.getHeight();
        this.width_wenzi = this.width_wenzi_real * MainActivity.gameObjectAdaptScale;
        this.height_wenzi = this.height_wenzi_real * MainActivity.gameObjectAdaptScale;
    }

    /**
     * Each image is drawn at its unscaled corner with the canvas scaled around a pivot. That pivot
     * is the target point, so the target stays fixed while the image grows or shrinks.
     */
    public void myDraw(Canvas canvas, Paint paint){
        if(islive) {
            if (isDrawWenZi) {
                canvas.save();
                // The pivot is the bitmap's bottom centre, which is the point passed to
                // setJianTouPosition. The text is not tied to the blink, so it stays steady.
                canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, this.weizhix_wenzi + width_wenzi_real / 2, this.weizhiy_wenzi + height_wenzi_real);
                canvas.drawBitmap(this.bmp_wenzi, this.weizhix_wenzi, this.weizhiy_wenzi, paint);
                canvas.restore();
            }

            // The blink is advanced here, so its speed follows the draw rate rather than logic().
            if (freezenRate == 0) {
                freezenRate = freezenRateMax;

                isAbleDraw = !isAbleDraw;
            } else {
                freezenRate--;
            }

            // The ring is nested here, so it blinks together with the arrow.
            if (isAbleDraw) {
                canvas.save();
                canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, this.weizhix_jiantou + width_jiantou_real / 2, this.weizhiy_jiantou + height_jiantou_real);
                canvas.drawBitmap(this.bmp_jiantou, this.weizhix_jiantou, this.weizhiy_jiantou, paint);
                canvas.restore();

                if (isDrawQuanQuan) {
                    canvas.save();
                    // The ring's pivot is its centre, the point passed to setQuanPosition.
                    canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, this.weizhix_quan + width_quan_real / 2, this.weizhiy_quan + height_quan_real / 2);
                    canvas.drawBitmap(this.bmp_quan, this.weizhix_quan, this.weizhiy_quan, paint);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Chooses the current hint from the game state once per call; the branches depend on counts
     * that the player changes by pressing buttons.
     */
    public void logic(){
        // Any exception, for example get(0) on an empty list_enemy, is printed and the rest of
        // this call's updates are skipped.
        try {
            if (gameView.currentArea == 1) {
                if (gameView.currentBatch == 1) {
                    // Area 1, batch 1: while there are fewer than two skill logos, point at
                    // button_huo. The arrow tip sits at weizhiy_real + height_real - height, and
                    // the ring centre sits half a height lower.
                    if (gameView.player.list_skillLogo.size() < 2) {
                        // Once finished, the arrow is no longer sent back to the button, even if
                        // the logo count drops below two again.
                        if (!isFinished01) {
                            setJianTouPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real / 2.0F, gameView.GUI.button_huo.weizhiy_real + gameView.GUI.button_huo.height_real - gameView.GUI.button_huo.height);
                            setQuanPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real / 2.0F, gameView.GUI.button_huo.weizhiy_real + gameView.GUI.button_huo.height_real - gameView.GUI.button_huo.height / 2.0F);
                        }
                    } else {
                        // This branch never clears islive, so in area 1 the arrow keeps following
                        // the first enemy each call.
                        isFinished01 = true;
                        isDrawQuanQuan = false;
                        setJianTouPosition(gameView.enemy.list_enemy.get(0).weizhix_center, gameView.enemy.list_enemy.get(0).weizhiy);
                        //第一次介绍怪物
                        isDrawWenZi = true;
                    }
                }
            } else if (gameView.currentArea == 2) {
                // Area 2 runs trap → buff → skill → buff cleared. With no buff before
                // isFinished01, point at the first trap's centre; with no buff after it, end the
                // tutorial.
                if (gameView.player.list_buff.size() == 0) {
                    // 陷阱
                    if(!isFinished01){
                        isDrawQuanQuan = false;
                        // The size check keeps get(0) from throwing when no trap exists; the arrow
                        // then stays where it was.
                        if(gameView.trap.list_trap.size() > 0)
                            setJianTouPosition(gameView.trap.list_trap.get(0).weizhix + gameView.trap.list_trap.get(0).width / 2.0F, gameView.trap.list_trap.get(0).weizhiy + gameView.trap.list_trap.get(0).height / 2.0F);
                    }else{
                        // Reached when the buff list is empty again after a skill logo was seen
                        // under a buff, or at once if isFinished01 was already true.
                        islive = false;
                        currentPoint = 2;
                    }
                }else{
                    // Under a buff: point at button_shui until a skill logo exists, then mark the
                    // step finished and point at the player.
                    if (gameView.player.list_skillLogo.size() == 0) {
                        setJianTouPosition(gameView.GUI.button_shui.weizhix_real + gameView.GUI.button_shui.width_real / 2.0F, gameView.GUI.button_shui.weizhiy_real + gameView.GUI.button_shui.height_real - gameView.GUI.button_shui.height);
                        setQuanPosition(gameView.GUI.button_shui.weizhix_real + gameView.GUI.button_shui.width_real / 2.0F, gameView.GUI.button_shui.weizhiy_real + gameView.GUI.button_shui.height_real - gameView.GUI.button_shui.height / 2.0F);
                    } else {
                        isFinished01 = true;
                        isDrawQuanQuan = false;
                        setJianTouPosition(gameView.player.weizhix_center, gameView.player.weizhiy);
                    }
                }
            } else if (gameView.currentArea == 3) {
                // Area 3: no logos → button_mu, one → button_shui, two or more → finished and
                // arrow on the player.
                if (gameView.player.list_skillLogo.size() <= 0) {
                    setJianTouPosition(gameView.GUI.button_mu.weizhix_real + gameView.GUI.button_mu.width_real / 2.0F, gameView.GUI.button_mu.weizhiy_real + gameView.GUI.button_mu.height_real - gameView.GUI.button_mu.height);
                    setQuanPosition(gameView.GUI.button_mu.weizhix_real + gameView.GUI.button_mu.width_real / 2.0F, gameView.GUI.button_mu.weizhiy_real + gameView.GUI.button_mu.height_real - gameView.GUI.button_mu.height / 2.0F);
                    // Once finished, a return to zero logos ends the tutorial. Before ending, this
                    // call has already moved the arrow and ring back to button_mu.
                    if (isFinished01) {
                        currentPoint = 3;
                        islive = false;
                    }
                } else if(gameView.player.list_skillLogo.size() == 1){
                    setJianTouPosition(gameView.GUI.button_shui.weizhix_real + gameView.GUI.button_shui.width_real / 2.0F, gameView.GUI.button_shui.weizhiy_real + gameView.GUI.button_shui.height_real - gameView.GUI.button_shui.height);
                    setQuanPosition(gameView.GUI.button_shui.weizhix_real + gameView.GUI.button_shui.width_real / 2.0F, gameView.GUI.button_shui.weizhiy_real + gameView.GUI.button_shui.height_real - gameView.GUI.button_shui.height / 2.0F);
                } else if(gameView.player.list_skillLogo.size() >= 2){
                    isFinished01 = true;
                    isDrawQuanQuan = false;
                    setJianTouPosition(gameView.player.weizhix_center, gameView.player.weizhiy);
                }
            } else if (gameView.currentArea == 4) {
                // Area 4 only waits: it ends with currentPoint 3 when isFinished01 is true and no
                // logos remain, and it never moves the arrow.
                if(isFinished01 && gameView.player.list_skillLogo.size() <= 0){
                    currentPoint = 3;
                    islive = false;
                }
            } else if (gameView.currentArea == 5){
                // The logo count selects the next button: 0 → huo, 1 and 2 → tu, 3 → huo, 4 →
                // finished. Counts above 4 match no case and change nothing.
                switch (gameView.player.list_skillLogo.size()){
                    case 0:
                        setJianTouPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real / 2.0F, gameView.GUI.button_huo.weizhiy_real + gameView.GUI.button_huo.height_real - gameView.GUI.button_huo.height);
                        setQuanPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real / 2.0F, gameView.GUI.button_huo.weizhiy_real + gameView.GUI.button_huo.height_real - gameView.GUI.button_huo.height / 2.0F);
                        //介绍克制
                        if (isFinished01) {
                            // Only after a count of 4 has been seen does a return to zero end the
                            // tutorial with currentPoint 4.
                            currentPoint = 4;
                            islive = false;
                        }
                        break;
                    case 1:
                        setJianTouPosition(gameView.GUI.button_tu.weizhix_real + gameView.GUI.button_tu.width_real / 2.0F, gameView.GUI.button_tu.weizhiy_real + gameView.GUI.button_tu.height_real - gameView.GUI.button_tu.height);
                        setQuanPosition(gameView.GUI.button_tu.weizhix_real + gameView.GUI.button_tu.width_real / 2.0F, gameView.GUI.button_tu.weizhiy_real + gameView.GUI.button_tu.height_real - gameView.GUI.button_tu.height / 2.0F);
                        break;
                    case 2:
                        setJianTouPosition(gameView.GUI.button_tu.weizhix_real + gameView.GUI.button_tu.width_real / 2.0F, gameView.GUI.button_tu.weizhiy_real + gameView.GUI.button_tu.height_real - gameView.GUI.button_tu.height);
                        setQuanPosition(gameView.GUI.button_tu.weizhix_real + gameView.GUI.button_tu.width_real / 2.0F, gameView.GUI.button_tu.weizhiy_real + gameView.GUI.button_tu.height_real - gameView.GUI.button_tu.height / 2.0F);
                        break;
                    case 3:
                        setJianTouPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real / 2.0F, gameView.GUI.button_huo.weizhiy_real + gameView.GUI.button_huo.height_real - gameView.GUI.button_huo.height);
                        setQuanPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real / 2.0F, gameView.GUI.button_huo.weizhiy_real + gameView.GUI.button_huo.height_real - gameView.GUI.button_huo.height / 2.0F);
                        break;
                    case 4:
                        // Uses get(0), so this relies on at least one enemy existing; otherwise
                        // the catch below skips it.
                        isFinished01 = true;
                        isDrawQuanQuan = false;
                        setJianTouPosition(gameView.enemy.list_enemy.get(0).weizhix_center, gameView.enemy.list_enemy.get(0).weizhiy);
                        //总结
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * (x, y) is the bottom-centre tip of the arrow. Example: a 40×60 arrow aimed at (200, 300)
     * gets its corner at (180, 240). The text bubble uses the same anchor.
     */
    public void setJianTouPosition(float x, float y){
        this.weizhix_jiantou = x - this.width_jiantou_real / 2;
        this.weizhiy_jiantou = y - this.height_jiantou_real;

        this.weizhix_wenzi = x - this.width_wenzi_real / 2;
        this.weizhiy_wenzi = y - this.height_wenzi_real;
    }

    /**
     * (x, y) is the ring centre. Example: an 80×80 ring at (200, 300) gets its corner at (160,
     * 260).
     */
    public void setQuanPosition(float x, float y){
        this.weizhix_quan = x - this.width_quan_real / 2;
        this.weizhiy_quan = y - this.height_quan_real / 2;
    }
}
