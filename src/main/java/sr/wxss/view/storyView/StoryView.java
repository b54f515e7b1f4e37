/*
 * Shows an intro story as a slideshow of seven full-screen images, with looping music and a skip
 * button. The owning view calls logic each frame, which counts down and turns the page, and
 * myDraw, which paints every page added so far with the newest fading in on top. A tap turns the
 * page, hits skip or ends the pause state, and after the last page or a skip, control passes to
 * the checkpoints view.
 */
package sr.wxss.view.storyView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.PauseView;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.MainSurfaceView;

public class StoryView {
	public boolean isDraw=true; //控制是否绘制

	/**
	 * At 0 the page turns and the count restarts from lastTimeMax, so an automatic turn takes 141
	 * logic calls; taps do not reset it.
	 */
	public int lastTime = 140; //每一页自动翻页的时间
	public int lastTimeMax = 140;//lastTime刷新使用的最大值。

	public MainSurfaceView mainSurfaceView;

	public int[] int_background = {R.drawable.storyview_01,R.drawable.storyview_02,R.drawable.storyview_03, //声明图片的id
			R.drawable.storyview_04,R.drawable.storyview_05,R.drawable.storyview_06,R.drawable.storyview_07};
	public Bitmap[] bmp_background = new Bitmap[int_background.length];   // 声明图片数组，内存中保存。
	public List<StoryViewBackGround> list_background = new ArrayList<StoryViewBackGround>(); //管理背景图片的绘制

	public Bitmap bmp_skip; //底部跳过按钮的绘制
	public float width_skip,height_skip; //底部跳过按钮的宽高
	public float weizhix_skip,weizhiy_skip; //底部跳过按钮的位置
	public int currentPage = 1; //当前显示页面
	/**
	 * Must not exceed the seven images, since page n reads bmp_background[n-1].
	 */
	public int PageMax = 7; //控制StoryView显示的最大页面
	public static final int STATE_NORMAL = 0;
	public static final int STATE_PAUSE = 1;
	public int state_current = STATE_NORMAL; //设置缺省状态
	public PauseView pause; //暂停状态时绘制的界面
	public MediaPlayer mediaPlayer;    // 声明媒体播放器
	public StoryView(MainSurfaceView mainSurfaceView){

		this.mainSurfaceView = mainSurfaceView;
		loadRes();
		// loadRes must come first, since init reads bmp_skip and starts the player that loadRes
		// creates.
		init();

	}

	public void loadRes() {
		for(int i = 0;i<int_background.length;i++){
			bmp_background[i] = LoadImage.getImageById(mainSurfaceView.mainActivity, int_background[i]);
		}
		bmp_skip = LoadImage.getImageById(mainSurfaceView.mainActivity, R.drawable.storyview_skip);
		mediaPlayer = MediaPlayer.create(mainSurfaceView.mainActivity, R.raw.sound_05);    // 资源文件夹中的背景音乐
		mediaPlayer.setLooping(true); // 设置音乐循环播放

	}

	public void init() {
		list_background.add(new StoryViewBackGround(this, currentPage)); //添加第一页背景
		// From here on, currentPage is the number of the next page to add, which is one more than
		// the list size.
		currentPage++; //指向下一页
		pause = new PauseView(mainSurfaceView.mainActivity);

		width_skip = bmp_skip.getWidth();
		height_skip = bmp_skip.getHeight();
		weizhix_skip = MainActivity.screenW - width_skip*1.3f;
		weizhiy_skip = MainActivity.screenH - height_skip*1.5f;
		startSound();//开始放音乐
	}


	public void myDraw(Canvas canvas, Paint paint) {
		if(isDraw){


			canvas.drawColor(Color.BLACK); //将canvas刷成黑色
			// Pages stay in the list and are drawn in the order they were added, so later pages
			// cover earlier ones.
			for(int i = 0;i<list_background.size();i++){
				list_background.get(i).myDraw(canvas, paint);
			}

			canvas.drawBitmap(bmp_skip, weizhix_skip, weizhiy_skip, paint);

			if(state_current==STATE_PAUSE){
				pause.myDraw(canvas, paint);
			}
		}
	}
	/*********逻辑方法*************/
	public void logic(){
		for(int i = 0;i<list_background.size();i++){
			list_background.get(i).logic();
		}
		if(lastTime==0){
			gotoNextPage();
			lastTime = lastTimeMax;
		}else{
			lastTime--;
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		float x= event.getX();
		float y= event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:


				break;

			case MotionEvent.ACTION_MOVE:


				break;

			case MotionEvent.ACTION_UP:
				x= event.getX();
				y= event.getY();
				switch (state_current) {
					case STATE_NORMAL:

						// The hit area is twice the button size and centred on it: for a 100 px
						// wide button, x runs from weizhix-50 to weizhix+150.
						if(x>=weizhix_skip-width_skip*0.5&&x<=weizhix_skip+width_skip*1.5f&&
								y>=weizhiy_skip-height_skip*0.5f&&y<=weizhiy_skip+height_skip*1.5f){
							gotoNextView();
							return true;
						}
						gotoNextPage();
						break;

					case STATE_PAUSE:
						gotoNormal(); //暂停时点击则恢复正常状态
						break;
				}

				break;
		}

		return true;

	}

	public void gotoNormal() {
		state_current = STATE_NORMAL;
		startSound();
	}



	public void gotoPause() {
		state_current = STATE_PAUSE;
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
	}

	/** 停止音乐 */
	public void deteSound() {
		// Once released the player is set to null, so later startSound and gotoPause calls do
		// nothing.
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/** 播放音乐 */
	public void startSound() {
		if (mediaPlayer != null&&!MainActivity.isMute) {
			mediaPlayer.start();
		}
	}


	public void gotoNextPage() {
		// After page 7 has been added, the next turn leaves the story instead of building an
		// eighth page.
		if(currentPage>PageMax){
			gotoNextView(); //响应跳到下一个View
		}else{
			// Index currentPage-2 is the page added last, which fades out while the new one fades
			// in over it.
			list_background.get(currentPage-2).finishAnim(); //控制上一个背景淡出
			list_background.add(new StoryViewBackGround(this, currentPage)); //添加新的背景
			currentPage++;
		}
	}

	/**
	 * 从StoryView跳到下一个View
	 */
	public void gotoNextView() {
		stopDraw();
		mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);

	}

	/**
	 * 停止绘制
	 */
	public void stopDraw() {
		// The bitmaps and the player are kept.
		isDraw=false;

	}


}
