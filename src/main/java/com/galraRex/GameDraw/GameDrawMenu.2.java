package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.jiangGame2.MainLibGdxGame;

public class GameDrawMenu extends DrawInterface{

	//------------------- 菜单界面特效一[金币山]
	ParticleEffect goldEffect;
	GameParticle goldActor;
	//------------------- 菜单界面特效二[钻石山]
	ParticleEffect jewelEffect;
	GameParticle jewelActor;
	//------------------- 菜单界面特效三[加号]
	ParticleEffect jiahaoEffect;
	GameParticle jiahaoActor;	
	//------------------- 菜单界面特效四[成就粒子特效]
	ParticleEffect achieveEffect;
	GameParticle achieveActor;
	//------------------- 菜单界面特效五[option按钮特效]
	ParticleEffect optionEffect;
	GameParticle optionActor;
	//------------------- 菜单界面特效六[商店按钮特效]
	ParticleEffect shopEffect;
	GameParticle shopActor;
	//------------------- 菜单界面特效七[加号]
	ParticleEffect jiahaoEffect2;	
	GameParticle jiahaoActor2;
	//------------------- 菜单界面特效八[VIP]
	ParticleEffect vipEffect;
	GameParticle vipActor;
	//------------------- 菜单界面特效九[首冲]
	ParticleEffect firstChargeEffect;
	GameParticle firstChargeActor;
	
	/**
	 * The mode value 2 hides the VIP and first-charge effects in setParticleVisible.
	 */
	public int iGameModel;
	public boolean bFirstCharge;
	
