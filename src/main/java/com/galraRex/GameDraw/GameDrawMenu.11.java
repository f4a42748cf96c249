package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;

public class GameDrawMenu extends DrawInterface {

	public int iGameModel;// 游戏模式 简单 困难
	public int[][] iRoleGuns;
	public int[] iSkillNum;// 技能道具 数量
	int iHotSaleY;
	
	public int[] iPetPiece;//当前宠物碎片数量
	public boolean[] bMustDrop;//是否掉落 特殊宝箱	
	public int iOpenRankStarBoxType;//当前开启的星级宝箱类型		
	public boolean[][] iRankPrideGot;// true 已领取 false 未领取
	public int[] iCurRankToalStars;// 当前星数	 0简单
	public String[][][] sGunInfo;
	public String[][] sBoxStarItems;
	public int iVipCharge;
	int[] iVipChargeBoxNeed;
	public int m_index;

	// 绘制星级宝箱
	public void drawRankStarBox(int action) {
		GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, GameTools.setOffY + 360, 2, 0, 120, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(585, GameTools.setOffX + 640, GameTools.setOffY + 360, 2, 0, 120, 1.0f, 1.0f, 255);

		// 宝箱
		GameDrawTools.DrawNewImage(603, GameTools.setOffX + 635, GameTools.setOffY + 390, 2, 0, 120, 1.5f, 1.0f, 255);

		// 关闭窗口
		GameDrawTools.DrawNewImage(615, GameTools.setOffX + 840, GameTools.setOffY + 250, 2, 0, 120, 1.0f, 1.0f, 255);

		// Actions 0 to 17 are star boxes, claimed by collecting stars. Actions 18 and above are
		// VIP boxes, claimed by reaching a charge threshold.
		if (action <= 17) {
			// Every mode other than 0 shares the star total and the claimed flags of slot 1.
			int iModel = iGameModel == 0 ? 0 : 1;
			// The star threshold cycles through 8, 16, 24 by action % 3. For example, action 4
			// needs 4 % 3 * 8 + 8 = 16 stars.
			if (iCurRankToalStars[iModel] >= action % 3 * 8 + 8) {
				// Claimed flags are indexed by action % 9, so action 2 and action 11 both use slot
				// 2 within the current mode's row.
				if (iRankPrideGot[iModel][action % 9]) {// 已领取
					GameDrawTools.DrawNewImage(642, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
							1.2f, 255);
				} else {
					GameDrawTools.DrawNewImage(598, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
							1.2f, 255);
					GameDrawTools.DrawNewImage(641, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
							1.2f, 255);
				}
			} else {
				GameDrawTools.DrawNewImage(640, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
						1.2f, 255);
				GameDrawTools.DrawNewImage(641, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
						1.2f, 255);
			}
		} else {
			if (bMustDrop[action - 11]) {//已领取
				GameDrawTools.DrawNewImage(642, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f, 1.2f,
						255);
			} else {
				if (iVipCharge >= iVipChargeBoxNeed[action - 18]) {
					GameDrawTools.DrawNewImage(598, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
							1.2f, 255);
					GameDrawTools.DrawNewImage(641, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
							1.2f, 255);
				} else {//不可领取
					GameDrawTools.DrawNewImage(640, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
							1.2f, 255);
					GameDrawTools.DrawNewImage(641, GameTools.setOffX + 640, GameTools.setOffY + 510, 2, 0, 120, 1.2f,
							1.2f, 255);
				}
			}

		}

		// The title image follows action % 3, matching the 8/16/24 star tiers. Actions 18 to 21
		// share one title.
		if (action == 0 || action == 3 || action == 6 || action == 9 || action == 12 || action == 15) {
			GameDrawTools.DrawNewImage(636, GameTools.setOffX + 640, GameTools.setOffY + 220, 2, 0, 120, 1.0f, 1.0f,
					255);
		} else if (action == 1 || action == 4 || action == 7 || action == 10 || action == 13 || action == 16) {
			GameDrawTools.DrawNewImage(637, GameTools.setOffX + 640, GameTools.setOffY + 220, 2, 0, 120, 1.0f, 1.0f,
					255);
		} else if (action == 2 || action == 5 || action == 8 || action == 11 || action == 14 || action == 17) {
			GameDrawTools.DrawNewImage(638, GameTools.setOffX + 640, GameTools.setOffY + 220, 2, 0, 120, 1.0f, 1.0f,
					255);
		} else if (action == 18 || action == 19 || action == 20 || action == 21) {
			GameDrawTools.DrawNewImage(639, GameTools.setOffX + 640, GameTools.setOffY + 220, 2, 0, 120, 1.0f, 1.0f,
					255);
		}

		// Only items with a positive amount take a slot, so the visible rewards pack to the left
		// with no gaps, 110 px apart.
		int count = 0;// 开始绘制的 index 位置
		// Each box row holds 8 (type, amount) string pairs in columns 0 to 15. A non-numeric entry
		// makes parseInt throw a NumberFormatException.
		for (int i = 0; i < 16; i += 2) {
			int number = Integer.parseInt(sBoxStarItems[action][i + 1].trim());
			if (number > 0) {
				int type = Integer.parseInt(sBoxStarItems[action][i].trim());
				// An unknown type draws nothing but still takes a slot, leaving a blank gap.
				switch (type) {
				case 0:// 金币
					GameDrawTools.DrawNewImage(318, GameTools.setOffX+480 + count * 110, GameTools.setOffY+370,
							2, 0, 120, 1f, 1.0f, 255);// 绘制图片
					GameDrawTools.DrawNewImage(593, GameTools.setOffX+435 + count * 110, GameTools.setOffY+430, 2,
							0, 120, 1f, 1.0f, 255);
					GameNumberTools.drawNumber(584, number, count * 110 + (GameTools.setOffX + 450),
							GameTools.setOffY + 412, 28, -5, 0, 120, 39);

					break;
				case 1:// 钻石
					GameDrawTools.DrawNewImage(315, GameTools.setOffX+480 + count * 110, GameTools.setOffY+370,
							2, 0, 120, 1f, 1.0f, 255);// 绘制图片
					GameDrawTools.DrawNewImage(593, GameTools.setOffX+460 + count * 110, GameTools.setOffY+430, 2,
							0, 120, 1f, 1.0f, 255);
					GameNumberTools.drawNumber(584, number, GameTools.setOffX + 430 + count * 110 + 50,
							GameTools.setOffY + 415, 28, -2, 0, 120, 39);// 绘制数量
					break;
				case 100:// 宠物碎片
					GameDrawTools.DrawNewImage(151, GameTools.setOffX+480 + count * 110, GameTools.setOffY+370,
							2, 0, 120, 1f, 1.0f, 255);// 绘制图片
					GameDrawTools.DrawNewImage(593, GameTools.setOffX+460 + count * 110, GameTools.setOffY+430, 2,
							0, 120, 1f, 1.0f, 255);
					GameNumberTools.drawNumber(584, number, GameTools.setOffX + 430 + count * 110 + 50,
							GameTools.setOffY + 415, 28, -2, 0, 120, 39);// 绘制数量
					break;
				case 101:// 宠物碎片
					GameDrawTools.DrawNewImage(168, GameTools.setOffX+480 + count * 110, GameTools.setOffY+370,
							2, 0, 120, 1f, 1.0f, 255);// 绘制图片
					GameDrawTools.DrawNewImage(593, GameTools.setOffX+460 + count * 110, GameTools.setOffY+430, 2,
							0, 120, 1f, 1.0f, 255);
					GameNumberTools.drawNumber(584, number, GameTools.setOffX + 430 + count * 110 + 50,
							GameTools.setOffY + 415, 28, -2, 0, 120, 39);// 绘制数量
					break;
					
					
				case 200:// 技能道具
					GameDrawTools.DrawNewImage(21, GameTools.setOffX + 480 + count * 110, GameTools.setOffY + 370, 2, 0,
							120, 1f, 1.0f, 255);// 绘制图片
					GameDrawTools.DrawNewImage(593, GameTools.setOffX + 460 + count * 110, GameTools.setOffY + 430, 2, 0,
							120, 1f, 1.0f, 255);
					GameNumberTools.drawNumber(584, number, GameTools.setOffX + 430 + count * 110 + 50,
							GameTools.setOffY + 415, 28, -2, 0, 120, 39);// 绘制数量
					break;
				case 201:// 技能道具
					GameDrawTools.DrawNewImage(22, GameTools.setOffX + 480 + count * 110, GameTools.setOffY + 370, 2, 0,
							120, 1f, 1.0f, 255);// 绘制图片
					GameDrawTools.DrawNewImage(593, GameTools.setOffX+460 + count * 110, GameTools.setOffY+430, 2,
							0, 120, 1f, 1.0f, 255);
					GameNumberTools.drawNumber(584, number, GameTools.setOffX + 430 + count * 110 + 50,
							GameTools.setOffY + 415, 28, -2, 0, 120, 39);// 绘制数量
					break;
				case 300:// 技能道具
					GameDrawTools.DrawNewImage(41, GameTools.setOffX + 480 + count * 110, GameTools.setOffY + 370, 2, 0,
							120, 1f, 1.0f, 255);// 绘制图片
					GameDrawTools.DrawNewImage(593, GameTools.setOffX + 460 + count * 110, GameTools.setOffY + 430, 2, 0,
							120, 1f, 1.0f, 255);// 绘制道具框
					GameNumberTools.drawNumber(584, number, GameTools.setOffX + 430 + count * 110 + 50,
							GameTools.setOffY + 415, 28, -2, 0, 120, 39);// 绘制数量
					break;
				case 301:// 技能道具
					GameDrawTools.DrawNewImage(31, GameTools.setOffX + 480 + count * 110, GameTools.setOffY + 370, 2, 0,
							120, 1f, 1.0f, 255);// 绘制图片
					GameDrawTools.DrawNewImage(593, GameTools.setOffX + 460 + count * 110, GameTools.setOffY + 430, 2, 0,
							120, 1f, 1.0f, 255);// 绘制道具框
					GameNumberTools.drawNumber(584, number, GameTools.setOffX + 430 + count * 110 + 50,
							GameTools.setOffY + 415, 28, -2, 0, 120, 39);// 绘制数量
					break;
					
				}

				count++;
			}
		}

		// Input is handled after drawing in the same frame call.
		ctrl_rankStarBox();// 星级宝箱控制
	}

