/*
 * Builds a pop-up panel on top of TanKuangView with two tabs that swap which list is shown, and
 * turns touches into list scrolling, tab switches or opening a detail panel. The constructor sets
 * lable and neirong and calls init() before placing the tabs, because tab positions are computed
 * from neirong's weizhix, weizhiy, width_real and height_real. onTouchEvent keeps the last pointer
 * position in pointX1/pointY1 across DOWN and MOVE, and at UP uses isSliedOnList to tell a drag
 * from a tap. list_tab order is fixed: index 0 is the JiNengList tab, index 1 the EnemyList tab.
 */
package sr.wxss.view.publicView.ZhiShiZhiShu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewLable;
import sr.wxss.publicClass.TanKuangViewTab;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

public class ZhiShiZhiShuView extends TanKuangView {

    public final static int type_jiNeng=0;
    public final static int type_diRen=1;
    /**
     * Active list kind, compared against type_jiNeng and type_diRen on a tap to choose which
     * introduction to build; it starts at 0, matching the JiNengList built in the constructor.
     */
    public int type_zhiShiZhiShu;

    /**
     * Set once a gesture has travelled at least one list element's height; while set, the tap
     * handling at ACTION_UP is skipped.
     */
    public boolean isSliedOnList=false;
    /**
     * Total vertical travel of the current gesture, cleared at every ACTION_UP.
     */
    public float distanceSliedOnList=0;

    public SoundPool soundPool;
    public int sound_touch;

    public ZhiShiZhiShuView(MainSurfaceView mainSurfaceView) {

        super(mainSurfaceView);
        lable=new TanKuangViewLable(this, LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_lable));
        neirong=new ZhiShiZhiShuNeiRong(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_background1));
        init();
        listView=new JiNengList(this);

        TanKuangViewTab jiNengTab=new TanKuangViewTab(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_tab_fashu_true1)
                , LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_tab_fashu_false1), true);
        // Tab offsets are fractions of the content size on a 26.6 by 14.2 grid; with width_real
        // 532 this tab sits 92 px right of weizhix (532*4.6/26.6).
        jiNengTab.setPosition(neirong.weizhix+ neirong.width_real *4.6f/26.6f, neirong.weizhiy+ neirong.height_real *0.9f/14.2f);
        list_tab.add(jiNengTab);

        TanKuangViewTab DirenTab=new TanKuangViewTab(this,LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_tab_diren_true1)
                , LoadImage.getImageById(this.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_tab_diren_false1), false);
        DirenTab.setPosition(neirong.weizhix+ neirong.width_real *9.4f/26.6f, neirong.weizhiy+ neirong.height_real *0.9f/14.2f);
        list_tab.add(DirenTab);

        // Up to 4 sounds at once on the music stream; sound_touch keeps the id returned by load,
        // which is the value playSound passes to play.
        soundPool=new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        sound_touch=soundPool.load(mainSurfaceView.mainActivity,R.raw.sound_06,1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void myDraw(Canvas canvas, Paint paint) {
        super.myDraw(canvas, paint);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // Base class handling runs first, then this view's gesture logic.
        super.onTouchEvent(event);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                pointX1=event.getX();
                pointY1=event.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                poingX2=event.getX();
                pointY2=event.getY();
                // Absolute value, so jitter adds up instead of cancelling: moves of +10 and -10
                // count as 20.
                distanceSliedOnList+=Math.abs(pointY2-pointY1);
                // The size check keeps get(0) from running on an empty list.
                if(listView.list_element.size()>0&& distanceSliedOnList>= listView.list_element.get(0).height)
                {
                    isSliedOnList=true;
                }
                // Scrolls only while the pointer is over the list, passing the signed step so up
                // and down drags move in opposite directions.
                if(listView.isBeTouched(poingX2,pointY2))
                {
                    onToucheMove(pointY2-pointY1);
                }
                // Moves the reference point so each MOVE measures only the step since the previous
                // event, not since ACTION_DOWN.
                pointX1=poingX2;
                pointY1=pointY2;
                break;
            case MotionEvent.ACTION_UP:
                pointX1=event.getX();
                pointY1=event.getY();
                if(pointX1>neirong.weizhix && pointX1< neirong.weizhix+ neirong.width&&pointY1>neirong.weizhiy&&pointY1<neirong.weizhiy+neirong.height)
                {

                }
                // Taps count only when the gesture never reached the slide threshold.
                if(!isSliedOnList)
                {
                    if(list_tab.get(0).isBeTouched(pointX1,pointY1))
                    {
                        setToJiNeng();
                        // Clears the open detail panel so no introduction for the previous list
                        // stays shown.
                        shuoMing=null;
                        playSound(sound_touch);
                    }
                    else if(list_tab.get(1).isBeTouched(pointX1,pointY1))
                    {
                        setToDiRen();
                        shuoMing=null;
                        playSound(sound_touch);
                    }
                    // listView may already be the list just built by a tab switch above; when
                    // several elements match, each replaces shuoMing and the last one wins.
                    for(int i=0;i<listView.list_element.size();i++)
                    {
                        if(listView.list_element.get(i).isBeTouched(pointX1,pointY1))
                        {

                            switch (type_zhiShiZhiShu){
                                case type_jiNeng:
                                    shuoMing=new JiNengIntroduction(this,listView.list_element.get(i).type);
                                    playSound(sound_touch);
                                    break;

                                case type_diRen:
                                    shuoMing=new ElementIntroduction(this,listView.list_element.get(i).type);
                                    playSound(sound_touch);
                                    break;
                            }
                        }
                    }
                }
                // Reset here so the next gesture starts from zero travel.
                isSliedOnList=false;
                distanceSliedOnList=0;
                break;
        }
    }

    public void setToJiNeng()
    {
        list_tab.get(1).setFalse();
        list_tab.get(0).setTrue();
        // The previous list object is replaced, not reused.
        listView=new JiNengList(this);
        type_zhiShiZhiShu=ZhiShiZhiShuView.type_jiNeng;
    }

    public void setToDiRen()
    {
        list_tab.get(0).setFalse();
        list_tab.get(1).setTrue();
        listView=new EnemyList(this);
        type_zhiShiZhiShu=ZhiShiZhiShuView.type_diRen;
    }

    public void playSound(int sound)
    {
        // The static mute flag is checked on every play, so muting takes effect on the next sound.
        if(!MainActivity.isMute)
        {
            float v = 1.0f;
            // Full volume on both channels, priority 0, no loop, normal rate.
            soundPool.play(sound, v, v, 0, 0, 1);
        }
    }

}
