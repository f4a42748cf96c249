package com.galraRex.GameDraw;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;

public class GameDrawMenu extends DrawInterface {

	public int iShopPiece;
	public Table shopTable;
	public ScrollPane shopWeaponPanel;
	public int[] iPetPiece;
	public int[] roleProperty;
	public int[][] iRoleGuns;
	public int[][] iPetGet;
	int[][] goldsPrice;
	int[] iVipChargeBoxNeed;		
	public int iVipCharge;			
	int iPetChose;
	public String[][] sRoleHp, sRoleRecover, sRoleCrt;// 属性
	public String[][][] sPet = new String[5][][];
	
	public boolean[] bMustDrop;
	
	public int gameRankOpen;
	public int TopTitle_y;
	int iHotSaleY;
	int iHotSaleIndex;

	/**
	 * Returns true as soon as any of the three role properties (hp, recover, crt) is below its
	 * maximum level and the next level is affordable. Row 0, column 1 of each table holds the
	 * maximum level, and row lev, column 2 holds the price of the next level.
	 */
	public boolean getRoleLevUpPoint() {
		boolean bDrawPoint = false;

		String type, typePro;
		int lev, priceType, price;

		type = sRoleHp[0][1];
		// The bound check against the maximum keeps sRoleHp[lev] inside the table. If roleProperty
		// is not already below the maximum, this property is skipped.
		if (roleProperty[0] < Integer.parseInt(type.trim())) {
			lev = roleProperty[0];
			typePro = sRoleHp[lev][2];
			// The price type is fixed at 0, so only gold is checked. The jewel clause can never
			// fail here.
			priceType = 0;
			price = Integer.parseInt(typePro.trim());
			if ((priceType != 0 || MainGame.me.iGold >= price)
					&& (priceType != 1 || MainGame.me.iJewel >= price)) {
				bDrawPoint = true;
				return bDrawPoint;
			}
		}

		type = sRoleRecover[0][1];
		if (roleProperty[1] < Integer.parseInt(type.trim())) {
			lev = roleProperty[1];
			typePro = sRoleRecover[lev][2];
			priceType = 0;
			price = Integer.parseInt(typePro.trim());
			if ((priceType != 0 || MainGame.me.iGold >= price)
					&& (priceType != 1 || MainGame.me.iJewel >= price)) {
				bDrawPoint = true;
				return bDrawPoint;
			}
		}

		type = sRoleCrt[0][1];
		if (roleProperty[2] < Integer.parseInt(type.trim())) {
			lev = roleProperty[2];
			typePro = sRoleCrt[lev][2];
			priceType = 0;
			price = Integer.parseInt(typePro.trim());
			if ((priceType != 0 || MainGame.me.iGold >= price)
					&& (priceType != 1 || MainGame.me.iJewel >= price)) {
				bDrawPoint = true;
				return bDrawPoint;
			}
		}

		return bDrawPoint;
	}

	/**
	 * Pet tab red point. For each of the 5 pets, an unowned pet (iPetGet[0][i] <= 0) checks its
	 * unlock type and price in row 0, columns 7 and 8. An owned pet below its maximum level (row
	 * 0, column 2) checks the level-up price in column 3 and the money type in column 4 of its
	 * current level row.
	 */
	public boolean getShopPetPoint() {
		boolean bDrawPoint = false;

		for (int i = 0; i < 5; i++) {
			if (iPetGet[0][i] <= 0) {
				int type = Integer.parseInt(sPet[i][0][7].trim());
				int price = Integer.parseInt(sPet[i][0][8].trim());

				// Type 6 depends only on gameRankOpen reaching 2, not on money. Types 5 and 2
				// never raise the point through price.
				if (type == 6) {
					if (gameRankOpen >= 2) {
						bDrawPoint = true;
						return bDrawPoint;
					}

				} else if (type != 5 && type != 2
						&& (type != 0 || MainGame.me.iGold >= price)
						&& (type != 1 || MainGame.me.iJewel >= price)) {
					bDrawPoint = true;
					return bDrawPoint;
				}

				// Pets 1 and 2 can also be unlocked through pieces. More than 120 pieces, held in
				// iPetPiece[0] and iPetPiece[1], raises the point even when the price check
				// failed.
				if (i == 1 || i == 2) {
					if (i == 1) {
						if (iPetPiece[0] > 120) {
							bDrawPoint = true;
							return bDrawPoint;
						}

					} else if (i == 2) {
						if (iPetPiece[1] > 120) {
							bDrawPoint = true;
							return bDrawPoint;
						}
					}
				}

			} else if (iPetGet[0][i] < Integer.parseInt(sPet[i][0][2].trim())) {
				int type = Integer.parseInt(sPet[i][iPetGet[0][i]][4].trim());
				int price = Integer.parseInt(sPet[i][iPetGet[0][i]][3].trim());

				if ((type != 0 || MainGame.me.iGold >= price)
						&& (type != 1 || MainGame.me.iJewel >= price)) {
					bDrawPoint = true;
					return bDrawPoint;
				}
			}
		}

		return bDrawPoint;
	}

