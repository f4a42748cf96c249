package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;

public class GameDrawMenu extends DrawInterface {

	public int iGameModel;
	// 开宝箱
	public int iOpenBoxType;
	int iTaskIntroX;
	// 读取动画
	int loadIndex;
	public int loadNum;
	public String[][] sRoleCrt;
	public String[][] sRoleHp;
	public String[][] sRoleRecover;
	public int[] roleProperty;
	public int m_index;
	boolean isPress;
	public int gameRank;
	public int gameRankInDark;
	int BottomTitle_y;

	/**
	 * Draws the open-box dialog for box type 11, 12 or 13, then handles its input in the same
	 * frame.
	 */
	public void drawOpenBoxUI(int type) {
		GameDrawTools.DrawNewImage(585, GameTools.setOffX + 640, 360, 2, 0, 1500,
				1.0f, 1.0f, 255);// 绘制背景线
		GameDrawTools.DrawNewImage(603, GameTools.setOffX + 640, 400, 2, 0, 1500,
				1.0f, 1.0f, 255);// 绘制宝箱
		GameDrawTools.DrawNewImage(586, GameTools.setOffX + 640, 400, 2, 0, 1500,
				1.0f, 1.0f, 255);// 创建标题背景
		GameDrawTools.DrawNewImage(598, GameTools.setOffX + 640, 520, 2, 0, 1500,
				1.0f, 1.0f, 255);// 创建确定BUTTON背景
		// The type decides which title, description and button text are drawn. A type other than
		// 11, 12 or 13 shows only the shared background, box and button frame.
		switch (type) {
		// 金币宝箱
		case 11:
			GameDrawTools.DrawNewImage(597, GameTools.setOffX + 560, 300, 2, 0,
					1500, 1.0f, 1.0f, 255);// 绘制 额外赠送
			GameDrawTools.DrawNewImage(593, GameTools.setOffX + 600, 300, 2, 0,
					1500, 1.0f, 1.0f, 255);// 绘制 中文字4
			GameDrawTools.DrawNewImage(587, GameTools.setOffX + 640, 220, 2, 0,
					1500, 1.0f, 1.0f, 255);// 标题
			GameDrawTools.DrawNewImage(590, GameTools.setOffX + 640, 400, 2, 0,
					1500, 1.0f, 1.0f, 255);// 宝箱介绍
			GameDrawTools.DrawNewImage(594, GameTools.setOffX + 670, 300, 2, 0,
					1500, 1.0f, 1.0f, 255);// 绘制 中文字1
			GameDrawTools.DrawNewImage(600, GameTools.setOffX + 640, 520, 2, 0,
					1501, 1.0f, 1.0f, 255);// 绘制 中文字7
			break;
		// 魔晶宝箱
		case 12:
			GameDrawTools.DrawNewImage(824, GameTools.setOffX + 560, 300, 2, 0,
					1500, 1.0f, 1.0f, 255);// 绘制 抽取
			GameDrawTools.DrawNewImage(588, GameTools.setOffX + 640, 220, 2, 0,
					1500, 1.0f, 1.0f, 255);// 标题
			GameDrawTools.DrawNewImage(591, GameTools.setOffX + 640, 400, 2, 0,
					1500, 1.0f, 1.0f, 255);// 宝箱介绍
			GameDrawTools.DrawNewImage(595, GameTools.setOffX + 670, 300, 2, 0,
					1500, 1.0f, 1.0f, 255);// 绘制 中文字5
			GameDrawTools.DrawNewImage(601, GameTools.setOffX + 640, 520, 2, 0,
					1501, 1.0f, 1.0f, 255);// 绘制 中文字7
			GameDrawTools.DrawNewImage(778, GameTools.setOffX + 800, 530, 2, 0,
					1501, 1.0f, 1.0f, 255);// 绘制 中文字8
			// Boxes 12 and 13 show the same fixed number, 5, next to the price label. The gold box
			// shows no number.
			GameNumberTools.drawNumber(777, 5, GameTools.setOffX + 820, 520, 19,
					-2, 0, 1501, 22);
			GameDrawTools.DrawNewImage(615, GameTools.setOffX + 840, GameTools.setOffY + 250, 2, 0,
					1500, 1.0f, 1.0f, 255);// 绘制 中文字6
			break;
		// 须佐宝箱
		case 13:
			GameDrawTools.DrawNewImage(597, GameTools.setOffX + 560, 300, 2, 0,
					1500, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(589, GameTools.setOffX + 640, 220, 2, 0,
					1500, 1.0f, 1.0f, 255);// 标题
			GameDrawTools.DrawNewImage(592, GameTools.setOffX + 640, 400, 2, 0,
					1500, 1.0f, 1.0f, 255);// 宝箱介绍
			GameDrawTools.DrawNewImage(596, GameTools.setOffX + 685, 300, 2, 0,
					1500, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(601, GameTools.setOffX + 640, 520, 2, 0,
					1501, 1.0f, 1.0f, 255);// 绘制 中文字7
			GameDrawTools.DrawNewImage(778, GameTools.setOffX + 800, 530, 2, 0,
					1501, 1.0f, 1.0f, 255);// 绘制 中文字8
			GameNumberTools.drawNumber(777, 5, GameTools.setOffX + 820, 520, 19,
					-2, 0, 1501, 22);
			GameDrawTools.DrawNewImage(615, GameTools.setOffX + 840, GameTools.setOffY + 250, 2, 0,
					1500, 1.0f, 1.0f, 255);// 绘制 中文字6
			break;
		}
		// Only index 0 has a pressed image. Index 1 and any other value draw nothing extra.
		switch (m_index) {
		case 0:
			GameDrawTools.DrawNewImage(599, GameTools.setOffX + 640, 520, 2, 0,
					1500, 1.0f, 1.0f, 255);
			break;
		case 1:
			break;
		}
		ctrl_OpenBox();
	}

	void ctrl_OpenBox() {// 开宝箱操作
		// Input is handled only while gameStatus is 25. In any other state the dialog draws but
		// ignores touches.
		if (DrawCanvas.gameStatus != 25) {
			return;
		}
		// Each row is {x, y, width, height}. Row 0 is the confirm button and row 1 is the close
		// button, and their order matches the point cases below.
		int[][] pointPos = { { 575, 485, 130, 70 }, { 795, 205, 90, 90 } };// 确定 关闭
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		// A new touch records the hit area in m_index. That is what lets drawOpenBoxUI draw the
		// pressed confirm image while the finger is still down.
		if (Gdx.input.justTouched()) {
			int point = getPoint(pointPos, x, y);
			m_index = point;
			isPress = true;
			out(point);
		}
		// The action fires on release, not on touch. The hit point is taken again from the release
		// position, so what was pressed and what fires can differ.
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			int point = getPoint(pointPos, x, y);
			m_index = point;
			switch (point) {
			case 0:// 确定点击
				switch (iOpenBoxType) {
				// The gold box pays 500 gold at once and records it in the account before leaving
				// with setST(15). The other box types go to billing and stay open.
				case 11:
					DrawCanvas.instance.waf.StartWav(23, false);
					setST((byte) 15);
					DrawCanvas.engine.th.flag = true;
					DrawCanvas.engine.th.runThread();
					MainGame.me.iGold += 500;
					addGameAccount_OtherType(2, 500);
					break;
				case 12:
					DrawCanvas.instance.waf.StartWav(23, false);
					DoBilling.sendGameBilling(14);
					break;
				case 13:
					DrawCanvas.instance.waf.StartWav(23, false);
					DoBilling.sendGameBilling(13);
					break;

				default:
					break;
				}
				// The reward effects and sound play only for the gold box. Five effects share a
				// position and differ in one argument: 0, 3, 6, 9, 12.
				if (iOpenBoxType == 11) {
					MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 0, 125);
					MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 3, 125);
					MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 6, 125);
					MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 9, 125);
					MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 12, 125);
					DrawCanvas.instance.waf.StartWav(27, false);
				}
				break;
			case 1:// 关闭点击
				switch (iOpenBoxType) {
				// Closing the gold box does nothing, so that dialog is left only through confirm.
				case 11:
					break;
				case 13:
				case 12:
					DrawCanvas.instance.waf.StartWav(23, false);
					setST((byte) 15);
					DrawCanvas.engine.th.flag = true;
					DrawCanvas.engine.th.runThread();
					// 重置标记为 -1 的 13 类物品
					for (int i = 0; i < MainGame.me.iTems.size(); i++) {
						int temp[] = MainGame.me.iTems.elementAt(i);
						if (temp[2] == 13 && temp[10] == -1) {
							temp[10] = 0;
						}
					}
					break;
				}
				break;
			}
		}

	}

	/**
	 * Models 0 and 1 show the mission goal for iGameType. Every other model shows the role stat
	 * bars and the survival record: shots and hours:minutes:seconds. All of it is shifted by
	 * iTaskIntroX.
	 */
	public void drawTaskIntro() {// 介绍 绘制任务介绍
		if (iGameModel == 0 || iGameModel == 1) {
			GameDrawTools.DrawNewImage(351, GameTools.setOffX + iTaskIntroX + 830, 380, 2, 0, 50, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(270, GameTools.setOffX + iTaskIntroX + 513, 290, 0, 0, 50, 1.0f, 1.0f, 255);
			switch (MainGame.me.iGameType) {
			case 0:
				GameDrawTools.DrawNewImage(176, GameTools.setOffX + iTaskIntroX + 905, 400, 0, 0, 50, 1.0f, 1.0f, 255);
				GameNumberTools.drawNumber(184, MainGame.me.iGameTypeNum,
						GameTools.setOffX + iTaskIntroX + 1000 - 20, 403, 28, -1, 0, 100, 31);
				// The extra hint image appears only in model 0. Model 1 draws its own set of
				// images after the switch.
				if (iGameModel == 0) {
					GameDrawTools.DrawNewImage(259, GameTools.setOffX + iTaskIntroX + 525 + 10, 310, 0, 0, 50, 1.0f, 1.0f, 255);
				}
				break;
			case 1:
				GameDrawTools.DrawNewImage(177, GameTools.setOffX + iTaskIntroX + 930, 370, 0, 0, 50, 1.0f, 1.0f, 255);
				GameNumberTools.drawNumber(184, MainGame.me.iGameTypeNum,
						GameTools.setOffX + iTaskIntroX + 1030, 373, 28, -1, 0, 100, 31);
				if (iGameModel == 0) {
					GameDrawTools.DrawNewImage(260, GameTools.setOffX + iTaskIntroX + 535, 290, 0, 0, 50, 1.0f, 1.0f, 255);
				}
				break;
			case 2:
				GameDrawTools.DrawNewImage(178, GameTools.setOffX + iTaskIntroX + 900 + 20, 370, 0, 0, 50, 1.0f, 1.0f, 255);
				GameNumberTools.drawNumber(184, MainGame.me.iGameTypeNum,
						GameTools.setOffX + iTaskIntroX + 995, 430, 28, -1, 0, 100, 31);
				if (iGameModel == 0) {
					GameDrawTools.DrawNewImage(261, GameTools.setOffX + iTaskIntroX + 535, 350, 0, 0, 50, 1.0f, 1.0f, 255);
				}
				break;
			case 3:
				GameDrawTools.DrawNewImage(183, GameTools.setOffX + iTaskIntroX + 900, 370, 0, 0, 50, 1.0f, 1.0f, 255);
				GameNumberTools.drawNumber(184, MainGame.me.iGameTypeNum,
						GameTools.setOffX + iTaskIntroX + 965, 430, 28, -1, 0, 100, 31);
				if (iGameModel == 0) {
					GameDrawTools.DrawNewImage(268, GameTools.setOffX + iTaskIntroX + 530, 340, 0, 0, 50, 1.0f, 1.0f, 255);
				}
				break;
			case 4:
				GameDrawTools.DrawNewImage(180, GameTools.setOffX + iTaskIntroX + 900, 350, 0, 0, 50, 1.0f, 1.0f, 255);
				GameNumberTools.drawNumber(184, MainGame.me.iGameTypeNum,
						GameTools.setOffX + iTaskIntroX + 950, 410, 28, -1, 0, 100, 31);
				if (iGameModel == 0) {
					GameDrawTools.DrawNewImage(263, GameTools.setOffX + iTaskIntroX + 525, 330, 0, 0, 50, 1.0f, 1.0f, 255);
				}
				break;
			case 5:
				GameDrawTools.DrawNewImage(181, GameTools.setOffX + iTaskIntroX + 890, 370, 0, 0, 50, 1.0f, 1.0f, 255);
				GameNumberTools.drawNumber(184, MainGame.me.iGameTypeNum,
						GameTools.setOffX + iTaskIntroX + 1035, 372, 28, -1, 0, 100, 31);
				if (iGameModel == 0) {
					GameDrawTools.DrawNewImage(264, GameTools.setOffX + iTaskIntroX + 535, 350, 0, 0, 50, 1.0f, 1.0f, 255);
				}
				break;
			case 6:
			// Game types 6 and 7 share the same goal image and number position.
			case 7:
				GameDrawTools.DrawNewImage(182, GameTools.setOffX + iTaskIntroX + 930, 370, 0, 0, 50, 1.0f, 1.0f, 255);
				GameNumberTools.drawNumber(184, MainGame.me.iGameTypeNum,
						GameTools.setOffX + iTaskIntroX + 980, 440, 28, -1, 0, 100, 31);
				if (iGameModel == 0) {
					// 按关卡绘制提示图
					if (gameRank == 7 || gameRankInDark == 7) {
						GameDrawTools.DrawNewImage(265, GameTools.setOffX + iTaskIntroX + 535, 280, 0, 0, 50, 1.0f, 1.0f, 255);
					} else if (gameRank == 15 || gameRankInDark == 15) {
						GameDrawTools.DrawNewImage(266, GameTools.setOffX + iTaskIntroX + 510, 280, 0, 0, 50, 1.0f, 1.0f, 255);
					} else if (gameRank == 17 || gameRankInDark == 17) {
						GameDrawTools.DrawNewImage(262, GameTools.setOffX + iTaskIntroX + 535, 340, 0, 0, 50, 1.0f, 1.0f, 255);
					} else if (gameRank == 22 || gameRankInDark == 22) {
						GameDrawTools.DrawNewImage(267, GameTools.setOffX + iTaskIntroX + 510, 280, 0, 0, 50, 1.0f, 1.0f, 255);
					} else if (gameRank == 23 || gameRankInDark == 23) {
						GameDrawTools.DrawNewImage(262, GameTools.setOffX + iTaskIntroX + 523, 340, 0, 0, 50, 1.0f, 1.0f, 255);
					}
				}
				break;
			default:
				break;
			}
			if (iGameModel == 1) {
				GameDrawTools.DrawNewImage(168, GameTools.setOffX + iTaskIntroX + 625, 360, 0, 0, 50, 0.9f, 0.9f, 255);
				GameDrawTools.DrawNewImage(151, GameTools.setOffX + iTaskIntroX + 525, 360, 0, 0, 50, 0.9f, 0.9f, 255);
				GameDrawTools.DrawNewImage(628, GameTools.setOffX + iTaskIntroX + 510, 470, 0, 0, 50, 0.9f, 0.95f, 255);
				GameDrawTools.DrawNewImage(630, GameTools.setOffX + iTaskIntroX + 610, 470, 0, 0, 50, 0.9f, 0.95f, 255);
				GameDrawTools.DrawNewImage(632, GameTools.setOffX + iTaskIntroX + 710, 470, 0, 0, 50, 0.9f, 0.95f, 255);
			}
		} else {
			GameDrawTools.DrawNewImage(391, GameTools.setOffX + 730+iTaskIntroX, 360, 2, 0, 52, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(610, GameTools.setOffX + 730+iTaskIntroX, 360, 2, 0, 52, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(422, GameTools.setOffX + 730+iTaskIntroX, 220, 2, 0, 52, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730+iTaskIntroX, 330, 2, 0, 52, 1.0f, 1.0f, 255);
			// Column 3 of each stat row is parsed as a percentage and scaled to a bar up to 225 px
			// wide, so 40 becomes a 90 px bar. roleProperty values are 1-based, so 0 would index
			// row -1. Text that is not a number throws NumberFormatException here.
			GameDrawTools.add_ImageAlpha(360, GameTools.setOffX + 582+iTaskIntroX, 321, 0, 0,
					Integer.parseInt(sRoleHp[roleProperty[0] - 1][3].trim())
							* 225 / 100, 20, 0, 0, 52, 1.0f, 1.0f, 255);

			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730+iTaskIntroX, 420, 2, 0, 52, 1.0f, 1.0f, 255);
			GameDrawTools.add_ImageAlpha(361, GameTools.setOffX + 582+iTaskIntroX, 410, 0, 0,
					Integer.parseInt(sRoleRecover[roleProperty[1] - 1][3]
							.trim()) * 225 / 100, 20, 0, 0, 52, 1.0f, 1.0f, 255);

			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730+iTaskIntroX, 510, 2, 0, 52, 1.0f, 1.0f, 255);
			GameDrawTools.add_ImageAlpha(362, GameTools.setOffX + 582+iTaskIntroX, 501, 0, 0,
					Integer.parseInt(sRoleCrt[roleProperty[2] - 1][3].trim())
							* 225 / 100, 20, 0, 0, 52, 1.0f, 1.0f, 255);

			// Draws images 423, 424 and 425 as labels stacked 90 px apart, starting at y 290,
			// beside the three bars.
			for (int i = 0; i < 3; i++) {
				GameDrawTools.DrawNewImage(i + 423, GameTools.setOffX + 645+iTaskIntroX,
						i * 90 + 340 - 50, 2, 0, 53, 1.0f, 1.0f, 255);
			}
			GameDrawTools.DrawNewImage(392, GameTools.setOffX + 1100+iTaskIntroX, 360, 2, 0, 52, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(613, GameTools.setOffX + 1100+iTaskIntroX, 360, 2, 0, 52, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(429, GameTools.setOffX + 1100+iTaskIntroX, 220, 2, 0, 52, 1.0f, 1.0f, 255);
			// 击落数
			GameDrawTools.DrawNewImage(431, GameTools.setOffX + 1000+iTaskIntroX, 330, 2, 0, 52, 1.0f, 1.0f, 255);
			GameNumberTools.drawNumber(216, MainGame.me.iShotInLive,
					GameTools.setOffX + 1050+iTaskIntroX, 315, 26, 0, 0, 52, 27);
			// 生存时间
			GameDrawTools.DrawNewImage(430, GameTools.setOffX + 1000+iTaskIntroX, 430, 2, 0, 52, 1.0f, 1.0f, 255);

			// iTimeInLive counts frames at 30 per second, so /30/60/60 gives whole hours. For
			// example, 113430 frames is 3781 s, which is 1 h 3 min 1 s. Values under 10 get a zero
			// glyph from image 216 drawn first, and the number moves 25 px right.
			if (MainGame.me.iTimeInLive / 30 / 60 / 60 < 10) {
				GameDrawTools.add_Image(216, GameTools.setOffX + 200 + 850+iTaskIntroX, 417, 0, 0, 28, 27, 0, 0, 52);
				GameNumberTools.drawNumber(216, MainGame.me.iTimeInLive / 30 / 60 / 60,
						GameTools.setOffX + 225 + 850+iTaskIntroX, 417, 26, 0, 0, 52, 27);
			} else {
				GameNumberTools.drawNumber(216, MainGame.me.iTimeInLive / 30 / 60 / 60,
						GameTools.setOffX + 200 + 850+iTaskIntroX, 417, 26, 0, 0, 52, 27);
			}
			GameDrawTools.add_Image(460, GameTools.setOffX + 260 + 850+iTaskIntroX, 417, 0, 0, 28, 27, 0, 0, 52);

			// The full hours, in frames (h*60*60*30), are subtracted first so only the leftover
			// frames count. With 113430 frames that leaves 5430, and 5430/30/60 gives 3 minutes.
			if ((MainGame.me.iTimeInLive
					- MainGame.me.iTimeInLive / 30 / 60 / 60 * 60
					* 60 * 30) / 30 / 60 < 10) {
				GameDrawTools.add_Image(216, GameTools.setOffX + 280 + 850+iTaskIntroX, 417, 0, 0, 28, 27, 0, 0, 52);
				GameNumberTools.drawNumber(216, (MainGame.me.iTimeInLive
						- MainGame.me.iTimeInLive / 30 / 60 / 60 * 60
						* 60 * 30)
						/ 30 / 60, GameTools.setOffX + 225 + 80 + 850+iTaskIntroX, 417, 26, 0, 0, 52, 27);
			} else {
				GameNumberTools.drawNumber(216, (MainGame.me.iTimeInLive
						- MainGame.me.iTimeInLive / 30 / 60 / 60 * 60
						* 60 * 30)
						/ 30 / 60, GameTools.setOffX + 200 + 80 + 850+iTaskIntroX, 417, 26, 0, 0, 52, 27);
			}

			GameDrawTools.add_Image(460, GameTools.setOffX + 340 + 850+iTaskIntroX, 417, 0, 0, 28, 27, 0, 0, 52);

			// Seconds are the leftover seconds minus whole minutes. With 5430 frames that is 181 -
			// 3*60 = 1, so it shows as "01".
			if (((MainGame.me.iTimeInLive
					- MainGame.me.iTimeInLive / 30 / 60 / 60 * 60
					* 60 * 30)
					/ 30 - (MainGame.me.iTimeInLive
					- MainGame.me.iTimeInLive / 30 / 60 / 60 * 60
					* 60 * 30)
					/ 30 / 60 * 60) < 10) {
				GameDrawTools.add_Image(216, GameTools.setOffX + 280 + 80 + 850+iTaskIntroX, 417, 0,
						0, 28, 27, 0, 0, 52);
				GameNumberTools.drawNumber(216, ((MainGame.me.iTimeInLive
						- MainGame.me.iTimeInLive / 30 / 60 / 60 * 60
						* 60 * 30)
						/ 30 - (MainGame.me.iTimeInLive
						- MainGame.me.iTimeInLive / 30 / 60 / 60
						* 60 * 60 * 30)
						/ 30 / 60 * 60), GameTools.setOffX + 225 + 80 + 80 + 850+iTaskIntroX, 417, 26, 0, 0, 52, 27);
			} else {
				GameNumberTools.drawNumber(216, ((MainGame.me.iTimeInLive
						- MainGame.me.iTimeInLive / 30 / 60 / 60 * 60
						* 60 * 30)
						/ 30 - (MainGame.me.iTimeInLive
						- MainGame.me.iTimeInLive / 30 / 60 / 60
						* 60 * 60 * 30)
						/ 30 / 60 * 60), GameTools.setOffX + 200 + 80 + 80 + 850+iTaskIntroX, 417, 26, 0, 0, 52, 27);
			}
		}
		// The bottom corner images move up as BottomTitle_y grows and are drawn in every model.
		GameDrawTools.DrawNewImage(324, GameTools.setOffX + 90, 685-BottomTitle_y, 2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685-BottomTitle_y, 2, 0, 50, 1.0f, 1.0f, 255);
		// Input for the intro screen is handled after it is drawn, in the same frame.
		ctrl_introduce();
	}

	/**
	 * Advances the loading animation by one step. On the 60th step it switches to state 23 and
	 * resets both counters.
	 */
	public void aniLoad() {
		loadNum++;
		loadIndex++;
		if (loadIndex >= 60) {
			setST((byte) 23);
			loadIndex = 0;
			loadNum = 0;
		}
		// This runs after the reset, so the final call passes 0, not 60.
		DrawCanvas.engine.initGame(loadIndex);
	}
}