	boolean isPress;

	/**
	 * Zone 0 is the close button and zone 1 is the claim button. An action fires only on release.
	 * isPress makes sure one press triggers at most one action, and the zone is read again at the
	 * release point.
	 */
	void ctrl_rankStarBox() {
		int[][] pointPos = { { 795, 205, 90, 90 }, { 565, 470, 150, 80 } };

		int x = Gdx.input.getX();
		int y = Gdx.input.getY();

		if (Gdx.input.justTouched()) {
			int index = getPoint(pointPos, x, y);
			// m_index records the zone under the finger, both on touch down and on release.
			m_index = index;
			isPress = true;
		}

		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			int index = getPoint(pointPos, x, y);

			m_index = index;

			switch (index) {
			case 0:// 返回
				DrawCanvas.instance.waf.StartWav(23, false);
				setST(DrawCanvas.lastStatus);
				break;
			case 1:// 领取
				// The state checks here mirror the ones in drawRankStarBox. Changing one set
				// without the other makes the button look wrong.
				if(iOpenRankStarBoxType <= 17) {
					int iModel = iGameModel == 0 ? 0 : 1;
					if (iCurRankToalStars[iModel] >= iOpenRankStarBoxType % 3 * 8 + 8) {// 当前星数满足条件
						if (!iRankPrideGot[iModel][iOpenRankStarBoxType % 9]) {// 未领取
							DrawCanvas.instance.waf.StartWav(23, false);
							// The claimed flag is set before rewards are granted and the game is
							// saved, so the box cannot be claimed twice.
							iRankPrideGot[iModel][iOpenRankStarBoxType % 9] = true;// 领取之
							getOpenBoxPride();
						}
					} else {
						// If there are not enough stars, a hint effect is shown and nothing is
						// granted.
						MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 1);// 提示
					}
				} else {
					if (!bMustDrop[iOpenRankStarBoxType - 11]) {
						if (iVipCharge >= iVipChargeBoxNeed[iOpenRankStarBoxType - 18]) {
							DrawCanvas.instance.waf.StartWav(23, false);
							bMustDrop[iOpenRankStarBoxType - 11] = true;// 领取之
							getOpenBoxPride();
						}else {
							// The hint shows how much more charge is needed, the threshold minus
							// the current charge.
							MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, iVipChargeBoxNeed[iOpenRankStarBoxType - 18] - iVipCharge, 2);// 提示
						}
					}
				}

