package com.galraRex.GameDraw;

import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.jiangGame2.MainActivity;
import java.util.Calendar;

public class GameDrawMenu extends DrawInterface {
	public boolean bFirstCharge;

	public boolean bNotOpenCurNow;

	public boolean bInOutAchieve;

	public boolean bFreshGiftBox;

	// 模式选择
	public int iGameModel;
	public int gameRank;
	public int gameRankOpen;
	// 黑夜模式
	public int gameRankInDark;
	public int gameRankInDarkOpen;
	public int iShopPiece;
	public int m_index;
	boolean isPress;
	public int iGameBigRankChose;
	public int[][] equipFourGunsHols;
	public int[] iCurRankToalStars;
	// 每关的星星
	// 0表示轻松模式，1表示困难模式
	public int iRankStars[][];
	// 打开的星星宝箱类型
	public int iOpenRankStarBoxType;

	// 日常任务
	// dailyTask[][]
	// 0表示任务类型的任务值，1表示完成次任务需要消灭的敌人数目
	public int dailyTask[][];
	// 完成情况 0表示任务完成数，1表示或得奖励的任务数
	public int dailyTaskFinishLen[][];

	public int TopTitle_y;
	int BottomTitle_y;
	int iMapChoseTimeIndex;

	public int[] roleProperty;

	public ScrollPane shopWeaponPanel;

	public ScrollPane dailyTaskPanel;

	public ScrollPane signPanel;

	public String[][] sRoleHp, sRoleRecover, sRoleCrt;

