/*
 * Hosts the whole game UI in one MainSurfaceView. onCreate sets things up in order: it initializes
 * the billing SDK, derives one scale factor that fits an 800x480 design onto the real screen,
 * opens the "save" preferences, loads the skill flags, and writes the value 2 into nine item keys.
 * Most state is public static, so it can be reached without an instance, but preferences and
 * editor are null until onCreate assigns them. Back presses and onPause are routed by
 * MainSurfaceView.currentView and the active view's state field. Purchases go through
 * GameInterface.doBilling with a code string; result 1 commits a flag and then updates the active
 * view's shop, while 2 and 3 only show a toast.
 */
package sr.mfxydmx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import sr.wxss.view.MainSurfaceView;
import sr.wxss.view.checkPointView.CheckPointView;
import sr.wxss.view.gameView.GameView;
import sr.wxss.view.mainView.MainView;

/**
 * The lint suppression covers myHandler, an anonymous Handler subclass that holds an implicit
 * reference to this activity.
 */
@SuppressLint("HandlerLeak")
public class MainActivity extends Activity {
	
	/**按钮适配比例**/
	public static float buttonAdaptScale = 0;
	
	/**游戏物体适配比例**/
	public static float gameObjectAdaptScale = 0;
	
	/**基础宽度**/
	public static final float baseW = 800;
	
	/**基础高度**/
	public static final float baseH = 480;
	
	/**屏幕宽度**/
	public static float screenW;
	
	/**屏幕高度**/
	public static float screenH;
	
	/**视图1号**/
	public static final int sceneView_01 = 1;
	
	/**视图2号**/
	public static final int sceneView_02 = 2;
	
	/**视图3号**/
	public static final int sceneView_03 = 3;
	
	/**是否静音**/
	public static boolean isMute = false;
	
	/**当前场景**/
	public static int sceneView_current = sceneView_01;
	
	/**关卡1号**/
	public static final int checkPoint_01 = 1;
	
	/**关卡2号**/
	public static final int checkPoint_02 = 2;
	
	/**关卡3号**/
	public static final int checkPoint_03 = 3;
	
	/**关卡4号**/
	public static final int checkPoint_04 = 4;
	
	/**关卡5号**/
	public static final int checkPoint_05 = 5;
	
	/**关卡6号**/
	public static final int checkPoint_06 = 6;
	
	/**关卡7号**/
	public static final int checkPoint_07 = 7;
	
	/**当前关卡**/
	public static int  checkPoint_current = checkPoint_01;
	
	/**退出消息**/
	public static final int handlerMassage_tuichu = 1;
	
	/**金币不足**/
	public static final int handlerMassage_jinbibuzu = 2;
	
	/**复活**/
	public static final int handlerMassage_fuhuo = 3;
	
	/**宠物解封消息*/
	public static final int handlerMassage_chongWuJieFeng = 4;
	

	/** 技能是否开启 **/
	public static int skillIsLock_tianshihuti = 0;

	/**
	 * Like the field above, each skill flag stays 0 until checkSkillIsLock copies the matching
	 * "skill_" preference over it, and 0 is also the default when a key has never been written.
	 */
	public static int skillIsLock_xingwenshu = 0;

	public static int skillIsLock_qiankunnuoyi = 0;

	public static int skillIsLock_shuiqingjue = 0;

	public static int skillIsLock_yufengshu = 0;

	public static int skillIsLock_bingfengwanli = 0;

	public static int skillIsLock_taishanyading = 0;

	public static int skillIsLock_fengjuancanyun = 0;

	public static int skillIsLock_wuleihongding = 0;

	public static int skillIsLock_jieyanliaoyuan = 0;
	
	/**玩家初始金币**/
	public static final int playerGoldInit = 0;
	
	/**关卡是否解锁 **/
	public static boolean isCheckPointUnlock = true;
	
	/**
	 * Opened once in onCreate; it is static so checkSkillIsLock and the billing callbacks can
	 * reach it without an instance, and it is null before onCreate runs.
	 */
	public static SharedPreferences preferences;
	/**
	 * One editor shared by every writer in this class; each writer calls commit right after its
	 * puts, so the writes reach the save file synchronously.
	 */
	public static SharedPreferences.Editor editor;
	
