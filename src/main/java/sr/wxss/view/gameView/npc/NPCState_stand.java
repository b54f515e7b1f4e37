package sr.wxss.view.gameView.npc;

/**
 * NPC站立：循环播放站立图片
 */
public class NPCState_stand extends NPCState {

	public NPCState_stand(NPC npc){
		super(npc);
		// NPC.myDraw may run before the first logic tick, so the first frame is set at once.
		this.npc.bmpIndex=0;
		this.npc.bmp=this.npc.bmp_stand[0];
		this.freezenTimeMax=3;
		this.freezenTime=3;
	}

	@Override
	public NPCState toNextState() {
		if(this.npc.bmpIndex>=this.npc.bmp_stand.length){
			this.npc.bmpIndex=0;
		}else{
			this.npc.bmp=this.npc.bmp_stand[this.npc.bmpIndex];
			this.freezenTime--;
			if(this.freezenTime==0){
				this.npc.bmpIndex++;
				this.freezenTime=this.freezenTimeMax;
			}
		}
		return this;
	}
}
