/*
 * Runs the enemies of one level: it picks the level's spawn table from the current scene and
 * checkpoint, spawns each batch on a background thread, and updates, draws and removes enemies
 * every frame. In STATE_NORMAL, logic() starts a CreateEnemyThread, which walks the batch rows and
 * sends enemy rows to createEnemy(). That method loads the type's frames on first use and appends
 * under the list lock that logic() also holds. Once the thread sets isCreateFinish and the list is
 * empty, EnemyAllDeath() advances the batch or area, or marks the level finished, with gameView's
 * currentArea and currentBatch as the shared cursor.
 */
package sr.wxss.view.gameView.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.constant.EnemyMap;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.gameView.ui.GameViewGUITiShi;

/**
 * Each instance keeps every frame array it has loaded for as long as it lives, since no code here
 * sets them back to null. The stand-null check in loadImage() skips loading for any type whose
 * frames are already in place.
 */
public class EnemyList {


    /**
     * Back-reference to the owning view. Besides the level cursor (currentArea, currentBatch) and
     * currentState, it supplies the player, background, GUI, npc and trap used when batches
     * advance or special rows run, and the activity that every image load goes through.
     */
    public GameView gameView;

    /**
     * Live enemies in spawn order. The game loop and the creation thread both change it, so
     * logic() and createEnemy() lock on this list object. myDraw() walks it by index, so an
     * enemy's place in it also decides its draw order.
     */
    public List<Enemy> list_enemy = new ArrayList<Enemy>();
    /**
     * Scratch buffer for enemies found dead during one logic() pass. It is filled and cleared
     * inside the same synchronized block, so it is empty between frames; it exists so nothing is
     * removed from list_enemy while that list is walked by index.
     */
    public List<Enemy> list_dete_enemy = new ArrayList<Enemy>();

    //存储关卡中敌人数据列表
    public int[][][][] int_enemy;


    /**
     * Set to true by EnemyAllDeath() once the last batch of the last area is cleared. Nothing in
     * this class sets it back, and later calls just set it true again.
     */
    public boolean isFinished = false;

    /**
     * Frame arrays per enemy type and action. Each stays null until loadImage() meets that type,
     * then holds one Bitmap per drawable id listed there, in list order, so valid frame indices
     * run from 0 to length - 1. A set that a type's case does not list stays null.
     */
    public Bitmap[] bmpzu_leiya_stand = null;
    public Bitmap[] bmpzu_leiya_move = null;
    public Bitmap[] bmpzu_leiya_attack = null;
    public Bitmap[] bmpzu_leiya_hurt = null;
    public Bitmap[] bmpzu_leiya_death = null;
    public Bitmap[] bmpzu_leiya_down = null;

    /**
     * The kuilei type has only these three sets, because its case in loadImage() fills nothing
     * else.
     */
    public Bitmap[] bmpzu_kuilei_stand = null;
    public Bitmap[] bmpzu_kuilei_hurt = null;
    public Bitmap[] bmpzu_kuilei_death = null;

    public Bitmap[] bmpzu_xieyan_stand = null;
    public Bitmap[] bmpzu_xieyan_move = null;
    public Bitmap[] bmpzu_xieyan_attack = null;
    public Bitmap[] bmpzu_xieyan_hurt = null;
    public Bitmap[] bmpzu_xieyan_death = null;
    public Bitmap[] bmpzu_xieyan_down = null;

    public Bitmap[] bmpzu_xuewu_stand = null;
    public Bitmap[] bmpzu_xuewu_move = null;
    public Bitmap[] bmpzu_xuewu_attack = null;
    public Bitmap[] bmpzu_xuewu_hurt = null;
    public Bitmap[] bmpzu_xuewu_death = null;
    public Bitmap[] bmpzu_xuewu_down = null;

    public Bitmap[] bmpzu_guijiang_stand = null;
    public Bitmap[] bmpzu_guijiang_move = null;
    public Bitmap[] bmpzu_guijiang_attack = null;
    public Bitmap[] bmpzu_guijiang_hurt = null;
    public Bitmap[] bmpzu_guijiang_death = null;
    public Bitmap[] bmpzu_guijiang_down = null;

    /**
     * For shenlong, loadImage() fills stand and attack from the same eight drawable ids, with one
     * decode call per entry in each array, and never fills move or down.
     */
    public Bitmap[] bmpzu_shenlong_stand = null;
    public Bitmap[] bmpzu_shenlong_move = null;
    public Bitmap[] bmpzu_shenlong_attack = null;
    public Bitmap[] bmpzu_shenlong_hurt = null;
    public Bitmap[] bmpzu_shenlong_death = null;
    public Bitmap[] bmpzu_shenlong_down = null;

    public Bitmap[] bmpzu_xuanming_stand = null;
    public Bitmap[] bmpzu_xuanming_move = null;
    public Bitmap[] bmpzu_xuanming_attack = null;
    public Bitmap[] bmpzu_xuanming_hurt = null;
    public Bitmap[] bmpzu_xuanming_death = null;
    public Bitmap[] bmpzu_xuanming_down = null;

    /**
     * xingtian and chiyou each carry an extra jineng set of five frames, which is loaded together
     * with their other sets.
     */
    public Bitmap[] bmpzu_xingtian_stand = null;
    public Bitmap[] bmpzu_xingtian_move = null;
    public Bitmap[] bmpzu_xingtian_attack = null;
    public Bitmap[] bmpzu_xingtian_hurt = null;
    public Bitmap[] bmpzu_xingtian_death = null;
    public Bitmap[] bmpzu_xingtian_down = null;
    public Bitmap[] bmpzu_xingtian_jineng = null;

    public Bitmap[] bmpzu_chiyou_stand = null;
    public Bitmap[] bmpzu_chiyou_move = null;
    public Bitmap[] bmpzu_chiyou_attack = null;
    public Bitmap[] bmpzu_chiyou_hurt = null;
    public Bitmap[] bmpzu_chiyou_death = null;
    public Bitmap[] bmpzu_chiyou_down = null;
    public Bitmap[] bmpzu_chiyou_jineng = null;

    public Bitmap[] bmpzu_kulougong_stand = null;
    public Bitmap[] bmpzu_kulougong_move = null;
    public Bitmap[] bmpzu_kulougong_attack = null;
    public Bitmap[] bmpzu_kulougong_hurt = null;
    public Bitmap[] bmpzu_kulougong_death = null;
    public Bitmap[] bmpzu_kulougong_down = null;

