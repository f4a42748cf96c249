package com.galraRex.GameDraw;

import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;

public class GameDrawMenu extends DrawInterface{

	public int iGameModel;			// 0 : 普通模式     1 : 黑暗模式     2 : 人机对战模式
	public int iGameBigRankChose;
	public int[] iCurRankToalStars;
	public boolean[][] iRankPrideGot;
	public int[][] iPetGet;
	public int[] roleProperty;
	public int gameRank;
	public int gameRankOpen;
	public int gameRankInDark;
	
	public int m_index;
	int iMapLiveModelX;
	int iMapDirX;
	public int TopTitle_y;
	int BottomTitle_y;
	
	public boolean bNotOpenCurNow;
	
	public String[][] sRoleHp;
	public String[][] sRoleRecover;
	public String[][] sRoleCrt;
	
	public void drawMapChose(){		
		// Tutorial step 0, or step 17 once four ranks are open, forces status 20 the first time
		// the step runs. The status check keeps the status from being set again on every frame.
		if(GameTeaching.iTeachStep == 0 && !GameTeaching.bTeachEveryStep[0]){
			if(DrawCanvas.gameStatus != 20){
				setST((byte) 20);
			}
		}else if(GameTeaching.iTeachStep == 17 && !GameTeaching.bTeachEveryStep[17]){
			if(DrawCanvas.gameStatus != 20 && gameRankOpen >= 4){
				setST((byte) 20);
			}
		}
		
		GameDrawTools.DrawNewImage(291, GameTools.setOffX + 640, 685 - BottomTitle_y, 2, 0, 53, 1.f, 1.f, 255);
		GameDrawTools.DrawNewImage_Rotate(329, GameTools.setOffX + 820 + iMapDirX, 680 - BottomTitle_y, 2, 0, 53, 180, 255);
		GameDrawTools.DrawNewImage(329,  GameTools.setOffX + 460 - iMapDirX, 680 - BottomTitle_y, 2, 0, 53, 1.f, 1.f, 255);
		switch(iGameModel){
		case 0:		
			setMapDirRun();			
			GameDrawTools.DrawNewImage(303, GameTools.setOffX + 240, 105, 0, 0, 2, 1.f, 1.f, 255);
				GameDrawTools.DrawNewImage(329, GameTools.setOffX + 210 + iMapDirX, 340, 2, 0, 53, 1.f, 1.f, 255);
				GameDrawTools.DrawNewImage_Rotate(329,GameTools.setOffX +  1070 - iMapDirX, 340, 2, 0, 53, 180, 255);
			drawSmallBaseRank();
			for(int i = 0;i < 3;i++){
				// Three reward boxes per big rank, at 8, 16 and 24 stars (i*8+8). The flag index
				// is iGameBigRankChose*3+i, so each big rank owns three consecutive slots in the
				// row for its mode.
				GameDrawTools.DrawNewImage(iRankPrideGot[0][iGameBigRankChose*3 + i] ? i*2+629 : i*2+628, GameTools.setOffX + 460 + i*160, 570, 2, 0, 53, 1.f, 1.f, 255);
				GameNumberTools.drawNumberByRightAnchor(511, i*8+8, GameTools.setOffX + 450 + i*160 + 50, 580, 22, -1, 0, 53, 25, 0);
				GameDrawTools.DrawNewImage(304,GameTools.setOffX +  490 + i*160 + 50, 590, 2, 0, 53, 1.f, 1.f, 255);
				if(!iRankPrideGot[0][iGameBigRankChose*3 + i]){						
						// The marker only shows for a reward that has not been claimed once the
						// total stars reach its threshold. Row 0 holds the normal mode and row 1
						// the dark mode, matching iGameModel.
						if(iCurRankToalStars[0] >= i*8+8){
							GameDrawTools.DrawNewImage(421, GameTools.setOffX + 490 + i*160, 550, 2, 0, 53, 1.f, 1.f, 255);
						}
				}
			}
			
			GameDrawTools.DrawNewImage(388, GameTools.setOffX + 645, 685 - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
			
			// This message only appears on the third big rank (index 2).
			if(this.bNotOpenCurNow && iGameBigRankChose == 2){			
					GameDrawTools.DrawNewImage(816, GameTools.setOffX + 640, 360 - 18, 2, 0, 65, 1.f, 1.f, 255);
					GameDrawTools.DrawNewImage(817, GameTools.setOffX + 640, 360, 2, 0, 65, 1.f, 1.f, 255);
			}
			break;
		case 1:
				setMapDirRun();
				GameDrawTools.DrawNewImage(390, GameTools.setOffX + 645, 685  - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
			GameDrawTools.DrawNewImage(303, GameTools.setOffX + 240, 105, 0, 0, 52, 1.f, 1.f, 255);
			// Dark mode moves the side arrows the opposite way from normal mode, since the sign of
			// iMapDirX is reversed.
			GameDrawTools.DrawNewImage(329, GameTools.setOffX + 210 - iMapDirX, 340, 2, 0, 53, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage_Rotate(329, GameTools.setOffX + 1070 + iMapDirX, 340, 2, 0, 53, 180, 255);
			drawSmallBaseRank();
			for(int i = 0;i < 3;i++){
				GameDrawTools.DrawNewImage(iRankPrideGot[1][iGameBigRankChose*3 + i] ? i*2+629:i*2 + 628, GameTools.setOffX + 460 + i*160, 570, 2, 0, 53, 1.f, 1.f, 255);
				GameNumberTools.drawNumberByRightAnchor(511, i*8+8, GameTools.setOffX + 450 + i*160 + 50, 580, 22, -1, 0, 53, 25, 0);
				GameDrawTools.DrawNewImage(304,GameTools.setOffX +  490 + i*160 + 50, 590, 2, 0, 53, 1.f, 1.f, 255);
				if(!iRankPrideGot[1][iGameBigRankChose*3 + i]){						
						if(iCurRankToalStars[1] >= i*8+8){							
							GameDrawTools.DrawNewImage(421, GameTools.setOffX + 490 + i*160, 550, 2, 0, 53, 1.f, 1.f, 255);
						}					
				}
			}
			if(this.bNotOpenCurNow && iGameBigRankChose == 2){
					GameDrawTools.DrawNewImage(816, GameTools.setOffX + 640, 360 - 18, 2, 0, 65, 1.f, 1.f, 255);
					GameDrawTools.DrawNewImage(817, GameTools.setOffX + 640, 360, 2, 0, 65, 1.f, 1.f, 255);
			}
			break;
		case 2:
			shopRolePaint();
			
			setMapDirRun();
			GameDrawTools.DrawNewImage(391, GameTools.setOffX + 730 + iMapLiveModelX, 360, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(610, GameTools.setOffX + 730 + iMapLiveModelX, 360, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(422, GameTools.setOffX + 730 + iMapLiveModelX, 220, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730 + iMapLiveModelX, 330, 2, 0, 52, 1.f, 1.f, 255);
			// Bar width scales the fourth column of the row for the current level, read as a
			// percentage, onto 225 pixels (80 gives 180). Row index is level-1, so a level of 0
			// would index -1 and throw.
			GameDrawTools.add_ImageAlpha(360, GameTools.setOffX + 582 + iMapLiveModelX, 321, 0, 0, Integer.parseInt(sRoleHp[roleProperty[0] - 1][3].trim())*225/100, 20, 0, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730 + iMapLiveModelX, 420, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.add_ImageAlpha(361, GameTools.setOffX + 582 + iMapLiveModelX, 410, 0, 0, Integer.parseInt(sRoleRecover[roleProperty[1] - 1][3].trim())*225/100, 20, 0, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730 + iMapLiveModelX, 510, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.add_ImageAlpha(362, GameTools.setOffX + 582 + iMapLiveModelX, 501, 0, 0, Integer.parseInt(sRoleCrt[roleProperty[2] - 1][3].trim())*225/100, 20, 0, 0, 52, 1.f, 1.f, 255);
			for(int i = 0;i < 3;i++){
				final String tmp[][] = i == 0 ? sRoleHp : i == 1 ? sRoleRecover : sRoleCrt;
				GameDrawTools.DrawNewImage(423 + i, GameTools.setOffX + 645 + iMapLiveModelX, 340 + 90*i - 50, 2, 0, 53, 1.f, 1.f, 255);
				GameDrawTools.DrawNewImage(426, GameTools.setOffX + 820 + iMapLiveModelX, 340 + 90*i - 50, 2, 0, 53, 1.f, 1.f, 255);
				
				// tmp[0][1] holds the maximum level for this property. Below it, the next level's
				// price is read from row roleProperty[i], which is the row after the current one
				// because rows are indexed by level-1. At the maximum, the other icon (508) is
				// drawn and no price is shown.
				if(roleProperty[i] < Integer.parseInt(tmp[0][1].trim())){
					GameDrawTools.DrawNewImage(428, GameTools.setOffX + 820 + iMapLiveModelX, 340 + 90*i - 50, 2, 0, 53, 1.f, 1.f, 255);
					
					// type is always 0 here, so image 318 is always the currency icon.
					int type = 0;
					int price = Integer.parseInt(tmp[roleProperty[i]][2].trim());
					GameDrawTools.DrawNewImage(type == 0 ? 318 : 315, GameTools.setOffX + 870 + iMapLiveModelX, 340 + 90*i - 50 + 5, 2, 0, 53, .5f, .5f, 255);
					GameNumberTools.drawNumber(511, price, GameTools.setOffX + 880 + iMapLiveModelX, 330 + 90*i - 50, 22, -2, 0, 100, 25);
				}else{
					GameDrawTools.DrawNewImage(508, GameTools.setOffX + 820 + iMapLiveModelX, 340 + 90*i - 50, 2, 0, 53, 1.f, 1.f, 255);
				}
			}
			GameDrawTools.DrawNewImage(389, GameTools.setOffX + 660, 667 - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
			GameDrawTools.DrawNewImage(392, GameTools.setOffX + 1100 + iMapLiveModelX, 360, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(613, GameTools.setOffX + 1100 + iMapLiveModelX, 360, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(429, GameTools.setOffX + 1100 + iMapLiveModelX, 220, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(431, GameTools.setOffX + 1000 + iMapLiveModelX, 330, 2, 0, 52, 1.f, 1.f, 255);
			GameNumberTools.drawNumber(216, MainGame.me.iShotInLive, GameTools.setOffX + 1000 + 50 + iMapLiveModelX, 315, 26, 0, 0, 52, 27);
			
			GameDrawTools.DrawNewImage(430, GameTools.setOffX + 1000 + iMapLiveModelX, 430, 2, 0, 52, 1.f, 1.f, 255);
			
			// time shown as hours:minutes:seconds, counted at 30 frames per second; values below 10 get a leading zero
			if(MainGame.me.iTimeInLive/ 30/ 60/ 60 < 10){
				GameDrawTools.add_Image(216, GameTools.setOffX + 200 + 850 + iMapLiveModelX, 417, 0, 0, 28, 27, 0, 0, 52);
				
				GameNumberTools.drawNumber(216, MainGame.me.iTimeInLive/ 30/ 60/ 60, GameTools.setOffX + 200 + 25 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			}else
				GameNumberTools.drawNumber(216, MainGame.me.iTimeInLive/ 30/ 60/ 60, GameTools.setOffX + 200 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			
			GameDrawTools.add_Image(460, GameTools.setOffX + 200 + 60 + 850 + iMapLiveModelX, 417, 0, 0, 28, 27, 0, 0, 52);
			
			// Minutes: subtract whole hours as frames (hours*60*60*30) and divide the rest by
			// 30*60. Example: 120000 frames is 4000 s, so 1 hour, leaving 12000 frames, so 6
			// minutes, drawn as "06".
			if((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60 < 10){
				GameDrawTools.add_Image(216, GameTools.setOffX + 280 + 850 + iMapLiveModelX, 417, 0, 0, 28, 27, 0, 0, 52);
				GameNumberTools.drawNumber(216, (MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60, GameTools.setOffX + 200 + 25 + 80 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			}else
				GameNumberTools.drawNumber(216, (MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60, GameTools.setOffX + 200 + 80 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			GameDrawTools.add_Image(460, GameTools.setOffX + 200 + 60 +80 + 850+ iMapLiveModelX, 417, 0, 0, 28, 27, 0, 0, 52);
			
			// Seconds: whole seconds left after the hours, less the whole minutes times 60. With
			// 120000 frames this is 400 - 6*60 = 40.
			if(((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30 - ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60) * 60) < 10){
				GameDrawTools.add_Image(216, GameTools.setOffX + 280 + 80 + 850 + iMapLiveModelX, 417, 0, 0, 28, 27, 0, 0, 52);
				GameNumberTools.drawNumber(216, ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30) - ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60) * 60, GameTools.setOffX + 200 + 25 + 80 + 80 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			}else
				GameNumberTools.drawNumber(216, ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30) - ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60) * 60, GameTools.setOffX + 200 + 80 + 80 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			
			// The live-mode panel slides in by 50 pixels each frame and stops at 0. It only moves
			// when iMapLiveModelX is set to a positive start value.
			iMapLiveModelX -= 50;
			if(iMapLiveModelX <= 0){
				iMapLiveModelX = 0;
			}
			break;
		}
		GameDrawTools.DrawNewImage(128, GameTools.setOffX + 640, 685 - BottomTitle_y, 2, 0, 2, 92f,1.f, 255);
		GameDrawTools.DrawNewImage(324, GameTools.setOffX + 90, 685  - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685  - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
		
		// Highlights and controls are handled only while the status is 10. m_index values with no
		// case here draw no highlight.
		if(DrawCanvas.gameStatus == 10){
			switch(m_index){
			case 0:			
				GameDrawTools.DrawNewImage(308, GameTools.setOffX + 960, 56 + TopTitle_y, 2, 0, 52, 1.f, 1.f, 255);
				break;
			case 1:
				GameDrawTools.DrawNewImage(310, GameTools.setOffX + 130, 110 + TopTitle_y, 2, 0, 52, 1.f, 1.f, 255);
				break;
			case 4:
				GameDrawTools.DrawNewImage(312, GameTools.setOffX + 1160, 56 + TopTitle_y, 2, 0, 52, 1.f, 1.f, 255);
				break;
			}
			// A value of 0 or less in iPetGet[0][0] shows the notice marker at the top right.
			if(iPetGet[0][0] <= 0){
				GameDrawTools.DrawNewImage(421, GameTools.setOffX + 1220, 30 + TopTitle_y, 2, 0, 73, 1.f, 1.f, 255);
			}
			
			ctrl_map();
		}
		
	}
	
	/**
	 * Maps a rank number from 0 to 23 to one of the types 0-7. Numbers outside that range give -1.
	 * The mode 2 check reads DrawCanvas.menu rather than this instance, so both must refer to the
	 * same menu for the result to match iGameModel. The locals in the first branch shadow the
	 * fields and are not used.
	 */
	int getRankType(int game_RankX){
		if(iGameModel == 0){
			int gameRank = this.gameRank;
		}else{
			int gameRankInDark = this.gameRankInDark;
		}
		
		// -1 means no type. It is always returned in mode 2.
		int index = -1;
		if(DrawCanvas.menu.iGameModel != 2){
			switch (game_RankX) {
			case 0:
				index = 0;
				break;
			case 1:
				index = 1;
				break;
			case 2:
				index = 4;
				break;
			case 3:
				index = 0;
				break;
			case 4:
				index = 3;
				break;	
			case 5:
				index = 1;
				break;
			case 6:
				index = 5;
				break;
			case 7:
				index = 6;
				break;
			case 8:
				index = 2;
				break;
			case 9:
				index = 0;
				break;
			case 10:
				index = 5;
				break;
			case 11:
				index = 3;
				break;
			case 12:
				index = 1;
				break;
			case 13:
				index = 4;
				break;
			case 14:
				index = 0;
				break;
			case 15:
				index = 6;
				break;
			case 16:
				index = 4;
				break;
			case 17:
				index = 6;
				break;	
			case 18:
				index = 2;
				break;
			case 19:
				index = 3;
				break;
			case 20:
				index = 1;
				break;
			case 21:
				index = 5;
				break;
			case 22:
				index = 6;
				break;
			case 23:
				index = 7;
				break;
			}
		}else{
			index = -1;
		}
		return index;
	}
}
