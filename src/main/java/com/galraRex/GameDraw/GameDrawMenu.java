package com.galraRex.GameDraw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.GamePet;
import com.galraRex.MainGame.MainGame;

import java.util.Vector;

/**
 * 绘制主界面
 */

public class GameDrawMenu extends DrawInterface {
	GameParticle shopActor, vipActor, vipGetActor, firstChargeActor, jiahaoActor, jiahaoActor2, dailyActor, goldActor,
			jewelActor, achieveActor, optionActor;
	ParticleEffect shopEffect, vipEffect, vipGetEffect, firstChargeEffect, jiahaoEffect, jiahaoEffect2,
			dailyEffect, goldEffect, jewelEffect, achieveEffect, optionEffect;
	int menuAlpha = 255;
	float menuScaleRole = 1.0f;
	int iMenuPetY = 0;
	int iMenuIndex = 0, iMenuPetIndex = 0;
	public int iEnterCrt, iFinishGuanKa;
	public int iCrtEnter, iFinishGameRank;
	public int iKillCommonMonsters;
	public int iKillEliteMonsters;
	public int iKillBoss;
	public int iKillByDao;
	public int iKillInCrt;
	public int iKillJingyingNonsters;
	public int iKillPuTongMonsters;
	public int iUseItems;
	public int iPickItems;
	int iPetChose;
	public int iGetGolds, iGetJewels;
	public int iOpenWeapon;
	public int iOpenPets;
	int iUpDownIndex;
	public String sRoleHp[][], sRoleCrt[][], sRoleRecover[][];
	public String sLiveDrop[][];
	public String sBoxStarItems[][];
	public String sSignIn[][];
	public String sGunInfo[][][];
	String sGunStar[][];
	public String[][][] sPet = new String[5][][];
	public String[][][] sRankDrop = new String[2][][];
	int starTime;
	public int iOpenRankStarBoxType;
	public int iOpenBoxType;
	public int iWeaponLevUpTimes, levelHp;
	int iPaotaiX = 0;
	public static final int TotalWeaponNum = 13;
	public int[][] dailyTask = new int[4][9];
	public int[][] dailyTaskFinishLen = new int[2][10];
	String[][] sDailyTask, sAchieve;
	public boolean[] bAchieveTotal = new boolean[24];
	public boolean bFirstCharge;
	public boolean bFreshGiftBox;
	public boolean bInOutAchieve;
	public boolean bNotOpenCurNow;
	public boolean bStartInitRole;
	public boolean bVipPlayer;
	boolean bPress;
	boolean bTouchForChoseWeapon;
	float fTouchDownX, fTouchDownY, fTouchUpX, fTouchUpY;
	public int iBuyBox;
	public int iBuyJewels;
	public int iBuyGolds;
	public int iShotColdLevel;
	public int iDeadLoseTime;
	public int iGameBigRankChose;
	public int iGameModel;
	public int iGunChose;
	public int iJihuoIndex;
	public int iShopDelay;
	public int iShopPiece;
	public int iVipCharge;
	public int iWapHave;
	public int loadNum;
	int loadIndex;
	int iHotSaleIndex, iHotSaleY;
	int iMapChoseTimeIndex;
	int iTaskIntroX;
	public GamePet pet;
	public Table shopTable;
	public ScrollPane shopWeaponPanel;
	public ScrollPane dailyTaskPanel;
	public Table dailyTaskTable;
	public ScrollPane signPanel;
	public Table signTable;
	short[][] shopPetBata;
	int[] shopPetMotion;
	int MaxGameModel = 3;
	public int[][] iPetGet = new int[2][5];
	public int[][] iPetEquip = new int[2][4];
	public int[][] iRoleGuns = new int[3][13];
	public int[] roleProperty = { 1, 1, 1 };
	public int iPetEquipChose = -1;
	public int[][] equipFourGunsHols = new int[2][4];
	public int optionFrom;
	int iOptionIndex;
	public int[] iSkillNum = new int[4], iCoolTime = new int[5];
	public int[][] iRankStars = new int[2][24];
	public boolean[] bShowRedPoint = new boolean[2];
	public boolean[] bMustDrop = new boolean[11];
	public int[] iPetPiece = new int[2];
	public boolean[][] iRankPrideGot = new boolean[2][9];
	public int[] iCurRankToalStars = new int[2];
	public int gameRank = 0;
	public int gameRankOpen = 0;
	public int gameRankInDark = 0;
	public int gameRankInDarkOpen;
	public int[] iZhuangbei = new int[3];
	public int iZhuangbeiIndex;
	public boolean bFirstEnterShop = true;
	public boolean[] bChargeOnce = new boolean[2];
	public boolean dropPetInDark;
	public boolean dropInModel;
	public int[] iPetNum = new int[5];
	int iMapLiveModelX = 450;
	public int TopTitle_y = -100;
	int BottomTitle_y = -120;
	public int iWindowType = -1;
	public int iAchieveBoxX = -640;
	int iScaleIndex = 0;
	float fScaleBox = 1.0f;
	int iShopEquipX = 450;
	int iShopRoleX = 450;
	int iShopPetX = 450;
	Vector<int[]> shopItem = new Vector<int[]>();
	/**
	 * These four values are read as thresholds, one per VIP box.
	 */
	int[] iVipChargeBoxNeed = { 3, 8, 13, 21 };
	/**
	 * Each entry is {cost, amount}. The first three rows and the last three rows are two separate
	 * price groups.
	 */
	int[][] goldsPrice = { { 5, 5000 }, { 10, 12000 }, { 15, 20000 }, { 5, 150 }, { 10, 320 }, { 15, 500 } };
	int iWinX = -400;
	float fTitleScale = 1.2f;
	int iTitleY = 0;
	int iStarIndex = 30;
	int[][] iStarPos = { { 640, 110, 0 }, { 640, 110, 0 }, { 640, 110, 0 } };