    public Bitmap[] bmpzu_kulouhuogong_stand = null;
    public Bitmap[] bmpzu_kulouhuogong_move = null;
    public Bitmap[] bmpzu_kulouhuogong_attack = null;
    public Bitmap[] bmpzu_kulouhuogong_hurt = null;
    public Bitmap[] bmpzu_kulouhuogong_death = null;
    public Bitmap[] bmpzu_kulouhuogong_down = null;

    public Bitmap[] bmpzu_huyao_stand = null;
    public Bitmap[] bmpzu_huyao_move = null;
    public Bitmap[] bmpzu_huyao_attack = null;
    public Bitmap[] bmpzu_huyao_hurt = null;
    public Bitmap[] bmpzu_huyao_death = null;
    public Bitmap[] bmpzu_huyao_down = null;

    public Bitmap[] bmpzu_shirener_stand = null;
    public Bitmap[] bmpzu_shirener_move = null;
    public Bitmap[] bmpzu_shirener_attack = null;
    public Bitmap[] bmpzu_shirener_hurt = null;
    public Bitmap[] bmpzu_shirener_death = null;
    public Bitmap[] bmpzu_shirener_down = null;

    public Bitmap[] bmpzu_zhutouyao_stand = null;
    public Bitmap[] bmpzu_zhutouyao_move = null;
    public Bitmap[] bmpzu_zhutouyao_attack = null;
    public Bitmap[] bmpzu_zhutouyao_hurt = null;
    public Bitmap[] bmpzu_zhutouyao_death = null;
    public Bitmap[] bmpzu_zhutouyao_down = null;

    public Bitmap[] bmpzu_jiangshi_stand = null;
    public Bitmap[] bmpzu_jiangshi_move = null;
    public Bitmap[] bmpzu_jiangshi_attack = null;
    public Bitmap[] bmpzu_jiangshi_hurt = null;
    public Bitmap[] bmpzu_jiangshi_death = null;
    public Bitmap[] bmpzu_jiangshi_down = null;

    public Bitmap[] bmpzu_guihun_stand = null;
    public Bitmap[] bmpzu_guihun_move = null;
    public Bitmap[] bmpzu_guihun_attack = null;
    public Bitmap[] bmpzu_guihun_hurt = null;
    public Bitmap[] bmpzu_guihun_death = null;
    public Bitmap[] bmpzu_guihun_down = null;

    public Bitmap[] bmpzu_fushi_stand = null;
    public Bitmap[] bmpzu_fushi_move = null;
    public Bitmap[] bmpzu_fushi_attack = null;
    public Bitmap[] bmpzu_fushi_hurt = null;
    public Bitmap[] bmpzu_fushi_death = null;
    public Bitmap[] bmpzu_fushi_down = null;

    /**
     * Seven frames loaded by initPublicBmp() in the constructor rather than per type, so they are
     * in place before any enemy exists.
     */
    public Bitmap[] bmpzu_flag_jingying;


    /////////////////////// 创建怪物用到的东西////////////////////////////////
    public boolean isAbleCreate = true; //是否可以创建怪物，进入一批时为true
    /**
     * Together with isAbleCreate, this forms the batch cycle. When isAbleCreate is true, the next
     * STATE_NORMAL logic() starts one creation thread and clears the flag. isCreateFinish stays
     * false until that thread has walked every row, and only then can an empty list count as a
     * cleared batch. toNextBatch() later sets isAbleCreate true for the next batch. The starting
     * values make the first normal frame launch a batch.
     */
    public boolean isCreateFinish =false ; //一批的怪物是否创建结束

    /**
     * gameView is assigned first because initPublicBmp() reaches the activity through it.
     * MainActivity.sceneView_current and checkPoint_current must already hold the level being
     * entered, since initMap() reads them only here.
     */
    public EnemyList(GameView gameView) {
        this.gameView = gameView;
        initMap();
        initPublicBmp();
    }

    /**
     * Picks the level's spawn table, indexed as [area][batch][row][field]. Scene 1 has checkpoints
     * 1 to 7, and scenes 2 and 3 have 1 to 6. Any other pair matches no case and leaves int_enemy
     * null. The field is given the EnemyMap array itself, and code here only reads from it.
     */
    private void initMap(){
        // The outer switch is on scene and the inner one on checkpoint; scene 2 with checkpoint 3,
        // for example, picks enemyGroup_02_03.
        switch (MainActivity.sceneView_current){
            case 1:
                switch (MainActivity.checkPoint_current){
                    case 1:
                        int_enemy = EnemyMap.enemyGroup_01_01;
                        break;
                    case 2:
                        int_enemy = EnemyMap.enemyGroup_01_02;
                        break;
                    case 3:
                        int_enemy = EnemyMap.enemyGroup_01_03;
                        break;
                    case 4:
                        int_enemy = EnemyMap.enemyGroup_01_04;
                        break;
                    case 5:
                        int_enemy = EnemyMap.enemyGroup_01_05;
                        break;
                    case 6:
                        int_enemy = EnemyMap.enemyGroup_01_06;
                        break;
                    case 7:
                        int_enemy = EnemyMap.enemyGroup_01_07;
                        break;
                }
                break;
            case 2:
                switch (MainActivity.checkPoint_current){
                    case 1:
                        int_enemy = EnemyMap.enemyGroup_02_01;
                        break;
                    case 2:
                        int_enemy = EnemyMap.enemyGroup_02_02;
                        break;
                    case 3:
                        int_enemy = EnemyMap.enemyGroup_02_03;
                        break;
                    case 4:
                        int_enemy = EnemyMap.enemyGroup_02_04;
                        break;
                    case 5:
                        int_enemy = EnemyMap.enemyGroup_02_05;
                        break;
                    case 6:
                        int_enemy = EnemyMap.enemyGroup_02_06;
                        break;
                }
                break;
            case 3:
                switch (MainActivity.checkPoint_current){
                    case 1:
                        int_enemy = EnemyMap.enemyGroup_03_01;
                        break;
                    case 2:
                        int_enemy = EnemyMap.enemyGroup_03_02;
                        break;
                    case 3:
                        int_enemy = EnemyMap.enemyGroup_03_03;
                        break;
                    case 4:
                        int_enemy = EnemyMap.enemyGroup_03_04;
                        break;
                    case 5:
                        int_enemy = EnemyMap.enemyGroup_03_05;
                        break;
                    case 6:
                        int_enemy = EnemyMap.enemyGroup_03_06;
                        break;
                }
                break;
        }
    }

