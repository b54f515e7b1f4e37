/*
 * Runs one game screen as a state machine in which currentState decides what logic() advances,
 * which overlay myDraw() paints above the world and where onTouchEvent() sends touches. The
 * constructor builds the world objects, loads the audio and starts the looping background track.
 * The goto methods move between states: they create an overlay only when its field is null, start
 * the mask animation and pause or resume the music. Each frame setOrder() rebuilds one list of
 * enemies, player, skills, npcs and jinbi sorted by bottom edge, so lower objects paint over
 * higher ones. Overlays live in nullable fields that logic() drops when play returns to
 * STATE_NORMAL.
 */
package sr.wxss.view.gameView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.gameView.Skill.PlayerSkillList;
import sr.wxss.view.gameView.background.GameViewBackGround;
import sr.wxss.view.gameView.enemy.EnemyList;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.wxss.view.gameView.jiaoXue.GameViewJiaoXue_WuxingTu;
import sr.wxss.view.gameView.jinbi.GameViewJinBiList;
import sr.wxss.view.gameView.npc.NpcList;
import sr.wxss.view.gameView.player.Player;
import sr.wxss.view.gameView.stateView.juQing.GameViewJuQingView;
import sr.wxss.view.gameView.stateView.loseView.GameViewLoseView;
import sr.wxss.view.gameView.stateView.pause.GameViewFanHuiXunWen;
import sr.wxss.view.gameView.stateView.pause.GameViewPauseView;
import sr.wxss.view.gameView.stateView.winView.GameViewWinView;
import sr.wxss.view.gameView.touchPoint.GameViewTouchPointList;
import sr.wxss.view.gameView.trap.TrapList;
import sr.wxss.view.gameView.ui.GameViewGUI;
import sr.wxss.view.publicView.ZhiShiZhiShu.ZhiShiZhiShuView;
import sr.wxss.view.publicView.maskView.MaskView;
import sr.wxss.view.publicView.shopView.ShopView;

/**
 * 游戏的主View类
 */
public class GameView {
    //当前状态
    public int currentState = STATE_BEGIN;
    //载入状态
    public static final int STATE_LOADING = 0;
    //正常游戏状态
    public static final int STATE_NORMAL = 1;
    //暂停状态
    public static final int STATE_PAUSE = 2;
    //剧情状态
    public static final int STATE_TALK = 3;
    //游戏开始状态
    public static final int STATE_BEGIN = 4;
    //技能树状态
    public static final int STATE_JINENG = 5;
    //输了
    public static final int STATE_LOSE = 6;
    //赢了
    public static final int STATE_WIN = 7;
    //商店状态
    public static final int STATE_SHOP = 8;
    //返回询问状态
    public static final int STATE_FANHUIXUNWEN = 9;

    /**
     * Supplies the activity used as the Context for loading audio, and is the target of
     * gotoNextView when leaving this screen.
     */
    public MainSurfaceView mainSurfaceView;
    //背景
    public GameViewBackGround background;
    //GUI
    public GameViewGUI GUI;
    //控制类
    public GameViewControl gameViewControl;
    //玩家类
    public Player player;
    //玩家技能类
    public PlayerSkillList skillList;
    //敌人类
    public EnemyList enemy;
    //金币类
    public GameViewJinBiList jinbi;
    //陷阱类
    public TrapList trap;
    //npc街垒
    public NpcList npc;
    //触屏点
    public GameViewTouchPointList touchPoint;

    //蒙板
    public MaskView maskView;
    //教学说明
    public GameViewJiaoXue jiaoXue;
    //五行图
    public GameViewJiaoXue_WuxingTu wuXingTu;
    //按纵坐标排序后绘制的游戏物体
    public List<GameObject> list_gameObject = new ArrayList<GameObject>();
    /**
     * Set just before jiNengControl starts a background thread that builds jiNengView, and cleared
     * by that thread after it assigns the view; while true, later ticks do not start a second
     * thread. jiNengView is volatile so the worker's assignment becomes visible to the game
     * thread.
     */
    public volatile boolean isJiNengCreating = false;
    //战斗失败View
    public GameViewLoseView loseView;
    //战斗胜利View
    public GameViewWinView winView;
    //剧情过程布局
    public GameViewJuQingView juqingView;
    //暂停界面布局
    public GameViewPauseView pauseView;
    //技能控制界面
    public volatile ZhiShiZhiShuView jiNengView;
    //进入商店布局
    public ShopView shopView;
    //返回询问界面view
    public GameViewFanHuiXunWen xunwenView;

//************************************************************************************
    public int currentArea = 0;
    public int currentBatch = 0;
    /**
     * While false, myDraw and onTouchEvent do nothing at all; logic() does not check it, so state
     * keeps advancing even when nothing is shown.
     */
    public boolean isDisplay =false;