	/**
	 * The only content view; the back-key and pause logic reach into its mainView, checkPonitView
	 * and gameView fields, so it must already be assigned when either of them runs.
	 */
	public MainSurfaceView mainSurfaceView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// initializeApp runs before the music query on the next line, and isMute is set to the
		// inverse of the SDK's music setting.
		GameInterface.initializeApp(this);
		isMute = !GameInterface.isMusicEnabled();
		
		if(isMute) {
			System.out.println("声音开启");
		} else {
			System.out.println("声音关闭");
		}
		
		// Keeps the display awake while this window is visible, so the screen does not time out
		// during play.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		
		// Raw display size in pixels, measured only once, at creation.
		screenW = getWindowManager().getDefaultDisplay().getWidth();
		screenH = getWindowManager().getDefaultDisplay().getHeight();
		
		// Picks the smaller of the two axis ratios so an 800x480 layout fits entirely on screen.
		// On 1280x720 the ratios are 1.6 and 1.5, the width ratio is larger, so the scale is 1.5;
		// on 1024x768 they are 1.28 and 1.6, so the else branch gives 1.28.
		if(screenW / baseW > screenH / baseH) {
			buttonAdaptScale   = screenH / baseH;
		} else {
			buttonAdaptScale = screenW / baseW;
		}
		
		// Game objects use the same factor as buttons, so both scale uniformly.
		gameObjectAdaptScale = buttonAdaptScale;
		
		// Mode 0 is Context.MODE_PRIVATE. Both fields must be set here, before checkSkillIsLock
		// and songfuzhou, because both of those use them.
		preferences = getSharedPreferences("save", 0);
		editor = preferences.edit();
		

		// Loads the saved skill flags before the surface view is constructed, so anything that
		// view reads at construction sees the stored values rather than the initial zeros.
		checkSkillIsLock();
		
		// Because this runs on every launch, the nine keys it writes are set back to 2 each time
		// the activity is created, whatever was stored before.
		songfuzhou();
		