	//菜单界面的粒子特效
	public void createParticle(){ 
		// Each actor is built only while its field is null, so repeated calls add nothing new to
		// the stage. Each one starts hidden but already running, and setParticleVisible reveals it
		// later.
		if(goldActor==null){
			goldEffect = new ParticleEffect ();   
			goldEffect.load(Gdx.files.internal("particle2/jinbishan"), Gdx.files.internal("particle/"));
			goldActor = new GameParticle(goldEffect) ;   
			goldActor.setPosition(497,682);
			goldActor.setVisible(false);
			goldActor.start();
			MainLibGdxGame.me.screen.stage.addActor(goldActor);	
		}
		if(jewelActor==null){
			jewelEffect = new ParticleEffect ();	    
			jewelEffect.load(Gdx.files.internal("particle2/zuanshishan.p"), Gdx.files.internal("particle/"));
			jewelActor = new GameParticle(jewelEffect) ;   
			jewelActor.setPosition(760,682);
			jewelActor.setVisible(false);
			jewelActor.start();
			MainLibGdxGame.me.screen.stage.addActor(jewelActor);			
		}
		if(jiahaoActor==null){
			jiahaoEffect = new ParticleEffect ();
			jiahaoEffect.load(Gdx.files.internal("particle2/jiahao.p"), Gdx.files.internal("particle/"));
			jiahaoActor = new GameParticle(jiahaoEffect) ;   
			jiahaoActor.setPosition(680,682);
			jiahaoActor.setVisible(false);
			jiahaoActor.start();
			MainLibGdxGame.me.screen.stage.addActor(jiahaoActor);			
		}
		if(achieveActor==null){
			achieveEffect = new ParticleEffect (); 
			achieveEffect.load(Gdx.files.internal("particle2/chengjiu"), Gdx.files.internal("particle/"));
			achieveActor = new GameParticle(achieveEffect) ;   
			achieveActor.setPosition(220,675);
			achieveActor.setVisible(false);
			achieveActor.start();
			MainLibGdxGame.me.screen.stage.addActor(achieveActor);			
		}
		if(optionActor==null){
			optionEffect = new ParticleEffect ();
			// This loads the same effect file as the achievement effect, only at a different
			// position. The first-charge effect likewise shares the VIP file.
			optionEffect.load(Gdx.files.internal("particle2/chengjiu"), Gdx.files.internal("particle/"));
			optionActor = new GameParticle(optionEffect) ;   
			optionActor.setPosition(380,675);
			optionActor.setVisible(false);
			optionActor.start();
			MainLibGdxGame.me.screen.stage.addActor(optionActor);			
		}
		if(shopActor==null){
			shopEffect = new ParticleEffect ();
			shopEffect.load(Gdx.files.internal("particle2/shangdian"), Gdx.files.internal("particle/"));
			shopActor = new GameParticle(shopEffect) ;   
			shopActor.setPosition(1065,675);
			shopActor.setVisible(false);
			shopActor.start();
			MainLibGdxGame.me.screen.stage.addActor(shopActor);			
		}
		if(jiahaoActor2==null){
			jiahaoEffect2 = new ParticleEffect ();
			jiahaoEffect2.load(Gdx.files.internal("particle2/jiahao.p"), Gdx.files.internal("particle/"));
			jiahaoActor2 = new GameParticle(jiahaoEffect2) ;   
			jiahaoActor2.setPosition(945,682);
			jiahaoActor2.setVisible(false);
			jiahaoActor2.start();
			MainLibGdxGame.me.screen.stage.addActor(jiahaoActor2);			
		}
		if(vipActor==null){
			vipEffect = new ParticleEffect ();
			vipEffect.load(Gdx.files.internal("particle2/vipanniu"), Gdx.files.internal("particle/"));
			vipActor = new GameParticle(vipEffect) ;   
			vipActor.setPosition(1180,540);
			vipActor.setVisible(false);
			vipActor.start();
			MainLibGdxGame.me.screen.stage.addActor(vipActor);			
		}
		if(firstChargeActor==null){
			firstChargeEffect = new ParticleEffect ();
			firstChargeEffect.load(Gdx.files.internal("particle2/vipanniu"), Gdx.files.internal("particle/"));
			firstChargeActor = new GameParticle(firstChargeEffect) ;   
			firstChargeActor.setPosition(1180,380);
			firstChargeActor.setVisible(false);
			firstChargeActor.start();
			MainLibGdxGame.me.screen.stage.addActor(firstChargeActor);			
		}
	}
	//菜单界面中，特效播放完毕后重新开始
	public void runParticle(){
		
		// Only gold is null-checked here; every other effect is used directly, so createParticle
		// must run before the menu state (gameStatus 10) is drawn.
		if(DrawCanvas.gameStatus==10){
			// A finished effect is restarted in place, so each menu effect loops for as long as
			// gameStatus stays 10 and stops looping in any other state.
			if(goldEffect!=null && goldEffect.isComplete()){
				goldActor.limit();
				goldActor.start(); 
			}			
			if(jewelEffect.isComplete()){
				jewelActor.limit();
				jewelActor.start();
			}
			if(achieveEffect.isComplete()){
				achieveActor.limit();
				achieveActor.start();
			}
			if(optionEffect.isComplete()){
				optionActor.limit();
				optionActor.start();
			}
			if(shopEffect.isComplete()){
				shopActor.limit();
				shopActor.start();
			}
			if(jiahaoEffect.isComplete()){
				jiahaoActor.limit();
				jiahaoActor.start();
			}
			if(jiahaoEffect2.isComplete()){
				jiahaoActor2.limit();
				jiahaoActor2.start();
			}
			if(vipEffect.isComplete()){
				vipActor.limit();
				vipActor.start();
			}
			if(firstChargeEffect.isComplete()){
				firstChargeActor.limit();
				firstChargeActor.start();
			}
		}
	}
	/**
	 * Null checks let this run before createParticle or after only some actors exist.
	 */
	public void setParticleVisible(boolean v){
		if(goldActor!=null) goldActor.setVisible(v);
		if(jewelActor!=null) jewelActor.setVisible(v);
		if(jiahaoActor!=null) jiahaoActor.setVisible(v);
		if(jiahaoActor2!=null) jiahaoActor2.setVisible(v);
		if(vipActor!=null){
			// When the mode is 2, this actor is left untouched rather than hidden. It stays
			// invisible only if it was never shown.
			if(iGameModel!=2){ //游戏模式2不显示
				vipActor.setVisible(v);
			}
		}
		if(achieveActor!=null) achieveActor.setVisible(v);
		if(shopActor!=null) shopActor.setVisible(v);
		if(firstChargeActor!=null){
			// The first-charge effect appears only when bFirstCharge is false and the mode is not
			// 2. If either check skips it, setVisible is not called, so the actor keeps whatever
			// visibility it had before.
			if(!bFirstCharge){
				if(iGameModel!=2){ //游戏模式2不显示
					firstChargeActor.setVisible(v);
				}
			}
		}
		if(optionActor!=null) optionActor.setVisible(v);
	}
}