    //上边界
    public static final float upBorder = 0.3313f;
//音效

    public int sound_bingjian;
    /**
     * Like every sound_ field here, this holds the sample id that soundPool.load() returns in
     * initSound(), and is passed to playGameSound(); before initSound runs it is 0.
     */
    public int sound_dileishu;
    public int sound_dileibaozha;
    public int sound_yufegnshu;
    public int sound_tianshihuti;
    public int sound_shuiqingjue;
    public int sound_qiankunduoyi;
    public int sound_xingwenshu;
    public int sound_wuleihongding;
    public int sound_bingfengwanli;
    public int sound_fengjuancanyun;
    public int sound_jieyanliaoyuan;
    public int sound_tiashanyading;
    public int sound_gongjian;
    public int sound_tudun;
    public int sound_huifushu;
    public int sound_chongjibo;
    public int sound_liuxinghuoyu;
    public int sound_feishazoushi;

    public int sound_enemy_down;//敌人死亡
    public int sound_enemy_death_shirene;
    public int sound_enemy_death_guihun;
    public int sound_enemy_death_leiya;
    public int sound_enemy_death_xuewu;
    public int sound_enemy_death_guijiang;
    public int sound_enemy_death_xuanming;
    public int sound_enemy_death_chiyou;

    public int sound_wuXingXiangKe;
    public int sound_gamewin;
    public int sound_gamelose;
    public int sound_playerDeath;

    public int sound_getRenWuWuPin;
    public int sound_getGold;
    public int sound_touchSkillButton;//技能触屏声音！

    public int sound_fuzhou;//附咒
    public int sound_leidianshu;
    public int sound_tumuci;
    public int sound_huolongshu;
    public int sound_shuilongshu;//水龙术
    public int sound_feishiyinxiao;//飞石引效音只标记飞石术指向

    /**
     * Shared by all short effects, and released and set to null by deteSound().
     */
    public SoundPool soundPool;
    public int sound_touchButton;
    /**
     * The looping track for the current scene; deteSound() sets it to null, which the start and
     * pause helpers check before using it.
     */
    public MediaPlayer mediaPlayer;


    /**
     * init() runs at once, so building a GameView also loads every sample and starts the music.
     */
    public GameView(MainSurfaceView mainSurfaceView) {
        this.mainSurfaceView = mainSurfaceView;
        init();
    }

    /**
     * Every component receives this GameView and reaches the others through its public fields.
     * initSound() runs last, so the background track starts while the screen is still in
     * STATE_BEGIN.
     */
    public void init() {
        GUI = new GameViewGUI(this);
        background = new GameViewBackGround(this);
        player = new Player(this);
        skillList = new PlayerSkillList(this);
        enemy = new EnemyList(this);
        jinbi = new GameViewJinBiList(this);
        trap = new TrapList(this);
        npc = new NpcList(this);
        maskView = new MaskView();
        gameViewControl = new GameViewControl(this);
        touchPoint = new GameViewTouchPointList(this);
        initSound();
    }

