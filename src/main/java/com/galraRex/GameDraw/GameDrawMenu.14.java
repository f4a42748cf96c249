package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;

public class GameDrawMenu extends DrawInterface {
	
	boolean isPress;
	public int m_index;
	public int iGameModel;
	int iPetChose;
	public boolean[] bChargeOnce = new boolean[2];
	public int[][] iPetEquip;
	
	int iWinX,iTitleY,iStarIndex;
	float fTitleScale;
	public int gameRankInDarkOpen,gameRank,gameRankOpen,gameRankInDark;
	public int[][] iRankStars;
	int [][] iStarPos;
	void ctrl_shop(){
		if(DrawCanvas.gameStatus==12){
			int [][] pointPos = {
					{120,8,203,102},{330,8,191,102},{524,8,192,102},
					{720,8,187,101},{912,8,196,103},{910,114,85,77},{1160,114,92,75}};
			int px = Gdx.input.getX(),py = Gdx.input.getY();
			// A press only records the hit area and plays a sound. The action runs on release and
			// only if the finger is still over an area, so a dragged-off touch does nothing.
			if(Gdx.input.justTouched()){
				m_index = getPoint(pointPos,px,py);
				isPress = true;
				if(m_index>=0){
					DrawCanvas.instance.waf.StartWav(23, false);
				}
			}
			if(!Gdx.input.isTouched()&&isPress){
				isPress=false;
				m_index = getPoint(pointPos,px,py);
				switch (m_index) {
				case 0:
					setShopFlag(0);
					break;
				case 1:
					setShopFlag(1);
					break;
				case 2:
					setShopFlag(2);
					break;
				case 3:
					setShopFlag(3);
					break;
				case 4:
					setShopFlag(4);
					break;
				// Areas 4, 5 and 6 all open shop flag 4.
				case 5:
					setShopFlag(4);
					break;
				case 6:
					setShopFlag(4);
					break;

				// Touches outside the tab areas go to the page's own handling.
				default:
					DealWithShopTouch(px,py);
					break;
				}
			}
		}
	}
	int iMapDirX,iOptionIndex;
	public void drawOption(){
		GameDrawTools.DrawNewImage(326, 640+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
		GameDrawTools.DrawNewImage(324, 90+GameTools.setOffX,685, 2, 0, 50, 1, 1,255);
		GameDrawTools.DrawNewImage(329, 120+GameTools.setOffX+iMapDirX,360, 2, 0, 55, 1, 1,255);
		GameDrawTools.DrawNewImage(329, 1160+GameTools.setOffX-iMapDirX,360, 2, 1, 55, 1, 1,255);
		switch(iOptionIndex){
		case 0:
			GameDrawTools.DrawNewImage(384, 500+GameTools.setOffX, 270, 2, 0, 50, 1, 1,255);
			
			if(DrawCanvas.instance.waf.isMusicEnabled()){
				GameDrawTools.DrawNewImage(386, 710+GameTools.setOffX, 270, 2, 0, 50, 1, 1,255);
			}else{
				GameDrawTools.DrawNewImage(387, 710+GameTools.setOffX, 270, 2, 0, 50, 1, 1,255);
			}
			GameDrawTools.DrawNewImage(385, 500+GameTools.setOffX, 450, 2, 0, 50, 1, 1,255);
			if(DrawCanvas.instance.waf.isSoundEnabled()){
				GameDrawTools.DrawNewImage(386, 710+GameTools.setOffX, 450, 2, 0, 50, 1, 1,255);
			}else{
				GameDrawTools.DrawNewImage(387, 710+GameTools.setOffX, 450, 2, 0, 50, 1, 1,255);
			}
			GameDrawTools.DrawNewImage(173, 220+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
			GameDrawTools.DrawNewImage(198, 1060+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
			break;
		case 1:
			GameDrawTools.DrawNewImage(175, 640+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
			GameDrawTools.DrawNewImage(197, 220+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
			GameDrawTools.DrawNewImage(173, 1060+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
			break;
		case 2:
			GameDrawTools.DrawNewImage(174, 640+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
			GameDrawTools.DrawNewImage(198, 220+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
			GameDrawTools.DrawNewImage(197, 1060+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
			break;
		}
		setMapDirRun();
		
		ctrl_option();
	}
	public void equipPet(){
		boolean isJump = false;
		for(int i=0;i<4;i++){
			// Puts the chosen pet into the first slot that is unlocked, shown by row 0 above 0,
			// and empty, shown by row 1 at 0 or below. Row 1 stores the pet index plus one, so 0
			// means empty.
			if(iPetEquip[0][i]>0&&iPetEquip[1][i]<=0){
				iPetEquip[1][i] = iPetChose+1;
				setShopPetIndex(1,iPetChose,1,-1,0);
				isJump = true;
				MainGame.me.effect.addEffect(640
						, 300, (byte) 122, 255,0, 27);
				break;
			}
		}
		// Reached only when no unlocked slot is empty. A locked slot 1 leads to state 27, and a
		// locked slot 2 or 3 starts billing item 15.
		if(!isJump){
			if(iPetEquip[0][0]>0&&iPetEquip[1][0]<=0){
				iPetEquip[1][0] = iPetChose+1;
				setShopPetIndex(1,iPetChose,1,-1,0);
				MainGame.me.effect.addEffect(640
						, 300, (byte) 122, 255,0, 27);
			}else{
				if(iPetEquip[0][1]<=0){
					setST((byte) 27);
				}else{
					if(iPetEquip[0][1]>0&&iPetEquip[1][1]<=0){
						iPetEquip[1][1] = iPetChose+1;
						setShopPetIndex(1,iPetChose,1,-1,0);
						MainGame.me.effect.addEffect(640
								, 300, (byte) 122, 255,0, 27);
					}else{
						if(iPetEquip[0][2]<=0){
							DoBilling.sendGameBilling(15);
						}else{
							if(iPetEquip[0][2]>0&&iPetEquip[1][2]<=0){
								iPetEquip[1][2] = iPetChose+1;
								setShopPetIndex(1,iPetChose,1,-1,0);
								MainGame.me.effect.addEffect(640
										, 300, (byte) 122, 255,0, 27);
							}else{
								if(iPetEquip[0][3]<=0){
									DoBilling.sendGameBilling(15);
								}else{
									if(iPetEquip[0][3]>0&&iPetEquip[1][3]<=0){
										iPetEquip[1][3] = iPetChose+1;
										setShopPetIndex(1,iPetChose,1,-1,0);
										MainGame.me.effect.addEffect(640
												, 300, (byte) 122, 255,0, 27);
									}
								}
							}
						}
					}
				}
			}
		}
	}
	public void resetOverData(){
		iWinX = -400;
		fTitleScale = 1.2f;
		iTitleY = 0;
		iStarIndex = 30;
		// each star: x, y, rotation
		iStarPos = new int[][]{{640,110,0},{640,110,0},{640,110,0},};
		// Clears cooldowns for the next run.
		for(int i=0;i<5;++i){
			DrawCanvas.menu.iCoolTime[i] = 0;
		}
		if(DrawCanvas.gameStatus!=18){
			// Health left as a percent, capped at 100. Full health gives 3 stars, 70 to 99 gives
			// 2, anything lower gives 1. For example iTempHp 35 of iHp 50 gives 70, so 2 stars.
			int temp = (MainGame.me.role.iTempHp*100/MainGame.me.role.iHp);
			if(temp>=100){
				temp = 100;
			}
			int starNum = 3;
			if(temp<100){
				if(temp>=70){
					starNum = 2;
				}else{
					starNum = 1;
				}
			}
			if(iGameModel==0){
				// Only a better result replaces the stored stars, so replaying a stage never
				// lowers its record.
				if(starNum>iRankStars[0][DrawCanvas.menu.gameRank]){
					iRankStars[0][DrawCanvas.menu.gameRank] = starNum;
				}
				
				// Clearing a stage moves to the next one and unlocks it if it was the furthest
				// open.
				gameRank = gameRank+1;
				if(gameRankOpen<gameRank){
					gameRankOpen++;
				}
				// Stages stop at index 23. Once the open count reaches 24, both the current and
				// open stage are held at 23.
				if(gameRankOpen>=24){
					gameRank=gameRankOpen=23;	
				}
				
			}else if(iGameModel==1){
				if(starNum>iRankStars[1][gameRankInDark]){
					iRankStars[1][gameRankInDark] = starNum;
				}
				
				gameRankInDark = gameRankInDark+1;
				if(gameRankInDarkOpen<gameRankInDark){
					gameRankInDarkOpen++;
				}
				if(gameRankInDarkOpen>=24){
					gameRankInDark=gameRankInDarkOpen=23;	
				}
			}
			
			
			// Progress is saved only for a win, because state 18 skips the whole block.
			DrawCanvas.instance.saveGame();
		}
	}
	/**
	 * Reads the stored stars and current stage as they are before resetOverData raises them.
	 * Called after that update, it would see the new stars and the next stage.
	 */
	public int getWinRankReward(int starNum){
		int temp = 0;
		if(iGameModel==0){
			// A first clear pays 100 per star plus a stage bonus. For example 2 stars on stage
			// index 4 gives 200 + 5*2*10 = 300.
			if(iRankStars[0][gameRank]<=0){//第一次获得
				temp += starNum*100+(gameRank+1)*starNum*10;
			}else{
				// Beating the record pays 100 per extra star plus the stage bonus. For example
				// going from 1 to 3 stars on stage index 0 gives 200 + 30 = 230. Without an
				// improvement, the reward is 10 per star plus the stage bonus, such as 20 + 100 =
				// 120.
				if(starNum>iRankStars[0][gameRank]){
					temp += (starNum-iRankStars[0][gameRank])*100+(gameRank+1)*starNum*10;
				}else{
					temp = (starNum*10)+(gameRank+1)*starNum*10;
				}
			}
		}else if(iGameModel==1){
			if(iRankStars[1][gameRankInDark]<=0){//第一次获得
				temp += starNum*100+(gameRankInDark+1)*starNum*10;
			}else{
				if(starNum>iRankStars[1][gameRankInDark]){
					temp += (starNum-iRankStars[1][gameRankInDark])*100+(gameRankInDark+1)*starNum*10;
				}else{
					temp = (starNum*10)+(gameRankInDark+1)*starNum*10;
				}
			}
		}
		
		return temp;
	}
	public void drawOver(){
		DrawCanvas.engine.th.flag = false;
		//获取血量百分比
		int temp = (MainGame.me.role.iTempHp*100/MainGame.me.role.iHp);
		if(temp>=100){
			temp = 100;
		}
		
		GameDrawTools.DrawNewImage(326, 640+GameTools.setOffX, 360, 2, 0, 1300, 1, 1,255);
		GameDrawTools.DrawNewImage(521, 640+iWinX+GameTools.setOffX, 120, 2, 0, 1310, 1, 1,255);
		if(iWinX>=0){
			GameDrawTools.DrawNewImage(520, 640+GameTools.setOffX, iTitleY, 2, 0, 1310, fTitleScale, fTitleScale,255);
		}
		if(fTitleScale<=1){
			for(int i=0;i<3;i++){
				GameDrawTools.DrawNewImage(519, 500+GameTools.setOffX+i*140, 250, 2, 0, 1300, 1, 1,255);
				GameDrawTools.DrawNewImage_Rotate(518, iStarPos[i][0]+GameTools.setOffX, iStarPos[i][1], 2, 0, 1300, iStarPos[i][2],255);
			}
			// iStarIndex runs from 30 down, 10 frames per star. Each step moves 14 px, so 10
			// frames move 140 px. Star 0 goes from 640,110 to 500,250, star 1 drops to 640,250,
			// and star 2 reaches 780,250. These match the three slots drawn at 500 + i*140.
			if(iStarIndex>20){
				iStarPos[0][0]-=14;
				iStarPos[0][1]+=14;
				iStarPos[0][2]+=36;
			}else if(iStarIndex>10){
				//血量
				//70%后才有第二颗星
				if(temp>=70){
					iStarPos[1][1]+=14;
					iStarPos[1][2]+=36;
				}else{
					// Without enough health the animation ends early, and later stars stay at
					// their start point.
					iStarIndex = 0;
				}
			}else if(iStarIndex>0){
				//血量全满有最后一颗星
				if(temp<100){
					iStarIndex = 0;
				}else{
					iStarPos[2][0]+=14;
					iStarPos[2][1]+=14;
					iStarPos[2][2]+=36;
				}
			}
			if(iStarIndex>0){
				iStarIndex--;
			}
			
		}
		// After the stars, iStarIndex keeps counting below zero to stage the result rows. The
		// second row appears at -5, the reward at -10 and the buttons at -15. The count stops at
		// -20.
		if(iStarIndex<=0){
			GameDrawTools.DrawNewImage(527, 403+GameTools.setOffX, 360, 2, 0, 1300, 1, 1,255);
			// Counts the percent up with gameTime and never shows more than the real value.
			GameNumberTools.drawNumber(534, (DrawCanvas.gameTime*2>=temp?temp:DrawCanvas.gameTime*2)
					, 530+GameTools.setOffX-30, 335, 42, 0, 0, 1300,50);
			// The percent sign moves 60 px per digit, so at 180 px 3 digits are assumed.
			GameDrawTools.DrawNewImage(535, 530+GameTools.setOffX-30+(temp>99?180:(temp>9?120:60)), 360, 2, 0, 1300, 1, 1,255);
			GameDrawTools.DrawNewImage(528, 403+GameTools.setOffX, 380-(iStarIndex<-5?-5:iStarIndex)*10, 2, 0, 1300, 1, 1,255);
			if(iStarIndex<=-5){
				GameNumberTools.drawNumber(534, (DrawCanvas.gameTime/3>=MainGame.me.iShot?MainGame.me.iShot:DrawCanvas.gameTime/3)
						, 530+GameTools.setOffX-30, 405, 42, 0, 0, 1300,50);
				GameDrawTools.DrawNewImage(522, 640+GameTools.setOffX, 460-((iStarIndex<-10?-10:iStarIndex)+5)*10, 2, 0, 1300, 1, 1,255);
				GameDrawTools.DrawNewImage(318, 390+GameTools.setOffX, 460-((iStarIndex<-10?-10:iStarIndex)+5)*10, 2, 0, 1300, 1, 1,255);
			}
			if(iStarIndex<=-10){
				GameNumberTools.drawNumber(534, (DrawCanvas.gameTime*4>=MainGame.me.iRankReward?MainGame.me.iRankReward:DrawCanvas.gameTime*4)
						, 530+GameTools.setOffX-30, 485, 42, 0, 0, 1300,50);
			}
			if(iStarIndex<=-15){
				GameDrawTools.DrawNewImage(536, 250+GameTools.setOffX, 640, 2, 0, 1300, 1, 1,255);
				GameDrawTools.DrawNewImage(538, 250+GameTools.setOffX, 640, 2, 0, 1300, 1, 1,255);
				GameDrawTools.DrawNewImage(536, 1030+GameTools.setOffX, 640, 2, 0, 1300, 1, 1,255);
				GameDrawTools.DrawNewImage(540, 1030+GameTools.setOffX, 640, 2, 0, 1300, 1, 1,255);
			}
			if(iStarIndex>(-20)){
				iStarIndex--;
			}else{
				// When the results are done, a tutorial step is started if one of the listed steps
				// is still pending.
				if(GameTeaching.iTeachStep<=4&&!GameTeaching.bTeachEveryStep[4]
				    &&DrawCanvas.gameStatus!=20){
					DrawCanvas.instance.setST((byte) 20);
				}else if(GameTeaching.iTeachStep<=14&&GameTeaching.iTeachStep>=11
					    &&!GameTeaching.bTeachEveryStep[14]
					    &&DrawCanvas.gameStatus!=20){
					DrawCanvas.instance.setST((byte) 20);
				}
			}
		}
		// The banner slides in from -400 in 8 frames of 50. After that the title shrinks from 1.2
		// to 1 in 8 frames of 0.025 and drops 8*14 = 112 px.
		if(iWinX<0)iWinX+=50;
		if(iWinX>=0){
			if(fTitleScale>1){
				fTitleScale-=0.025f;
				iTitleY+=14;
			}
		}
		ctrl_win();
	}
	public int iDeadLoseTime;
	/**
	 * Counts down the revive offer one frame at a time. When it runs out, the code moves to state
	 * 31 if the charge for the current mode has not been used, and to state 18 otherwise.
	 */
	public void RecoverTime(){
		if(iDeadLoseTime>0){
			iDeadLoseTime--;
		}else{
			if(bChargeOnce[0]||(iGameModel!=0
					&&iGameModel!=2)||gameRankOpen<0){
				if(bChargeOnce[1]||(iGameModel!=1)
						||gameRankOpen<0){
					setST((byte) 18);
				}else{
					setST((byte) 31);
				}
			}else{
				setST((byte) 31);
			}
		}
	}
	public void drawRecover(){
		DrawCanvas.engine.th.flag = false;
		GameDrawTools.DrawNewImage(451, 640+GameTools.setOffX, 360, 2, 0, 1300, 1, 1,255);
		GameDrawTools.DrawNewImage(746, 640+GameTools.setOffX, 220, 2, 0, 1300, 1, 1,255);
		// The frame offset is chosen from the seconds left at 30 frames each. With iDeadLoseTime
		// at 150, the offset is 135.
		GameDrawTools.add_Image(744,  640+GameTools.setOffX, 280, 135-(5-iDeadLoseTime/30)*34, 0, 35, 45, 2, 0,1300);
		GameDrawTools.DrawNewImage(747, 640+GameTools.setOffX, 340, 2, 0, 1300, 1, 1,255);
		//时间条
		GameDrawTools.add_Image(748,  640+GameTools.setOffX-155, 323, 0, 0, 305*iDeadLoseTime/150, 33, 0, 0,1300);
		GameDrawTools.DrawNewImage(742, 640+GameTools.setOffX-40, 400, 2, 0, 1300, 1, 1,255);
		GameDrawTools.DrawNewImage(743, 640+GameTools.setOffX+40, 400, 2, 0, 1300, 1, 1,255);
		GameDrawTools.DrawNewImage(659, 640+GameTools.setOffX, 490, 2, 0, 1300, 1, 1,255);
		GameDrawTools.DrawNewImage(749, 640+GameTools.setOffX, 485, 2, 0, 1300, 1, 1,255);
		switch(m_index){
		case 0:
			GameDrawTools.DrawNewImage(660, 640+GameTools.setOffX, 490, 2, 0, 1300, 1, 1,255);
			GameDrawTools.DrawNewImage(750, 640+GameTools.setOffX, 485, 2, 0, 1300, 1, 1,255);
			break;
		}
		
		
		ctrl_recover();
	}
	public void drawStop(){
		GameDrawTools.DrawNewImage(326, 640+GameTools.setOffX, 360, 2, 0, 2000, 1, 1,255);
		GameDrawTools.DrawNewImage(536, 640+GameTools.setOffX, 200, 2, 0, 2000, 1, 1,255);
		GameDrawTools.DrawNewImage(552, 640+GameTools.setOffX, 200, 2, 0, 2000, 1, 1,255);
		GameDrawTools.DrawNewImage(536, 640+GameTools.setOffX, 360, 2, 0, 2000, 1, 1,255);
		GameDrawTools.DrawNewImage(554, 640+GameTools.setOffX, 360, 2, 0, 2000, 1, 1,255);
		GameDrawTools.DrawNewImage(536, 640+GameTools.setOffX, 520, 2, 0, 2000, 1, 1,255);
		GameDrawTools.DrawNewImage(556, 640+GameTools.setOffX, 520, 2, 0, 2000, 1, 1,255);
		switch(m_index){
		case 0:
			GameDrawTools.DrawNewImage(537, 640+GameTools.setOffX, 200, 2, 0, 2000, 1, 1,255);
			GameDrawTools.DrawNewImage(553, 640+GameTools.setOffX, 200, 2, 0, 2000, 1, 1,255);
			break;
		case 1:
			GameDrawTools.DrawNewImage(537, 640+GameTools.setOffX, 360, 2, 0, 2000, 1, 1,255);
			GameDrawTools.DrawNewImage(555, 640+GameTools.setOffX, 360, 2, 0, 2000, 1, 1,255);
			break;
		case 2:
			GameDrawTools.DrawNewImage(537, 640+GameTools.setOffX, 520, 2, 0, 2000, 1, 1,255);
			GameDrawTools.DrawNewImage(557, 640+GameTools.setOffX, 520, 2, 0, 2000, 1, 1,255);
			break;
		}
		
		ctrl_stop();
	}
	

	public void drawJihuo(){
	}
	void numRoll(){
	}
}
