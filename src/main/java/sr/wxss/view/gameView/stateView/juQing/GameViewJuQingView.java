/*
 * Shows a story dialog box over the game and walks the player through its lines. The constructor
 * loads the box bitmap, sizes and places it, and fills list_duihua from the current scene,
 * checkpoint, area and batch. Each frame, logic() raises scaleCurrent until it reaches 1 and then
 * enables touch, and myDraw() draws the box and the current line under that scale. onTouchEvent()
 * advances through the list on each touch-up and, after the last line, hands control back through
 * gameView.currentState.
 */
package sr.wxss.view.gameView.stateView.juQing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.tool.DrawCustom;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

/**
 * Dialog overlay for a story scene. It grows from nothing to full size, then each tap shows the
 * next line. After the last line the game returns to normal play.
 */
public class GameViewJuQingView {
	public GameView gameView;
	public Bitmap bmp_background;
	/**
	 * Pixel size of the bitmap itself, before any screen adaptation; the text offsets below are
	 * measured in this unscaled space.
	 */
	public float width_background_real,height_background_real;
	/**
	 * On-screen size after multiplying by MainActivity.buttonAdaptScale, used for placing the box
	 * and as the pivot for the growth scale.
	 */
	public float width_background,height_background;
	public float weizhiy_background,weizhix_background;
	public float weizhix_duihua,weizhiy_duihua,width_duihua,height_duihua;
	/**
	 * Line currently drawn. Only the matching branches of loadDuiHua assign it, so for a
	 * combination with no case it stays null.
	 */
	public String neiRong_current;
	public List<String> list_duihua=new ArrayList<String>();	//对话内容.
	/**
	 * Index of neiRong_current in list_duihua. It starts at the int default 0, matching the
	 * list_duihua.get(0) that each branch of loadDuiHua uses.
	 */
	public int neirongIndex;
	/**
	 * Stays false while the box is growing, so taps during the animation cannot skip lines.
	 */
	public boolean isAbleTouch=false;
	public float scaleSpeed=0.1f;	//0~1，每帧缩放增量，越大显示越快
	/**
	 * Starts at 0, so a draw before the first logic() call scales the box down to a single point.
	 */
	public float scaleCurrent=0;
	
	
	public GameViewJuQingView(GameView gameView){
		this.gameView = gameView;
		// Building this view switches the game into the talk state, so the dialog is active from
		// construction on.
		this.gameView.currentState=GameView.STATE_TALK;	//更改为对话状态
		bmp_background= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_juqingview_background);
		width_background_real=bmp_background.getWidth();
		height_background_real=bmp_background.getHeight();
		//计算缩放后的宽和高
		width_background=width_background_real*MainActivity.buttonAdaptScale;
		height_background=height_background_real*MainActivity.buttonAdaptScale;
		//水平居中，底边位于屏幕中线
		weizhiy_background=MainActivity.screenH/2.0f-height_background;
		weizhix_background=MainActivity.screenW/2.0f-width_background/2;
		
		//对话框的位置
		// Unscaled offsets from the box's top-left, the pivot of the scale the text is drawn under.
		weizhix_duihua=weizhix_background+width_background_real*0.05f;
		weizhiy_duihua=weizhiy_background+height_background_real*0.1f;
		// Passed to DrawCustom.drawText as its int width argument. It is unscaled, like the
		// offsets, because the text is drawn inside the buttonAdaptScale transform.
		width_duihua=width_background_real*0.9f;	//90%背景框

