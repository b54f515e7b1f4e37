/*
 * Applies the effect chosen by the "useFaShi" preference. Type 1 adds a flat 10 to all five attack
 * stats once in the constructor, while types 3, 5 and 6 act periodically from logic through the
 * freezenRate counter. That counter starts at its maximum, so the first logic call fires
 * immediately and later firings come every 21 calls.
 */
package sr.wxss.view.gameView.player;

import sr.mfxydmx.MainActivity;

public class PlayerFaShi {

	public Player player;
	public int type;//0为空

	public int freezenRate=20;
	public int freezenRateMax=20;
	
	public boolean isAbleUse=true;
	
	public PlayerFaShi(Player game_player){
		
		player=game_player;
		type=MainActivity.preferences.getInt("useFaShi", 0);
		
		switch(type){
		
		case 0:
			
			break;
		case 1:
		{
			
			player.atk_huo=player.atk_huo+10;
			player.atk_jin=player.atk_jin+10;
			player.atk_mu=player.atk_mu+10;
			player.atk_shui=player.atk_shui+10;
			player.atk_tu=player.atk_tu+10;
			
			break;
		}
		case 2:
		{
			break;
		}
		case 3:
		{
			break;
		}
		case 4:
		{
			break;
		}
		case 5:
		{
			break;
		}
		case 6:
		{
			break;
		}
		case 7:
		{

			break;
		}
		
		}

	}
	
	public void logic(){
		
		switch(type){
		
		case 0:
			
			break;
		case 1:
		{

			break;
		}
		case 2:
		{

			break;
		}
		case 3:
		{
			
			// Type 3 heals 8 through player.addHp on each cycle.
			if(freezenRate<freezenRateMax){
				
				freezenRate++;
			}else{
				player.addHp(8);
				freezenRate=0;
			}
			
			break;
		}
		case 4:
		{
			
			break;
		}
		case 5:
		{
			
			if(freezenRate<freezenRateMax){
				
				freezenRate++;
			}else{
				// Type 5 hits each enemy whose centre lies within one player width horizontally
				// and one player height vertically of the player's centre.
				for(int i=0;i<player.gameView.enemy.list_enemy.size();i++){
					if(
							Math.abs(player.weizhix_center-player.gameView.enemy.list_enemy.get(i).weizhix_center)<player.width &&
							Math.abs(player.weizhiy_center-player.gameView.enemy.list_enemy.get(i).weizhiy_center)<player.height
							){
						//击中玩家附近的敌人
						player.gameView.enemy.list_enemy.get(i).beAttacked(40,7);
					}
				}
				freezenRate=0;
			}
			
			break;
		}
		case 6:
		{
			
			if(freezenRate<freezenRateMax){
				
				freezenRate++;
			}else{
				
				// Type 6 sets hp directly and caps it at hpMax: hp 90 of 100 becomes 100, not 110.
				if(player.hp+20<player.hpMax){
					
					player.hp=player.hp+20;
					
				}else{
					
					player.hp=player.hpMax;
				}
				
				freezenRate=0;
			}
			
			break;
		}
		case 7:
		{

			break;
		}
		
		}
	}
	
}