	/**
	 * Draws the eight level tiles of the current page as a 2 by 4 grid; tile (i, j) stands for
	 * level page*8 + i*4 + j. The mode picks which open level, selected level and star row are
	 * used.
	 */
	void drawSmallBaseRank() {
		int column = 4;
		int row = 2;

		int open, curChoseRank;

		// 轻松模式
		int rank = 0;
		if (iGameModel == 0) {
			rank = 0;
		} else {
			rank = 1;

		}

		if (iGameModel == 0) {
			open = gameRankOpen;
		} else {
			open = gameRankInDarkOpen;
		}
		if (iGameModel == 0) {
			curChoseRank = gameRank;
		} else {
			curChoseRank = gameRankInDark;

		}

		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {

				GameDrawTools.DrawNewImage(328, GameTools.setOffX + 375 + j * 175, i * 180
						+ 257, 2, 0, 53, 1.0F,
						1.0F, 255);

				// 如果关卡位置被选中
				if (curChoseRank == i * 4 + j + iGameBigRankChose * 8
						&& !(iGameModel == 1 && gameRankOpen < 3)) {
					GameDrawTools.DrawNewImage(26, GameTools.setOffX + 375 + j * 175,
							i * 180 + 255, 2, 0,
							53, 1.0F, 1.0F, 255);
				}

				GameDrawTools.DrawNewImage(751, GameTools.setOffX + 375 + j
						* 175 + -20, i * 180 + 200, 2, 0, 55, 1.0F, 1.0F, 255);

				// The page number shown is one higher on the extra page, so page 2 with
				// bNotOpenCurNow shows 4.
				GameNumberTools.drawNumber(752,
						1 + iGameBigRankChose + (bNotOpenCurNow ? 1 : 0),
						GameTools.setOffX + 375 + j * 175, i * 180 + 193, 18,
						0, 0, 55, 17);

				GameDrawTools.DrawNewImage(797, GameTools.setOffX + 375 + j
						* 175 + 25, i * 180 + 203, 2, 0, 55, 1.0F, 1.0F, 255);

				GameNumberTools.drawNumber(752, i * 4 + j + 1, GameTools.setOffX
						+ 375 + j * 175 + 30, i * 180 + 193, 18, 0, 0, 55, 17);

				if (getRankType(iGameBigRankChose * 8 + i * 4 + j) == 6
						|| getRankType(iGameBigRankChose * 8 + i * 4 + j) == 7) {
					GameDrawTools.DrawNewImage(798, GameTools.setOffX + 375 + j
							* 175 + 50 - 10, i * 180 + 200 + 10 + 0,
							2, 0, 56, 1.0F, 1.0F, 255);
				}

				// 打印星星
				for (int t = 0; t < iRankStars[rank][iGameBigRankChose * 8 + i
						* 4 + j]; t++) {
					GameDrawTools.DrawNewImage(518, GameTools.setOffX + 335 + j * 175 + t
							* 35 + 5, i * 158 + 310, 2, 0, 53, 0.25f, 0.25f, 255);
				}

				int type = getRankType(iGameBigRankChose * 8 + i * 4 + j);
				switch (type) {
				case 0:
				case 1:
					// Types 0 and 1 also stay locked in hard mode until easy mode has gameRankOpen
					// of at least 3.
					if (iGameBigRankChose * 8 + i * 4 + j <= open
							&& !(iGameModel == 1 && gameRankOpen < 3)) {
						GameDrawTools.DrawNewImage(757, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
					} else {
						GameDrawTools.DrawNewImage(761, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
						GameDrawTools.DrawNewImage(648, GameTools.setOffX + 375 + j * 175 + 20, i
										* 180 + 250 + 15, 2,
								0, 53, 1.0F, 1.0F, 255);
					}
					break;
				case 2:

					if ((iGameBigRankChose * 8 + i * 4 + j) > open) {
						GameDrawTools.DrawNewImage(759, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
						GameDrawTools.DrawNewImage(648, GameTools.setOffX + 375 + j * 175 + 20, i
										* 180 + 250 + 15, 2,
								0, 53, 1.0F, 1.0F, 255);
					} else {
						GameDrawTools.DrawNewImage(754, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
					}
					break;
				case 3:

					if ((iGameBigRankChose * 8 + i * 4 + j) > open) {
						GameDrawTools.DrawNewImage(760, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
						GameDrawTools.DrawNewImage(648, GameTools.setOffX + 375 + j * 175 + 20, i
										* 180 + 250 + 15, 2,
								0, 53, 1.0F, 1.0F, 255);
					} else {
						GameDrawTools.DrawNewImage(755, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
					}
					break;
				case 4:

					if ((iGameBigRankChose * 8 + i * 4 + j) > open) {
						GameDrawTools.DrawNewImage(763, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
						GameDrawTools.DrawNewImage(648, GameTools.setOffX + 375 + j * 175 + 20, i
										* 180 + 250 + 15, 2,
								0, 53, 1.0F, 1.0F, 255);
					} else {
						GameDrawTools.DrawNewImage(756, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
					}
					break;
				case 5:

					if ((iGameBigRankChose * 8 + i * 4 + j) > open) {
						GameDrawTools.DrawNewImage(758, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
						GameDrawTools.DrawNewImage(648, GameTools.setOffX + 375 + j * 175 + 20, i
										* 180 + 250 + 15, 2,
								0, 53, 1.0F, 1.0F, 255);
					} else {
						GameDrawTools.DrawNewImage(753, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
					}
					break;
				case 6:
				case 7:

					if ((iGameBigRankChose * 8 + i * 4 + j) > open) {
						GameDrawTools.DrawNewImage(762, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
						GameDrawTools.DrawNewImage(648, GameTools.setOffX + 375 + j * 175 + 20,
								i * 180 + 250 + 15, 2, 0, 53, 1.0F, 1.0F, 255);
					} else {
						GameDrawTools.DrawNewImage(762, GameTools.setOffX + 375 + j * 175, i
								* 180 + 250, 2,
								0, 53, 1.0F, 1.0F, 255);
					}
					break;

				default:
					break;
				}

			}

		}
	}

	/**
	 * Intro animation: for 12 frames both title bars slide down 10 each (to 20 and 0 from the
	 * reset values -100 and -120), then the top bar backs up 10 a frame for 3 frames, ending at
	 * -10. Without fall, the bars slide back to their reset positions.
	 */
	public void RunMapChose(boolean fall) {
		// 地图选择的动画
		if (fall) {
			if (iMapChoseTimeIndex < 12) {
				iMapChoseTimeIndex++;
				TopTitle_y += 10;
				BottomTitle_y += 10;
			} else if (iMapChoseTimeIndex < 15) {
				iMapChoseTimeIndex++;
				TopTitle_y -= 10;
				// Particles are enabled once the top bar is on screen.
				if (TopTitle_y >= 0) {
					setParticleVisible(true);
				}
			}
		} else {
			if (iMapChoseTimeIndex != 0) {
				iMapChoseTimeIndex = 0;
			}
			if (TopTitle_y > -100) {
				TopTitle_y -= 10;
			}
			if (BottomTitle_y > -120)
				BottomTitle_y -= 10;
		}
	}

	/**
	 * Off-screen start positions that RunMapChose slides from and returns to.
	 */
	void resetMapIndex() {
		TopTitle_y = -100;
		BottomTitle_y = -120;
		iMapChoseTimeIndex = 0;
	}

	/**
	 * Handles map-screen taps in status 10 only. Hit boxes are x, y, width, height, and a tap
	 * counts on release at the release point, so a drag off a button lands on whatever lies under
	 * the finger.
	 */
	void ctrl_map() {

		if (DrawCanvas.gameStatus == 10) {
			int[][] pointPos = {
					new int[] {860, 0, 200, 110},
					new int[] {105, 85, 50, 50},
					new int[] {260, 0, 40, 60},
					new int[] {470, 0, 40, 60},
					new int[] {1060, 0, 205, 110},
					new int[] {0, 650, 180, 70},
					new int[]{420, 650, 80, 70},
					new int[]{780, 650, 80, 70},
					new int[]{1100, 650, 180, 70},
					new int[]{25, 155, 110, 110},
					new int[]{25, 285, 110, 110},
					new int[]{25, 415, 110, 110},
					new int[]{1120, 115, 120, 130},
					new int[]{1120, 245, 120, 140},
					new int[]{1120, 385, 120, 140},
			};

			int x = (int) Gdx.input.getX();
			int y = (int) Gdx.input.getY();

			if (Gdx.input.justTouched()) {
				m_index = getPoint(pointPos, x, y);
				isPress = true;
			}

			if (!Gdx.input.isTouched() && isPress) {
				isPress = false;
				m_index = getPoint(pointPos, x, y);

				// Mode switch buttons play their own sound, and the charge button makes no click
				// after the first charge, so the generic click is skipped for them.
				if ((m_index >= 0) && (m_index != 6) && (m_index != 7) && !((m_index == 12) && bFirstCharge)){
					DrawCanvas.instance.waf.StartWav(23, false);
				}

				switch (m_index) {
				case 0:
					signPanel.setVisible(true);
					bInOutAchieve = false;
					signPanel.addAction(Actions.moveBy(-600, 0, 0.2f));
					setST((byte) 8);
					break;
				case 1:
					setST((byte) 3);
					break;
				case 2:
				case 3:
					// 需要第一关开放才能到达
					if (gameRankOpen <= 0) {
						MainGame.me.effect.addEffect(640, 300, (byte) 122,
								255, 0, 11);
						return;
					}
					iShopPiece = 4;
					// gameRankOpen is already known to be above 0 here, so this branch always goes
					// to state 29.
					if (gameRankOpen >= 0) {
						setST((byte) 29);
					} else {
						resetBox();
						setST((byte) 12);

					}
					InitShopRole(260, 410, false);
					break;
				case 4:

					// 需要关卡开放才能进入
					if (gameRankOpen <= 0) {
						MainGame.me.effect.addEffect(640, 300, (byte) 122,
								255, 0, 11);
						return;
					}
					iShopPiece = 0;

					setST((byte) 12);
					resetBox();

					if (iShopPiece == 0) {
						shopWeaponPanel.setVisible(true);
					}

					InitShopRole(260, 410, false);
					break;
				case 5:
					resetMapIndex();
					setST((byte) 2);
					break;
				// Switching to hard mode requires gameRankOpen of at least 4; from hard mode it
				// always returns to easy.
				case 6:
					if (iGameModel == 0) {
						if (gameRankOpen < 4) {
							MainGame.me.effect.addEffect(640, 300,
									(byte) 122, 255, 0, 6);
						} else {
							iGameModel++;
						}
					} else if (iGameModel == 1) {
						iGameModel = 0;
					}
					DrawCanvas.instance.waf.StartWav(28, false);
					break;
				case 7:
					if (iGameModel == 0) {
						if (gameRankOpen < 4) {
							MainGame.me.effect.addEffect(640, 300,
									(byte) 122, 255, 0, 6);
						} else {
							iGameModel++;
						}
					} else if (iGameModel == 1) {
						iGameModel = 0;
					}
					DrawCanvas.instance.waf.StartWav(28, false);
					break;
				case 8:
					// 是否装备了枪支
					int nullNum = 0;
					// 判断是否达到了要求
					for (int p = 0; p < 4; p++) {
						if ((equipFourGunsHols[0][p] <= 0)
								|| (equipFourGunsHols[1][p] >= 4)) {
							nullNum++;
						}
					}
					if ((iGameModel == 1) && (nullNum >= 4)) {
						MainGame.me.effect.addEffect(640, 300, (byte) 122,
								255, 0, 5);
						break;
					}
					// 需要4关开放才能到达
					if (iGameModel == 1 && gameRankOpen < 4) {
						MainGame.me.effect.addEffect(640, 300, (byte) 122,
								255, 0, 6);
						break;
					}
					// 需要6关开放才能到达
					if (iGameModel == 2 && gameRankOpen < 6) {
						MainGame.me.effect.addEffect(640, 300, (byte) 122,
								255, 0, 10);
						break;
					}
					MainGame.me.initWeaponIndex();
					MainGame.me.InitEveryRankTask();
					InitShopRole(260, 410, true);
					// Opens the level page that holds the current level, e.g. level 13 is on page
					// 1.
					iGameBigRankChose = (iGameModel == 0 ? gameRank
							: gameRankInDark) / 8;
					if (BottomTitle_y != 0) {
						BottomTitle_y = 0;
					}

					setST((byte) 13);
					break;

				case 9:
					dailyTaskPanel.setVisible(true);
					setST((byte) 24);
					// Slot 9 of row 0 is recounted each time as the number of the nine daily tasks
					// whose progress meets the required count.
					dailyTaskFinishLen[0][9] = 0;
					for (int i = 0; i < 9; i++) {
						if (FinishDailyTask(dailyTask[0][i], 0, i)
								- dailyTask[1][i] >= 0) {
							dailyTaskFinishLen[0][9]++;
						}
					}
					break;

				case 10:
					setST((byte) 7);
					break;
				case 11:
					break;

				// Buttons 12 to 14 do nothing in mode 2 and return without saving.
				case 12:
					if(iGameModel != 2){
							setST((byte) 27);
							break;
					}
					return;
				case 13:
					if (iGameModel != 2) {
						if (!bFirstCharge) {
							DrawCanvas.instance.waf.StartWav(23, false);
							setST((byte) 28);
						}
						break;
					}
					return;
				case 14:
					if (iGameModel != 2) {
						if (!bFreshGiftBox) {
							DrawCanvas.instance.waf.StartWav(23, false);
							setST((byte) 34);
						}
						break;
					}
					return;
				// Anything not on a fixed button is passed to the level grid handler.
				default:
					dealWithMapTouch(x, y);
					break;
				}

				// Progress is saved after every handled release except the early returns above.
				DrawCanvas.instance.saveGame();

			}
		}
	}

	/**
	 * Hit boxes for page arrows (0, 1), level tiles (2..9) and star boxes (10..12).
	 */
	int getPoint_mapChose_Common(int x, int y) {
		int[][] pointPos = {
				// 左右翻页
				{ 130, 160, 144, 362 }, { 1004, 160, 144, 362 },
				// 第一行的四个关卡
				{ 302, 190, 154, 156 }, { 480, 190, 148, 156 },
				{ 650, 190, 154, 156 }, { 824, 190, 154, 156 },
				// 第二行的4个关卡
				{ 302, 347, 154, 158 }, { 480, 347, 148, 158 },
				{ 650, 347, 154, 156 }, { 824, 347, 254, 156 },

				// 开宝箱
				{ 400, 520, 120, 100 }, { 560, 520, 120, 100 },
				{ 720, 520, 120, 100 }
		};
		return getPoint(pointPos, x, y);
	}

	/**
	 * Hit boxes for the three property buttons in mode 2: hp, recover and crt, in that order.
	 */
	int getPoint_mapChose_Live(int x, int y) {
		int[][] pointPos = { { 762, 258, 120, 66 }, { 764, 351, 120, 62 },
				{ 762, 441, 123, 63 }

		};
		return getPoint(pointPos, x, y);
	}

	/**
	 * Sums easy (row 0) and hard (row 1) stars over the eight levels of the current page, e.g.
	 * page 1 covers levels 8..15.
	 */
	public void calculateStars() {
		iCurRankToalStars[0] = 0;
		iCurRankToalStars[1] = 0;
		for (int i = iGameBigRankChose * 8; i < iGameBigRankChose * 8 + 8; i++) {
			iCurRankToalStars[0] += iRankStars[0][i];
			iCurRankToalStars[1] += iRankStars[1][i];
		}
	}

	void dealWithMapTouch(int x, int y) {
		switch (iGameModel) {
		case 0:
		case 1:
			switch (getPoint_mapChose_Common(x, y)) {
			case -1:
				break;
			case 0:
				// Paging cycles through pages 0..2 plus one extra page reached after page 2,
				// flagged by bNotOpenCurNow while iGameBigRankChose stays 2. Going left from the
				// extra page returns to plain page 2.
				if (iGameBigRankChose == 2 && bNotOpenCurNow) {
					bNotOpenCurNow = false;
					iGameBigRankChose = 2;
				} else {
					iGameBigRankChose--;
				}
				if (iGameBigRankChose < 0) {
					iGameBigRankChose = 2;
					bNotOpenCurNow = true;
				}
				DrawCanvas.instance.waf.StartWav(28, false);
				calculateStars();
				break;
			case 1:
				// Going right from page 2 first enters the extra page, and from there wraps to
				// page 0 with the flag cleared.
				if (iGameBigRankChose == 2 && !bNotOpenCurNow) {
					iGameBigRankChose = 2;
					bNotOpenCurNow = true;
				} else {
					iGameBigRankChose++;
				}
				if (iGameBigRankChose > 2) {
					iGameBigRankChose = 0;
					if (bNotOpenCurNow) {
						bNotOpenCurNow = false;
					}
				}
				DrawCanvas.instance.waf.StartWav(28, false);
				calculateStars();
				break;
			// 打开宝箱
			case 10:
			case 11:
			case 12:
				if (iGameBigRankChose == 2 && bNotOpenCurNow) {
					break;
				}

				if (iGameModel == 0) {

				}
				// Box buttons 10..12 map to box slot 0..2 within the page; hard mode boxes sit 9
				// slots after easy, e.g. page 1 box 2 in hard mode is 1*3+9+2 = 14.
				int i = getPoint_mapChose_Common(x, y) - 10;
				if (iGameModel == 0) {
					iOpenRankStarBoxType =
							iGameBigRankChose * 3 + getPoint_mapChose_Common(
									x, y) - 10;
				} else if (iGameModel == 1) {
					iOpenRankStarBoxType =
							iGameBigRankChose * 3 + 9 + getPoint_mapChose_Common(
									x, y) - 10;
				}
				setST((byte) 26);
				break;
			default:
				// Page 2 with bNotOpenCurNow set is the extra page, so its levels and boxes ignore
				// touches.
				if (iGameBigRankChose == 2 && bNotOpenCurNow) {
					break;
				}
				DrawCanvas.instance.waf.StartWav(23, false);
				// 轻松模式
				if (iGameModel == 0) {
					// Level buttons 2..9 map to level 0..7 of the page, e.g. button 5 on page 1 is
					// level 1*8+5-2 = 11. Only levels up to the highest open one can be picked.
					if ((iGameBigRankChose * 8 + getPoint_mapChose_Common(x, y)
							- 2) > gameRankOpen) {
						MainGame.me.effect.addEffect(640, 300, (byte) 122,
								255, 0, 0);
					} else {
						gameRank = iGameBigRankChose * 8
								+ getPoint_mapChose_Common(x, y) - 2;
					}

				} else if (iGameModel == 1)// 困难模式
				{
					// Hard mode also needs gameRankOpen of at least 3 in easy mode, the same gate
					// drawSmallBaseRank uses to hide the selection and locks.
					if (((getPoint_mapChose_Common(x, y)
							- 2 + iGameBigRankChose * 8) <= gameRankInDarkOpen)&&gameRankOpen>=3) {
						gameRankInDark
								= iGameBigRankChose * 8 + getPoint_mapChose_Common(
										x, y) - 2;
					} else {
						MainGame.me.effect.addEffect(640, 300, (byte) 122,
								255, 0, 0);
					}
				}

				break;
			}
			break;
		case 2:
			switch (getPoint_mapChose_Live(x, y)) {
			case 0:
			case 1:
			case 2:
				DrawCanvas.instance.waf.StartWav(23, false);
				String type;
				if (getPoint_mapChose_Live(x, y) == 0) {
					type = sRoleHp[0][1];
				} else if (getPoint_mapChose_Live(x, y) == 1) {
					type = sRoleRecover[0][1];
				} else {
					type = sRoleCrt[0][1];
				}
				// Column 1 of row 0 holds the maximum level for each property; at or above it the
				// purchase is refused with an effect.
				if (roleProperty[getPoint_mapChose_Live(x, y)]
						< Integer.parseInt(type.trim())) {

					// 购买属性
					int lev = roleProperty[getPoint_mapChose_Live(x, y)];
					String typePro;
					if (getPoint_mapChose_Live(x, y) == 0) {
						typePro = sRoleHp[lev][2];
					} else if (getPoint_mapChose_Live(x, y) == 1) {
						typePro = sRoleRecover[lev][2];
					} else {
						typePro = sRoleCrt[lev][2];
					}
					// Price currency is always gold here because type2 stays 0, so only the gold
					// branch can trigger billing.
					int type2 = 0;
					// 价格
					int price = Integer.parseInt(typePro.trim());

					if ((type2 == 0 && MainGame.me.iGold < price)
							|| (type2 == 1 && MainGame.me.iJewel < price)) {
						if (type2 == 0 && MainGame.me.iGold < price) {
							DoBilling.sendGameBilling(3);

						} else {
							DoBilling.sendGameBilling(6);

						}
					} else {
						// The property level is incremented before being passed on, so
						// setShopRoleProIndex receives the new level.
						setShopRoleProIndex(getPoint_mapChose_Live(x, y), ++roleProperty[getPoint_mapChose_Live(x, y)], type2, price);
					}

				} else {
					MainGame.me.effect.addEffect(640, 300, (byte) 122,
							255, 0, 17);
				}

				break;
			default:
				break;
			}
			break;
		default:
			break;
		}

	}

	void calCulateSystemTime() {
		ContentResolver cv = MainActivity.instance.getBaseContext()
				.getContentResolver();
		String strTimeFormat = Settings.System.getString(cv,
				Settings.System.TIME_12_24);

		if (strTimeFormat != null && strTimeFormat.equals("24")) {
		} else {
			if (Calendar.getInstance().get(Calendar.AM_PM) == 0) {
			} else {
			}

		}
		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		int seconds = cal.get(Calendar.SECOND);

		// Minutes since midnight; the window runs 17:20 to 19:00 inclusive, i.e. 1040 to 1140.
		int sum = hour * 60 + minute;
		if (sum >= 17 * 60 + 20 && sum <= 19 * 60) {
			System.out.println("在外围内");
		} else {
			System.out.println("在外围外");
		}

		Log.e("get time again", "get system time ----> hour = "
				+ hour
				+ "----,minute = "
				+ minute
				+ "---seconds = "
				+ seconds);

	}

}