		//加载对话内容
		loadDuiHua();
	}

	public void myDraw(Canvas canvas,Paint paint){
		//画显示框，由小到大
		canvas.save();
		// Pivots on the box centre in screen coordinates, so the box grows outward from its middle
		// as scaleCurrent rises from 0 to 1.
		canvas.scale(scaleCurrent, scaleCurrent, weizhix_background+width_background/2, weizhiy_background+height_background/2);
			canvas.save();
			// Pivots on the box's top-left corner, so a bitmap drawn at its real size there ends
			// up width_background wide. The two save/restore pairs must stay nested so the scales
			// do not leak into later drawing.
			canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix_background,weizhiy_background);
				canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
				// The size 20 is also multiplied by buttonAdaptScale and by the growth scale, so
				// the text grows together with the box.
				DrawCustom.drawText(neiRong_current, 20, weizhix_duihua, weizhiy_duihua, (int)width_duihua, canvas);
			canvas.restore();
		canvas.restore();
	}
	
	public void logic(){
		// The step that would pass 1 is clamped to 1 instead of added, so the scale never exceeds
		// 1. Touch is only enabled on that clamping frame: if the additions land exactly on 1, the
		// next frame clamps and enables it.
		if(scaleCurrent+scaleSpeed>1){
			scaleCurrent=1;
			isAbleTouch=true;
		}else{
			scaleCurrent+=scaleSpeed;
		}
	}
	
	public void onTouchEvent(MotionEvent e){
		// Only ACTION_UP is handled, so one full tap advances exactly one line; down and move
		// events are ignored.
		if(isAbleTouch){
			//点击屏幕继续
			switch(e.getAction()){
			case MotionEvent.ACTION_UP:
				//list_duihua.size()-1是最大数组下标
				if(neirongIndex==list_duihua.size()-1){
					//到最后一条对话了，就继续游戏
					gameView.player.gotoStand();
					// Leaving the dialog is signalled only through this state change; this
					// object's own fields are left as they are.
					gameView.currentState=GameView.STATE_NORMAL;	//恢复站立状态
				}else{
					//还没到最后一条对话，对话内容游标+1，然后显示到对话框上
					neirongIndex++;
					neiRong_current=list_duihua.get(neirongIndex);
					
				}
				break;
			}
		}
	}
	
	public void toNext(){
	}
	
	//本场景关卡的对话
	public void loadDuiHua(){
		// Chooses the lines by scene, then checkpoint, then area and/or batch. It only appends and
		// never clears list_duihua, so it relies on being called once, from the constructor. A
		// combination with no matching branch leaves the list empty.
		switch(MainActivity.sceneView_current){
		case 1:
			switch(MainActivity.checkPoint_current){
			case 1:
				// In scene 1, checkpoint 1, only batch 1 of area 0 has lines; any other batch
				// there adds nothing.
				if(gameView.currentArea==0){
					if(gameView.currentBatch==1){
						list_duihua.add("师傅：夷则，如今蚩尤魂魄外泄，天下即将大乱，想必你也有所耳闻。我太华宫自古供奉轩辕黄帝，自然不能坐视不理，这次叫你来就是为了这个事情。");
						list_duihua.add("夷则：额，为什么每次这种苦差事都是我？= =我不想干!");
						list_duihua.add("师傅：我还没说完呢！你是门派大弟子，这种事情你当然义不容辞，难道还让我这老身子骨四处奔波劳累吗？可怜我老人家一把年纪，昨晚就寝还不小心落枕，你忍心吗？！从小我就教你要尊老爱幼，你都当耳旁风了，你说你....");
						list_duihua.add("夷则：停！！！师傅，我去还不行吗？！求你别说了，饶命啊！T T");
						list_duihua.add("师傅：这才对嘛！早这么说不就得了，浪费为师感情！来这边我先检验下你的修炼成果。");
						list_duihua.add("移动。按住屏幕上的地点引导人物向右走。");
						neiRong_current=list_duihua.get(0);
					}
				}else if(gameView.currentArea==1){
					if(gameView.currentBatch==0){
						list_duihua.add("先看看你的基础法术熟练度。向这个傀儡释放火系法术。（点击火按钮多次，然后按住傀儡进行攻击。按住手指直至将其击毁）");
						neiRong_current=list_duihua.get(0);
					}else if(gameView.currentBatch==2){
						list_duihua.add("不错。现在穿过那堆燃烧的火堆。之后记得用水法给自己灭火。小心变成烤乳猪。闯过火焰。点击水法按钮。然后点击自己来解除灼烧状态。");
						neiRong_current=list_duihua.get(0);
					}
				}else if(gameView.currentArea==2){
					// Area 2 has no batch test, so every batch in it gets this line.
					list_duihua.add("我好像闻到了烤肉的味道。还记得门派回复术吗？赶紧救治一下。另外回复术对某些怪物使用还可以造成大量伤害！具体你以后自己去摸索吧！（将木法和水法混合，然后点击自己可以施放回复术）");
					neiRong_current=list_duihua.get(0);
				}else if(gameView.currentArea==3){
					list_duihua.add("人老了，健忘症又犯了。我忘了后面要考什么了，你随便组合几个法术来看看。但你要注意五行的相生相克，相克的元素是不能施放法术的。");
					neiRong_current=list_duihua.get(0);
				}else if (gameView.currentArea==4){
					list_duihua.add("强大的妖怪是会免疫一些五行的，我得先告诉你，不然你挂了还麻烦我去收尸。（这个傀儡免疫火系法术。尝试用其它几系法术击毁它）");
					neiRong_current=list_duihua.get(0);
					
				}else if (gameView.currentArea==5){						
					// Area 5 has lines only for batches 0 and 2.
					if(gameView.currentBatch==0){
						list_duihua.add("我教你的绝招还记得不？快点用出来，\t看你得到为师几分真传。不要忘了施法顺序啊！（按顺序点击火，土，土，火按钮释放劫焰燎原）");
						neiRong_current=list_duihua.get(0);
					}else if(gameView.currentBatch==2){
					list_duihua.add("精彩绝伦！不过比起为师我还是差了那么一点点。");
					neiRong_current=list_duihua.get(0);
				}
				}
				break;
			case 2:
				if(gameView.currentArea==0){
				list_duihua.add("师傅：接下来该动真格的了，我会用念力创造一些妖魔，你必须把它们全部消灭，不要让为师失望，记住别忘了开盾！（点击“土”法后点击自己）。");
				neiRong_current=list_duihua.get(0);
				}else{
				list_duihua.add("师傅：自古英雄出少年，夷则，不枉为师一番栽培！事不宜迟，你收拾一下准备下山吧，先去山脚下找一位老人，那人自会告诉你该怎么做！");
				neiRong_current=list_duihua.get(0);
				}
				break;
			case 3:	//神秘老人：你终于来了	
				if(gameView.currentArea==4){
					list_duihua.add("神秘老人：你终于来了。");
					list_duihua.add("夷则：啊！你已经预知到我要来，老人家你在我心目中的形象顿时高大了许多~");
					list_duihua.add("神秘老人：我意思是说我终于等到一个免费打手了，快把我家周围的这些怪清了吧。");
					list_duihua.add("夷则：难道我天生就是做苦力的命吗........");
					neiRong_current=list_duihua.get(0);
				}else{
				list_duihua.add("神秘老人：你小子很听话，比现在的有些年轻人强多了。本来我还期待一个英俊潇洒的，算了，你就你吧！");
				list_duihua.add("神秘老人：如今魔神封印不知何时出现了一丝细微裂痕，蚩尤的魂魄得到了喘息，现在蚩尤爪牙闻风而动，到处兴风作浪。天命选择了你来结束这场灾难，但以你目前实力根本无法应对。");
				list_duihua.add("神秘老人：你先要找一个帮手，不过他现在身首异处，寻找他的残肢的任务就交给你了，需要把四个重要部分集齐才能让他转世重生。问题就在于他的残肢四散。不过我刚好知道在哪里，我会在地图上标出来的。");
				list_duihua.add("神秘老人：好了，你去吧！我会在后面继续守护这片土地，这个法术秘籍你带上吧，希望这可以帮上你。还磨蹭什么，赶紧上路！");
				list_duihua.add("夷则：T T我果然是天生做苦力的命...");
				neiRong_current=list_duihua.get(0);
				}
				break;
			}
			break;
		case 2:
			switch(MainActivity.checkPoint_current){
			// This checkpoint has no area or batch test, so the same two lines show wherever the
			// dialog opens.
			case 1:
				list_duihua.add("夷则:哇！！老人家你怎么突然变出来了！差点没把我吓死！");
				list_duihua.add("神秘老人：废话！我不来你知道接下来怎么办吗？！带着这些残肢去战神山，摆在山中的祭台上，便可以将战神力牧复生！（得到乾坤挪移术）");
				neiRong_current=list_duihua.get(0);

				break;
			case 2:
				// Only batches 0, 2 and 4 have lines here; any other batch leaves the list empty.
				if(gameView.currentBatch==0){
				list_duihua.add("夷则：这个叫什么牧的战神还真重啊，废了九牛二虎之力才把这些残骸运到这里，先休息下~");
				neiRong_current=list_duihua.get(0);
				}else if(gameView.currentBatch==2){
				list_duihua.add("夷则：哇！！老人家，你怎么又突然出现了，老不打招呼，这样会出人命的！");
				list_duihua.add("神秘老人：咋呼什么！我不来帮你，力牧会乖乖帮你吗？赶紧复活他！");
				neiRong_current=list_duihua.get(0);
				}else if(gameView.currentBatch==4){
					list_duihua.add("力牧：终于再获重生！是谁召唤于本神？！");
					list_duihua.add("神秘老人：力牧，如今蚩尤魂魄外泄,天命选择这名年轻人平息这场灾难，你必须心悦诚服的护卫他，帮助他打败蚩尤化身。");
					list_duihua.add("力牧：为何我要听命于一个普通凡人！况且他修为太低，根本无法胜任。我的神识感觉到白虎封印已经被彻底破坏，现在弥补为时不晚，如果四象封印全部破坏，那就不可挽回了。");
					list_duihua.add("神秘老人：你虽复活，但神力虚弱，根本无法战斗。这样吧，让这名年轻人独自去修复白虎封印，如果他能成功，那么你该心服口服吧！好了，小子！听清了没有？！记得活着回来！");
					list_duihua.add("夷则：汗，不要随便帮人做决定啊啊T T");
					neiRong_current=list_duihua.get(0);
				}
				break;
			case 3:
				if(gameView.currentArea==0){
					list_duihua.add("夷则：这两个老家伙倚老卖老，太可恨了！诅咒他们吃糖饼烫到后脑勺~");
					neiRong_current=list_duihua.get(0);
				}else{
					if(gameView.currentBatch==0){
					list_duihua.add("夷则：好了，白虎封印修好了，得亏少侠我英名神武！回去交差吧！");
					neiRong_current=list_duihua.get(0);
					}else{
						list_duihua.add("你来了啊~");
						list_duihua.add("哇！！你怎么一点不吃惊？！");
						list_duihua.add("夷则：我已经习惯你了...");
						list_duihua.add("老人：什么嘛！一点不好玩！好了直接跟我去盘龙岭吧！");
						neiRong_current=list_duihua.get(0);
					}
				}
				break;
			case 4:
				list_duihua.add("夷则：我回来了！看本少侠毫发未伤，怎么样?");
				list_duihua.add("力牧：小子不错！我自然遵守承诺。");
				list_duihua.add("老人：嘿嘿，好了，我的使命也完成了，接下来就由力牧你引导他吧！");
				list_duihua.add("力牧：你表现的天赋让我震惊，但没有一样东西你是无法打败蚩尤化身的。废话少说，赶紧上路，一路向东！尽管我还没有回复力量，我还是会尽量引导你。");
				neiRong_current=list_duihua.get(0);
				break;
			case 5:
				// Both conditions must hold; any other area, or area 4 with a nonzero batch, takes
				// the else branch.
				if(gameView.currentArea==4&&gameView.currentBatch==0){
				list_duihua.add("夷则：哇！！好大一条蛇精！");
				list_duihua.add("龙神：不管你是跟谁混的，敢侮辱我龙神！我先要揍趴你！");
				list_duihua.add("夷则：不是吧！这样就开打...");
				neiRong_current=list_duihua.get(0);
				}else{
				list_duihua.add("力牧：好了，老龙，别闹了，我们这次来是问你拿天恒石封印蚩尤一事的。");
				list_duihua.add("龙神：天恒石？不巧，我的宝库昨晚遭窃了，天恒石也被偷了...");
				list_duihua.add("夷则：不是吧？这也太狗血了吧~");
				list_duihua.add("力牧：好了，那多有得罪，小子我们另谋他法。告辞！");
				neiRong_current=list_duihua.get(0);
				}
				break;
			}
			break;
		case 3:
			switch(MainActivity.checkPoint_current){
			case 1:
				list_duihua.add("村民：有妖怪啊！好大的妖怪！快跑啊！");
				list_duihua.add("夷则：喂，说清楚点，本少侠玉树临风，我可不是妖怪。");
				list_duihua.add("村民：村子里来了很多妖怪，连家里养的猪都成精了。赶紧逃吧！我可不想变成猪饲料！");
				list_duihua.add("夷则：猪妖...（做成烤乳猪回去孝敬师傅....）出息！有本少侠在怕什么，带我去看看!");
				neiRong_current=list_duihua.get(0);
				break;
			case 2:
				// These are separate ifs rather than else-ifs, but since currentArea holds one
				// value, at most one of areas 0, 5 and 7 adds lines.
				if(gameView.currentArea==0){
					list_duihua.add("力牧：小子，你跑这里来做什么？");
					list_duihua.add("夷则：路见不平嘛，算了，待会分你一条猪腿好了");
					list_duihua.add("力牧：嗯？什么猪腿？！");
					list_duihua.add("夷则：没什么没什么，嘿嘿~");
					neiRong_current=list_duihua.get(0);
				}
				if(gameView.currentArea==5){
					list_duihua.add("雨师：本来你若向魔王臣服还可以饶你一命，既然你小子一心寻死，我只好成全你了！");
					neiRong_current=list_duihua.get(0);

				}
				if(gameView.currentArea==7){
					list_duihua.add("夷则：嗯？这是什么.....天恒石！踏破铁鞋无觅处！哈哈");
					list_duihua.add("力牧：这也太狗血了....");
					neiRong_current=list_duihua.get(0);

				}
				break;
			case 3:
				if(gameView.currentArea==0){
					list_duihua.add("力牧：葬魔渊瘴气遍布，活人进入若沾染瘴气将全身腐烂而死。");
					list_duihua.add("夷则：有这么夸张？那蚩尤怎么没毒死？");
					list_duihua.add("力牧：以你的智商很难跟你解释，快去找彩虹草！");
					neiRong_current=list_duihua.get(0);
				}else{
					list_duihua.add("夷则：这根黑不溜秋的草就是彩虹草？！不是吧！");
					neiRong_current=list_duihua.get(0);
				}

				break;
			case 4:
				list_duihua.add("力牧：这里是昔日蚩尤手下得力干将刑天的埋骨地，你得小心了！");
				list_duihua.add("夷则：老力，你怎么跟我师父一样越来越婆婆妈妈了，受不了~");
				list_duihua.add("力牧：小子！你挂了才最好！还有，不要叫我老力！！");
				list_duihua.add("夷则：好的，老牧！");
				neiRong_current=list_duihua.get(0);

				break;
			case 5:
				// Area 0 opens the boss fight; any other area shows the after-battle lines.
				if(gameView.currentArea==0){
					list_duihua.add("夷则：这就是蚩尤化身吗？看着块头很大的样子。！");
					list_duihua.add("力牧：上吧！虽然天恒石会消弱他的能力，但其依然实力惊人！万事小心！");
					list_duihua.add("夷则：你又来了！看本少侠今日替天行道！！");
					list_duihua.add("蚩尤化身：可笑！蝼蚁之力敢与天争！速来领死！");
					neiRong_current=list_duihua.get(0);
				}else{
					list_duihua.add("夷则：好久没打的这么爽了~咦？天怎么突然黑了？");
					list_duihua.add("力牧：小子！！还好只是筋疲力尽晕倒...这小子越看越顺眼了，不行！得赶紧带他去疗伤！");
					neiRong_current=list_duihua.get(0);
				}
				break;
			}
			break;
		}
	}



}
