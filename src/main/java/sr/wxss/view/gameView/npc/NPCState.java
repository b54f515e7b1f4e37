/*
 * Base of NPC states; each subclass animates the NPC and returns its next state.
 */
package sr.wxss.view.gameView.npc;

/**
 * NPC状态基类：每帧由NPC.logic调用toNextState，返回下一帧的状态
 */
public abstract class NPCState {

	public NPC npc;
	// 图片切换的间隔帧数
	public int freezenTime;
	public int freezenTimeMax;

	public NPCState(NPC npc){
		this.npc=npc;
	}

	public abstract NPCState toNextState();
}