		// Created last, so the screen size, scale factors and preferences are already set when its
		// constructor runs.
		mainSurfaceView = new MainSurfaceView(MainActivity.this);
		setContentView(mainSurfaceView);
	}
	
	/**
	 * 检测解锁没有
	 */
	public static void checkSkillIsLock() {

		// Copies each "skill_" key into its static field, using 0 when the key is absent. Since it
		// reads the static preferences, calling it before onCreate has assigned them throws a
		// NullPointerException. Being public and static, it can be called again later to refresh
		// the fields after stored values change.
		skillIsLock_tianshihuti = preferences.getInt("skill_tianshihuti", 0);
		skillIsLock_xingwenshu = preferences.getInt("skill_xingwenshu", 0);
		skillIsLock_qiankunnuoyi = preferences.getInt("skill_qiankunnuoyi", 0);
		skillIsLock_shuiqingjue = preferences.getInt("skill_shuiqingjue", 0);
		skillIsLock_yufengshu = preferences.getInt("skill_yufengshu", 0);
		skillIsLock_bingfengwanli = preferences.getInt("skill_bingfengwanli", 0);
		skillIsLock_taishanyading = preferences.getInt("skill_taishanyading", 0);
		skillIsLock_fengjuancanyun = preferences.getInt("skill_fengjuancanyun", 0);
		skillIsLock_wuleihongding = preferences.getInt("skill_wuleihongding", 0);
		skillIsLock_jieyanliaoyuan = preferences.getInt("skill_jieyanliaoyuan", 0);
	}

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	/**
	 * This field is initialized while the activity is constructed on the main thread, so the
	 * no-argument Handler binds to the main Looper and handleMessage runs there. Message numbers
	 * are the handlerMassage_ constants above.
	 */
	@SuppressLint("HandlerLeak")
	public Handler myHandler = new Handler() {
		
		@SuppressLint("HandlerLeak")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			// Checked apart from the switch: 0x1993 matches none of the four handled numbers, so
			// this message only shows the long toast and no case runs.
			if(msg.what == 0x1993) {
				
				Toast.makeText(MainActivity.this, "你需要激活游戏正式版，才能挑战后面关卡", Toast.LENGTH_LONG).show();
			}
			
			switch (msg.what) {
				case handlerMassage_tuichu:{
					// Shows the SDK's exit confirmation; the activity finishes only from
					// onConfirmExit, and cancelling leaves everything as it was.
					GameInterface.exit(MainActivity.this, new GameInterface.GameExitCallback() {
							
						@Override
						public void onConfirmExit() {
							finish();
						}
				        
						@Override
						public void onCancelExit() {
						}
					});
					break;
				}
				
				case handlerMassage_jinbibuzu:{
					tishiJinBiBuZu();
					break;
				}
				
				case handlerMassage_fuhuo:{
					// Only starts the revive billing flow; the player is revived later, inside
					// fuhuo's callback, and only when the result code is 1.
					fuhuo();
					break;
				}
				
				case handlerMassage_chongWuJieFeng:{
					// Takes the same billing path as a direct call to chongWuJieFeng.
					chongWuJieFeng();
					break;
				}
				
			}
			
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled. The method returns true only in the loading-view branch;
		// every other path, including branches that acted on the press, ends at the final return
		// false.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			
			// 过场视图
			if(MainSurfaceView.loadView != null) {
				// A non-null loadView is checked before currentView, so back during a loading
				// transition always goes to the main view.
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				return true;
				
			// 菜单视图
			} else if(MainSurfaceView.currentView == MainSurfaceView.VIEW_MAIN) {
				
				// In the main menu, back in the normal state asks the SDK to confirm exit, while
				// in the pause state it only resets the state to normal; any other state ignores
				// the press.
				switch (mainSurfaceView.mainView.current_satte) {
					case MainView.STATE_NORMAL:
						
						GameInterface.exit(this, new GameInterface.GameExitCallback() {
						
							@Override
							public void onConfirmExit() {
								finish();
							}
							
							@Override
							public void onCancelExit() {
								
							}
						});
						
						
						break;
						
					case MainView.STATE_PAUSE:
						mainSurfaceView.mainView.current_satte = MainView.STATE_NORMAL;
						break;
						
					default:
						break;
				}
				
				
				
			} else if(MainSurfaceView.currentView == MainSurfaceView.VIEW_ABOUT) {
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				
			} else if(MainSurfaceView.currentView == MainSurfaceView.VIEW_HELP) {
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				
			// 故事视图
			} else if(MainSurfaceView.currentView == MainSurfaceView.VIEW_STORY) {
				mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
				
			// 选关视图
			} else if(MainSurfaceView.currentView == MainSurfaceView.VIEW_CHECKPOINTS) {
				
				// In level selection, back unwinds one layer at a time: an open shop or skill
				// panel is sent out with the closing sound, the selection state returns to normal,
				// and only from the normal state does it leave for the main view. The shop and
				// skill branches do nothing when their panel is null.
				switch (mainSurfaceView.checkPonitView.state_current) {
					case CheckPointView.State_Normal:
						mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
						break;
						
					case CheckPointView.State_ShangDian:
						
						if(mainSurfaceView.checkPonitView.shopView != null) {
							mainSurfaceView.checkPonitView.shopView.goOut();
							mainSurfaceView.checkPonitView.playGuanbiSound();
						}
						
						break;
						
					case CheckPointView.State_JiNeng:
						
						if(mainSurfaceView.checkPonitView.jiNengView != null) {
							mainSurfaceView.checkPonitView.jiNengView.goOut();
							mainSurfaceView.checkPonitView.playGuanbiSound();
						}
						
						break;
						
					case CheckPointView.State_XuanGuan:
						mainSurfaceView.checkPonitView.gotoNormalState();
						mainSurfaceView.checkPonitView.playGuanbiSound();
						break;
						
					default:
						break;
				}
				
			}
			
			// 游戏视图
			else if(MainSurfaceView.currentView == MainSurfaceView.VIEW_GAME) {
				
				// During play, back pauses a running game or sends out an open shop or skill
				// panel; in any other state, including already paused, the press is ignored.
				switch (mainSurfaceView.gameView.currentState) {
					case GameView.STATE_NORMAL:
						mainSurfaceView.gameView.gotoPauseState();
						break;
						
					case GameView.STATE_SHOP:
						
						if(mainSurfaceView.gameView.shopView != null) {
							mainSurfaceView.gameView.shopView.goOut();
						}
						
						break;
						
					case GameView.STATE_JINENG:
						if(mainSurfaceView.gameView.jiNengView != null) {
							mainSurfaceView.gameView.jiNengView.goOut();
						}
						break;

					default:
						break;
				}
				
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * 提示金币不足
	 */
	public void tishiJinBiBuZu() {
		// Shown for handler message handlerMassage_jinbibuzu.
		Toast.makeText(MainActivity.this, "金币不足", Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * 切换到主场景
	 */
	public void gotoMainView() {
		
	}
	
	
	
	@Override
	protected void onPause() {
		
		// When MainView.isEnter is set, the surface view is sent to the main view and the flag is
		// cleared, and this happens before the base onPause runs.
		if(MainView.isEnter) {
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
			MainView.isEnter = false;
		}
		
		super.onPause();
		// Each view is paused only if it exists, and the game view only from its normal state, so
		// a game in its shop or skill state stays in that state. Values of currentView with no
		// case fall through with no action.
		switch (MainSurfaceView.currentView) {
			case MainSurfaceView.VIEW_MAIN:
				
				if(mainSurfaceView.mainView != null) {
					mainSurfaceView.mainView.gotoPause();
				}
				
				break;
					
			case MainSurfaceView.VIEW_STORY:
				
				if(mainSurfaceView.storyView != null) {
					mainSurfaceView.storyView.gotoPause();
				}
				
				break;
				
			case MainSurfaceView.VIEW_CHECKPOINTS:
				
				if(mainSurfaceView.checkPonitView != null) {
					mainSurfaceView.checkPonitView.gotoPause();
				}
				
				break;
				
			case MainSurfaceView.VIEW_GAME:
				
				if(mainSurfaceView.gameView != null) {
					
					if(mainSurfaceView.gameView.currentState == GameView.STATE_NORMAL) {
						mainSurfaceView.gameView.gotoPauseState();
					}
				}
				
				break;
			}
		
	}
	
	
	private void songfuzhou() {		
		// Each of the nine keys gets the same value, 2, and the single commit below writes them
		// together.
		MainActivity.editor.putInt("type_mingGui", 2);
		MainActivity.editor.putInt("type_shenSu", 2);
		MainActivity.editor.putInt("type_sanqing", 2);
		MainActivity.editor.putInt("type_tiangang", 2);
		MainActivity.editor.putInt("type_feishazoushi", 2);
		MainActivity.editor.putInt("type_bingfengwanli", 2);
		MainActivity.editor.putInt("type_liuxinghuoyu", 2);
		MainActivity.editor.putInt("type_daofaziran", 2);
		MainActivity.editor.putInt("type_dadijinglei", 2);
		MainActivity.editor.commit();
	}
	

	/**显示Toast**/
	public void showToast(String message,int time) {
		// The time argument goes straight to Toast.makeText as the duration; every caller in this
		// class passes 2000.
		Toast.makeText(MainActivity.this, message, time).show();
	}
	
	/**激活正版*/
	public void jiHuoZhengBan() {
		
		// Billing code "000". On result 1 the isZhengBan flag is stored and committed, then
		// button04 in the level-selection background starts its animation; that access chain
		// starts at checkPonitView, so that view must exist. Results 2 and 3 only toast, and any
		// other code does nothing.
		GameInterface.doBilling(MainActivity.this, true, false, "000", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("激活正式版成功",2000);
						editor.putBoolean("isZhengBan", true);
						editor.commit();
						
						mainSurfaceView.checkPonitView.backGround.pointButton.button04.startAnim();
						
						break;
					}

					case 2:{
						showToast("激活正式版失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消激活正式版",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买照胆剑**/
	public void gouMaiZhaoDanJian() {
		
		// The weapon purchases all share this flow. Here the billing code is "002"; on result 1 it
		// stores type_zhaodanjian = 1, commits, then calls setToWuqi on checkPonitView's shop when
		// currentView is 2, or on gameView's shop when it is 3. Result 2 appends the SDK's
		// resultMessage to the toast, 3 only toasts, and other codes are ignored.
		GameInterface.doBilling(MainActivity.this, true, false, "002", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买武器照胆剑成功",2000);
						editor.putInt("type_zhaodanjian", 1);
						editor.commit();
						
						// With any currentView other than 2 or 3, the flag is still saved but no
						// shop method is called. Each branch uses that view's shopView directly,
						// so it must be non-null there.
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToWuqi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToWuqi();
						}
						
						break;
					}

					case 2:{
						
						showToast("购买武器照胆剑失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买武器照胆剑",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买纯阳剑**/
	public void gouMaiChunYangJian() {
		
		// Same flow as gouMaiZhaoDanJian, with code "003" and key type_chunyangjian.
		GameInterface.doBilling(MainActivity.this, true, false, "003", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买武器纯阳剑成功",2000);
						editor.putInt("type_chunyangjian", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToWuqi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToWuqi();
						}
						
						break;
					}

					case 2:{
						showToast("购买武器纯阳剑失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买武器纯阳剑",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买秋水剑**/
	public void gouMaiQiuShuiJian() {
		
		// Same flow as gouMaiZhaoDanJian, with code "004" and key type_qiushuijian.
		GameInterface.doBilling(MainActivity.this, true, false, "004", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买武器秋水剑成功",2000);
						editor.putInt("type_qiushuijian", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToWuqi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToWuqi();
						}
						
						break;
					}

					case 2:{
						showToast("购买武器秋水剑失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买武器秋水剑",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买辟邪剑**/
	public void gouMaiPiXieJian() {
		
		// Same flow as gouMaiZhaoDanJian, with code "005" and key type_pixiejian.
		GameInterface.doBilling(MainActivity.this, true, false, "005", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买武器辟邪剑成功",2000);
						editor.putInt("type_pixiejian", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToWuqi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToWuqi();
						}
						
						break;
					}

					case 2:{
						showToast("购买武器辟邪剑失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买武器辟邪剑",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	

	/**购买五方单符**/
	public void gouMaiWuFangDanFu() {
		
		// Same flow as gouMaiZhaoDanJian, with code "006" and key type_wufangdanfu.
		GameInterface.doBilling(MainActivity.this, true, false, "006", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买武器五方单符成功",2000);
						editor.putInt("type_wufangdanfu", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToWuqi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToWuqi();
						}
						
						break;
					}

					case 2:{
						showToast("购买武器五方单符失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买武器五方单符",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买四法青云**/
	public void gouMaiSiFaQingYun() {
		
		// Same flow as gouMaiZhaoDanJian, with code "007" and key type_sifaqingyun.
		GameInterface.doBilling(MainActivity.this, true, false, "007", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买武器四法青云成功",2000);
						editor.putInt("type_sifaqingyun", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToWuqi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToWuqi();
						}
						
						break;
					}

					case 2:{
						showToast("购买武器四法青云失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买武器四法青云",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买八荒六合**/
	public void gouMaiBaHuangLiuHe() {
		
		// Same flow as gouMaiZhaoDanJian, with code "008" and key type_bahuangliuhe.
		GameInterface.doBilling(MainActivity.this, true, false, "008", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买武器八荒六合成功",2000);
						editor.putInt("type_bahuangliuhe", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToWuqi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToWuqi();
						}
						
						break;
					}

					case 2:{
						showToast("购买武器八荒六合失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买武器八荒六合",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买浩然玉佩**/
	public void goMaiHaoRanYuPei() {
		
		// Codes "009" to "014" follow the weapon flow, storing 1 under their key, but call
		// setToFashi on the active shop instead of setToWuqi; this one uses code "009" and key
		// type_haoran.
		GameInterface.doBilling(MainActivity.this, true, false, "009", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买浩然玉佩成功",2000);
						editor.putInt("type_haoran", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToFashi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToFashi();
						}
						
						
						break;
					}

					case 2:{
						showToast("购买浩然玉佩失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买浩然玉佩",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买泪珠戒**/
	public void goMaiLeiZhuJie() {
		
		// Same as goMaiHaoRanYuPei, with code "010" and key type_leizhujie.
		GameInterface.doBilling(MainActivity.this, true, false, "010", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买泪珠戒成功",2000);
						editor.putInt("type_leizhujie", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToFashi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToFashi();
						}
						
						
						break;
					}

					case 2:{
						showToast("购买泪珠戒失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买泪珠戒",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**购买云英玉佩**/
	public void goMaiYunYingYuPei() {
		
		// Same as goMaiHaoRanYuPei, with code "011" and key type_yunying.
		GameInterface.doBilling(MainActivity.this, true, false, "011", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买云英玉佩成功",2000);
						editor.putInt("type_yunying", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToFashi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToFashi();
						}
						
						
						break;
					}

					case 2:{
						showToast("购买云英玉佩失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买云英玉佩",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/** 购买乾坤项链 *
	 */
	public void goMaiQianKunXiangLian() {
		
		// Same as goMaiHaoRanYuPei, with code "012" and key type_qiankung.
		GameInterface.doBilling(MainActivity.this, true, false, "012", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买乾坤项链成功",2000);
						editor.putInt("type_qiankung", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToFashi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToFashi();
						}
						
						
						break;
					}

					case 2:{
						showToast("购买乾坤项链失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买乾坤项链",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/** 购买混元仙符*/
	public void goMaiHunYuanXianFu() {
		
		// Same as goMaiHaoRanYuPei, with code "013" and key type_hunyuan.
		GameInterface.doBilling(MainActivity.this, true, false, "013", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买混元仙符成功",2000);
						editor.putInt("type_hunyuan", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToFashi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToFashi();
						}
						
						
						break;
					}

					case 2:{
						showToast("购买混元仙符失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买混元仙符",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	/*** 购买轩辕神符*/
	public void goMaiXuanYuanShenFu() {
		
		// Same as goMaiHaoRanYuPei, with code "014" and key type_xuanyuan.
		GameInterface.doBilling(MainActivity.this, true, false, "014", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("购买轩辕神符成功",2000);
						editor.putInt("type_xuanyuan", 1);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToFashi();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToFashi();
						}
						
						
						break;
					}

					case 2:{
						showToast("购买轩辕神符失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消购买轩辕神符",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	/*** 宠物一次性解封*/
	public void chongWuJieFeng() {
		
		// Code "015". Unlike the item purchases, it stores a boolean, isChongWuJieFeng, and then
		// calls setToChongWu on the active shop. Handler message handlerMassage_chongWuJieFeng
		// also leads here.
		GameInterface.doBilling(MainActivity.this, true, false, "015", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("一次性解封宠物成功",2000);
						editor.putBoolean("isChongWuJieFeng", true);
						editor.commit();
						
						if(MainSurfaceView.currentView == 2) {
							
							mainSurfaceView.checkPonitView.shopView.setToChongWu();
							
						} else if(MainSurfaceView.currentView == 3) {
							
							mainSurfaceView.gameView.shopView.setToChongWu();
						}
						
						
						break;
					}

					case 2:{
						showToast("一次性解封宠物失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消一次性解封宠物",2000);
						break;
					}
					
				}
				
			}
		});
		
	}
	
	
	/**
	 * 游戏中复活
	 */
	public void fuhuo() {
		
		// Code "001", and the only call here that passes true as the third argument. Nothing is
		// persisted: on result 1 the player's fuhuo runs, the mask animation starts, and the game
		// view returns to its normal state, in that order, all through gameView, which must
		// therefore exist. Failure or cancel leaves the game in its current state.
		GameInterface.doBilling(MainActivity.this, true, true, "001", null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String resultMessage, Object arg) {
				switch (resultCode) {
					case 1:{
						showToast("复活角色成功",2000);

						mainSurfaceView.gameView.player.fuhuo();
						
						mainSurfaceView.gameView.maskView.startAnim();
						
						mainSurfaceView.gameView.gotoNormalState();
						
						break;
					}

					case 2:{
						showToast("复活角色失败，原因是：" + resultMessage,2000);
						break;
					}
					
					case 3:{
						showToast("取消复活角色",2000);
						break;
					}
					
				}
				
			}
		});
		
		
		
	}
	
	
}
