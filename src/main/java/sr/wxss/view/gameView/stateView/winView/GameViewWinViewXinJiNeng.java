/*
 * Builds and draws the panel the win screen shows when a stage grants a new skill: a large logo,
 * its name, and a row of up to four small icons. The constructor picks the images and name from
 * the scene and checkpoint numbers held statically in MainActivity. It then lays everything out
 * once against the owning win view's background content area, and myDraw only replays those stored
 * positions. A scene/checkpoint pair with no case leaves every bitmap null, so myDraw then draws
 * nothing.
 */
package sr.wxss.view.gameView.stateView.winView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;

public class GameViewWinViewXinJiNeng {

	/*
	 * 技能图片,按钮图片
	 */
	public Bitmap bmp_logo,bmp_button_01,bmp_button_02,bmp_button_03,bmp_button_04;
	/**
	 * 图片宽度,图片高度
	 */
	public float width_logo,height_logo;
	/**
	 * 图片位置x,图片位置y
	 */
	public float weizhix_logo,weizhiy_logo;
	/**
	 * 按钮宽度,按钮高度
	 */
	public float width_button,height_button;
	/**
	 * 按钮位置x,按钮位置y
	 */
	public float weizhix_button_01,weizhiy_button_01;
	/**
	 * 名称位置x,名称位置y
	 */
	public float weizhix_mingcheng,weizhiy_mingcheng;
	/**
	 * Width passed to DrawCustom.drawText for the name. It is set to four first-icon widths and
	 * stays 0 when no icons are loaded.
	 */
	public int length;
	public String mingcheng;
	/**
	 * 技能类型
	 */
	public int type_jineng = 0;
	
	/**
	 * Owning win view. Both the background's content rectangle and the activity used to load
	 * images are reached through it.
	 */
	public GameViewWinView winView;
	/**
	 * Reads winView.backGround's content position and size during construction, so those must
	 * already be set when this object is built.
	 */
	public GameViewWinViewXinJiNeng(GameViewWinView winView) {
		this.winView = winView;
		//加载资源
		switch(MainActivity.sceneView_current){
		case 1:
			switch(MainActivity.checkPoint_current){
			case 1:
				mingcheng = "劫炎燎原";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_jieyanliaoyuan);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
				bmp_button_04 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
				break;
			case 3:
				mingcheng = "天师护体";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_tianshihuti);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
				break;
			case 5:
				mingcheng = "行瘟术";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_xingwenshu);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
				break;
			}break;
		case 2:
			switch(MainActivity.checkPoint_current){
			case 1:
				mingcheng = "乾坤挪移";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_qiankunnuoyi);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
				break;
			case 2:
				mingcheng = "水清决";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_shuiqingjue);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
				break;
			case 3:
				mingcheng = "御风术";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_yufengshu);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
				break;
			case 5:
				mingcheng = "冰封万里";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_bingfengwanli);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
				bmp_button_04 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
				break;
			}break;
		case 3:
			switch(MainActivity.checkPoint_current){
			case 2:
				mingcheng = "风卷残云";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_fengjuancanyun);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
				bmp_button_04 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
				break;
			case 4:
				mingcheng = "五雷轰顶";
				bmp_logo = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_wuleihongding);
				bmp_button_01 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
				bmp_button_02 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
				bmp_button_03 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
				bmp_button_04 = LoadImage.getImageById(winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
				break;
			}break;
		}
		// Layout runs only when a case matched; otherwise all sizes and positions keep their
		// default 0.
		if(bmp_logo!=null){
			width_logo = bmp_logo.getWidth();
			height_logo = bmp_logo.getHeight();
			//位置
			weizhix_logo = winView.backGround.weizhix_neirong+winView.backGround.width_neirong/4-width_logo/2;
			// The logo is centred vertically in the content area.
			weizhiy_logo = winView.backGround.weizhiy_neirong+winView.backGround.height_neirong/2-height_logo/2;
		}
		if(bmp_button_01!=null){
			width_button = bmp_button_01.getWidth();
			height_button = bmp_button_01.getHeight();
			//位置
			weizhix_button_01 = weizhix_logo + width_logo + width_button*0.1f;
			// The icons' bottom edge lines up with the logo's bottom edge.
			weizhiy_button_01 = weizhiy_logo + height_logo - height_button;
			// The name shares the row's left edge but takes its y from the logo's top, while the
			// icons take theirs from the logo's bottom.
			weizhix_mingcheng = weizhix_button_01;
			weizhiy_mingcheng = weizhiy_logo;
			// The cast truncates the icon width before multiplying, so a width of 50.7 gives 200,
			// not 202.8.
			length = ((int)width_button)*4;
		}
	}

	/**
	 * Draws nothing unless a logo was loaded. The name's size argument of 20.0f is a constant and
	 * is not scaled.
	 */
	public void myDraw(Canvas canvas,Paint paint){
		if(bmp_logo!=null){
			canvas.drawBitmap(bmp_logo, weizhix_logo, weizhiy_logo, paint);
			// Each icon is drawn only if its case loaded it.
			if(bmp_button_01!=null)canvas.drawBitmap(bmp_button_01, weizhix_button_01, weizhiy_button_01, paint);
			// Each later icon is 1.1 of the first icon's width right of the one before it, so a
			// tenth of a width separates them.
			if(bmp_button_02!=null)canvas.drawBitmap(bmp_button_02, weizhix_button_01+width_button*1.1f, weizhiy_button_01, paint);
			if(bmp_button_03!=null)canvas.drawBitmap(bmp_button_03, weizhix_button_01+width_button*2.2f, weizhiy_button_01, paint);
			if(bmp_button_04!=null)canvas.drawBitmap(bmp_button_04, weizhix_button_01+width_button*3.3f, weizhiy_button_01, paint);
			// The name is drawn last, on top of the logo and icons.
			DrawCustom.drawText(mingcheng, 20.0f, weizhix_mingcheng, weizhiy_mingcheng, length, canvas);
		}
	}
}
