/*
 * Applies the weapon chosen by the "useWuQi" preference. The constructor adds one-time elemental
 * attack changes to the player according to the type. logic runs a periodic effect for types 5 and
 * 7 on the effectRate counter.
 */
package sr.wxss.view.gameView.player;

import sr.mfxydmx.MainActivity;
import sr.wxss.view.gameView.GameView;

public class PlayerWuQi {
	public Player player;
	public int type;// 0为空

	public int effectRate=20;
	public int effectRateMax=20;
	
	public PlayerWuQi(Player game_player) {
		player = game_player;
		type = MainActivity.preferences.getInt("useWuQi", 0);
		
		switch (type) {
		case 0:

			break;

		case 1:
		{
			player.atk_jin=player.atk_jin+10;
			break;
		}
		case 2:
		{
			player.atk_huo=player.atk_huo+15;
			break;
		}
		case 3:
		{
			player.atk_shui=player.atk_shui+20;
			break;
		}
		case 4:
		{
			player.atk_tu=player.atk_tu+20;
			player.atk_mu=player.atk_mu+20;
			break;
		}
		case 5:
		{
			
			player.atk_jin=player.atk_jin+15;
			player.atk_mu=player.atk_mu+15;
			player.atk_shui=player.atk_shui+15;
			player.atk_huo=player.atk_huo+15;
			player.atk_tu=player.atk_tu+15;
			break;
		}
		case 6:
		{
			// Type 6 trades 20 metal attack, floored at 0, for 20 more in each of the other four
			// elements.
			player.atk_jin=player.atk_jin-20;
			if(player.atk_jin<=0){
				player.atk_jin=0;
			}
			
			player.atk_mu=player.atk_mu+20;
			player.atk_shui=player.atk_shui+20;
			player.atk_huo=player.atk_huo+20;
			player.atk_tu=player.atk_tu+20;
			break;
		}
		case 7:
		{
			player.atk_jin=player.atk_jin+30;
			player.atk_mu=player.atk_mu+30;
			player.atk_shui=player.atk_shui+30;
			player.atk_huo=player.atk_huo+30;
			player.atk_tu=player.atk_tu+30;
			break;
		}
		

		}
		
	}
	
	public void logic(){
		

		// The counter only advances while currentState is STATE_NORMAL, so it pauses otherwise.
		if(player.gameView.currentState==GameView.STATE_NORMAL){
			
			// The counter starts at its maximum, so the first normal-state tick fires, and later
			// firings come every 21 such ticks.
			if(effectRate<effectRateMax){
				
				effectRate++;
			}else if(effectRate==effectRateMax){
				effectRate=0;
				
				switch (type) {
				case 7:
				{
					player.addHp(20);

					break;
				}
				case 5:
				{
					// Type 5 drains 5 hp per cycle, but only when the result stays above 0: hp 6
					// becomes 1, while hp 5 is left unchanged.
					if(player.hp-5f>0){
						player.hp=player.hp-5f;
					}

					break;
				}
				
				}
			}
		}
		
	}
	
}
