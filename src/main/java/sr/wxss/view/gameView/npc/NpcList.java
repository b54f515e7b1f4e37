package sr.wxss.view.gameView.npc;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.view.gameView.GameView;

/**
 * NPC队列管理。NPCs are drawn through GameView.setOrder, so there is no draw method here.
 */
public class NpcList {

	public GameView gameView;
	public List<NPC> list_npc=new ArrayList<NPC>();

	public NpcList(GameView _gameView){
		gameView=_gameView;
	}

	public void logic(){
		for (int i = 0; i < list_npc.size(); i++) {
			list_npc.get(i).logic();
		}
	}

	/**
	 * type is field 1 of a 200 row in the level table.
	 */
	public void addNpc(int type){
		switch (type) {
		case NPC.type_npc_cunMin:
			list_npc.add(new NPC_cunMin(gameView));
			break;
		case NPC.type_npc_limu:
			list_npc.add(new NPC_liMu(gameView));
			break;
		case NPC.type_npc_shenmilaoren:
			list_npc.add(new NPC_shenMiLaoRen(gameView));
			break;
		case NPC.type_npc_shifu:
			list_npc.add(new NPC_shiFu(gameView));
			break;
		}
	}
}