    /**
     * Loads the seven jingying flag frames into bmpzu_flag_jingying, one decode per drawable id,
     * in list order.
     */
    private void initPublicBmp() {
        //精英怪 旗帜 级 7
        int[] intzu_flag_jingying = {
                R.drawable.enemy_jingying_flag_01
                , R.drawable.enemy_jingying_flag_02
                , R.drawable.enemy_jingying_flag_03
                , R.drawable.enemy_jingying_flag_04
                , R.drawable.enemy_jingying_flag_05
                , R.drawable.enemy_jingying_flag_06
                , R.drawable.enemy_jingying_flag_07
        };
        // The array is sized from the id list, so adding an id to the list adds a frame with no
        // other change.
        bmpzu_flag_jingying = new Bitmap[intzu_flag_jingying.length];
        for (int i = 0; i < intzu_flag_jingying.length; i++) {
            bmpzu_flag_jingying[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, intzu_flag_jingying[i]);
        }
    }

    /**
     * 怪物自己的绘制方法绘制怪物
     */
    public void myDraw(Canvas canvas, Paint paint) {
        // Draws in list order, so an enemy added later is painted over earlier ones where they
        // overlap.
        for (int i = 0; i < list_enemy.size(); i++) {
            list_enemy.get(i).myDraw(canvas, paint);
        }
    }

    /**
     * 逻辑，死亡判断，列表移除，批次创建与完成判断。
     */
    public void logic() {
        // Each enemy's own logic() runs before its islive check, so an enemy that dies during its
        // update is removed in the same frame.
        // The creation thread adds to the list while this runs, so both hold the list's lock.
        synchronized (list_enemy) {
            // Indexing by i stays valid because nothing is removed inside this loop. Dead enemies
            // go to list_dete_enemy and are removed after it.
            for (int i = 0; i < list_enemy.size(); i++) {
                // Each enemy's logic() runs while the lock is held, so an add from the creation
                // thread waits until the whole update pass is done.
                list_enemy.get(i).logic();
                if (!list_enemy.get(i).islive) {
                    list_dete_enemy.add(list_enemy.get(i));
                    //法师类型为2时，每个敌人死亡增加20HP
                    if (gameView.player.fashi != null&&gameView.player.fashi.type==2) {
                        // The fashi check runs once per dead enemy found. Three enemies dying in
                        // the same frame make three addHp(20) calls, 60 HP in all, while a fashi
                        // of another type, or none, adds nothing.
                        gameView.player.addHp(20);
                    }
                }
            }
            // Removal runs once after the loop, and the scratch list is emptied right away so the
            // next frame starts with an empty buffer.
            list_enemy.removeAll(list_dete_enemy);
            list_dete_enemy.clear();
        }

        /////////////////// 创建阻挡以及 完成判断////////////////////
        switch (gameView.currentState) {
            // Spawning and the all-dead check happen only in STATE_NORMAL. In any other state a batch
            // neither starts nor ends, while the enemies above are still updated and removed.
            case GameView.STATE_NORMAL:
                //如果是可以create怪物且正常状态
                if (isAbleCreate) {
                    // isCreateFinish is reset before the thread starts, so the all-dead check
                    // cannot use the previous batch's true value while the new batch is still
                    // spawning. While it is false, a list that is briefly empty between rows does
                    // not count as cleared.
                    isCreateFinish = false;
                    new CreateEnemyThread().start();
                    // Cleared here so the following frames take the else branch instead of
                    // starting a second thread for the same batch.
                    isAbleCreate = false;
                } else {
                    //如果一批怪物释放完毕且都死亡
                    if (isCreateFinish && list_enemy.size() == 0) {
                        // Called on every normal frame while the batch stays cleared, which is how
                        // toNextBatch() gets retried until the background has scrolled far enough.
                        // For example, a batch whose only row is a talk view (100) adds no
                        // enemies, so the first normal frame after its thread finishes already
                        // lands here.
                        EnemyAllDeath();
                    }
                }
                break;
        }


    }

    /**
     * type comes from field 0 of a batch entry, direction from field 1 and isElite from field 2.
     */
    public void createEnemy(int type, int direction, int isElite) {
        // loadImage() runs before the factory so the type's frames exist when the enemy is built.
        // It also runs outside the lock, so image decoding does not hold list_enemy while the game
        // loop waits on it. A type with no case in loadImage() loads nothing and still goes to the
        // factory.
        loadImage(type);
        synchronized (list_enemy) {
            // The factory receives this EnemyList along with the row's three fields. The add is
            // locked because logic() may be walking list_enemy on the game thread at the same
            // moment.
            list_enemy.add(EnemyFactory.createEnemy(this, type, direction, isElite));
        }
    }

    //当enemy都死亡开始进行下一批/下一区的转换工作
    public void EnemyAllDeath() {
        // Decides what a cleared batch leads to. Example: if currentArea 1 holds 3 batches,
        // currentBatch 0 or 1 goes to toNextBatch(). currentBatch 2 is the last one, so the level
        // ends if area 1 is also the last area (int_enemy.length 2); otherwise toNextArea() runs.
        // A currentBatch of -1, left by toNextArea(), is never the last batch of a non-empty area,
        // so it goes to toNextBatch().
        if (gameView.currentBatch == int_enemy[gameView.currentArea].length - 1) {
            if (gameView.currentArea == int_enemy.length - 1) {
                // isAbleCreate stays false here, so no further batch starts once the level is
                // finished.
                isFinished = true;
            } else {
                // toNextArea() only moves the cursor to batch -1 of the next area. The first batch
                // there starts through toNextBatch() on a later frame.
                toNextArea();
            }
        } else {
            // If toNextBatch() declines to advance, nothing changes, and the next normal frame
            // reaches this call again.
            toNextBatch();
        }
    }

    /**
     * 到达下一批
     */
    private void toNextBatch() {
        //背景右边缘不超出屏幕时才进入下批
        if (!(gameView.background.locate.weizhix + gameView.background.locate.width > MainActivity.screenW)) {
            // Example: with background weizhix -500 and width 1300 on an 800-wide screen, the
            // right edge is 800, which is not beyond 800, so the batch advances. With weizhix -400
            // the edge is 900, so the step is skipped this frame and retried on the next. The
            // batch is incremented before isAbleCreate is set, so the thread started on the next
            // frame reads the new index.
            gameView.currentBatch++;
            isAbleCreate = true;
        }
    }

