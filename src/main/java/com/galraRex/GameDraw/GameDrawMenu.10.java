package com.galraRex.GameDraw;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameRandomTools;
import com.torvoTro.GameTools.GameTools;
import java.util.Vector;

public class GameDrawMenu extends DrawInterface {
	public String[][] sRoleCrt;
	public String[][] sRoleHp;
	public String[][] sRoleRecover;
	public String[][][] sPet = new String[5][][];
	public int[][] iPetGet;
	public int[][] iPetEquip;
	public int[] roleProperty;
	public int[] iPetPiece;
	int iPetChose, iShopEquipX, iShopRoleX, iShopPetX;

	public void drawRoleLev() {
		GameDrawTools.DrawNewImage(451, GameTools.setOffX + 830 + iShopRoleX, 410, 2, 0, 42, 1, 1, 255);// 阴影
		GameDrawTools.DrawNewImage(422, GameTools.setOffX + 830 + iShopRoleX, 270, 2, 0, 42, 1, 1, 255);// 人物属性
		GameDrawTools.DrawNewImage(359, GameTools.setOffX + 830 + iShopRoleX, 380, 2, 0, 42, 1, 1, 255);// 属性进度条底
		// roleProperty holds 1-based levels, so level n reads row n-1. Column 3 is a percentage of
		// the 225-pixel bar width, so 40 gives a width of 90.
		GameDrawTools.add_ImageAlpha(360, GameTools.setOffX + 715 + iShopRoleX, 371, 0, 0, Integer.parseInt(sRoleHp[roleProperty[0] - 1][3].trim()) * 225 / 100, 20, 0, 0, 42, 1, 1, 255);// 属性进度条
		GameDrawTools.DrawNewImage(359, GameTools.setOffX + 830 + iShopRoleX, 470, 2, 0, 42, 1, 1, 255);// 属性进度条底
		GameDrawTools.add_ImageAlpha(361, GameTools.setOffX + 715 + iShopRoleX, 460, 0, 0, Integer.parseInt(sRoleRecover[roleProperty[1] - 1][3].trim()) * 225 / 100, 20, 0, 0, 42, 1, 1, 255);// 属性进度条
		GameDrawTools.DrawNewImage(359, GameTools.setOffX + 830 + iShopRoleX, 560, 2, 0, 42, 1, 1, 255);// 属性进度条底
		GameDrawTools.add_ImageAlpha(362, GameTools.setOffX + 715 + iShopRoleX, 551, 0, 0, Integer.parseInt(sRoleCrt[roleProperty[2] - 1][3].trim()) * 225 / 100, 20, 0, 0, 42, 1, 1, 255);// 属性进度条

		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685, 2, 0, 43, 1, 1, 255);

		String[][] temp;
		for (int i = 0; i < 3; i++) {
			GameDrawTools.DrawNewImage(423 + i, GameTools.setOffX + 745 + iShopRoleX, i * 90 + 340, 2, 0, 43, 1, 1, 255);
			GameDrawTools.DrawNewImage(433, GameTools.setOffX + 905 + iShopRoleX, i * 90 + 340, 2, 0, 43, 0.7f,0.7f, 255);
			if (i == 0) {
				temp = sRoleHp;
			} else if (i == 1) {
				temp = sRoleRecover;
			} else {
				temp = sRoleCrt;
			}
			// Row 0, column 1 holds the maximum level. Below it, the price comes from row
			// roleProperty[i], which is the next level's row because levels are 1-based.
			if (roleProperty[i] < Integer.parseInt(temp[0][1].trim())) {
				GameDrawTools.DrawNewImage(428, GameTools.setOffX + 920 + iShopRoleX, i * 90 + 340, 2, 0, 43, 1, 1, 255);//金币
				// type is fixed at 0, so the image chosen on the next line is always 318.
				int type=0,price = Integer.parseInt(temp[roleProperty[i]][2].trim());
				GameDrawTools.DrawNewImage(type == 0 ? 318 : 315, GameTools.setOffX + 970 + iShopRoleX, i * 90 + 340, 2, 0, 43, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, price, GameTools.setOffX + 980 + iShopRoleX, i * 90 + 330, 22, -2, 0, 100, 25);
			} else {
				GameDrawTools.DrawNewImage(508, GameTools.setOffX + 920 + iShopRoleX, i * 90 + 340, 2, 0, 43, 1, 1, 255);//已达最大等级
			}
		}

