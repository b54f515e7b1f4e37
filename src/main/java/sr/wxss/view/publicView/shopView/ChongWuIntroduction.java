/*
 * Shows the detail panel for one shop item chosen by type and runs its button against
 * SharedPreferences. The constructor picks the title, logo and text, calls checkState to change
 * the button for items already owned, sizes the parts from the bitmaps and places them; logic
 * repeats the placement each frame. On ACTION_UP a button hit calls touchButton, which reads the
 * per-type flag: 0 charges the price from playerGoldCount and sets the flag to 1, while 1 stores
 * the type as useChongWu and updates the shop list states.
 */
package sr.wxss.view.publicView.shopView;

import android.view.MotionEvent;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.TanKuangView;
import sr.wxss.tool.LoadImage;

public class ChongWuIntroduction extends ShopViewIntroduction {

    //type
    public final static int type_mengdie=1;//梦蝶
    /**
     * Prices are compared with playerGoldCount in touchButton; type_tianlong costs 5000, the other
     * four 300 each.
     */
    public final static int jiage_mengdie=300;
    public final static int type_huakui=2;//花魅
    public final static int jiage_huakui=300;
    public final static int type_jinwu=3;//金乌
    public final static int jiage_jinwu=300;
    public final static int type_qingluan=4;//青鸾
    public final static int jiage_qingluan =300;
    public final static int type_tianlong=5;//天龙
    public final static int jiage_tianlong=5000;

    public ChongWuIntroduction(TanKuangView tanKuangView, int type,ShopView shopView) {
        super(tanKuangView, type,shopView);
        // Only types 1 to 5 are handled; each case sets the same title bitmap and its own logo and
        // text.
        switch (type)
        {

            case type_mengdie:
                bmp_lable= LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shoview_wuqi_jishao_title_chongwu);
                bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_chongwu_jieshao_tupian_mengdie);
                text_shuoMing="梦蝶："+
                        "每秒回复5点生命值。";
                break;