    /**
     * 到达下一区域范围
     */
    private void toNextArea() {
        //提示键头重新加入
        if (gameView.GUI.tishijiantou == null && !(MainActivity.sceneView_current == 1 && MainActivity.checkPoint_current == 1)) {
            // A new tishijiantou is made only when none exists and the level is not scene 1
            // checkpoint 1, so that level never gets one from here.
            gameView.GUI.tishijiantou = new GameViewGUITiShi(gameView);
        }
        // The area changes first, so upDataMoveArea() below runs with the new area index already
        // stored in gameView.
        gameView.currentArea++;
        // Batch -1 sits one before the new area's first batch. isAbleCreate stays false and
        // isCreateFinish stays true, so the next normal frame calls EnemyAllDeath() again. That
        // goes to toNextBatch(), which waits on the background check like any batch, then moves to
        // batch 0 and allows creation.
        gameView.currentBatch = -1;
        // Runs after both cursor fields are set, so anything it reads from gameView sees the new
        // area and batch -1.
        gameView.background.upDataMoveArea();

    }

    //当出现一批新怪物时,进行图片加载
    private void loadImage(int type) {
        // Each case uses its stand field as the loaded marker, so after the first enemy of a type,
        // later calls skip straight to break. A type with no case here loads nothing. The case
        // labels are Enemy's type constants, which a Java switch requires to be compile-time
        // constants.
        switch (type) {
            case Enemy.enemyType_kuilei:
                // This type loads only stand, hurt and death, so its move, attack and down fields
                // stay null.
                if (bmpzu_kuilei_stand == null) {
                    //傀儡
                    int[] stand = new int[]{R.drawable.enemy_mutouren_stand_01, R.drawable.enemy_mutouren_stand_02};
                    int[] hurt = new int[]{R.drawable.enemy_mutouren_hurt_01, R.drawable.enemy_mutouren_hurt_02, R.drawable.enemy_mutouren_hurt_03, R.drawable.enemy_mutouren_hurt_04};
                    int[] death = new int[]{R.drawable.enemy_mutouren_death_01, R.drawable.enemy_mutouren_death_02, R.drawable.enemy_mutouren_death_03, R.drawable.enemy_mutouren_death_04, R.drawable.enemy_mutouren_death_05, R.drawable.enemy_mutouren_death_06, R.drawable.enemy_mutouren_death_07};
                    // Every set follows the same pattern: size the Bitmap array from the id list,
                    // then decode each id in order through LoadImage with the activity taken from
                    // gameView. kuilei has stand 2, hurt 4 and death 7 frames.
                    bmpzu_kuilei_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_kuilei_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_kuilei_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_kuilei_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_kuilei_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_kuilei_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                }
                break;
            // kulou_gongshou has stand 2, move 4, attack 5, hurt 2, death 4 and down 3 frames.
            case Enemy.enemyType_kulou_gongshou:
                if (bmpzu_kulougong_stand == null) {
                    //骷髅弓箭手
                    int[] stand = new int[]{R.drawable.enemy_kulougongjianshou_stand_01, R.drawable.enemy_kulougongjianshou_stand_02};
                    int[] move = new int[]{R.drawable.enemy_kulougongjianshou_move_01, R.drawable.enemy_kulougongjianshou_move_02, R.drawable.enemy_kulougongjianshou_move_03, R.drawable.enemy_kulougongjianshou_move_04};
                    int[] attack = new int[]{R.drawable.enemy_kulougongjianshou_attack_01, R.drawable.enemy_kulougongjianshou_attack_02, R.drawable.enemy_kulougongjianshou_attack_03, R.drawable.enemy_kulougongjianshou_attack_04, R.drawable.enemy_kulougongjianshou_attack_05};
                    int[] hurt = new int[]{R.drawable.enemy_kulougongjianshou_hurt_01, R.drawable.enemy_kulougongjianshou_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_kulougongjianshou_death_01, R.drawable.enemy_kulougongjianshou_death_02, R.drawable.enemy_kulougongjianshou_death_03, R.drawable.enemy_kulougongjianshou_death_04};
                    int[] down = new int[]{R.drawable.enemy_kulougongjianshou_down_01, R.drawable.enemy_kulougongjianshou_down_02, R.drawable.enemy_kulougongjianshou_down_03};
                    bmpzu_kulougong_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_kulougong_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_kulougong_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_kulougong_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_kulougong_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_kulougong_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_kulougong_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_kulougong_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_kulougong_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_kulougong_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_kulougong_down = new Bitmap[down.length];
                    for (int i = 0; i < down.length; i++) {
                        bmpzu_kulougong_down[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, down[i]);
                    }

                }
                break;
            // kulou_huogongshou has the same counts as the kulou_gongshou case above: stand 2,
            // move 4, attack 5, hurt 2, death 4 and down 3.
            case Enemy.enemyType_kulou_huogongshou:
                if (bmpzu_kulouhuogong_stand == null) {
                    //骷髅火弓手
                    int[] stand = new int[]{R.drawable.enemy_kulouhuogongshou_stand_01, R.drawable.enemy_kulouhuogongshou_stand_02};
                    int[] move = new int[]{R.drawable.enemy_kulouhuogongshou_move_01, R.drawable.enemy_kulouhuogongshou_move_02, R.drawable.enemy_kulouhuogongshou_move_03, R.drawable.enemy_kulouhuogongshou_move_04};
                    int[] attack = new int[]{R.drawable.enemy_kulouhuogongshou_attack_01, R.drawable.enemy_kulouhuogongshou_attack_02, R.drawable.enemy_kulouhuogongshou_attack_03, R.drawable.enemy_kulouhuogongshou_attack_04, R.drawable.enemy_kulouhuogongshou_attack_05};
                    int[] hurt = new int[]{R.drawable.enemy_kulouhuogongshou_hurt_01, R.drawable.enemy_kulouhuogongshou_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_kulouhuogongshou_death_01, R.drawable.enemy_kulouhuogongshou_death_02, R.drawable.enemy_kulouhuogongshou_death_03, R.drawable.enemy_kulouhuogongshou_death_04};
                    int[] down = new int[]{R.drawable.enemy_kulouhuogongshou_down_01, R.drawable.enemy_kulouhuogongshou_down_02, R.drawable.enemy_kulouhuogongshou_down_03};
                    bmpzu_kulouhuogong_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_kulouhuogong_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_kulouhuogong_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_kulouhuogong_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_kulouhuogong_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_kulouhuogong_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_kulouhuogong_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_kulouhuogong_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_kulouhuogong_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_kulouhuogong_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_kulouhuogong_down = new Bitmap[down.length];
                    for (int i = 0; i < down.length; i++) {
                        bmpzu_kulouhuogong_down[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, down[i]);
                    }

                }
                break;
            // huyao has stand 2, move 5, attack 5, hurt 2, death 3 and down 3 frames.
            case Enemy.enemyType_huyao:
                if (bmpzu_huyao_stand == null) {
                    //狐妖
                    int[] stand = new int[]{R.drawable.enemy_yaohu_stand_01, R.drawable.enemy_yaohu_stand_2};
                    int[] move = new int[]{R.drawable.enemy_yaohu_move_01, R.drawable.enemy_yaohu_move_02, R.drawable.enemy_yaohu_move_03, R.drawable.enemy_yaohu_move_04, R.drawable.enemy_yaohu_move_05};
                    int[] attack = new int[]{R.drawable.enemy_yaohu_attack_01, R.drawable.enemy_yaohu_attack_02, R.drawable.enemy_yaohu_attack_03, R.drawable.enemy_yaohu_attack_04, R.drawable.enemy_yaohu_attack_05};
                    int[] hurt = new int[]{R.drawable.enemy_yaohu_hurt_01, R.drawable.enemy_yaohu_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_yaohu_death_01, R.drawable.enemy_yaohu_death_02, R.drawable.enemy_yaohu_death_03};
                    int[] down = new int[]{R.drawable.enemy_yaohu_down_01, R.drawable.enemy_yaohu_down_02, R.drawable.enemy_yaohu_down_03};
                    bmpzu_huyao_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_huyao_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_huyao_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_huyao_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_huyao_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_huyao_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_huyao_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_huyao_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_huyao_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_huyao_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_huyao_down = new Bitmap[down.length];
                    for (int i = 0; i < down.length; i++) {
                        bmpzu_huyao_down[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, down[i]);
                    }
                }
                break;
            // shirener has stand 2, move 4, attack 5, hurt 2, death 3 and down 4 frames.
            case Enemy.enemyType_shirener:
                if (bmpzu_shirener_stand == null) {
                    //食人鳄
                    int[] stand = new int[]{R.drawable.enemy_shirene_stand_01, R.drawable.enemy_shirene_stand_02};
                    int[] move = new int[]{R.drawable.enemy_shirene_move_01, R.drawable.enemy_shirene_move_02, R.drawable.enemy_shirene_move_03, R.drawable.enemy_shirene_move_04};
                    int[] attack = new int[]{R.drawable.enemy_shirene_attack_01, R.drawable.enemy_shirene_attack_02, R.drawable.enemy_shirene_attack_03, R.drawable.enemy_shirene_attack_04, R.drawable.enemy_shirene_attack_05};
                    int[] hurt = new int[]{R.drawable.enemy_shirene_hurt_01, R.drawable.enemy_shirene_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_shirene_death_01, R.drawable.enemy_shirene_death_02, R.drawable.enemy_shirene_death_03};
                    int[] down = new int[]{R.drawable.enemy_shirene_down_01, R.drawable.enemy_shirene_down_02, R.drawable.enemy_shirene_down_03, R.drawable.enemy_shirene_down_04};
                    bmpzu_shirener_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_shirener_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_shirener_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_shirener_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_shirener_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_shirener_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_shirener_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_shirener_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_shirener_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_shirener_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_shirener_down = new Bitmap[down.length];
                    for (int i = 0; i < down.length; i++) {
                        bmpzu_shirener_down[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, down[i]);
                    }

                }
                break;
            // zhutouyao has stand 2, move 5, attack 4, hurt 2, death 5 and down 3 frames.
            case Enemy.enemyType_zhutouyao:
                if (bmpzu_zhutouyao_stand == null) {
                    //猪头妖
                    int[] stand = new int[]{R.drawable.enemy_zhuyao_stand_01, R.drawable.enemy_zhuyao_stand_02};
                    int[] move = new int[]{R.drawable.enemy_zhuyao_move_01, R.drawable.enemy_zhuyao_move_02, R.drawable.enemy_zhuyao_move_03, R.drawable.enemy_zhuyao_move_04, R.drawable.enemy_zhuyao_move_05};
                    int[] attack = new int[]{R.drawable.enemy_zhuyao_attack_01, R.drawable.enemy_zhuyao_attack_02, R.drawable.enemy_zhuyao_attack_03, R.drawable.enemy_zhuyao_attack_04};
                    int[] hurt = new int[]{R.drawable.enemy_zhuyao_hurt_01, R.drawable.enemy_zhuyao_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_zhuyao_death_01, R.drawable.enemy_zhuyao_death_02, R.drawable.enemy_zhuyao_death_03, R.drawable.enemy_zhuyao_death_04, R.drawable.enemy_zhuyao_death_05};
                    int[] down = new int[]{R.drawable.enemy_zhuyao_down_01, R.drawable.enemy_zhuyao_down_02, R.drawable.enemy_zhuyao_down_03};
                    bmpzu_zhutouyao_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_zhutouyao_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_zhutouyao_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_zhutouyao_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_zhutouyao_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_zhutouyao_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_zhutouyao_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_zhutouyao_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_zhutouyao_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_zhutouyao_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_zhutouyao_down = new Bitmap[down.length];
                    for (int i = 0; i < down.length; i++) {
                        bmpzu_zhutouyao_down[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, down[i]);
                    }
                }
                break;
            // jiangshi has stand 4, move 4, attack 4, hurt 3, death 5 and down 4 frames.
            case Enemy.enemyType_jiangshi:
                if (bmpzu_jiangshi_stand == null) {
                    //僵尸
                    int[] stand = new int[]{R.drawable.enemy_jiangshi_stand_01, R.drawable.enemy_jiangshi_stand_02, R.drawable.enemy_jiangshi_stand_03, R.drawable.enemy_jiangshi_stand_04};
                    int[] move = new int[]{R.drawable.enemy_jiangshi_move_01, R.drawable.enemy_jiangshi_move_02, R.drawable.enemy_jiangshi_move_03, R.drawable.enemy_jiangshi_move_04};
                    int[] attack = new int[]{R.drawable.enemy_jiangshi_attack_01, R.drawable.enemy_jiangshi_attack_02, R.drawable.enemy_jiangshi_attack_03, R.drawable.enemy_jiangshi_attack_04};
                    int[] hurt = new int[]{R.drawable.enemy_jiangshi_hurt_01, R.drawable.enemy_jiangshi_hurt_02, R.drawable.enemy_jiangshi_hurt_03};
                    int[] death = new int[]{R.drawable.enemy_jiangshi_death_01, R.drawable.enemy_jiangshi_death_02, R.drawable.enemy_jiangshi_death_03, R.drawable.enemy_jiangshi_death_04, R.drawable.enemy_jiangshi_death_05};
                    int[] down = new int[]{R.drawable.enemy_jiangshi_down_01, R.drawable.enemy_jiangshi_down_02, R.drawable.enemy_jiangshi_down_03, R.drawable.enemy_jiangshi_down_04};
                    bmpzu_jiangshi_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_jiangshi_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_jiangshi_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_jiangshi_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_jiangshi_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_jiangshi_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_jiangshi_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_jiangshi_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_jiangshi_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_jiangshi_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_jiangshi_down = new Bitmap[down.length];
                    for (int i = 0; i < down.length; i++) {
                        bmpzu_jiangshi_down[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, down[i]);
                    }
                }
                break;
            case Enemy.enemyType_guihun:
                // This type has no down frames, so bmpzu_guihun_down stays null.
                if (bmpzu_guihun_stand == null) {
                    //鬼魂
                    int[] stand = new int[]{R.drawable.enemy_guihun_stand_01, R.drawable.enemy_guihun_stand_02};
                    int[] move = new int[]{R.drawable.enemy_guihun_move_01, R.drawable.enemy_guihun_move_02};
                    int[] attack = new int[]{R.drawable.enemy_guihun_attack_01, R.drawable.enemy_guihun_attack_02, R.drawable.enemy_guihun_attack_03, R.drawable.enemy_guihun_attack_04, R.drawable.enemy_guihun_attack_05};
                    int[] hurt = new int[]{R.drawable.enemy_guihun_hurt_01, R.drawable.enemy_guihun_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_guihun_death_01, R.drawable.enemy_guihun_death_02, R.drawable.enemy_guihun_death_03, R.drawable.enemy_guihun_death_04, R.drawable.enemy_guihun_death_05, R.drawable.enemy_guihun_death_06, R.drawable.enemy_guihun_death_07};

                    // guihun has stand 2, move 2, attack 5, hurt 2 and death 7 frames.
                    bmpzu_guihun_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_guihun_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_guihun_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_guihun_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_guihun_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_guihun_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_guihun_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_guihun_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_guihun_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_guihun_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                }
                break;
            case Enemy.enemyType_fushi:
                // This type has no down frames, so bmpzu_fushi_down stays null.
                if (bmpzu_fushi_stand == null) {
                    //腐尸
                    int[] stand = new int[]{R.drawable.enemy_fushi_stand_01, R.drawable.enemy_fushi_stand_02};
                    int[] move = new int[]{R.drawable.enemy_fushi_move_01, R.drawable.enemy_fushi_move_02, R.drawable.enemy_fushi_move_03};
                    int[] attack = new int[]{R.drawable.enemy_fushi_attack_01, R.drawable.enemy_fushi_attack_02, R.drawable.enemy_fushi_attack_03, R.drawable.enemy_fushi_attack_04, R.drawable.enemy_fushi_attack_05};
                    int[] hurt = new int[]{R.drawable.enemy_fushi_hurt_01, R.drawable.enemy_fushi_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_fushi_death_01, R.drawable.enemy_fushi_death_02, R.drawable.enemy_fushi_death_03, R.drawable.enemy_fushi_death_04, R.drawable.enemy_fushi_death_05};

                    // fushi has stand 2, move 3, attack 5, hurt 2 and death 5 frames.
                    bmpzu_fushi_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_fushi_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_fushi_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_fushi_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_fushi_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_fushi_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_fushi_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_fushi_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_fushi_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_fushi_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                }
                break;

            // leiya has stand 2, move 4, attack 4, hurt 2, death 5 and down 3 frames.
            case Enemy.enemyType_leiya:
                if (bmpzu_leiya_stand == null) {
                    //雷涯 站、移动、攻击、受伤、死亡、倒地

                    int[] stand = new int[]{R.drawable.enemy_leiya_stand01, R.drawable.enemy_leiya_stand02};
                    int[] move = new int[]{R.drawable.enemy_leiya_move_01, R.drawable.enemy_leiya_move_02
                            , R.drawable.enemy_leiya_move_03, R.drawable.enemy_leiya_move_04};
                    int[] attack = new int[]{R.drawable.enemy_leiya_attact_01, R.drawable.enemy_leiya_attact_02
                            , R.drawable.enemy_leiya_attact_03, R.drawable.enemy_leiya_attact_04};
                    int[] hurt = new int[]{R.drawable.enemy_leiya_hurt_01, R.drawable.enemy_leiya_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_leiya_death_01, R.drawable.enemy_leiya_death_02
                            , R.drawable.enemy_leiya_death_03, R.drawable.enemy_leiya_death_04, R.drawable.enemy_leiya_death_05};
                    int[] down = new int[]{R.drawable.enemy_leiya_down_01, R.drawable.enemy_leiya_down_02, R.drawable.enemy_leiya_down_03};

                    bmpzu_leiya_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_leiya_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_leiya_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_leiya_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_leiya_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_leiya_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_leiya_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_leiya_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_leiya_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_leiya_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_leiya_down = new Bitmap[down.length];
                    for (int i = 0; i < down.length; i++) {
                        bmpzu_leiya_down[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, down[i]);
                    }
                }
                break;
            // xieyan has stand 4, move 4, attack 6, hurt 2, death 4 and down 3 frames.
            case Enemy.enemyType_xieyan:
                if (bmpzu_xieyan_stand == null) {
                    int[] stand = new int[]{R.drawable.enemy_xieyan_stand_01, R.drawable.enemy_xieyan_stand_02
                            , R.drawable.enemy_xieyan_stand_03, R.drawable.enemy_xieyan_stand_04};
                    int[] move = new int[]{R.drawable.enemy_xieyan_move_01, R.drawable.enemy_xieyan_move_02
                            , R.drawable.enemy_xieyan_move_03, R.drawable.enemy_xieyan_stand_04};
                    int[] attack = new int[]{R.drawable.enemy_xieyan_attack_01, R.drawable.enemy_xieyan_attack_02
                            , R.drawable.enemy_xieyan_attack_03, R.drawable.enemy_xieyan_attack_04
                            , R.drawable.enemy_xieyan_attack_05, R.drawable.enemy_xieyan_attack_06};
                    int[] hurt = new int[]{R.drawable.enemy_xieyan_hurt_01, R.drawable.enemy_xieyan_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_xieyan_death_01, R.drawable.enemy_xieyan_death_02
                            , R.drawable.enemy_xieyan_death_03, R.drawable.enemy_xieyan_death_04};
                    int[] down = new int[]{R.drawable.enemy_xieyan_down_01, R.drawable.enemy_xieyan_down_02, R.drawable.enemy_xieyan_down_03};

                    bmpzu_xieyan_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_xieyan_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_xieyan_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_xieyan_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_xieyan_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_xieyan_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_xieyan_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_xieyan_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_xieyan_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_xieyan_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_xieyan_down = new Bitmap[down.length];
                    for (int i = 0; i < down.length; i++) {
                        bmpzu_xieyan_down[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, down[i]);
                    }
                }
                break;
            case Enemy.enemyType_xuewu:
                // This type has no down frames, so bmpzu_xuewu_down stays null.
                if (bmpzu_xuewu_stand == null) {
                    int[] stand = new int[]{R.drawable.enemy_xuewu_stand_01, R.drawable.enemy_xuewu_stand_02};
                    int[] move = new int[]{R.drawable.enemy_xuewu_move_01, R.drawable.enemy_xuewu_move_02};
                    int[] attack = new int[]{R.drawable.enemy_xuewu_attack_01, R.drawable.enemy_xuewu_attack_02, R.drawable.enemy_xuewu_attack_03, R.drawable.enemy_xuewu_attack_04};
                    int[] hurt = new int[]{R.drawable.enemy_xuewu_hurt_01, R.drawable.enemy_xuewu_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_xuewu_death_01, R.drawable.enemy_xuewu_death_02, R.drawable.enemy_xuewu_death_03};

                    // xuewu has stand 2, move 2, attack 4, hurt 2 and death 3 frames.
                    bmpzu_xuewu_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_xuewu_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_xuewu_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_xuewu_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_xuewu_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_xuewu_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_xuewu_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_xuewu_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_xuewu_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_xuewu_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                }
                break;
            case Enemy.enemyType_guijiang:
                // This type has no down frames, so bmpzu_guijiang_down stays null.
                if (bmpzu_guijiang_stand == null) {
                    int[] stand = new int[]{R.drawable.enemy_guijiang_stand_01, R.drawable.enemy_guijiang_stand_02};
                    int[] move = new int[]{R.drawable.enemy_guijiang_move_01, R.drawable.enemy_guijiang_move_02};
                    int[] attack = new int[]{R.drawable.enemy_guijiang_attack_01, R.drawable.enemy_guijiang_attack_02, R.drawable.enemy_guijiang_attack_03, R.drawable.enemy_guijiang_attack_04};
                    int[] hurt = new int[]{R.drawable.enemy_guijiang_hurt_01, R.drawable.enemy_guijiang_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_guijiang_death_01, R.drawable.enemy_guijiang_death_02, R.drawable.enemy_guijiang_death_03, R.drawable.enemy_guijiang_death_04, R.drawable.enemy_guijiang_death_05};

                    // guijiang has stand 2, move 2, attack 4, hurt 2 and death 5 frames.
                    bmpzu_guijiang_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_guijiang_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_guijiang_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_guijiang_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_guijiang_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_guijiang_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_guijiang_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_guijiang_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_guijiang_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_guijiang_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                }
                break;
            case Enemy.enemyType_shenlong:
                // This type reuses its eight attack frames as stand frames, and its hurt set is the
                // first attack frame alone. Its move and down fields stay null.
                if (bmpzu_shenlong_stand == null) {
                    int[] stand = new int[]{R.drawable.enemy_shenlong_attack_01, R.drawable.enemy_shenlong_attack_02, R.drawable.enemy_shenlong_attack_03, R.drawable.enemy_shenlong_attack_04, R.drawable.enemy_shenlong_attack_05, R.drawable.enemy_shenlong_attack_06, R.drawable.enemy_shenlong_attack_07, R.drawable.enemy_shenlong_attack_08};
                    int[] attack = new int[]{R.drawable.enemy_shenlong_attack_01, R.drawable.enemy_shenlong_attack_02, R.drawable.enemy_shenlong_attack_03, R.drawable.enemy_shenlong_attack_04, R.drawable.enemy_shenlong_attack_05, R.drawable.enemy_shenlong_attack_06, R.drawable.enemy_shenlong_attack_07, R.drawable.enemy_shenlong_attack_08};
                    int[] hurt = new int[]{R.drawable.enemy_shenlong_attack_01};
                    int[] death = new int[]{R.drawable.enemy_shenlong_death_01, R.drawable.enemy_shenlong_death_02, R.drawable.enemy_shenlong_death_03, R.drawable.enemy_shenlong_death_04};

                    // shenlong ends up with eight stand, eight attack, one hurt and four death
                    // frames, so any index into its hurt set can only be 0.
                    bmpzu_shenlong_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_shenlong_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_shenlong_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_shenlong_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_shenlong_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_shenlong_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_shenlong_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_shenlong_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                }
                break;
            case Enemy.enemyType_xuanming:
                // This type has no down frames, so bmpzu_xuanming_down stays null.
                if (bmpzu_xuanming_stand == null) {
                    int[] stand = new int[]{R.drawable.enemy_xuanming_stand_01, R.drawable.enemy_xuanming_stand_02};
                    int[] move = new int[]{R.drawable.enemy_xuanming_move_01, R.drawable.enemy_xuanming_move_02, R.drawable.enemy_xuanming_move_03, R.drawable.enemy_xuanming_move_04, R.drawable.enemy_xuanming_move_05};
                    int[] attack = new int[]{R.drawable.enemy_xuanming_attack_01, R.drawable.enemy_xuanming_attack_02, R.drawable.enemy_xuanming_attack_03};
                    int[] hurt = new int[]{R.drawable.enemy_xuanming_hurt_01, R.drawable.enemy_xuanming_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_xuanming_death_01, R.drawable.enemy_xuanming_death_02, R.drawable.enemy_xuanming_death_03};

                    // xuanming has stand 2, move 5, attack 3, hurt 2 and death 3 frames.
                    bmpzu_xuanming_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_xuanming_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_xuanming_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_xuanming_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_xuanming_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_xuanming_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_xuanming_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_xuanming_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_xuanming_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_xuanming_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                }
                break;
            case Enemy.enemyType_xingtian:
                // This type adds a jineng set, and its down field stays null.
                if (bmpzu_xingtian_stand == null) {
                    int[] stand = new int[]{R.drawable.enemy_xingtian_stand_01, R.drawable.enemy_xingtian_stand_02};
                    int[] move = new int[]{R.drawable.enemy_xingtian_move_01, R.drawable.enemy_xingtian_move_02, R.drawable.enemy_xingtian_move_03, R.drawable.enemy_xingtian_move_04};
                    int[] attack = new int[]{R.drawable.enemy_xingtian_attack_01, R.drawable.enemy_xingtian_attack_02, R.drawable.enemy_xingtian_attack_03, R.drawable.enemy_xingtian_attack_04, R.drawable.enemy_xingtian_attack_05};
                    int[] hurt = new int[]{R.drawable.enemy_xingtian_hurt_01, R.drawable.enemy_xingtian_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_xingtian_death_01, R.drawable.enemy_xingtian_death_02, R.drawable.enemy_xingtian_death_03, R.drawable.enemy_xingtian_death_04, R.drawable.enemy_xingtian_death_05};
                    int[] jineng = new int[]{R.drawable.enemy_xingtian_jineng_01, R.drawable.enemy_xingtian_jineng_02, R.drawable.enemy_xingtian_jineng_03, R.drawable.enemy_xingtian_jineng_04, R.drawable.enemy_xingtian_jineng_05};

                    // xingtian has stand 2, move 4, attack 5, hurt 2, death 5 and jineng 5 frames.
                    bmpzu_xingtian_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_xingtian_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_xingtian_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_xingtian_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_xingtian_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_xingtian_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_xingtian_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_xingtian_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_xingtian_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_xingtian_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_xingtian_jineng = new Bitmap[jineng.length];
                    for (int i = 0; i < jineng.length; i++) {
                        bmpzu_xingtian_jineng[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, jineng[i]);
                    }
                }
                break;
            case Enemy.enemyType_chiyou:
                // This type adds a jineng set, and its down field stays null.
                if (bmpzu_chiyou_stand == null) {
                    int[] stand = new int[]{R.drawable.enemy_chiyou_stand_01, R.drawable.enemy_chiyou_stand_02};
                    int[] move = new int[]{R.drawable.enemy_chiyou_move_01, R.drawable.enemy_chiyou_move_02, R.drawable.enemy_chiyou_move_03, R.drawable.enemy_chiyou_move_04, R.drawable.enemy_chiyou_move_05, R.drawable.enemy_chiyou_move_06};
                    int[] attack = new int[]{R.drawable.enemy_chiyou_attack_01, R.drawable.enemy_chiyou_attack_02, R.drawable.enemy_chiyou_attack_03, R.drawable.enemy_chiyou_attack_04};
                    int[] hurt = new int[]{R.drawable.enemy_chiyou_hurt_01, R.drawable.enemy_chiyou_hurt_02};
                    int[] death = new int[]{R.drawable.enemy_chiyou_death_01, R.drawable.enemy_chiyou_death_02, R.drawable.enemy_chiyou_death_03, R.drawable.enemy_chiyou_death_04, R.drawable.enemy_chiyou_death_05, R.drawable.enemy_chiyou_death_06, R.drawable.enemy_chiyou_death_07, R.drawable.enemy_chiyou_death_08, R.drawable.enemy_chiyou_death_09};
                    int[] jineng = new int[]{R.drawable.enemy_chiyou_jineng_01, R.drawable.enemy_chiyou_jineng_02, R.drawable.enemy_chiyou_jineng_03, R.drawable.enemy_chiyou_jineng_04, R.drawable.enemy_chiyou_jineng_05};

                    // chiyou has stand 2, move 6, attack 4, hurt 2, death 9 and jineng 5 frames.
                    bmpzu_chiyou_stand = new Bitmap[stand.length];
                    for (int i = 0; i < stand.length; i++) {
                        bmpzu_chiyou_stand[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, stand[i]);
                    }
                    bmpzu_chiyou_move = new Bitmap[move.length];
                    for (int i = 0; i < move.length; i++) {
                        bmpzu_chiyou_move[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, move[i]);
                    }
                    bmpzu_chiyou_attack = new Bitmap[attack.length];
                    for (int i = 0; i < attack.length; i++) {
                        bmpzu_chiyou_attack[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, attack[i]);
                    }
                    bmpzu_chiyou_hurt = new Bitmap[hurt.length];
                    for (int i = 0; i < hurt.length; i++) {
                        bmpzu_chiyou_hurt[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, hurt[i]);
                    }
                    bmpzu_chiyou_death = new Bitmap[death.length];
                    for (int i = 0; i < death.length; i++) {
                        bmpzu_chiyou_death[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, death[i]);
                    }
                    bmpzu_chiyou_jineng = new Bitmap[jineng.length];
                    for (int i = 0; i < jineng.length; i++) {
                        bmpzu_chiyou_jineng[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, jineng[i]);
                    }
                }
                break;
        }
    }