	int iMapDirindex, iMapDirX;
	public static final int OpenWeapon = 0;
	public static final int EnterCrt = 1;
	public static final int GameTotalGolds = 2;
	public static final int GameTotalJewels = 3;
	public static final int OpenPets = 4;
	public static final int FinishGameRank = 5;
	public static final int WeaponLevUpTime = 6;
	public static final int PickUpItems = 7;
	public static final int UseItems = 8;
	public static final int BuyJewelTiems = 9;
	public static final int BuyGoldTimes = 10;
	public static final int BuyGiftBoxTimes = 11;
	public static final int MaxDailyTaskNum = 9;
	/**
	 * 86400 seconds.
	 */
	public static final int TotalSecondsInDay = 60 * 60 * 24;

	static GameDrawMenu me;


	/**
	 * Starting loadout: gun slots 0 and 4 unlocked in both rows, gun holes 0 and 1 filled, and one
	 * pet card owned. me points to the most recently built instance.
	 */
	public GameDrawMenu() {
		super();
	
		me = this;
		
		// The two assignments below are paired with the equipFourGunsHols rows that follow them;
		// change them together.
		iRoleGuns[0][0] = 1;
		iRoleGuns[1][0] = 1;// 穿透子弹
		equipFourGunsHols[0][0] = 1;
		equipFourGunsHols[1][0] = 4;
		iRoleGuns[0][4] = 1;
		iRoleGuns[1][4] = 1;// 烈火箭
		equipFourGunsHols[0][1] = 1;
		equipFourGunsHols[1][1] = 0;
		iPetEquip[0][0] = 1;// 自带的一个卡牌
		
	}

	public void init() {
		m_index = -1;
		isPress = false;

	}

	/**
	 * Clears the screen, draws the menu, then handles input, in that order, every frame.
	 */
	public void paint(int g, int ga) {

		drawCleanScreen(0xff0000ff);
		drawMenubg(g, ga);
		ctrl_menu();
	}

	void resetIndex() {
		menuAlpha = 255;
		iMenuIndex = 0;
		iMenuPetIndex = 0;
		menuScaleRole = 1f;
		iMenuPetY = 0;
	}