	/**
	 * Bobbing cycle of 40 frames. Y moves down 20 px over frames 0..19 and back up 20 px over
	 * 20..39. At index 40 both reset to 0, and the increment then makes the index 1, so one reset
	 * frame sits inside each cycle.
	 */
	void HotSlaeUpDown() {
		if (iHotSaleIndex < 20) {
			iHotSaleY--;
		} else if (iHotSaleIndex < 40) {
			iHotSaleY++;
		} else {
			iHotSaleIndex = 0;
			iHotSaleY = 0;
		}
		iHotSaleIndex++;
	}

	/**
	 * Gold packs in a 2x3 grid. Pack k = 3*vIndex+i reads goldsPrice[k], where column 1 is drawn
	 * as one value and column 0 as the other. Columns are 235 px apart and rows 250 px apart.
	 */
	public void drawGolds() {
		for (int vIndex = 0; vIndex < 2; vIndex++) {
			for (int i = 0; i < 3; i++) {
				GameDrawTools.DrawNewImage(367,
						GameTools.setOffX + 140 + i * 235, 230 + vIndex * 250, 2, 0,
						52, 1.0f, 1.0f, 255);
				GameDrawTools.DrawNewImage((vIndex == 0 ? 273 : 272),
						GameTools.setOffX + 140 + i * 235, 230 + vIndex * 250, 2, 0,
						52, 1.0f, 1.0f, 255);
				GameDrawTools.DrawNewImage(368 + 3 * vIndex + i,
						GameTools.setOffX + 140 + i * 235, 230 + vIndex * 250, 2, 0,
						55, 1.0f, 1.0f, 255);
	
				GameDrawTools.DrawNewImage(764 + 3 * vIndex + i,
						GameTools.setOffX + 140 + i * 235, 143 + vIndex * 250, 2, 0,
						55, 1.0f, 1.0f, 255);
	
				// Only the second and third packs in each row get the extra badge. Image 775 goes
				// on column 1 and image 776 on column 2.
				if (i >= 1) {
					GameDrawTools.DrawNewImage(771,
							GameTools.setOffX + 195 + i * 235, 168 + vIndex * 250, 2, 0,
							55, 1.0f, 1.0f, 255);
	
					GameDrawTools.DrawNewImage((i == 1 ? 775 : 776),
							GameTools.setOffX + 210 + i * 235, 150 + vIndex * 250, 2, 0,
							55, 1.0f, 1.0f, 255);
				}
	
				GameDrawTools.DrawNewImage(770, GameTools.setOffX + 120 + i * 235,
							280 + vIndex * 250 - 5, 2, 0, 55, 1.0f, 1.0f, 255);
	
				GameNumberTools.drawNumber(649, goldsPrice[3 * vIndex + i][1],
						GameTools.setOffX + 130 + i * 235, 265 + vIndex * 250, 16, -2, 0, 55,21);
	
				GameDrawTools.DrawNewImage(433, GameTools.setOffX + 140 + i * 235,
							320 + vIndex * 250, 2, 0, 55, 1.3f, 1.0f, 255);
	
				GameDrawTools.DrawNewImage(778, GameTools.setOffX + 125 + i * 235,
							320 + vIndex * 250, 2, 0, 55, 1.0f, 1.0f, 255);
	
				GameNumberTools.drawNumber(777, goldsPrice[3 * vIndex + i][0],
						GameTools.setOffX + 150 + i * 235, 308 + vIndex * 250, 19, -2, 0,
						55,22);
			}
		}
	//-------------------------------------------VIP-------
		GameDrawTools.DrawNewImage(364, GameTools.setOffX + 900 +50, 415,
				2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(690,GameTools.setOffX + 930 + 50, 415, 2, 0, 50,
				1.0f, 1.0f, 255);
		// The two layers spin in opposite directions at 2 degrees per frame.
		GameDrawTools.DrawNewImage_Rotate(365, GameTools.setOffX + 900 + 50, 395, 2, 0, 50,DrawCanvas.gameTime * 2 % 360, 255);
		GameDrawTools.DrawNewImage_Rotate(366, GameTools.setOffX + 900 + 50, 395, 2, 0, 50,-DrawCanvas.gameTime * 2 % 360, 255);
		GameDrawTools.DrawNewImage(33, GameTools.setOffX + 900 + 50, 420, 2, 0, 50, 1.0f, 1.0f,255);
		GameDrawTools.DrawNewImage(772, GameTools.setOffX + 1075 + 50, iHotSaleY + 240, 2, 0, 50, 1.0f, 1.0f,255);
		GameDrawTools.DrawNewImage(691, GameTools.setOffX + 1075 + 50, iHotSaleY + 220, 2, 0, 50, 0.4f, 0.4f,255);
		GameDrawTools.DrawNewImage(774, GameTools.setOffX + 1075 + 50, iHotSaleY + 235, 2, 0, 50, 1.0f, 1.0f,255);
		
		
		 	GameDrawTools.DrawNewImage(285,GameTools.setOffX+130 -40,686,2,0,50,1.0f,1.0f,255);
			// Vip box markers sit along a bar that spans 820 px for 21 charge units, so a need of
			// 21 lands at setOffX+220+820-50, and a need of 0 lands at setOffX+170.
			// bMustDrop[7..10] pick the claimed or unclaimed image for boxes 0..3.
			GameDrawTools.DrawNewImage(!bMustDrop[7]?628:629,GameTools.setOffX+220 + iVipChargeBoxNeed[0]*820/21-50,650, 2, 0, 60, 0.9f, 0.9f, 255);
			GameNumberTools.drawNumber(578, iVipChargeBoxNeed[0], GameTools.setOffX+220 + iVipChargeBoxNeed[0]*820/21+10-50, 690, 20, -2, 0, 100,29);
			GameDrawTools.DrawNewImage(646, GameTools.setOffX+220 + iVipChargeBoxNeed[0]*820/21-50,702, 2, 2, 60, 1.0f, 1.0f, 255);
			// The red point shows only while the box is unclaimed and the charge has reached its
			// need. The same rule repeats for bMustDrop[8], [9] and [10].
			if(!bMustDrop[7]&&iVipCharge>=iVipChargeBoxNeed[0]){
				GameDrawTools.DrawNewImage(421, GameTools.setOffX+220 + iVipChargeBoxNeed[0]*820/21+40-50,630, 2, 0, 63, 1.0f, 1.0f, 255);
			}
			
			GameDrawTools.DrawNewImage(!bMustDrop[8]?630:631,GameTools.setOffX+220 + iVipChargeBoxNeed[1]*820/21-50,650, 2, 0, 60, 0.9f, 0.9f, 255);
			GameDrawTools.DrawNewImage(646, GameTools.setOffX+220 + iVipChargeBoxNeed[1]*820/21-50,702, 2, 2, 60, 1.0f, 1.0f, 255);
			GameNumberTools.drawNumber(578, iVipChargeBoxNeed[1], GameTools.setOffX+220 + iVipChargeBoxNeed[1]*820/21+10-50, 690, 20, -2, 0, 100,29);
			if(!bMustDrop[8]&&iVipCharge>=iVipChargeBoxNeed[1]){
				GameDrawTools.DrawNewImage(421, GameTools.setOffX+220 + iVipChargeBoxNeed[1]*820/21+40-50,630, 2, 0, 63, 1.0f, 1.0f, 255);
			}
			
			GameDrawTools.DrawNewImage(!bMustDrop[9]?632:633,GameTools.setOffX+220 + iVipChargeBoxNeed[2]*820/21-50,650, 2, 0, 60, 0.9f, 0.9f, 255);
			GameDrawTools.DrawNewImage(646, GameTools.setOffX+220 + iVipChargeBoxNeed[2]*820/21-50,702, 2, 2, 60, 1.0f, 1.0f, 255);
			GameNumberTools.drawNumber(578, iVipChargeBoxNeed[2], GameTools.setOffX+220 + iVipChargeBoxNeed[2]*820/21+10-50, 690, 20, -2, 0, 100,29);
			if(!bMustDrop[9]&&iVipCharge>=iVipChargeBoxNeed[2]){
				GameDrawTools.DrawNewImage(421, GameTools.setOffX+220 + iVipChargeBoxNeed[2]*820/21+40-50,630, 2, 0, 63, 1.0f, 1.0f, 255);
			}
			
			// This last box is drawn 10 px further left and at full scale, unlike the three boxes
			// before it at 0.9.
			GameDrawTools.DrawNewImage(!bMustDrop[10]?634:635,GameTools.setOffX+220 + iVipChargeBoxNeed[3]*820/21-60,650, 2, 0, 60, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(646, GameTools.setOffX+220 + iVipChargeBoxNeed[3]*820/21-50,702, 2, 2, 60, 1.0f, 1.0f, 255);
			GameNumberTools.drawNumber(578, iVipChargeBoxNeed[3], GameTools.setOffX+220 + iVipChargeBoxNeed[3]*820/21+10-50, 690, 20, -2, 0, 100,29);
			if(!bMustDrop[10]&&iVipCharge>=iVipChargeBoxNeed[3]){
				GameDrawTools.DrawNewImage(421, GameTools.setOffX+220 + iVipChargeBoxNeed[3]*820/21+40-50,630, 2, 0, 63, 1.0f, 1.0f, 255);
			}
			
			GameDrawTools.DrawNewImage(287,GameTools.setOffX+640 -50,690,2,0,50,1.0f,1.0f,255);
			// The fill width is iVipCharge*840/46, so 46 charge units fill 840 px and 23 fill 420
			// px. This uses a different scale from the 820/21 box markers, and nothing here clamps
			// it when iVipCharge exceeds 46.
			GameDrawTools.add_Image(44, GameTools.setOffX+220 -50,669, 0, 0, iVipCharge*840/46, 43, 0, 0, 50);
			GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685, 2,
					0, 43, 1.0f, 1.0f, 255);
		}


	/**
	 * Draws the whole shop frame. The layer argument appears to order drawing, so call order alone
	 * does not decide stacking.
	 */
	public void drawShop() {

		drawBaseBgUI();
				
		GameDrawTools.DrawNewImage(128, GameTools.setOffX + 640,
				TopTitle_y  + 15 + 30, 2, 0, 2, 92f, 1, 255);

		//---------------------------------------------TAB CHANGE---
		GameDrawTools.DrawNewImage(iShopPiece == 0 ? 307 : 308,
				GameTools.setOffX + 230, 60, 2, 0, 2, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(393, GameTools.setOffX + 230, 60, 2, 0, 2,
				1.0f, 1.0f, 255);

		GameDrawTools.DrawNewImage(iShopPiece == 1 ? 307 : 308,
				GameTools.setOffX + 425, 60, 2, 0, 2, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(394, GameTools.setOffX + 425, 60, 2, 0, 2,
				1.0f, 1.0f, 255);

		GameDrawTools.DrawNewImage(iShopPiece == 2 ? 307 : 308,
				GameTools.setOffX + 620, 60, 2, 0, 2, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(395, GameTools.setOffX + 620, 60, 2, 0, 2,
				1.0f, 1.0f, 255);
		if (getShopWeapontPoint()) {
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 680-400, 40, 2, 0, 2,
					1.0f, 1.0f, 255);
		}
		if (getRoleLevUpPoint()) {
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 680 - 200, 40,2, 0, 2,
					1.0f, 1.0f, 255);
		}
		if (getShopPetPoint()) {
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 680, 40, 2, 0,
					2, 1.0f, 1.0f, 255);
		}
		
		// This red point is drawn every frame with no condition.
		GameDrawTools.DrawNewImage(421, GameTools.setOffX + 680 + 400, 40, 2, 0, 20,
				1.0f, 1.0f, 255);

		GameDrawTools.DrawNewImage(iShopPiece == 3 ? 307 : 308,
				GameTools.setOffX + 815, 60, 2, 0, 2, 1.0f, 1.0f, 255);

		GameDrawTools.DrawNewImage(396, GameTools.setOffX + 815, 60, 2, 0, 2,
				1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(iShopPiece == 4 ? 311 : 312,
				GameTools.setOffX + 1010, 60, 2, 0, 2, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(397, GameTools.setOffX + 1010, 60, 2, 0, 2,
				1.0f, 1.0f, 255);

		// ------------------------------------------------GOLD ---->

		GameDrawTools.DrawNewImage(318, GameTools.setOffX + 700 - 20+ 100, 135 + 15,
				2, 0, 3, 1f, 1.0f, 255);

		// 金币数
		GameDrawTools.DrawNewImage(316, GameTools.setOffX + 785 - 20+ 100, 135 + 15,
				2, 0, 2, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(577, MainGame.me.iGold, GameTools.setOffX + 700
				+ 100, 120 + 16, 20, -2, 0, 100,30);
		// 钻石
		GameDrawTools.DrawNewImage(317, GameTools.setOffX + 860 - 10+ 100, 135 + 15,
				2, 0, 2, 1.0f, 1.0f, 255);

		GameDrawTools.DrawNewImage(315, GameTools.setOffX + 750 + 180+ 100, 135 + 15,
				2, 0, 3, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(316, GameTools.setOffX + 840 + 180+ 100, 135 + 15,
				2, 0, 2, 1.0f, 1.0f, 255);

		GameNumberTools.drawNumber(578, MainGame.me.iJewel, GameTools.setOffX
				+ 960 + 100, 120 + 16, 20, -2, 0, 100,29);
		GameDrawTools.DrawNewImage(317, GameTools.setOffX + 925 + 180+ 100, 135 + 15,
				2, 0, 2, 1.0f, 1.0f, 255);

		// -------------------------------------ROLE------
		//武器	设置子弹
		if (iShopPiece < 2) {
			shopRolePaint();
			setShopRoleBullet();
		}

		if (iShopPiece <= 2) {
			GameDrawTools.DrawNewImage_RotateScale(272, GameTools.setOffX + 100,
					180, 2, 0, 20, DrawCanvas.gameTime % 360, 1.1f, 1.1f, 255);
			GameDrawTools.DrawNewImage(170, GameTools.setOffX + 100, 180, 2, 0, 20, 1.0f,
					1.0f, 255);
		}

		
		// -------ITEMS/GOLDS------------->
		
		switch (iShopPiece) {

		case 0:
			drawEquip();
			// Tutorial trigger. It fires only when the equip list is scrolled into the -780..-720
			// window, teaching step is 5 or less, step 5 has not been done, and gameStatus is 20.
			// It then locks scrolling and reveals children 1 and 4 of the sixth table button. This
			// relies on that button's child order.
			if(shopTable.getY()>=-780 && shopTable.getY()<=-720){
				if (GameTeaching.iTeachStep <= 5 && !GameTeaching.bTeachEveryStep[5] && DrawCanvas.gameStatus == 20) {
					shopWeaponPanel.setScrollingDisabled(true, true);
					GameTeaching.instance.setTeachStep(6);
					ImageButton btn = (ImageButton) shopTable.getChildren().get(5);
					((Actor)btn.getChildren().get(1)).setVisible(true);
					((Actor)btn.getChildren().get(4)).setVisible(true);
				}
			}
			break;

		case 1:
			drawRoleLev();
			break;

		case 2:
			drawShopPet();
			shopPetPaint(iPetChose);
			break;
			
		case 3:
			drawUesItems();
			// Tabs 3 and 4 share the same bob counter, so switching between them keeps the phase.
			HotSlaeUpDown();
			break;
			
		case 4:
			drawGolds();
			HotSlaeUpDown();
			break;
		default:
			break;
		}

		ctrl_shop();

	}

	/**
	 * The run action resets only on an actual tab change, while visibility and effect clearing run
	 * on every call. The weapon scroll panel is shown only on tab 0, and effects are cleared on
	 * every tab except 0.
	 */
	void setShopFlag(int flag) {
		if (iShopPiece != flag) {
			resetShopRunAction(flag);
		}

		iShopPiece = flag;
		
		if(shopWeaponPanel!=null){
			shopWeaponPanel.setVisible(flag == 0);
		}

		if (iShopPiece != 0) {
			MainGame.me.effect.EffectV.removeAllElements();
		}
	}

	/**
	 * Stores the gun state and deducts the price. moneyType -1 means free, 0 means gold and 1
	 * means jewel, and any other value charges nothing. No balance check is made here, so callers
	 * must check affordability first.
	 */
	public void setShopGunIndex(int vIndex, int gunIndex, int flag,
			int moneyType, int price) {
		iRoleGuns[vIndex][gunIndex] = flag;

		if (moneyType != -1) {
			if (moneyType == 0) {
				// 金币
				MainGame.me.iGold -= price;
			} else if (moneyType == 1) {
				// 钻石
				MainGame.me.iJewel -= price;
			}
		}
	}

	/**
	 * Hit boxes are in {x, y, w, h} form. The return value is whatever getPoint gives for this
	 * list, so the order of entries defines the button indices used by the handler.
	 */
	int getPoint_shopGunEquip(int x, int y) {
		int[][] pointPos = {
				{ 10, 590, 120, 120 }, { 130, 590, 120, 120 },
				{ 250, 590, 120, 120 }, { 370, 590, 120, 120 },
				{ 1035, 600, 264, 120 },
				
				{ 40, 110, 120, 140 }, 
				{ 490, 490, 358, 80 }, };

		return getPoint(pointPos, x, y);
	}

	/**
	 * Same charging rule as setShopGunIndex, applied to roleProperty[vIndex].
	 */
	void setShopRoleProIndex(int vIndex, int flag, int moneyType, int price) {
		roleProperty[vIndex] = flag;

		if (moneyType != -1) {
			if (moneyType == 0) {
				// 金币
				MainGame.me.iGold -= price;
			} else if (moneyType == 1) {
				// 钻石
				MainGame.me.iJewel -= price;
			}
		}
	}


	int getPoint_shopRoleLev(int x, int y) {
		int[][] pointPos = {
				{ 860, 310, 125, 65 },
				{ 860, 397, 129, 68 },
				{ 860, 487, 130, 70 },
				
				{ 1035, 600, 264, 120 },
				{ 40, 110, 120, 140 }, };
		return getPoint(pointPos, x, y);
	}


	/**
	 * The last entry overlaps the per-pet button area used by getPoint_shopPetEquip_eachPet, so
	 * this list's order decides which box matches first.
	 */
	int getPoint_shopPetEquip(int x, int y) {
		int[][] pointPos = {
				{ 140, 545, 165,			155 },
				{ 305, 545, 195,			155 }, 
				{ 505, 545, 180,			155 }, 
				{ 688, 545, 190,			155 },
				{ 880, 545, 192,			155 },

				{ 1035, 600, 264, 120 },
				
				{ 425, 155, 190, 100 },
				{ 425, 260, 190, 100 },
				{ 425, 365, 190, 100 },
				{ 425, 470, 190, 100 },
				{ 40, 110, 120, 140 },
				
				{ 708, 427, 340, 90 }, };

		return getPoint(pointPos, x, y);
	}

	int getPoint_shopPetEquip_eachPet(int x, int y) {
		
		int[][] pointPos = {
				{ 790, 430, 166, 83 },
				{ 708, 427, 162, 88 },
				{ 870, 427, 169, 90 },};

		return getPoint(pointPos, x, y);
	}

	int getPoint_shopUseItems(int x, int y) {
		int[][] pointPos = {
				{ 130, 130, 227, 260 },
				{ 380, 130, 235, 260 },
				{ 130, 390, 227, 270 },
				{ 380, 390, 240, 270 },
				{ 755, 195, 388, 402 },				
				
				{ 1055, 630, 225, 90 }, };

		return getPoint(pointPos, x, y);
	}

	
	
	
	int getPoint_shopBuyGolds(int x, int y) {
		int[][] pointPos = {
				{ 40, 106, 214, 250 }, { 260, 106, 230, 250 },
				{ 494, 106, 226, 250 }, { 40, 360, 211, 240 },
				{ 260, 360, 230, 240 }, { 494, 360, 226, 240 },
				
				{ 765, 205, 375, 386 },								
				{ 215, 600, 130, 85 }, { 435, 600, 130, 85 },
				{ 664, 600, 138, 90 }, { 918, 600, 120, 90 },
				
				{ 1055, 630, 225, 93 }, };

		return getPoint(pointPos, x, y);
	}

	


}