    /**
     * Walks one batch's rows in order on its own thread, so image decoding and spawning do not run
     * on the game loop. logic() starts a fresh instance each time isAbleCreate is true in
     * STATE_NORMAL, and each run ends by setting isCreateFinish.
     */
    private class CreateEnemyThread extends Thread {
        @Override
        public void run() {
            // Thread.run() does nothing when no Runnable was given, which is the case for this
            // subclass, so the call has no effect on the loop below.
            super.run();
            //当创建完当前批所有怪物再解锁
            for (int i = 0; i < int_enemy[gameView.currentArea][gameView.currentBatch].length; i++) {
                // Field 0 is either a marker or an enemy type. 100 opens a talk view and 400
                // brings out the task object; both use field 0 only. 200 adds an NPC and 300 adds
                // a trap, each taking field 1 as its type. Any other value is an enemy type, with
                // field 1 as direction and field 2 as isElite, so enemy rows need three fields
                // and enemy types must avoid 100, 200, 300 and 400. Area and batch are re-read
                // from gameView on every step. They hold still during this loop only because the
                // batch advances after isCreateFinish is true.
                if (int_enemy[gameView.currentArea][gameView.currentBatch][i][0] == 100) {
                    // Rows run in table order, so a 100 row placed before enemy rows opens the
                    // talk view before those enemies are created.
                    gameView.setTalkView();
                } else if (int_enemy[gameView.currentArea][gameView.currentBatch][i][0] == 200) {
                    // Example: the row {200, 3} passes 3 to addNpc, and any further field in that
                    // row is not read.
                    gameView.npc.addNpc(int_enemy[gameView.currentArea][gameView.currentBatch][i][1]);
                } else if (int_enemy[gameView.currentArea][gameView.currentBatch][i][0] == 300) {
                    // Has the same shape as the NPC row, with field 1 alone choosing the trap
                    // type.
                    gameView.trap.addTrapByType(int_enemy[gameView.currentArea][gameView.currentBatch][i][1]);
                } else if(int_enemy[gameView.currentArea][gameView.currentBatch][i][0] == 400){
                    //地图中任务物体初始出现的判断
                    gameView.GUI.getRenWuObject();
                } else {
                    // createEnemy() runs on this thread, so its loadImage() call and any decoding
                    // it does also happen here rather than on the game loop.
                    createEnemy(int_enemy[gameView.currentArea][gameView.currentBatch][i][0]
                            , int_enemy[gameView.currentArea][gameView.currentBatch][i][1]
                            , int_enemy[gameView.currentArea][gameView.currentBatch][i][2]);
                }
            }
            // Set only after every row has run, so logic() cannot count the batch as cleared while
            // rows are still pending.
            isCreateFinish = true;
        }
    }
}