	/**
	 * Advances the menu idle animation by one frame; call once per frame. The role pulse runs a
	 * 99-frame cycle: frames 1-49 fade alpha down by 5 and grow scale by 0.002, frames 50-98
	 * reverse it, frame 99 snaps back to 255 and 1.0. Net change over a cycle: 49 steps down, 49
	 * steps up.
	 */
	public void setCharacterScale() {
		iMenuIndex++;
		if (iMenuIndex < 50) {
			menuAlpha -= 5;
			menuScaleRole += 0.002;
		} else if (iMenuIndex < 99) {
			menuAlpha += 5;
			menuScaleRole -= 0.002;
		} else {
			menuAlpha = 255;
			iMenuIndex = 0;
			menuScaleRole = 1;
		}

		// The pet bob is an independent 60-frame cycle: 29 frames up one pixel each, 30 frames
		// down, then a reset to 0. The uneven split leaves a one-pixel drift before the reset.
		iMenuPetIndex++;
		if (iMenuPetIndex < 30) {
			iMenuPetY--;
		} else if (iMenuPetIndex < 60) {
			iMenuPetY++;
		} else {
			iMenuPetY = 0;
			iMenuPetIndex = 0;
		}
	}

	/**
	 * The third image uses menuAlpha, so it pulses with setCharacterScale.
	 */
	public void drawMenubg(int g, int ga) {
		GameDrawTools.DrawNewImage(141, GameTools.setOffX + 0, 0, 0, 0, 1, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(289, GameTools.setOffX + 320, 150, 2, 0, 20, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(142, GameTools.setOffX + 640, 640, 2, 0, 30, 1f, 1f, menuAlpha);
	}

	boolean isPress = false;
	public int m_index = -1;

	void ctrl_menu() {
		if (DrawCanvas.gameStatus == 2) {
			// 整个屏幕都是点击区域
			int Data[][] = { { 0, 0, 1280, 720 } };
			int _gx = Gdx.input.getX();
			int _gy = Gdx.input.getY();
			// Press and release are split: the hit index is taken on touch-down, then taken again
			// on release at the current pointer position, and only the release result triggers the
			// action.
			if (Gdx.input.justTouched()) {
				m_index = getPoint(Data, _gx, _gy);
				isPress = true;
				out(m_index);
			}
			// isPress keeps the action to one firing per touch, even if the finger stays up for
			// several frames.
			if ((!Gdx.input.isTouched()) && isPress) {
				isPress = false;

				m_index = getPoint(Data, _gx, _gy);
				switch (m_index) {
				case 0:
					// Per-rank tasks are set up before the status switches to 10, so the next
					// screen starts with them ready.
					MainGame.me.InitEveryRankTask();
					setST((byte) 10);
					// Resets the pulse and bob counters so the menu animation restarts from full
					// alpha when it is shown again.
					resetIndex();
					DrawCanvas.instance.waf.StartWav(23, false);
					break;
				default:
					break;
				}
			}
		}
	}

	public void drawHelp() {
	}

	/**
	 * Help and about each have a single back-button region. Releasing on it plays the sound and
	 * returns to status 2.
	 */
	void ctrl_help() {
		int Data[][] = { { 0, 370, 120, 110 } };
		int _gx = Gdx.input.getX();
		int _gy = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(Data, _gx, _gy);
			isPress = true;
			out(m_index);
		}
		if ((!Gdx.input.isTouched()) && isPress) {
			isPress = false;

			m_index = getPoint(Data, _gx, _gy);
			switch (m_index) {

			case 0:
				DrawCanvas.instance.waf.StartWav(23, false);
				setST((byte) 2);
				break;
			default:
				break;
			}
		}
	}

	public void drawAbout() {
	}

	void ctrl_about() {
		int Data[][] = { { 0, 370, 120, 110 } };
		int _gx = Gdx.input.getX();
		int _gy = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			m_index = getPoint(Data, _gx, _gy);
			isPress = true;
			out(m_index);
		}
		if ((!Gdx.input.isTouched()) && isPress) {
			isPress = false;

			m_index = getPoint(Data, _gx, _gy);
			switch (m_index) {

			case 0:
				DrawCanvas.instance.waf.StartWav(23, false);
				setST((byte) 2);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Ranks 2 and 3 share one layered background: a static image, then two scrolling strips at
	 * different speeds, 5 and 1. The particle layer is drawn after the background in every case.
	 */
	public void drawBaseBgUI() {
		switch (iGameBigRankChose) {
		case 0:
			GameDrawTools.DrawMoveBg(28, GameTools.setOffX + 0, 0, 0, 0, 1300, 720, 2560, 5, 2,
					false);
			break;
		case 1:
			GameDrawTools.DrawMoveBg(27, GameTools.setOffX + 0, 0, 0, 0, 1300, 720, 2560, 5, 2,
					false);
			break;
		case 2:
		case 3:
			GameDrawTools.DrawNewImage(27, GameTools.setOffX + 0, 0, 0, 0, 2, 1f, 1f, 255);
			GameDrawTools.DrawMoveBg(29, GameTools.setOffX + 0, 38, 0, 0, 1300, 682, 2560, 5, 2,
					false);
			GameDrawTools.DrawMoveBg(30, GameTools.setOffX + 0, 524, 0, 0, 1300, 198, 2560, 1, 2,
					false);
			break;
		}
		drawParticleEff(2);
	}

	public void drawRoleFootLight(int g, int ga) {
		GameDrawTools.DrawNewImage(288, GameTools.setOffX + g - 10 + iPaotaiX, ga + 80 + 90, 2, 0, 2, 0.7f, 0.7f,
				255);
		GameDrawTools.DrawNewImage(90, GameTools.setOffX + g - 10 + iPaotaiX, MainGame.me.role.iShopShowRoleY + 70,
				2, 0, 2, 1f, 1f, 255);
		int rotate[] = { 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101 };
		// gameTime / 3 advances one frame every 3 ticks. Taking it modulo 11 keeps the index
		// within the 11 entries of rotate. For example, tick 40 gives 13 % 11 = 2, which is image
		// 93.
		int iBright = (DrawCanvas.gameTime / 3) % 11;
		GameDrawTools.DrawNewImage(rotate[iBright], GameTools.setOffX + g + iPaotaiX, MainGame.me.role.iShopShowRoleY - 80,
				2, 0, 2, 1f, 1f, 255);
		// 角色上下浮动
		if (iUpDownIndex < 20) {
			MainGame.me.role.iShopShowRoleY--;
		} else if (iUpDownIndex < 40) {
			MainGame.me.role.iShopShowRoleY++;
		} else {
			// Setting the index to -1 rather than 0 makes up for the increment that follows, so
			// the next cycle starts at 0.
			iUpDownIndex = -1;
		}
		iUpDownIndex++;
	}

	public void DrawBaseUi() {
		drawBaseBgUI();
		// Statuses 13 and 19 show only the background. The title bar and side buttons are skipped.
		if (DrawCanvas.gameStatus == 13 || DrawCanvas.gameStatus == 19) {
			return;
		}
		GameDrawTools.DrawNewImage(128, GameTools.setOffX + 640, TopTitle_y + 15 + 30, 2, 0, 2, 92, 1, 255);
		GameDrawTools.DrawNewImage(306, GameTools.setOffX + 0, TopTitle_y + 8, 0, 0, 2, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(563, GameTools.setOffX + 0, TopTitle_y + 10, 0, 0, 2, 0.8f, 0.8f, 255);
		GameDrawTools.DrawNewImage(307, GameTools.setOffX + 960, TopTitle_y + 56, 2, 0, 2, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(314, GameTools.setOffX + 960, TopTitle_y + 56, 2, 0, 62, 1f, 1f,
				255);
		if (bShowRedPoint[0]) {
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 990 + 40, TopTitle_y + 30, 2, 0, 3, 1f,
					1f, 255);
		}

		// 金币
		GameDrawTools.DrawNewImage(309, GameTools.setOffX + 130, TopTitle_y + 110, 2, 0, 2, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(318, GameTools.setOffX + 125, TopTitle_y + 25 + 15, 2, 0, 3, 1f, 1f,
				255);
		GameDrawTools.DrawNewImage(316, GameTools.setOffX + 595 - 400, TopTitle_y + 25 + 15, 2, 0, 2, 1f, 1f, 255);
		GameNumberTools.drawNumber(577, DrawCanvas.engine.iGold, GameTools.setOffX + 540 - 400, TopTitle_y + 11 + 15, 20, -2,
				0, 2, 30);
		GameDrawTools.DrawNewImage(317, GameTools.setOffX + 310 - 30, TopTitle_y + 25 + 15, 2, 0, 2, 1f, 1f, 255);
		// 宝石
		GameDrawTools.DrawNewImage(315, GameTools.setOffX + 125 + 190, TopTitle_y + 60 - 20, 2, 0, 3,
				1f, 1f, 255);
		GameDrawTools.DrawNewImage(316, GameTools.setOffX + 220 + 180, TopTitle_y + 58 - 20, 2, 0, 2, 1f, 1f, 255);
		GameNumberTools.drawNumber(578, DrawCanvas.engine.iJewel, GameTools.setOffX + 160 + 180, TopTitle_y + 45 - 20, 20, -2,
				0, 2, 29);
		GameDrawTools.DrawNewImage(317, GameTools.setOffX + 310 + 180, TopTitle_y + 60 - 20, 2, 0, 2, 1f, 1f,
				255);
		GameDrawTools.DrawNewImage(311, GameTools.setOffX + 1160, TopTitle_y + 56, 2, 0, 2, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(313, GameTools.setOffX + 1160, TopTitle_y + 56, 2, 0, 53, 1f, 1f,
				255);

		if (DrawCanvas.gameStatus != 24) {
			GameDrawTools.DrawNewImage(375, GameTools.setOffX + 80, 210, 2, 0, 2, 1f, 1f, 255);
			if (bShowRedPoint[1]) {
				GameDrawTools.DrawNewImage(421, GameTools.setOffX + 100 + 40 - 40, 170, 2, 0, 2, 1f,
						1f, 255);
			}
		}

		GameDrawTools.DrawNewImage(3, GameTools.setOffX + 80, 340, 2, 0, 2, 1f, 1f, 255);
		// loginDays is used as a 1-based index. A value of 0 would read index -1 and throw.
		if (!GameSign.openGift[GameSign.loginDays - 1]) {
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 110, 310, 2, 0, 3, 1f, 1f, 255);
		}
		GameDrawTools.DrawNewImage(345, GameTools.setOffX + 80, 470, 2, 0, 2, 1f, 1f, 255);

		// The glow spins 2 degrees per tick, so a full turn takes 180 ticks. The modulo keeps the
		// angle within 0-359.
		GameDrawTools.DrawNewImage_RotateScale(366, GameTools.setOffX + 1180, 180, 2, 0,
				2, (2 * DrawCanvas.gameTime) % 360, 0.5f, 0.5f, 255);
		GameDrawTools.DrawNewImage(150, GameTools.setOffX + 1180, 180, 2, 0, 2, 1f, 1f, 255);
		if (!bVipPlayer) {
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 1220, 150, 2, 0, 44, 1f, 1f, 255);
		}

		// 首充
		if (!bFirstCharge) {
			GameDrawTools.DrawNewImage_RotateScale(366, GameTools.setOffX + 1180, 320, 2, 0,
					2, (2 * DrawCanvas.gameTime) % 360, 0.5f, 0.5f, 255);
			GameDrawTools.DrawNewImage(647, GameTools.setOffX + 1170, 310, 2, 0, 2, 1f, 1f, 255);
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 1220, 300, 2, 0, 44, 1f, 1f, 255);
		}

		if (!bFreshGiftBox) {
			GameDrawTools.DrawNewImage_RotateScale(366, GameTools.setOffX + 1180, 470, 2, 0,
					2, (2 * DrawCanvas.gameTime) % 360, 0.5f, 0.5f, 255);
			GameDrawTools.DrawNewImage(826, GameTools.setOffX + 1170 + 10, 450, 2, 0, 2, 1f, 1f, 255);
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 1220, 440, 2, 0, 44, 1f, 1f, 255);
		}
	}

	/**
	 * Sways the map arrow 19 pixels right, then back, over a 40-frame cycle. Frame 40 resets both
	 * the index and the offset.
	 */
	void setMapDirRun() {
		if (iMapDirindex < 20) {
			iMapDirX++;
		} else if (iMapDirindex < 40) {
			iMapDirX--;
		} else {
			iMapDirindex = 0;
			iMapDirX = 0;
		}
		iMapDirindex++;
	}

	void retMapLiveModelX() {
		iMapLiveModelX = 450;
	}
}