		// The slide is clamped at 0 so the panel stops at its resting place.
		iShopRoleX -= 50;
		if (iShopRoleX <= 0)
			iShopRoleX = 0;
	}

	public void drawShopPet() {
		GameDrawTools.DrawNewImage(451, GameTools.setOffX + 870 + iShopPetX, 380, 2, 0, 2, 1, 1, 255);// 阴影
		GameDrawTools.DrawNewImage(605 + iPetChose, GameTools.setOffX + 870 + iShopPetX, 320, 2, 0, 2, 1, 1, 255);// 宠物圖

		int lev;
		switch (iPetChose) {
		case 0:
			// Row 0, column 2 holds the maximum level. lev is the owned level used as a row index,
			// stepped back by one at the maximum so it stays inside the table. An unowned pet has
			// level 0 and shows row 0.
			if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2]))
				lev = iPetGet[0][iPetChose];
			else
				lev = iPetGet[0][iPetChose] - 1;
			// Column 6 is divided by 30 before it is shown. Pet 0 shows column 5 as stored, while
			// pet 3 also divides column 5 by 30.
			GameNumberTools.drawNumber(577, Integer.parseInt(sPet[iPetChose][lev][6].trim()) / 30, GameTools.setOffX + 920 + iShopPetX, 312, 20, -2, 0, 100, 30);
			GameNumberTools.drawNumber(577, Integer.parseInt(sPet[iPetChose][lev][5].trim()), GameTools.setOffX + 690 + iShopPetX, 372, 20, -2, 0, 100, 30);

			if (iPetGet[0][iPetChose] > 0) {
				GameDrawTools.DrawNewImage(532, GameTools.setOffX + 920 + iShopPetX, 250, 0, 0, 42, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, iPetGet[0][iPetChose], GameTools.setOffX + 920 + 60 + iShopPetX, 253, 22, -2, 0, 100, 25);
			}

			break;
		case 1:

			if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2]))
				lev = iPetGet[0][iPetChose];
			else
				lev = iPetGet[0][iPetChose] - 1;
			GameNumberTools.drawNumber(577, Integer.parseInt(sPet[iPetChose][lev][6].trim()) / 30, GameTools.setOffX + 920 + iShopPetX, 312, 20, -2, 0, 100, 30);

			if (iPetGet[0][iPetChose] > 0) {
				GameDrawTools.DrawNewImage(532, GameTools.setOffX + 970+ iShopPetX, 250, 0, 0, 42, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, iPetGet[0][iPetChose], GameTools.setOffX + 970 + 60 + iShopPetX, 253, 22, -2, 0, 100, 25);
			}
			break;
		case 2:

			if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2]))
				lev = iPetGet[0][iPetChose];
			else
				lev = iPetGet[0][iPetChose] - 1;
			GameNumberTools.drawNumber(577, Integer.parseInt(sPet[iPetChose][lev][6].trim()) / 30, GameTools.setOffX + 920 + iShopPetX, 312, 20, -2, 0, 100, 30);

			if (iPetGet[0][iPetChose] > 0) {
				GameDrawTools.DrawNewImage(532, GameTools.setOffX + 980+ iShopPetX, 250, 0, 0, 42, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, iPetGet[0][iPetChose], GameTools.setOffX + 980 + 60 + iShopPetX, 253, 22, -2, 0, 100, 25);
			}
			break;
		case 3:
			if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2]))
				lev = iPetGet[0][iPetChose];
			else
				lev = iPetGet[0][iPetChose] - 1;
			GameNumberTools.drawNumber(577, Integer.parseInt(sPet[iPetChose][lev][6].trim()) / 30, GameTools.setOffX + 910 + iShopPetX, 312, 20, -2, 0, 100, 30);
			GameNumberTools.drawNumber(577, Integer.parseInt(sPet[iPetChose][lev][5].trim()) / 30, GameTools.setOffX + 900 + iShopPetX, 372, 20, -2, 0, 100, 30);

			if (iPetGet[0][iPetChose] > 0) {
				GameDrawTools.DrawNewImage(532, GameTools.setOffX + 1000+ iShopPetX, 250, 0, 0, 42, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, iPetGet[0][iPetChose], GameTools.setOffX + 1000 + 60 + iShopPetX, 253, 22, -2, 0, 100, 25);
			} else {
				GameDrawTools.DrawNewImage(801, GameTools.setOffX + 870 + iShopPetX, 515, 2, 0, 42,1,1, 255);
			}
			break;
		case 4:
			if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2]))
				lev = iPetGet[0][iPetChose];
			else
				lev = iPetGet[0][iPetChose] - 1;
			GameNumberTools.drawNumber(577, Integer.parseInt(sPet[iPetChose][lev][6].trim()) / 30, GameTools.setOffX + 920 + iShopPetX, 312, 20, -2, 0, 100, 30);

			if (iPetGet[0][iPetChose] > 0) {
				GameDrawTools.DrawNewImage(532, GameTools.setOffX + 990 + iShopPetX, 250, 0, 0, 42, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, iPetGet[0][iPetChose], GameTools.setOffX + 990 + 60 + iShopPetX, 253, 22, -2, 0, 100, 25);
			}
			break;
		}

		int i;
		for (i = 0; i < 4; i++) {
			GameDrawTools.DrawNewImage(147, GameTools.setOffX + 520 + iShopPetX, i * 105 + 205, 2, 0, 35, 1, 1, 255);
			if (i == 0) {
				GameDrawTools.DrawNewImage(684, GameTools.setOffX + 520 + iShopPetX, i * 105 + 205, 2, 0, 35, 1, 1, 255);
			} else if (i <= 2) {
				GameDrawTools.DrawNewImage(685, GameTools.setOffX + 520 + iShopPetX, i * 105 + 205, 2, 0, 35, 1, 1, 255);
			} else {
				GameDrawTools.DrawNewImage(686, GameTools.setOffX + 520 + iShopPetX, i * 105 + 205, 2, 0, 35, 1, 1, 255);
			}
			GameDrawTools.DrawNewImage(148, GameTools.setOffX + 520 + iShopPetX, i * 105 + 205, 2, 0, 35, 1, 1, 255);
			// iPetEquip[0][i] selects the slot state. iPetEquip[1][i] is a 1-based pet number,
			// with 0 meaning none, and it picks image 679 + pet - 1.
			switch (iPetEquip[0][i]) {
			case 0:
				if (i == 1) {
					GameDrawTools.add_Image(195, GameTools.setOffX + 485 + iShopPetX, i * 105 + 210, 0, 46, 95, 45, 2, 0, 35);
					GameDrawTools.add_Image(195, GameTools.setOffX + 565 + iShopPetX, i * 105 + 210, 0, 0, 78, 42, 2, 0, 35);
				} else {
					GameDrawTools.DrawNewImage(196, GameTools.setOffX + 480 + iShopPetX, i * 105 + 205, 2, 0, 35, 1, 1, 255);
					GameDrawTools.add_Image(195, GameTools.setOffX + 540 + iShopPetX, i * 105 + 210, 0, 0, 78, 42, 2, 0, 35);
				}
				break;
			case 1:
				if (iPetEquip[1][i] > 0) {
					GameDrawTools.DrawNewImage(iPetEquip[1][i] + 679 - 1, GameTools.setOffX + 520 + iShopPetX - 10, i * 105 + 205, 2, 0, 35, 1, 1, 255);
				}
				break;
			}
		}

		for (i = 0; i < 5; i++) {
			GameDrawTools.DrawNewImage(353, GameTools.setOffX + 220 + i * 190, 640, 2, 0, 35, 1, 1, 255);
			if (i == iPetChose) {
				GameDrawTools.DrawNewImage(25, GameTools.setOffX + 220 + i * 190, 640, 2, 0, 35, 0.95f, 0.95f,255);
			}
			for (int j = 0; j < 4; j++) {
				// A pet gets the marker if any of the four slots holds it; the break stops it from
				// being drawn twice.
				if (iPetEquip[1][j] > 0 && iPetEquip[1][j] - 1 == i) {
					GameDrawTools.DrawNewImage(799, GameTools.setOffX + 245 + i * 190, 600, 2, 0, 36, 1, 1, 255);
					break;
				}
			}
		}

		GameDrawTools.DrawNewImage(187, GameTools.setOffX + 220 + 0, 630, 2, 0, 35, 0.8f, 0.8f, 255);
		GameDrawTools.DrawNewImage(188, GameTools.setOffX + 220 + 190 + 8, 628, 2, 0, 35, 0.8f, 0.8f, 255);
		GameDrawTools.DrawNewImage(189, GameTools.setOffX + 220 + 380 + 10, 640, 2, 0, 35, 0.8f, 0.8f, 255);
		GameDrawTools.DrawNewImage(190, GameTools.setOffX + 220 + 570, 640, 2, 0, 35, 0.8f, 0.8f, 255);
		GameDrawTools.DrawNewImage(191, GameTools.setOffX + 220 + 760 + 6, 630, 2, 0, 35, 0.8f, 0.8f, 255);

		if (iPetGet[0][iPetChose] > 0) {
			GameDrawTools.DrawNewImage(433, GameTools.setOffX + 810 - 20 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);// 花钱
			GameDrawTools.DrawNewImage(433, GameTools.setOffX + 930 + 20 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);// 花钱
			// An owned pet below the maximum level shows the upgrade price from the row for its
			// current level. At the maximum level the max-level image is shown instead.
			if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2].trim())) {
				GameDrawTools.DrawNewImage(437, GameTools.setOffX + 930 + 20 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);// 升级
				int type = Integer.parseInt(sPet[iPetChose][iPetGet[0][iPetChose]][4].trim());
				int price = Integer.parseInt(sPet[iPetChose][iPetGet[0][iPetChose]][3].trim());
				GameDrawTools.DrawNewImage(type == 0 ? 318 : 315, GameTools.setOffX + 910 + iShopPetX, 515, 2, 0, 42, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, price, GameTools.setOffX + 930 + iShopPetX, 505, 22, -2, 0, 100, 25);
			} else {
				GameDrawTools.DrawNewImage(508, GameTools.setOffX + 950 + iShopPetX, 470, 2, 0, 42, 1, 1, 255);
			}
			if (iPetGet[1][iPetChose] > 0) {
				GameDrawTools.DrawNewImage(436, GameTools.setOffX + 810 - 20 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);// 出戰
			} else {
				GameDrawTools.DrawNewImage(435, GameTools.setOffX + 810 - 20 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);// 出戰
			}
		} else {
			// For an unowned pet, row 0 columns 7 and 8 give the purchase currency type and price.
			int type = Integer.parseInt(sPet[iPetChose][0][7].trim());
			int price = Integer.parseInt(sPet[iPetChose][0][8].trim());

			if (iPetChose == 1 || iPetChose == 2) {
				GameDrawTools.DrawNewImage(433, GameTools.setOffX + 790 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);
				GameDrawTools.DrawNewImage(432, GameTools.setOffX + 790 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);
				GameDrawTools.DrawNewImage(type == 0 ? 318 : 315, GameTools.setOffX + 750 + iShopPetX, 520, 2, 0, 42, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, price, GameTools.setOffX + 770 + iShopPetX, 505, 22, -2, 0, 100, 25);
				GameDrawTools.DrawNewImage(433, GameTools.setOffX + 950 + iShopPetX, 470, 2, 0,2, 1, 1, 255);
				GameDrawTools.DrawNewImage(4, GameTools.setOffX + 950 + iShopPetX, 470, 2, 0,2, 1, 1, 255);//碎片购买
				GameDrawTools.DrawNewImage(iPetChose == 1 ? 151 : 168, GameTools.setOffX + 900 + iShopPetX, 522, 2, 0,2, 0.6f, 0.6f, 255);//店图标
				// iPetPiece is indexed from pet 1, so pets 1 and 2 use entries 0 and 1. The
				// fragment price shown beside it is fixed at 120.
				GameNumberTools.drawNumber(577, iPetPiece[iPetChose - 1], GameTools.setOffX + 930 + iShopPetX, 510, 20, -2, 0, 100, 30);//价格
				GameDrawTools.DrawNewImage(154, GameTools.setOffX + 985 + iShopPetX, 525, 2, 0,42, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, 120, GameTools.setOffX + 990 + iShopPetX, 510, 22, -2, 0, 100, 25);//价格
			} else {
				if (iPetChose == 0 || iPetChose == 3) {
					GameDrawTools.DrawNewImage(433, GameTools.setOffX + 870 + iShopPetX, 470, 2, 0,2, 1, 1, 255);
					GameDrawTools.DrawNewImage(641, GameTools.setOffX + 870 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);
				} else {
					GameDrawTools.DrawNewImage(433, GameTools.setOffX + 870 + iShopPetX, 470, 2, 0,2, 1, 1, 255);
					GameDrawTools.DrawNewImage(432, GameTools.setOffX + 870 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);
				
				// This check is reached only when iPetChose is 4, because the branch for pets 0
				// and 3 shows a single button with no price.
				if (type == 0) {
					GameDrawTools.DrawNewImage(318, GameTools.setOffX + 840 + iShopPetX, 520, 2, 0, 42, 0.8f ,0.8f, 255);
				} else if (type == 1) {
					GameDrawTools.DrawNewImage(315, GameTools.setOffX + 840 + iShopPetX, 520, 2, 0, 42, 0.8f,0.8f, 255);
				} else if (type == 2) {
					// Type 2 draws its own icon with a fixed number 8 in place of the price, so
					// the price is skipped below.
					GameDrawTools.DrawNewImage(778, GameTools.setOffX + 840 + iShopPetX + 155, 512, 2, 0, 55, 1, 1, 255);
					GameNumberTools.drawNumber(649, 8, GameTools.setOffX + 840 + iShopPetX + 170, 512 - 10, 16, -2, 0, 55, 21);
				} else if (type == 5){
					GameDrawTools.DrawNewImage(357, GameTools.setOffX+840+iShopPetX, 520, 2, 0, 42, 0.5f, 0.5f, 255);
				}
				if (type != 2)
					GameNumberTools.drawNumber(511, price, GameTools.setOffX + 860 + iShopPetX, 505, 22, -2, 0, 100, 25);
				}
			}
		}
		iShopPetX -= 50;
		if (iShopPetX <= 0)
			iShopPetX = 0;
		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685, 2, 0, 3, 1, 1, 255);
	}

	/**
	 * A value of 450 pushes that panel 450 pixels to the right. Each draw call then subtracts 50
	 * until it reaches 0, so the panel slides in over nine frames. Index -1, 3 and 4 reset all
	 * three panels; any other value leaves them unchanged.
	 */
	void resetShopRunAction(int index) {
		switch (index) {
		case -1:
		case 3:
		case 4:
			iShopRoleX = iShopEquipX = iShopPetX = 450;
			break;
		case 0:
			iShopEquipX = 450;
			break;
		case 1:
			iShopRoleX = 450;
			break;
		case 2:
			iShopPetX = 450;
			break;
		}
	}
	//粒子效果    
	public void drawParticleEff(int lev) {

		shopFlutter();
		// shopFlutter runs first so items are drawn at this frame's moved positions and removed
		// items are not drawn.
		for(int i=0;i<shopItem.size();i++){
			int[] temp=shopItem.elementAt(i);
			GameDrawTools.DrawNewImage(temp[2], temp[0], temp[1], 0, 0, lev, 1, 1, 255);
		}
	}
	// 粒子效果
	void shopFlutter() {
		int[] imgs = { 118, 119, 120, 121, 122 };
		int x = GameTools.setOffX + 1280, random = 0;
		int count = 1;
		for (int i = 0; i < count; i++) {
			// Only a result of 0 spawns an item, so on average at most one new item appears per
			// batch of frames.
			random = GameRandomTools.result(0, 30);
			switch (random) {
			case 0:
				int y = GameRandomTools.result(0, 360);
				int imgId = imgs[GameRandomTools.result(0, imgs.length)];
				// The target y is y + y/2, so a spawn at y 200 drifts toward 300; spawns at y 367
				// or more aim at 550 or lower and are removed once they reach y 550.
				addItemFlutter(x, y, imgId, y + y / 2, 0, 0, 0, 0, 0, 0);
				break;
			}
		}
		for (int i = 0; i < shopItem.size(); i++) {
			int[] temp = shopItem.elementAt(i);
			// Every item flies toward the same x, 400 left of setOffX, and toward the y stored in
			// slot 3 when it was added.
			int temp1[] = getFireSpeed(temp[0], temp[1], GameTools.setOffX - 400,temp[3], 100);
			temp[0] += temp1[0];
			temp[1] += temp1[1];
			// Removing at index i shifts the next element into slot i and the loop then skips it
			// for this frame; that element still moves on the next call. An item leaves once it is
			// 100 pixels left of setOffX or at y 550 or more.
			if (temp[0] <= GameTools.setOffX - 100||temp[1] >= 720||temp[1] >= 550) {
				shopItem.removeElementAt(i);
			}
		}
	}
	public static int[] getFireSpeed(int sx, int sy, int ex, int ey, int lot) {
		// Integer division truncates toward zero: with lot 100, sx 1280, ex -400, the x step is
		// -1680/100 = -16, and the y step divides by lot/2 = 50, so a dy of 120 gives 2. A lot
		// below 2 makes lot/2 zero and throws ArithmeticException.
		int[] values = { (ex - sx) / (lot), (ey - sy) / (lot / 2) };
		// When both steps truncate to zero the item would never move or be removed, so a fixed
		// step of 15 on each axis keeps it moving.
		if (values[0] == 0 && values[1] == 0) {
			values[0] = 15;
			values[1] = 15;
		}
		return values;
	}
	//x,y为横纵坐标，id为对应图片，color在飘动时用作目标纵坐标
	public void addItemFlutter(int x, int y, int id, int color, int w, int h, int foodGroup, int star_end, int i, int j) {
		// The slots after j are always zero; only slots 0 to 3 are read by the flutter code.
		int[] temp = { x, y, id, color, w, h, foodGroup, star_end, i, j,0,0,0};
		shopItem.addElement(temp);
	}
	/**
	 * This is never assigned here, so drawParticleEff and addItemFlutter need it set beforehand or
	 * they throw NullPointerException.
	 */
	Vector<int[]> shopItem;
}
