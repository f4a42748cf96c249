package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;

public class GameDrawMenu extends DrawInterface {
	public int m_index;
	public int iGameModel;
	public int iGunChose;
	public int iShopPiece;
	public int[][] equipFourGunsHols;
	public int[][] iRoleGuns; 
	public String[][][] sGunInfo;
	public ScrollPane shopWeaponPanel;
	boolean isPress;
	int iShopEquipX;
	float fScaleBox;
	String[][] sGunStar;

	void ctrl_firstcharge() {
		// Each row is a hit rectangle passed to getPoint; index 0 is the close button, index 1 the
		// buy button.
		int[][] pointPos = { 
				{ 1000, 90, 100, 100 },
				{ 520, 560, 240,100 }, };
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		// A tap is registered on touch-down and acted on only at release; the hit region is looked
		// up again on release, so sliding off a button before lifting cancels it.
		if (Gdx.input.justTouched())
		{
			int point=getPoint(pointPos, x, y);
			m_index=point;
			isPress=true;
		}
		// isPress guards the release branch so one tap triggers at most once, even though this
		// runs every frame.
		if (!Gdx.input.isTouched() && isPress){
			isPress=false;
			int point=getPoint(pointPos, x, y);
			m_index=point;
			switch (m_index) {
			case 0:
				DrawCanvas.instance.waf.StartWav(23, false);
				// Box scaling is reset before leaving so the next popup starts its scale animation
				// again.
				resetBox(); 
				setST((byte) 10);
				break;
			case 1:
				DrawCanvas.instance.waf.StartWav(23, false);
				DoBilling.sendGameBilling(9);
				break;
			default:
				break;
			}
		}
	}
	
