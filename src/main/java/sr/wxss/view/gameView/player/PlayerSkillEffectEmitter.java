/*
 * Emits particles for one elemental skill effect. The emitter picks the bitmap that matches its
 * type, and on each logic call it spawns particles at its current point, updates and prunes the
 * existing ones, and then bounces that point around inside the player's bounding box. Each
 * particle copies bmp, the current position and emitterSpeed when it is created, so the bitmap
 * must be loaded before the first logic call. myDraw passes drawing on to each live particle.
 */
package sr.wxss.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.mfxydmx.MainActivity;
import sr.mfxydmx.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class PlayerSkillEffectEmitter extends GameObject{
	public Player player;
	
	public Bitmap bmp;
	
	public float weizhix,weizhiy;
	
	public float emitterRate=30;
	public float emitterSpeed=1.f;
	
	public List<PlayerSkillEffectParticle>list_particles=new ArrayList<PlayerSkillEffectParticle>();
	public List<PlayerSkillEffectParticle>list_dete_particles=new ArrayList<PlayerSkillEffectParticle>();

	public int type;//标记粒子种类
	
	public boolean isBeBack=false;
	
	public float speedX=5*MainActivity.gameObjectAdaptScale;
	public float speedY=5*MainActivity.gameObjectAdaptScale;
	
	public PlayerSkillEffectEmitter(Player game_player,int game_type){
		
		player=game_player;
		type=game_type;
		
		// The emitter starts at the player's horizontal centre and at a random height of up to one
		// player height above the centre.
		weizhix=player.weizhix_center;
		weizhiy=(float) (player.weizhiy_center- Math.random()*player.height);
		
		//方向设置随机
		if(Math.random()>0.5f){
			speedX=speedX*(-1);
		}
		if(Math.random()>0.5f){
			speedY=speedY*(-1);
		}
		
		// Particles read this bitmap's size when they are built, so the type must be one of these
		// five skill constants.
		switch(type){
		
		case Player.playerSkill_type_jin://金
		{
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_jin);
			break;
		}
		case Player.playerSkill_type_mu://木
		{
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_mu);
			break;
		}
		case Player.playerSkill_type_shui://水
		{
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_shui);
			break;
		}
		case Player.playerSkill_type_huo://火
		{
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_huo);
			break;
		}
		case Player.playerSkill_type_tu://土
		{
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_tu);
			break;
		}
		}
		
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		
		//画粒子

		for(int i=0;i<list_particles.size();i++){
			
			list_particles.get(i).myDraw(canvas, paint);
		}
		
	}

	@Override
	public void logic() {
		
		emitterParticle();
		
		for(int i=0;i<list_particles.size();i++){
			
			list_particles.get(i).logic();
			
			// Dead particles are collected in a second list and removed after the loop, so indices
			// do not shift during iteration.
			if(list_particles.get(i).islive==false){
				
				list_dete_particles.add(list_particles.get(i));
			}
			
		}
		
		list_particles.removeAll(list_dete_particles);
		list_dete_particles.clear();
		
		//移动逻辑
		//X轴
		if(weizhix+speedX>player.weizhix && weizhix+speedX<player.weizhix+player.width){
			weizhix=weizhix+speedX;
		}else{
			
			if(weizhix+speedX>=player.weizhix+player.width){
				weizhix=player.weizhix+player.width;
			}else if(weizhix+speedX<=player.weizhix){
				weizhix=player.weizhix;
			}
			
			speedX=speedX*(-1);
			isBeBack=!isBeBack;
		}	
		//Y轴
		if(weizhiy+speedY>player.weizhiy && weizhiy+speedY<player.weizhiy+player.height){
			weizhiy=weizhiy+speedY;
		}else{
			
			if(weizhiy+speedY<player.weizhiy){
				weizhiy=player.weizhiy;
			}else if(weizhiy+speedY>player.weizhiy+player.height){
				weizhiy=player.weizhiy+player.height;
			}
			
			speedY=speedY*(-1);
		}

	}
	
	public void emitterParticle(){
		
		// The rate is truncated, so 30/20 gives one particle per call and any emitterRate below 20
		// emits none.
		int rate=(int) (emitterRate/20f);
		
		for(int i=0;i<rate;i++){
			
			list_particles.add(new PlayerSkillEffectParticle(this));
		}
		
	}

}