            case type_huakui:
                bmp_lable= LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shoview_wuqi_jishao_title_chongwu);
                bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_chongwu_jieshao_tupian_huakui);
                text_shuoMing="花魅：可以为你复活一次。";
                break;

            case type_jinwu:
                bmp_lable= LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shoview_wuqi_jishao_title_chongwu);
                bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_chongwu_jieshao_tupian_jingwu);
                text_shuoMing="金乌：增加所有法术抗性15%。";
                break;

            case type_qingluan:
                bmp_lable= LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shoview_wuqi_jishao_title_chongwu);
                bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_chongwu_jieshao_tupian_qingluan);
                text_shuoMing="青鸾：所有五行法术伤害增加15%。";
                break;

            case type_tianlong:
                bmp_lable= LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shoview_wuqi_jishao_title_chongwu);
                bmp_logo=LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.shop_chongwu_jieshao_tupian_tianlong);
                text_shuoMing="天龙：增加所有五行法术伤害20%。所有伤害减免50%。";
                break;
        }
        // button is used here before this class assigns it, so it must already exist when the
        // superclass constructor returns.
        checkState();
        widht_logo =bmp_logo.getWidth();
        height_logo =bmp_logo.getHeight();
        width_lable=bmp_lable.getWidth();
        height_lable=bmp_lable.getHeight();
        // The text column is 1.2 times the logo width, so a 200 px logo gives a 240 px column.
        width_text= widht_logo *1.2f;
        // All three points share x at 21.4/26.6 of width_real; the y offsets are 1.2, 5.6 and 8.6
        // of 14.2, so height_real 284 gives 24, 112 and 172 px below weizhiy.
        setPosition(this.tanKuangView.neirong.weizhix+ this.tanKuangView.neirong.width_real *21.4f/26.6f,this.tanKuangView.neirong.weizhiy+ this.tanKuangView.neirong.height_real *1.2f/14.2f
                ,this.tanKuangView.neirong.weizhix+ this.tanKuangView.neirong.width_real *21.4f/26.6f,this.tanKuangView.neirong.weizhiy+ this.tanKuangView.neirong.height_real *5.6f/14.2f
                ,this.tanKuangView.neirong.weizhix+ this.tanKuangView.neirong.width_real *21.4f/26.6f,this.tanKuangView.neirong.weizhiy+ this.tanKuangView.neirong.height_real *8.6f/14.2f);
    }

    @Override
    public void logic() {
        super.logic();
        // Recomputed on every logic call so the placement follows neirong's current position and
        // size.
        setPosition(this.tanKuangView.neirong.weizhix+ this.tanKuangView.neirong.width_real *21.4f/26.6f,this.tanKuangView.neirong.weizhiy+ this.tanKuangView.neirong.height_real *1.2f/14.2f
                ,this.tanKuangView.neirong.weizhix+ this.tanKuangView.neirong.width_real *21.4f/26.6f,this.tanKuangView.neirong.weizhiy+ this.tanKuangView.neirong.height_real *5.6f/14.2f
                ,this.tanKuangView.neirong.weizhix+ this.tanKuangView.neirong.width_real *21.4f/26.6f,this.tanKuangView.neirong.weizhiy+ this.tanKuangView.neirong.height_real *8.6f/14.2f);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is handled, and the superclass handler is not called.
        float pointX=event.getX();
        float pointY=event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:

                if (button.isBeTouched(pointX, pointY)) {
                    touchButton();
                }

                break;
        }
    }

    /**
     * The preference keys are the constant names as strings; any nonzero stored value counts as
     * owned and triggers changButtonState.
     */
    public void checkState() {
        switch (type)
        {

            case type_mengdie:
                if(MainActivity.preferences.getInt("type_mengdie",0)!=0)
                {
                    button.changButtonState();
                }
                break;

            case type_huakui:
                if(MainActivity.preferences.getInt("type_huakui",0)!=0)
                {
                    button.changButtonState();
                }
                break;
            case type_jinwu:
                if(MainActivity.preferences.getInt("type_jinwu",0)!=0)
                {
                    button.changButtonState();
                }
                break;
            case type_qingluan:
                if(MainActivity.preferences.getInt("type_qingluan",0)!=0)
                {
                    button.changButtonState();
                }
                break;
            case type_tianlong:
                if(MainActivity.preferences.getInt("type_tianlong",0)!=0)
                {
                    button.changButtonState();
                }
                break;
        }
    }

    public void touchButton() {
        // Gold is read once before branching and defaults to 0 when the key is absent.
        int goldCount= MainActivity.preferences.getInt("playerGoldCount", 0);
        switch (type)
        {
            case type_mengdie:

                // Stored values other than 0 and 1 fall through with no effect.
                switch (MainActivity.preferences.getInt("type_mengdie",0))
                {
                    case 0:

                        // Equal gold is enough: 300 gold buys a 300 item and leaves 0.
                        if(goldCount>= jiage_mengdie)
                        {
                            goldCount -= jiage_mengdie;
                            // The new balance is committed before the ownership flag, each with
                            // its own commit.
                            MainActivity.editor.putInt("playerGoldCount",goldCount);
                            MainActivity.editor.commit();
                            MainActivity.editor.putInt("type_mengdie",1);
                            MainActivity.editor.commit();
                            updataButtonForBuy();
                        }
                        else
                        {
                            // Too little gold sends empty message 2 to the activity's handler and
                            // changes no preferences.
                            tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
                        }

                        break;

                    case 1:
                        // Already owned, so the tap selects this item for use instead of buying it
                        // again.
                        updataListForUse();
                        break;
                }
                break;

            // Same flow as type_mengdie, using key type_huakui and price jiage_huakui.
            case type_huakui:
                switch (MainActivity.preferences.getInt("type_huakui",0))
                {
                    case 0:

                        if(goldCount>= jiage_huakui)
                        {
                            goldCount -= jiage_huakui;
                            MainActivity.editor.putInt("playerGoldCount",goldCount);
                            MainActivity.editor.commit();
                            MainActivity.editor.putInt("type_huakui",1);
                            MainActivity.editor.commit();
                            updataButtonForBuy();
                        }
                        else
                        {
                            tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
                        }

                        break;

                    case 1:
                        updataListForUse();
                        break;
                }
                break;

            // Same flow as type_mengdie, using key type_jinwu and price jiage_jinwu.
            case type_jinwu:
                switch (MainActivity.preferences.getInt("type_jinwu",0))
                {
                    case 0:
                        if(goldCount>= jiage_jinwu)
                        {
                            goldCount -= jiage_jinwu;
                            MainActivity.editor.putInt("playerGoldCount",goldCount);
                            MainActivity.editor.commit();
                            MainActivity.editor.putInt("type_jinwu",1);
                            MainActivity.editor.commit();
                            updataButtonForBuy();
                        }
                        else
                        {
                            tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
                        }

                        break;

                    case 1:
                        updataListForUse();
                        break;
                }
                break;

            // Same flow as type_mengdie, using key type_qingluan and price jiage_qingluan.
            case type_qingluan:
                switch (MainActivity.preferences.getInt("type_qingluan",0))
                {
                    case 0:
                        if(goldCount>= jiage_qingluan)
                        {
                            goldCount -= jiage_qingluan;
                            MainActivity.editor.putInt("playerGoldCount",goldCount);
                            MainActivity.editor.commit();
                            MainActivity.editor.putInt("type_qingluan",1);
                            MainActivity.editor.commit();
                            updataButtonForBuy();
                        }
                        else
                        {
                            tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
                        }

                        break;

                    case 1:
                        updataListForUse();
                        break;
                }

                break;

            // Same flow, using key type_tianlong and the 5000 price, so 4999 gold is refused.
            case type_tianlong:
                switch (MainActivity.preferences.getInt("type_tianlong",0))
                {
                    case 0:
                        if(goldCount>= jiage_tianlong)
                        {
                            goldCount -= jiage_tianlong;
                            MainActivity.editor.putInt("playerGoldCount",goldCount);
                            MainActivity.editor.commit();
                            MainActivity.editor.putInt("type_tianlong",1);
                            MainActivity.editor.commit();
                            updataButtonForBuy();
                        }
                        else
                        {
                            tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(2);
                        }

                        break;

                    case 1:
                        updataListForUse();
                        break;
                }
                break;
        }
    }

    /**
     * Stores this type as useChongWu, then sets state 2 on elements of this type and lowers any
     * other element in state 2 to 1; elements in any other state are left as they are.
     */
    private void updataListForUse()
    {
        MainActivity.editor.putInt("useChongWu",this.type);
        MainActivity.editor.commit();
        for(int i=0;i<shopView.listView.list_element.size();i++)
        {
            if(shopView.listView.list_element.get(i).type==this.type)
            {
                shopView.listView.list_element.get(i).currentState=2;
            }
            else
            {
                if( shopView.listView.list_element.get(i).currentState==2)
                {
                    shopView.listView.list_element.get(i).currentState=1;
                }

            }
        }
    }

    /**
     * After a purchase the button is changed and elements of this type go to state 1, not 2, so
     * buying does not also select the item.
     */
    private void updataButtonForBuy()
    {
        button.changButtonState();
        for(int i=0;i<shopView.listView.list_element.size();i++)
        {
            if(shopView.listView.list_element.get(i).type==this.type)
            {
                shopView.listView.list_element.get(i).currentState=1;
            }
        }
    }

}