				break;
			}
		}
	}

	// 领取星级宝箱 奖励
	void getOpenBoxPride() {
		int count = 0;// 开始绘制的 index 位置
		for (int i = 0; i < 16; i += 2) {
			int number = Integer.parseInt(sBoxStarItems[iOpenRankStarBoxType][i + 1].trim());
			if (number > 0) {
				int type = Integer.parseInt(sBoxStarItems[iOpenRankStarBoxType][i].trim());
				switch (type) {
				case 0:// 金币
					MainGame.me.iGold += number;
					addGameAccount_OtherType(2, number);
					break;
				case 1:// 钻石
					MainGame.me.iJewel += number;
					addGameAccount_OtherType(3, number);
					break;
				case 100:// 宠物碎片
					iPetPiece[0] += number;
					break;
				case 101:// 宠物碎片
					iPetPiece[1] += number;
					break;
				case 200:
					iSkillNum[0] += number;
					break;
				case 201:
					iSkillNum[1] += number;
					break;
				case 300:
					iSkillNum[3] += number;
					break;
				case 301:
					iSkillNum[2] += number;
					break;
				}
				count++;
			}
		}
		// Saving happens once, after all items are added, so the claimed flag and the rewards are
		// stored together.
		DrawCanvas.instance.saveGame();// 保存
	}

	/**
	 * This draws a 2x2 grid of card tiles, then the fixed prices and counts, then the spinning
	 * draw machine.
	 */
	public void drawUesItems() {
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				GameDrawTools.DrawNewImage(367, GameTools.setOffX + 240 + j * 260, i * 260 + 260, 2, 0, 50, 1.0f, 1.0f,
						255);

				// Diagonal tiles, top-left and bottom-right, use background 272. The other two use
				// 273.
				if (i == 0 && j == 0 || i == 1 && j == 1) {
					GameDrawTools.DrawNewImage(272, GameTools.setOffX + 240 + j * 260, i * 260 + 260, 2, 0, 50, 1.0f,
							1.0f, 255);
				} else {
					GameDrawTools.DrawNewImage(273, GameTools.setOffX + 240 + j * 260, i * 260 + 260, 2, 0, 50, 1.0f,
							1.0f, 255);
				}

				// The header image is 652 + j + i * 2, which gives 652 to 655 in row-major order:
				// top-left, top-right, bottom-left, bottom-right.
				GameDrawTools.DrawNewImage(652 + j + i * 2, GameTools.setOffX + 240 + j * 260, i * 260 + 175, 2, 0, 51,
						1.0f, 1.0f, 255);
			}
		}

		int space1 = 260;
		int space2 = 290;
		int space3 = 350;
		// 绘制卡牌
		GameDrawTools.DrawNewImage(671, GameTools.setOffX + 240, 260, 2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(770, GameTools.setOffX + 270, 290, 2, 0, 52, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(649, 5, GameTools.setOffX + 285, 279, 16, -2, 0, 52, 21);
		GameDrawTools.DrawNewImage(433, GameTools.setOffX + 240, 350, 2, 0, 50, 1.3f, 1.0f, 255);
		GameDrawTools.DrawNewImage(778, GameTools.setOffX + 220, 350, 2, 0, 50, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(777, 2, GameTools.setOffX + 250, 339, 19, -2,0,50,22);

		GameDrawTools.DrawNewImage(673, GameTools.setOffX + 500, space1, 2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(770, GameTools.setOffX + 530, space2, 2, 0, 52, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(649, 5, GameTools.setOffX + 545, 279, 16, -2, 0, 52, 21);
		GameDrawTools.DrawNewImage(433, GameTools.setOffX + 500, space3, 2, 0, 50, 1.3f, 1.0f, 255);
		GameDrawTools.DrawNewImage(778, GameTools.setOffX + 480, space3, 2, 0, 50, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(777, 2, GameTools.setOffX + 510, 339, 19, -2,0,50,22);

		GameDrawTools.DrawNewImage(670, GameTools.setOffX + 240, 530, 2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(770, GameTools.setOffX + 270, 560, 2, 0, 52, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(649, 1, GameTools.setOffX + 285, 549, 16, -2, 0, 52, 21);
		GameDrawTools.DrawNewImage(433, GameTools.setOffX + 240, 612, 2, 0, 50, 1.3f, 1.0f, 255);
		GameDrawTools.DrawNewImage(315, GameTools.setOffX + 220, 612, 2, 0, 50, 0.8f, 0.8f, 255);
		GameNumberTools.drawNumber(777, 10, GameTools.setOffX + 250, 599, 19, -2,0,50,22);

		GameDrawTools.DrawNewImage(672, GameTools.setOffX + 500, 530, 2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(770, GameTools.setOffX + 530, 560, 2, 0, 52, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(649, 1, GameTools.setOffX + 545, 549, 16, -2, 0, 52, 21);
		GameDrawTools.DrawNewImage(433, GameTools.setOffX + 500, 612, 2, 0, 50, 1.3f, 1.0f, 255);
		GameDrawTools.DrawNewImage(315, GameTools.setOffX + 480, 612, 2, 0, 50, 0.8f, 0.8f, 255);
		GameNumberTools.drawNumber(777, 15, GameTools.setOffX + 500, 599, 19, -2,0,50,22);

		/*绘制 抽卡机*/
		GameDrawTools.DrawNewImage(364, GameTools.setOffX + 950, 425, 2, 0, 50, 1.0f, 1.0f, 255);// 亮光
		GameDrawTools.DrawNewImage(690, GameTools.setOffX + 980, 415, 2, 0, 50, 1.0f, 1.0f, 255);// 亮光
		// The two glow layers rotate 2 degrees per game tick in opposite directions. The modulo
		// keeps the angle within (-360, 360).
		GameDrawTools.DrawNewImage_Rotate(365, GameTools.setOffX + 950, 395, 2, 0, 50, DrawCanvas.gameTime*2 % 360, 255);
		GameDrawTools.DrawNewImage_Rotate(366, GameTools.setOffX + 950, 395, 2, 0, 50, -DrawCanvas.gameTime*2 % 360, 255);
		GameDrawTools.DrawNewImage(43, GameTools.setOffX + 950, 395, 2, 0, 50, 1.0f, 1.0f, 255);// 大卡牌

		GameDrawTools.DrawNewImage(64, GameTools.setOffX + 1130, 380, 2, 0, 50, 1.0f, 1.0f, 255);// 右柱子
		GameDrawTools.DrawNewImage(63, GameTools.setOffX + 770, 220, 2, 0, 50, 1.0f, 1.0f, 255);// 左柱子
		GameDrawTools.DrawNewImage(63, GameTools.setOffX + 1160, 530, 2, 1, 50, 1.0f, 1.0f, 255);
		// The hot-sale badge layers move together through iHotSaleY.
		GameDrawTools.DrawNewImage(772, GameTools.setOffX + 1125, iHotSaleY + 240, 2, 0, 50, 1.0f, 1.0f, 255);// 必抽
		GameDrawTools.DrawNewImage(691, GameTools.setOffX + 1125, iHotSaleY + 220, 2, 0, 50, 0.4f, 0.4f, 255);// 底板
		GameDrawTools.DrawNewImage(774, GameTools.setOffX + 1125, iHotSaleY + 235, 2, 0, 50, 1.0f, 1.0f, 255);// 黄色底板

		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685, 2, 0, 43, 1.0f, 1.0f, 255);//经验条底板
	}

	/**是否显示商店红点*/
	public boolean getShopWeapontPoint() {
		for (int i = 0; i < 13; i++) {
			if(i == 1 || i == 2 || i == 4) {
				continue;
			}
			
			//红点 		已解锁 但未满级	且买得起
			boolean bCanBuy = false;
			// A level above 0 means unlocked. sGunInfo[i][0][7] holds the max level. The next
			// level's row gives the price in column 1 and the price type in column 13.
			if(iRoleGuns[0][i] > 0
				&&  i < iRoleGuns[0].length 
				&&  iRoleGuns[0][i] < Integer.parseInt(sGunInfo[i][0][7].trim()) ) {	
				int iPriceType = Integer.parseInt(sGunInfo[i][iRoleGuns[0][i]][13].trim());
				int iPrice = Integer.parseInt(sGunInfo[i][iRoleGuns[0][i]][1].trim());				
				// Price type 0 is paid in gold and type 1 in diamonds. Any other type passes both
				// checks, so it counts as affordable.
				if((iPriceType != 0 || MainGame.me.iGold >= iPrice)
				&& (iPriceType != 1 || MainGame.me.iJewel >= iPrice)) {
					bCanBuy = true;					
					return bCanBuy;
				}				
			}
			
			//未解锁 且能解锁
			if(iRoleGuns[0][i] <= 0) {
				int iPriceType = Integer.parseInt(sGunInfo[i][0][10].trim());
				int iPrice = Integer.parseInt(sGunInfo[i][0][11].trim());
				if(   (iPriceType != 0 || MainGame.me.iGold >= iPrice)
				   && (iPriceType != 1 || MainGame.me.iJewel >= iPrice)
				      && iPriceType != 2						) {
					bCanBuy = true;	
					return bCanBuy;
				}				
			}
		}
		return false;
	}
	

}