	 public void  drawBuyDropGun() {
		GameDrawTools.DrawNewImage(326,GameTools.setOffX+640, 360, 2, 0, 2530, 1, 1, 0xff);////黑色背景		
		GameDrawTools.DrawNewImage(676,GameTools.setOffX+640, 360, 2, 0, 2530, fScaleBox*1.2f, fScaleBox*1.1f, 0xff);//背景
		GameDrawTools.DrawNewImage(838,GameTools.setOffX+640, 360, 2, 0, 2530, fScaleBox , fScaleBox , 0xff);//卡片背景			
		switch (MainGame.me.iDropGunType) {
		case 7:
			GameDrawTools.DrawNewImage_RotateScale(445,GameTools.setOffX+640, 360, 2, 0, 2530,20, fScaleBox,fScaleBox, 0xff);// 卡片枪						
			GameDrawTools.DrawNewImage(491,GameTools.setOffX+640, 135, 2, 0, 2531, fScaleBox,fScaleBox, 0xff);//枪名称
			break;
		case 8:
			GameDrawTools.DrawNewImage_RotateScale(446,GameTools.setOffX+640, 360, 2, 0, 2530, 20, fScaleBox+0.2f,fScaleBox+0.2f, 0xff);// 卡片枪
			GameDrawTools.DrawNewImage(492,GameTools.setOffX+640, 135, 2, 0, 2531, fScaleBox,fScaleBox, 0xff);//枪名称
			break;
		case 9:
			GameDrawTools.DrawNewImage_RotateScale(447,GameTools.setOffX+640, 360, 2, 0, 2530,20, fScaleBox+0.2f,fScaleBox+0.2f, 0xff);// 卡片枪
			GameDrawTools.DrawNewImage(493,GameTools.setOffX+640, 135, 2, 0, 2531, fScaleBox,fScaleBox, 0xff);//枪名称
			break;
		case 10:
			GameDrawTools.DrawNewImage_RotateScale(448,GameTools.setOffX+640, 360, 2, 0, 2530, 20, fScaleBox,fScaleBox, 0xff);// 卡片枪
			GameDrawTools.DrawNewImage(494,GameTools.setOffX+640, 135, 2, 0, 2531, fScaleBox,fScaleBox, 0xff);//枪名称
			break;
		case 11:
			GameDrawTools.DrawNewImage_RotateScale(449,GameTools.setOffX+640, 360, 2, 0, 2530,20, fScaleBox,fScaleBox, 0xff);// 卡片枪											
			GameDrawTools.DrawNewImage(495,GameTools.setOffX+640, 135, 2, 0, 2531, fScaleBox,fScaleBox, 0xff);//枪名称
			break;
		case 12:
			GameDrawTools.DrawNewImage_RotateScale(450,GameTools.setOffX+640, 360, 2, 0, 2530,20, fScaleBox,fScaleBox, 0xff);//卡片枪	
			GameDrawTools.DrawNewImage(496,GameTools.setOffX+640,135, 2, 0, 2531, fScaleBox,fScaleBox, 0xff);//枪名称
			break;
		default:
			break;
		}
		// Column 10 is the currency type (0 gold, 1 jewel, 2 direct) and column 11 the price; both
		// are parsed every frame, so a non-numeric entry throws here.
		if((Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][10].trim()))==0){
			  GameDrawTools.DrawNewImage(318,GameTools.setOffX+930,602, 2, 0, 2555, 0.6f,0.6f, 0xff);//gold 	  
			  GameNumberTools.drawNumber(649, (Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][11].trim())),GameTools.setOffX+950, 592, 16, -2, 0, 2555,21);	  		      		
		}else if((Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][10].trim()))==1){
			  GameDrawTools.DrawNewImage(315,GameTools.setOffX+930,602, 2, 0, 2555, 1,1, 0xff);             //jewel		
			  GameNumberTools.drawNumber(649, (Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][11].trim())),GameTools.setOffX+950, 592, 16, -2, 0, 2555,21);			      	
		}else if((Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][10].trim()))==2){//直接获得		
			  GameDrawTools.DrawNewImage(778,GameTools.setOffX+930,602, 2, 0, 2555, 1,1, 0xff);
			  GameNumberTools.drawNumber(649, (Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][11].trim())),GameTools.setOffX+950, 592, 16, -2, 0, 2555,21);	 	
		}
		GameDrawTools.DrawNewImage(663,GameTools.setOffX+640,630, 2, 0, 2560, fScaleBox*0.9f,fScaleBox*0.9f, 0xff);//购买背景color=0					
		GameDrawTools.DrawNewImage(836,GameTools.setOffX+480, 450, 2, 0, 2530, fScaleBox+0.2f,fScaleBox+0.2f, 0xff);//枪武器名背景
		GameDrawTools.DrawNewImage(837,GameTools.setOffX+770, 490, 2, 0, 2530, fScaleBox+0.2f,fScaleBox+0.2f, 0xff);//枪武器名背景	
		 GameDrawTools.DrawNewImage(615,GameTools.setOffX+990+40, 160, 2, 0, 2531, 1,1, 0xff);//关闭背景
		 ctrl_buydropGun();
	}
	 
	void ctrl_buydropGun() {  		
			int[][] pointPos = { 
					{ 980, 110, 100, 100 },
					{ 520, 580, 216,90}, };
			int x =Gdx.input.getX();
			int y =Gdx.input.getY();			
			if (Gdx.input.justTouched())
			{
				int point=getPoint(pointPos, x, y);
				m_index=point;
				isPress=true;
			}
			if (!Gdx.input.isTouched() && isPress){
				isPress=false;
				int point=getPoint(pointPos, x, y);
				m_index=point;
			switch (m_index) {
			case 0:
				DrawCanvas.instance.waf.StartWav(23, false);
				resetBox();
			    setST((byte) 15);	
				break;
			case 1:
				int type=(Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][10].trim()));
				int price=(Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][11].trim()));			      
				DrawCanvas.instance.waf.StartWav(23, false);
				// A gold or jewel price the player cannot afford opens the matching top-up billing
				// instead of buying; type 2 never reaches this check and always goes to its own
				// billing request.
				if((type==0&&MainGame.me.iGold<price)||(type==1&&MainGame.me.iJewel<price)){
				if(type==0&&MainGame.me.iGold<price)
					DoBilling.sendGameBilling(3);
				else
					DoBilling.sendGameBilling(6);
				break ;
				}														
				if (type==2) {
					DoBilling.sendGameBilling(7);
					break;
				}else{
					// Buying charges the price and records ownership, and sets the gun's column 8
					// value into iRoleGuns[2], before the slot is chosen below.
					setShopGunIndex(0, MainGame.me.iDropGunType,1,type,price);
					iRoleGuns[2][MainGame.me.iDropGunType]=(Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][8].trim()));
					addGameAccount_OtherType(0, 0);
					setST((byte) 15);	
					int count = 0;
					for (int i = 0; i < 4; i++) {
						if (MainGame.me.iEquipWeapons[0][i] > 0) {
							count++;
						}
					}
					// When all four slots are filled, the dropped gun replaces slot 0: the gun
					// previously there is marked unequipped first, before the slot is overwritten,
					// otherwise its id would be lost.
					if (count >= 4) {
						DrawCanvas.menu.iRoleGuns[1][DrawCanvas.menu.equipFourGunsHols[1][0]] = 0;
						MainGame.me.iGunChoseInGames=0;
						MainGame.me.iEquipWeapons[1][0] = MainGame.me.iDropGunType;
						equipFourGunsHols[1][0] = MainGame.me.iDropGunType;
						equipFourGunsHols[0][0] = 1;
						MainGame.me.role.setStatus(MainGame.me.iEquipWeapons[1][0]+200);
					} else {
						// With fewer than four filled slots, count is the first free slot,
						// assuming filled slots are contiguous from 0.
						MainGame.me.iGunChoseInGames=count;
						MainGame.me.iEquipWeapons[0][count] = 1;
						MainGame.me.iEquipWeapons[1][count] = MainGame.me.iDropGunType;
						equipFourGunsHols[0][count] = 1;
						equipFourGunsHols[1][count] = MainGame.me.iDropGunType;
						MainGame.me.role.setStatus(MainGame.me.iEquipWeapons[1][count]+200);
					}
					iRoleGuns[0][MainGame.me.iDropGunType] = 1;// 购买成功
					iRoleGuns[1][MainGame.me.iDropGunType] = 1;// 装备
					// Clearing the drop type ends this offer; any later read of sGunInfo with it
					// will read row 0.
					MainGame.me.iDropGunType=0;
				}			
				break;
			default:
				break;
			}
		  }	
	}  
	
	public void drawShopGiftBox() {
		// The weapon list is a scene2d actor drawn over the canvas, so it is hidden while this
		// popup is shown and restored only on close.
		if (shopWeaponPanel != null)
			shopWeaponPanel.setVisible(false);
		GameDrawTools.DrawNewImage(326,GameTools.setOffX+640, 360, 2, 0, 530, 1, 1, 0xff);//背景		
		GameDrawTools.DrawNewImage(661,GameTools.setOffX+640, 370, 2, 0, 532, fScaleBox,fScaleBox, 0xff);//礼品盒
		GameDrawTools.DrawNewImage(676,GameTools.setOffX+640, 360, 2, 0, 531, fScaleBox*1.2f, fScaleBox*1.08f, 0xff);//背景
		GameDrawTools.DrawNewImage(662,GameTools.setOffX+640+10,125, 2, 0, 561, fScaleBox, fScaleBox, 0xff);//宝箱
		GameDrawTools.DrawNewImage(663,GameTools.setOffX+640,625, 2, 0, 560, fScaleBox, fScaleBox, 0xff);//购买背景
		GameDrawTools.DrawNewImage(615,GameTools.setOffX+1050, 170, 2, 0, 561, 1,1, 0xff);//关闭背景
		ctrl_shopbox();
	}
	
	void ctrl_shopbox() {
		int[][] pointPos = { 
				{ 1000, 120, 100, 100 },
				{ 520, 590, 240, 100}, 
				};
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched())
		{
			int point=getPoint(pointPos, x, y);
			m_index=point;
			isPress=true;
            }
		if (!Gdx.input.isTouched() && isPress){
			isPress=false;
			int point=getPoint(pointPos, x, y);
			m_index=point;
			switch (m_index) {
			case 0:
				DrawCanvas.instance.waf.StartWav(23, false);
				setST((byte) 12);
				resetBox();
				// The list is restored only when returning to shop page 0, the page it belongs to.
				if (iShopPiece == 0)
					shopWeaponPanel.setVisible(true);			
			    break;
			case 1:
				DrawCanvas.instance.waf.StartWav(23, false);
				DoBilling.sendGameBilling(11);
				break;
			default:
				break;
			}
		  }
	  }	

	public void drawWeaponInCommon() {
		GameDrawTools.DrawNewImage(326,GameTools.setOffX+640, 360, 2, 0, 1400, 1, 1, 0xff);//背景
		GameDrawTools.DrawNewImage(677,GameTools.setOffX+640, 370, 2, 0, 1402, fScaleBox,fScaleBox, 0xff);//武器保管柜63 汉字
		GameDrawTools.DrawNewImage(676,GameTools.setOffX+640, 360, 2, 0, 1401, fScaleBox *1.2f, fScaleBox *1.1f, 0xff);//背景
		GameDrawTools.DrawNewImage(678,GameTools.setOffX+640-5, 135, 2, 0, 1401, fScaleBox, fScaleBox, 0xff);//宝箱61
		GameDrawTools.DrawNewImage(663,GameTools.setOffX+640,640, 2, 0, 1420,fScaleBox,fScaleBox, 0xff);//购买背景color=0
		GameDrawTools.DrawNewImage(615,GameTools.setOffX+1050, 170, 2, 0, 1461, 1, 1, 0xff);//关闭背景
		ctrl_weaponincommon();
	} 

	public void drawWeaponInDark() {
		GameDrawTools.DrawNewImage(326,GameTools.setOffX+640, 360, 2, 0, 1400, 1, 1, 0xff);//背景
		GameDrawTools.DrawNewImage(689,GameTools.setOffX+640, 370, 2, 0, 1402, fScaleBox,fScaleBox, 0xff);//武器保管柜63 汉字
		GameDrawTools.DrawNewImage(676,GameTools.setOffX+640, 360, 2, 0, 1401,fScaleBox*1.2f, fScaleBox*1.1f, 0xff);//背景
		GameDrawTools.DrawNewImage(690,GameTools.setOffX+640+20, 140, 2, 0, 1421, fScaleBox, fScaleBox, 0xff);//宝箱61
		GameDrawTools.DrawNewImage(663,GameTools.setOffX+640,640, 2, 0, 1420,fScaleBox,fScaleBox, 0xff);//购买背景color=1
		GameDrawTools.DrawNewImage(615,GameTools.setOffX+1050, 170, 2, 0, 1421, 1, 1, 0xff);//关闭背景
		ctrl_weaponincommon();	
	}
	
	/**
	 * Shared by the common and dark weapon popups; the buy button picks the billing request from
	 * iGameModel, and any model other than 0, 1 or 2 does nothing.
	 */
	void ctrl_weaponincommon() {
		int[][] pointPos = { 
				{ 1000, 120, 100, 100 },
				{ 520, 590, 240, 100}, 
		};
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched())
		{	int point=getPoint(pointPos, x, y);
		m_index=point;
		isPress = true;
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			int point = getPoint(pointPos, x, y);
			m_index = point;
			switch (m_index) {
			case 0:
				DrawCanvas.instance.waf.StartWav(23, false);
				resetBox();
				setST((byte) 18);
				break;
			case 1:
				DrawCanvas.instance.waf.StartWav(23, false);
				if (iGameModel == 0 ||iGameModel == 2) 
					DoBilling.sendGameBilling(8);
				else if (iGameModel == 1) 
					DoBilling.sendGameBilling(10);

				break;
			default:
				break;
			}
		}
	}
	
	void refreshGunShowInfo()
	{
		// Column 12 above 1 selects a tag image; values 0 and 1 draw none.
		if ((Integer.parseInt(sGunInfo[iGunChose][0][12].trim())) > 1)
	   	GameDrawTools.DrawNewImage(Integer.parseInt(sGunInfo[iGunChose][0][12].trim())-2+513, GameTools.setOffX + 665+iShopEquipX, 240, 2, 0, 40, 1, 1, 0xff);//熟的物品//名称
//		名称
		GameDrawTools.DrawNewImage(iGunChose+484, GameTools.setOffX + 500+iShopEquipX, 210, 0, 0, 42, 1, 1, 0xff);//武器//
//游标
			for (int i = 0; i < Integer.parseInt(sGunStar[0][iGunChose].trim()); i++) {
				GameDrawTools.DrawNewImage(518, GameTools.setOffX + 520  + 55* i+iShopEquipX, 280, 2, 0, 42, 0.4f, 0.4f, 0xff);
			}
//		攻击力
			GameDrawTools.DrawNewImage(477, GameTools.setOffX + 510+iShopEquipX, 330, 2, 0, 42, 1, 1, 0xff);//攻击力
			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 690 +iShopEquipX, 330, 2, 0, 42, 1, 1, 0xff);//攻击力条
		// The row index is the owned level minus one, or 0 when the gun is not owned, so an
		// unowned gun and a level-1 gun both read row 0; the bar width is the stat scaled to 225
		// px, e.g. a stat of 80 gives 80*225/100 = 180.
		int len = Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose] - (iRoleGuns[0][iGunChose]>0?1:0)][3].trim());
	    GameDrawTools.add_Image(360, GameTools.setOffX + 540+iShopEquipX+35, 320, 0, 0,len * 225 / 100, 20, 0, 0, 100);		