    /**
     * Chooses the track from MainActivity.sceneView_current, where scenes 1, 2 and 3 each map to
     * their own raw resource. It then builds a SoundPool and loads each effect with priority 1.
     * SoundPool decodes samples asynchronously, so a play() issued before a load finishes may make
     * no sound.
     */
    protected void initSound() {
        switch (MainActivity.sceneView_current){
            case 1:
                mediaPlayer = MediaPlayer.create(mainSurfaceView.mainActivity, R.raw.sound_49);break;
            case 2:
                mediaPlayer = MediaPlayer.create(mainSurfaceView.mainActivity, R.raw.sound_50);break;
            case 3:
                mediaPlayer = MediaPlayer.create(mainSurfaceView.mainActivity,R.raw.sound_51);break;
            default:
                break;
        }
        // Looping lets pauseSound()/playBackGroundMusic() pause and resume one continuous track
        // across state changes.
        mediaPlayer.setLooping(true);
        // At most 10 effects can play at the same time, all on the music stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC,100);
        sound_touchButton = soundPool.load(mainSurfaceView.mainActivity, R.raw.sound_06,1);
        sound_fuzhou = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_08,1);
        sound_leidianshu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_09,1);
        sound_tumuci = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_10,1);
        sound_huolongshu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_11,1);
        sound_shuilongshu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_12,1);
        sound_feishiyinxiao = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_13,1);
        sound_bingjian = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_14,1);
        sound_dileishu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_15,1);
        sound_dileibaozha = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_16,1);
        sound_yufegnshu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_17,1);
        sound_tianshihuti = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_18,1);
        sound_shuiqingjue = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_19,1);
        sound_qiankunduoyi = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_20,1);
        sound_xingwenshu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_21,1);
        sound_wuleihongding = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_22,1);
        sound_bingfengwanli = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_23,1);
        sound_fengjuancanyun = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_24,1);
        sound_jieyanliaoyuan = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_25,1);
        sound_tiashanyading = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_26,1);
        sound_gongjian = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_37,1);
        sound_tudun = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_48,1);
        sound_huifushu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_46,1);
        sound_chongjibo = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_47,1);
        sound_liuxinghuoyu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_52,1);
        sound_feishazoushi = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_53,1);

        sound_touchSkillButton = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_34,1);
        sound_getGold = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_28,1);
        sound_getRenWuWuPin = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_33,1);
        sound_playerDeath = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_30,1);
        sound_gamelose = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_31,1);
        sound_gamewin = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_32,1);
        sound_wuXingXiangKe = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_35,1);
        sound_enemy_down = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_38, 1);
        sound_enemy_death_shirene = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_39,1);
        sound_enemy_death_guihun = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_40,1);
        sound_enemy_death_leiya= soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_41,1);
        sound_enemy_death_xuewu = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_42,1);
        sound_enemy_death_guijiang = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_43,1);
        sound_enemy_death_xuanming = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_44,1);
        sound_enemy_death_chiyou = soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_45,1);

        // Starts the track unless MainActivity.isMute is set.
        playBackGroundMusic();
    }


    /**
     * Paints in layers from back to front: background, traps, touch markers, the depth-sorted
     * objects, GUI, the two optional guide views, the mask, and finally the one overlay whose
     * state matches currentState. The world is still drawn in every state, so in STATE_PAUSE the
     * frozen scene shows behind pauseView.
     */
    public void myDraw(Canvas canvas, Paint paint) {
        if(isDisplay){
            background.myDraw(canvas, paint);
            trap.myDraw(canvas, paint);
            touchPoint.myDraw(canvas, paint);
            // The list is rebuilt on every frame, so objects that logic() added or removed since
            // the last frame show up with the right depth.
            setOrder();
            for (int i = 0; i < list_gameObject.size(); i++) {
                list_gameObject.get(i).myDraw(canvas, paint);
            }
            GUI.myDraw(canvas, paint);

            if (jiaoXue != null) {
                jiaoXue.myDraw(canvas, paint);
            }
            if (wuXingTu != null) {
                wuXingTu.myDraw(canvas, paint);
            }
            // The mask is painted after the world and GUI but before the state overlays, so the
            // overlays always stay visible above it.
            maskView.myDraw(canvas, paint);

            if (currentState == STATE_JINENG && jiNengView != null) {
                jiNengView.myDraw(canvas, paint);
            }
            if (currentState == STATE_LOSE && loseView != null) {
                loseView.myDraw(canvas, paint);
            }
            if (currentState == STATE_WIN && winView != null) {
                winView.myDraw(canvas, paint);
            }
            if (currentState == STATE_TALK && juqingView != null) {
                juqingView.myDraw(canvas, paint);
            }
            if (currentState == STATE_PAUSE && pauseView != null) {
                pauseView.myDraw(canvas, paint);
            }

            if (currentState == STATE_SHOP && shopView != null) {
                shopView.myDraw(canvas, paint);
            }

            if (currentState == STATE_FANHUIXUNWEN && xunwenView != null) {
                xunwenView.myDraw(canvas, paint);
            }
        }


    }

    /**
     * gameViewControl.logic() runs on every tick whatever the state, and then the switch advances
     * only the parts that the current state allows. Any exception is printed and the rest of that
     * tick is skipped, so one failing update does not end the game loop.
     */
    public void logic() {
        try {
            gameViewControl.logic();
            switch (currentState) {
                case STATE_LOADING:
                    background.logic();
                    break;
                case STATE_NORMAL:
                    // Coming back to play drops the story, jiNeng, pause and lose overlays, so the
                    // next goto method builds a fresh one because each only creates its view when
                    // the field is null. winView, shopView and xunwenView are not cleared here.
                    if (juqingView != null) {
                        juqingView = null;
                    }
                    if (jiNengView != null) {
                        jiNengView = null;
                    }
                    if (pauseView != null) {
                        pauseView = null;
                    }
                    if (loseView != null) {
                        loseView = null;
                    }
                    player.logic();
                    background.logic();
                    npc.logic();
                    trap.logic();
                    touchPoint.logic();
                    enemy.logic();
                    GUI.logic();
                    skillList.logic();
                    jinbi.logic();
                    if (jiaoXue != null) {
                        jiaoXue.logic();
                    }
                    // The guide view is removed once islive turns false, which also stops myDraw
                    // from painting it.
                    if (wuXingTu != null) {
                        wuXingTu.logic();
                        if (!wuXingTu.islive) {
                            wuXingTu = null;
                        }
                    }
                    break;
                // When pauseView is absent, any leftover xunwenView is dropped instead.
                case STATE_PAUSE:
                    if (pauseView != null) {
                        pauseView.logic();
                    } else {
                        if (xunwenView != null) {
                            xunwenView = null;
                        }
                    }
                    break;
                case STATE_TALK:
                    if (juqingView != null) {
                        juqingView.logic();
                    }
                    break;
                // Before play starts, only the player, background, traps and GUI advance; enemies,
                // npcs, skills and jinbi stay still, and onTouchEvent ignores touches in this
                // state.
                case STATE_BEGIN:
                    player.logic();
                    background.logic();
                    trap.logic();
                    GUI.logic();
                    break;
                case STATE_JINENG:
                    jiNengControl();
                    break;
                case STATE_LOSE:
                    if (loseView != null) {
                        loseView.logic();
                    }
                    break;
                case STATE_WIN:
                    if (winView != null) {
                        winView.logic();
                    }
                    break;
                // When the shop finishes, the player takes the bought attributes, the mask
                // animates and gotoNormalState() resumes the music. shopView is cleared last so
                // that gotoShopState() creates a new shop next time.
                case STATE_SHOP:
                    if (shopView != null) {
                        shopView.logic();
                        if (!shopView.islive) {
                            player.upDataAttrFormShop();
                            maskView.startAnim();
                            gotoNormalState();
                            shopView = null;
                        }
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Touches are ignored in STATE_BEGIN and STATE_LOADING. STATE_NORMAL interprets the gesture
     * itself, and every other state forwards the raw event to its overlay if that overlay exists.
     * Exceptions are printed and the event is dropped.
     */
    public void onTouchEvent(MotionEvent event) {
        if(isDisplay){
            try {
                float touchX = event.getX();
                float touchY = event.getY();
                switch (currentState) {
                    case STATE_BEGIN:
                        break;
                    case STATE_LOADING:
                        break;
                    case STATE_NORMAL://主要控制的部分
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // ACTION_DOWN is resolved in priority order. If the GUI consumes
                                // the tap, nothing else reacts; otherwise a tap on the player
                                // calls addBuffBySkill. Otherwise a tap with touchY greater than
                                // GUI.button_jin.weizhiy does nothing. Anything else is a move or
                                // skill target.
                                if (GUI.onTouchEvent(touchX, touchY)) {//判断是否被UI触控
                                    //判断是否被buff物体触摸
                                } else if (player.isBetouched(touchX, touchY)) {
                                    player.addBuffBySkill();
                                } else if (touchY>GUI.button_jin.weizhiy){

                                }else{
                                    //判断为玩家移动
                                    player.moveOrCastSkill(touchX, touchY);
                                    player.upDataTarget(touchX, touchY);
                                    // A touch marker is added only if, after moveOrCastSkill, the
                                    // player is not in the skill-prepare action.
                                    if (player.playerAction != Player.playerAction_skill_prepare) {
                                        touchPoint.addPoint(touchX, touchY);
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Dragging keeps moving the target, and lifting the finger calls
                                // castSkillToStand().
                                player.upDataTarget(touchX, touchY);
                                break;

                            case MotionEvent.ACTION_UP:
                                player.castSkillToStand();
                                break;
                        }
                        break;
                    case STATE_PAUSE:
                        if (pauseView != null) {
                            pauseView.OnTouchEvent(event);
                        }
                        break;
                    case STATE_TALK:
                        if (juqingView != null) {
                            juqingView.onTouchEvent(event);
                        }
                        break;
                    case STATE_JINENG:
                        if (jiNengView != null) {
                            jiNengView.onTouchEvent(event);
                        }
                        break;
                    case STATE_LOSE:
                        if (loseView != null) {
                            loseView.onTouchEvent(event);
                        }
                        break;
                    case STATE_WIN:
                        if (winView != null) {
                            winView.onTouchEvent(event);
                        }
                        break;
                    case STATE_SHOP:
                        if (shopView != null) {
                            shopView.onTouchEvent(event);
                        }
                        break;
                    case STATE_FANHUIXUNWEN:
                        if (xunwenView != null) {
                            xunwenView.onTouchEvent(event);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new list on every call, in this order: enemies, player, skills, npcs, jinbi. It
     * then bubble-sorts by bottom edge (weizhiy + height), making full passes as many times as
     * there are objects. Adjacent objects swap only when the first bottom is strictly greater, so
     * objects with equal bottoms keep that order. For example, A at weizhiy 100 with height 50 has
     * bottom 150, and B at 80 with height 40 has bottom 120; since 150 > 120 they swap, B is drawn
     * first and A overlaps it.
     */
    public void setOrder() {
        list_gameObject = new ArrayList<GameObject>();
        list_gameObject.addAll(enemy.list_enemy);
        list_gameObject.add(player);
        list_gameObject.addAll(skillList.list_skill);
        list_gameObject.addAll(npc.list_npc);
        list_gameObject.addAll(jinbi.list_jinb);
        //冒泡排序！！
        for (int i = 0; i < list_gameObject.size(); i++) {
            for (int j = 0; j < list_gameObject.size() - 1; j++) {
                // y is the bottom edge of object j, while nextY is only the top of object j+1; its
                // height is added in the comparison below.
                float y = list_gameObject.get(j).weizhiy + list_gameObject.get(j).height;
                float nextY = list_gameObject.get(j + 1).weizhiy;
                if (y > (nextY + list_gameObject.get(j + 1).height)) {
                    GameObject temp = list_gameObject.get(j);
                    list_gameObject.set(j, list_gameObject.get(j + 1));
                    list_gameObject.set(j + 1, temp);
                }
            }
        }
    }

    /**
     * Works in two phases. While jiNengView exists it is advanced, and once it stops being live
     * the state returns to STATE_NORMAL with the mask animating. While the view is null, a single
     * background thread is started to construct it. Until that thread finishes, ticks do nothing
     * more, touches for this state are dropped and myDraw paints no overlay.
     */
    private void jiNengControl() {
        if (jiNengView != null) {
            jiNengView.logic();
            if (!jiNengView.islive) {
                maskView.startAnim();
                jiNengView = null;
                currentState = STATE_NORMAL;
                maskView.startAnim();
            }
        } else {
            if (!isJiNengCreating) {
                isJiNengCreating = true;
                new Thread() {
                    public void run() {
                        super.run();
                        jiNengView = new ZhiShiZhiShuView(mainSurfaceView);
                        isJiNengCreating = false;
                    };
                }.start();
            }
        }

    }


    /**
     * Acts only when in STATE_NORMAL, and otherwise does nothing. The lose view is built at most
     * once and the music is paused. Each entry counts one more player death, which is what decides
     * the rating given on a win.
     */
    public void gotoLoseState() {
        if (currentState == STATE_NORMAL) {
            if (loseView == null) {
                maskView.startAnim();
                loseView = new GameViewLoseView(GameView.this);
                pauseSound();
            }
            currentState = STATE_LOSE;
            // 死亡次数，胜利时的评价由它决定
            gameViewControl.playerDeathTime++;
            player.chongWuXiaoShi();
        }
    }

    /**
     * Acts only when in STATE_NORMAL, and unlocks the next checkpoint before switching to
     * STATE_WIN. When the "isZhengBan" preference is false (also the default when it is absent)
     * and MainActivity.checkPoint_current equals 3, an empty message with code 6547 is sent to the
     * activity's myHandler.
     */
    public void gotoWinState() {
        if (currentState == STATE_NORMAL) {
            gameViewControl.unLockNextCheckPoint();
            if (winView == null) {
                maskView.startAnim();
                winView = new GameViewWinView(GameView.this);
                pauseSound();
            }
            if(!MainActivity.preferences.getBoolean("isZhengBan",false)){
                if(MainActivity.checkPoint_current==3){
                    mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(6547);
                }
            }
            currentState = STATE_WIN;
            player.chongWuXiaoShi();
        }
    }

    //进入暂停模式
    public void gotoPauseState() {
        // There is no state guard, so pause can be entered from any state. An existing pauseView
        // is reused rather than rebuilt.
        if (pauseView == null) {
            maskView.startAnim();
            pauseView = new GameViewPauseView(this);
        }
        currentState = STATE_PAUSE;
        pauseSound();
    }

    //进入正常模式
    public void gotoNormalState() {
        // Overlays are not cleared here; the next logic() tick in STATE_NORMAL drops them. The
        // music restarts unless muted.
        currentState = STATE_NORMAL;
        playBackGroundMusic();
    }

    //进入商店状态
    public void gotoShopState() {
        // Opening the shop only works from STATE_NORMAL, and the music is paused while it is open.
        if (currentState == STATE_NORMAL) {
            currentState = STATE_SHOP;
            if (shopView == null) {
                maskView.startAnim();
                shopView = new ShopView(mainSurfaceView);
            }
            pauseSound();
        }
    }

    //进入询问状态
    public void gotoXunWen() {
        // Acts only from STATE_PAUSE. The switch in logic() has no case for STATE_FANHUIXUNWEN, so
        // while this state lasts nothing advances and only the touches forwarded to xunwenView can
        // change it.
        if (currentState == STATE_PAUSE) {
            currentState = STATE_FANHUIXUNWEN;
            if (xunwenView == null) {
                xunwenView = new GameViewFanHuiXunWen(this);
            }
        }
    }

    //设置剧情！！
    public void setTalkView() {
        // Always replaces juqingView but leaves currentState alone; the view only runs and draws
        // once something sets STATE_TALK.
        juqingView = new GameViewJuQingView(this);
    }

    /**
     * This method and the two below hand control to mainSurfaceView.gotoNextView with a target
     * view constant; what then happens to this GameView is decided there.
     */
    public void chongWan() {
        mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
    }

    public void FanHuiZhuCaiDan() {
        mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
    }

    public void FanHuiXuanGuan() {
        mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
    }
    //开启音乐
    public void playBackGroundMusic() {
        // Mute is checked only when starting, so setting isMute does not stop a track that is
        // already playing.
        if (mediaPlayer !=null&&!MainActivity.isMute) {
            mediaPlayer.start();
        }
    }

    /**
     * pause() keeps the playback position, so the next playBackGroundMusic() resumes where the
     * track stopped.
     */
    public void pauseSound() {//停止播放音乐
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void playTouchSound(){
        if(!MainActivity.isMute){
            // Arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1
            // (normal speed).
            soundPool.play(sound_touchButton, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Pauses, stops and releases the media player and releases the pool, then sets both fields to
     * null. The music helpers check mediaPlayer for null, so they do nothing after this call.
     */
    public void deteSound() {//删除音乐
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    public void playGameSound(int id) {
        if (!MainActivity.isMute) {
            soundPool.play(id, 1, 1, 0, 0, 1);
        }
    }

    /**
     * yinliang is used as both the left and right volume, and SoundPool expects it in the range
     * 0.0 to 1.0.
     */
    public void playGameSound(int id,float yinliang) {
        if (!MainActivity.isMute) {
            soundPool.play(id, yinliang, yinliang, 0, 0, 1);
        }
    }
}