//		搜索速度
		GameDrawTools.DrawNewImage(478, GameTools.setOffX + 510+iShopEquipX, 395, 2, 0, 42, 1, 1, 0xff);                                  //搜索速度16
		GameDrawTools.DrawNewImage(359, GameTools.setOffX + 690+iShopEquipX, 395, 2, 0, 42, 1, 1, 0xff);                                  //攻击力条
        len =Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]-(iRoleGuns[0][iGunChose]>0?1:0)][5].trim());
		GameDrawTools.add_Image(361,GameTools.setOffX + 540+iShopEquipX+35, 385, 0, 0,len * 225 / 100, 20, 0, 0, 100);
//		弹容量
		GameDrawTools.DrawNewImage(479, GameTools.setOffX + 510+iShopEquipX, 460, 2, 0, 42, 1, 1, 0xff);// 弹容量
		GameDrawTools.DrawNewImage(359, GameTools.setOffX + 690+iShopEquipX, 460, 2, 0, 42, 1, 1, 0xff);//攻击力条
		len =Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]-(iRoleGuns[0][iGunChose]>0?1:0)][4].trim());
		GameDrawTools.add_Image(362, GameTools.setOffX + 540+iShopEquipX+35, 450, 0, 0, len * 225 / 100, 20, 0, 0,100);	
		
					// Owned guns show level, upgrade and equip buttons; unowned guns show a single
					// buy button with its price.
					if(iRoleGuns[0][iGunChose]>0){
						GameDrawTools.DrawNewImage(532,GameTools.setOffX+500+  GameTools.getImage(iGunChose+484).getWidth()+iShopEquipX, 225, 0, 0,42, 0.8f,0.8f,0xff);//枪等级
						GameNumberTools.drawNumber(511, iRoleGuns[0][iGunChose],GameTools.setOffX+500+  GameTools.getImage(iGunChose+484).getWidth()+60+iShopEquipX, 228, 22, -2, 0, 100,25);//level 
						GameDrawTools.DrawNewImage(433, GameTools.setOffX + 800-40+iShopEquipX, 530, 2,0, 42, 1, 1, 0xff);// 5背景    
						GameDrawTools.DrawNewImage(433, GameTools.setOffX + 650-80+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);// 5背景		
						if (iRoleGuns[0][iGunChose] <(Integer.parseInt(sGunInfo[iGunChose][0][7].trim()))) {
							GameDrawTools.DrawNewImage(437, GameTools.setOffX + 650-80+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);//武器强化
							// The upgrade cost is read from the row at the current level, which is
							// one past the row used for the stat bars, so it shows the price of
							// the next level; this row exists only while the level is below the
							// cap in column 7.
							int type =(Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]][13].trim()));
							int price=Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]][1].trim());	
							GameDrawTools.DrawNewImage(type==0?318:315,GameTools.setOffX + 620-80+iShopEquipX, 575, 2, 0,42,0.8f,0.8f, 0xff);//         moneyxk    
							GameNumberTools.drawNumber(511, price,GameTools.setOffX + 630-80+iShopEquipX, 560, 22, -2, 0, 100,25);//moneynum
						}else{
							GameDrawTools.DrawNewImage(508, GameTools.setOffX + 650-80+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);//武器强化
						}
						// iRoleGuns[1] marks whether the gun is equipped and selects which equip
						// label is drawn.
						if(iRoleGuns[1][iGunChose]<1)
							GameDrawTools.DrawNewImage(480, GameTools.setOffX + 800-40+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);//背景	
						else
							GameDrawTools.DrawNewImage(481,GameTools.setOffX + 800-40+iShopEquipX, 530, 2, 0, 42, 1, 1,0xff);//不更改武器
					}else{
							GameDrawTools.DrawNewImage(433, GameTools.setOffX + 730-60+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);//武器强化
							GameDrawTools.DrawNewImage(432, GameTools.setOffX + 730-60+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);//武器强化
						    int type =(Integer.parseInt(sGunInfo[iGunChose][0][10].trim()));
							int price=(Integer.parseInt(sGunInfo[iGunChose][0][11].trim()));						
							if(type==0){
							GameDrawTools.DrawNewImage(type==0?318:type==1?315:778,GameTools.setOffX + 675-60+iShopEquipX, 570, 2, 0,42,0.8f,0.8f, 0xff);//moneyxk    
							GameNumberTools.drawNumber(216, price,type==1?GameTools.setOffX + 675-60+10+10+iShopEquipX: GameTools.setOffX + 675-60+10+iShopEquipX, 555, 26, -2, 0, 100,28);//moneynum								
							}else if(type==1){
							GameDrawTools.DrawNewImage(type==0?318:type==1?315:778,GameTools.setOffX + 675-60+iShopEquipX, 570, 2, 0,42,0.8f,0.8f, 0xff);//moneyxk    
							GameNumberTools.drawNumber(216, price,type==1?GameTools.setOffX + 675-60+10+10+iShopEquipX: GameTools.setOffX + 675-60+10+iShopEquipX, 555, 26, -2, 0, 100,28);//moneynum								
							}else if(type==2){
							GameDrawTools.DrawNewImage(778,GameTools.setOffX + 615+iShopEquipX+180, 545, 2, 0, 55, 1,1,0xff);//moneyxk 
							GameNumberTools.drawNumber(649,19,  GameTools.setOffX + 615+15+iShopEquipX+180, 535, 16, -2, 0, 55, 21);	 							
							}							
					}
					// Slides the info panel in by 50 px per frame until it rests at 0;
					// refreshGunShowInfo runs every frame, so iShopEquipX must be set above 0
					// elsewhere to start the slide.
					iShopEquipX -= 50;
					if (iShopEquipX <= 0) 
						{
							iShopEquipX = 0;
						}
	}



}
