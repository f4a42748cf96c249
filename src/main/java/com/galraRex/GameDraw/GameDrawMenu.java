/*
 * Runs the menu-side screens and the in-play touch handling: stage map, shop tabs, daily tasks,
 * achievements, paid pop-ups, box opening, result, pause, revive and options. Each screen's draw
 * method paints through GameDrawTools and then calls its ctrl_ method. That method stores the
 * rectangle hit on a new touch in m_index, sets isPress, and acts on the rectangle hit at release,
 * often ending in setST and saveGame. Progress lives in the public arrays and counters here, and
 * ReadAllConfigFile must load its tables before screens parse them. Three scene2d ScrollPanes are
 * built once and then shown or hidden, and ButtonClickListener routes their taps by game status.
 */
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
import com.galraRex.jiangGame2.MainLibGdxGame;
import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.jiangGame2.MainActivity;
import java.util.Calendar;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.torvoTro.GameTools.GameMath;
import com.torvoTro.GameTools.GameRockerTools;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.galraRex.MainGame.GameBinData;
import com.torvoTro.GameTools.GameRandomTools;
import com.galraRex.MainGame.GameEnemy;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 绘制主界面
 */

public class GameDrawMenu extends DrawInterface {
	/**
	 * Stage actors wrapping the particle effects below. createParticle creates each one once,
	 * runParticle restarts it when it completes, and setParticleVisible shows or hides them
	 * together.
	 */
	GameParticle shopActor, vipActor, vipGetActor, firstChargeActor, jiahaoActor, jiahaoActor2, dailyActor, goldActor,
			jewelActor, achieveActor, optionActor;
	/**
	 * Effects paired one to one with the actors above; runParticle polls them with isComplete to
	 * know when to restart their actor.
	 */
	ParticleEffect shopEffect, vipEffect, vipGetEffect, firstChargeEffect, jiahaoEffect, jiahaoEffect2,
			dailyEffect, goldEffect, jewelEffect, achieveEffect, optionEffect;
	/**
	 * Alpha of the last image in drawMenubg. setCharacterScale lowers it by 5 per frame from 255
	 * to 10, then raises it back, over a 99-frame cycle.
	 */
	int menuAlpha = 255;
	/**
	 * Role scale paired with menuAlpha: it grows by 0.002 per frame to about 1.098, shrinks back,
	 * and is reset to 1 on frame 99.
	 */
	float menuScaleRole = 1.0f;
	/**
	 * Vertical bob offset stepped by setCharacterScale: one pixel down per frame to -29, then up
	 * to 1 by frame 59, then reset to 0 on frame 60.
	 */
	int iMenuPetY = 0;
	int iMenuIndex = 0, iMenuPetIndex = 0;
	/**
	 * Daily counters: this pair and the other daily fields are zeroed by
	 * resetNotSameDayDailyTaskData and read by FinishDailyTask.
	 */
	public int iEnterCrt, iFinishGuanKa;
	/**
	 * Lifetime counters read by FinishAchieve; the daily reset leaves them alone. Account type 1
	 * raises iCrtEnter together with iEnterCrt, and type 5 raises iFinishGameRank together with
	 * iFinishGuanKa.
	 */
	public int iCrtEnter, iFinishGameRank;
	/**
	 * Lifetime kill counts for achievement types 1 and 3; addGameAccount_KillMonsters raises each
	 * together with its daily twin further down.
	 */
	public int iKillCommonMonsters;
	public int iKillEliteMonsters;
	/**
	 * Daily counts of boss kills, kills with a weapon id below 4 and kills in the crit state, all
	 * raised by addGameAccount_KillMonsters.
	 */
	public int iKillBoss;
	public int iKillByDao;
	public int iKillInCrt;
	/**
	 * Daily twins of the two lifetime kill counters, reset each new day.
	 */
	public int iKillJingyingNonsters;
	public int iKillPuTongMonsters;
	/**
	 * Daily item counts for account types 8 and 7.
	 */
	public int iUseItems;
	public int iPickItems;
	/**
	 * Index 0 to 4 of the pet shown on the shop pet tab. A tap on the pet bar sets it, and it
	 * selects the sPet table and the pet image 605 + iPetChose.
	 */
	int iPetChose;
	/**
	 * Lifetime gold and jewel gains, added by account types 2 and 3 with the amount passed in.
	 */
	public int iGetGolds, iGetJewels;
	public int iOpenWeapon;
	public int iOpenPets;
	/**
	 * Step counter for the role float in drawRoleFootLight.
	 */
	int iUpDownIndex;
	/**
	 * Config tables for the three role properties, with one row per level, so row r holds level r
	 * + 1. Column 2 is the price of reaching that row's level, and column 3 a percentage drawn as
	 * a bar value * 225 / 100 pixels long. Row 0 column 1 is the maximum level.
	 */
	public String sRoleHp[][], sRoleCrt[][], sRoleRecover[][];
	/**
	 * Loaded from livedrop.config by ReadAllConfigFile.
	 */
	public String sLiveDrop[][];
	/**
	 * Contents of star and VIP boxes, indexed by box type 0 to 21. Columns 0 to 15 hold eight
	 * pairs of item type and count, read by drawRankStarBox and getOpenBoxPride.
	 */
	public String sBoxStarItems[][];
	/**
	 * Loaded from qiandao.config by ReadAllConfigFile.
	 */
	public String sSignIn[][];
	/**
	 * Per-weapon tables indexed as sGunInfo[gun][row][column], one config file per gun. Row 0
	 * column 7 is the maximum level, columns 10 and 11 the unlock price type and price, and column
	 * 8 the value copied into iRoleGuns[2] on purchase. In level rows, columns 13 and 1 are the
	 * upgrade price type and price, and columns 3, 4 and 5 are stat percentages drawn as bars.
	 */
	public String sGunInfo[][][];
	/**
	 * Row 0 holds one star count per weapon, drawn under the name by refreshGunShowInfo.
	 */
	String sGunStar[][];
	/**
	 * Per-pet tables loaded from the five pet config files. Row 0 column 2 is the maximum level,
	 * and columns 7 and 8 are the unlock price type and price. In level rows, columns 4 and 3 are
	 * the upgrade price type and price, and columns 5 and 6 are values shown on the pet tab.
	 */
	public String[][][] sPet = new String[5][][];
	/**
	 * Drop tables for the two rank modes, loaded by ReadAllConfigFile.
	 */
	public String[][][] sRankDrop = new String[2][][];
	int starTime;
	/**
	 * Box type shown in status 26: 0 to 8 are mode 0 star boxes, 9 to 17 mode 1 star boxes, and 18
	 * to 21 VIP boxes.
	 */
	public int iOpenRankStarBoxType;
	/**
	 * Item type (11, 12 or 13) of the box picked up in play; ctrl_Clear or ctrl_playing sets it,
	 * and ctrl_OpenBox reads it.
	 */
	public int iOpenBoxType;
	public int iWeaponLevUpTimes, levelHp;
	/**
	 * Horizontal offset of the shop stage images. InitShopRole zeroes it, and RunLoading moves it
	 * 20 pixels left per frame.
	 */
	int iPaotaiX = 0;
	/**
	 * Weapon count; it sizes sGunInfo, the shop weapon list and every loop that scans guns.
	 */
	public static final int TotalWeaponNum = 13;
	/**
	 * One column per daily task. Row 0 is the task type, row 1 the target count, row 2 the reward
	 * kind (0 gold, 1 jewel) and row 3 the reward amount.
	 */
	public int[][] dailyTask = new int[4][9];
	/**
	 * Row 0 holds each task's last read progress, with slot 9 the number of tasks at target. Row 1
	 * holds claimed flags, with slot 9 the flag of the 30-jewel bonus for finishing all nine.
	 */
	public int[][] dailyTaskFinishLen = new int[2][10];
	/**
	 * sDailyTask holds 27 candidate task rows whose four columns are copied into dailyTask;
	 * sAchieve holds one row per achievement.
	 */
	String[][] sDailyTask, sAchieve;
	/**
	 * Claimed flag per achievement row. It picks the claim or claimed marks and blocks a second
	 * claim in ButtonClickListener.
	 */
	public boolean[] bAchieveTotal = new boolean[24];
	/**
	 * False until the first-charge offer is taken. While false, its badge and particle effect show
	 * and ctrl_map button 13 opens status 28.
	 */
	public boolean bFirstCharge;
	/**
	 * False until the gift offer is taken. While false, its button and badge show and ctrl_map
	 * button 14 opens status 34.
	 */
	public boolean bFreshGiftBox;
	public boolean bInOutAchieve;
	/**
	 * Set while the map shows the extra page that follows page 2. That page keeps
	 * iGameBigRankChose at 2 and ignores rank and box taps.
	 */
	public boolean bNotOpenCurNow;
	/**
	 * Guards the one-time role and pet setup inside RunLoading; it is cleared again when loading
	 * finishes.
	 */
	public boolean bStartInitRole;
	/**
	 * VIP players see no VIP badge or buy button, and only other players are sent to status 27 by
	 * a tap on pet slot 1.
	 */
	public boolean bVipPlayer;
	boolean bPress;
	/**
	 * Set once a weapon is tapped in the shop list. While set, addShopRoleAttack fires iGunChose
	 * instead of the gun in slot 0; every shop back button clears it.
	 */
	boolean bTouchForChoseWeapon;
	/**
	 * Press and release positions recorded by ButtonClickListener to tell a tap from a scroll.
	 */
	float fTouchDownX, fTouchDownY, fTouchUpX, fTouchUpY;
	/**
	 * Daily purchase counters for account types 11, 9 and 10.
	 */
	public int iBuyBox;
	public int iBuyJewels;
	public int iBuyGolds;
	public int iShotColdLevel;
	public int iDeadLoseTime;
	/**
	 * Map page 0 to 2, each holding eight ranks, so a rank index is page * 8 + cell.
	 */
	public int iGameBigRankChose;
	/**
	 * Game mode 0, 1 or 2. Modes 0 and 1 share the rank map with separate progress, and mode 2
	 * shows the panel of iShotInLive and iTimeInLive instead.
	 */
	public int iGameModel;
	/**
	 * Weapon whose details the shop shows; a tap on an equip slot or a list entry sets it.
	 */
	public int iGunChose;
	public int iJihuoIndex;
	public int iShopDelay;
	/**
	 * Current shop tab 0 to 4, drawn by drawShop and routed by DealWithShopTouch; setShopFlag
	 * changes it.
	 */
	public int iShopPiece;
	/**
	 * Charge count compared with iVipChargeBoxNeed to unlock VIP boxes 18 to 21, also drawn as the
	 * VIP bar.
	 */
	public int iVipCharge;
	public int iWapHave;
	/**
	 * Frame counter of RunLoading, passed to DrawCanvas.engine.initGame each frame.
	 */
	public int loadNum;
	int loadIndex;
	/**
	 * Bob counter and offset of the price tags on the items and gold tabs.
	 */
	int iHotSaleIndex, iHotSaleY;
	/**
	 * Frame counter of the map bars' slide-in in RunMapChose, 0 to 15.
	 */
	int iMapChoseTimeIndex;
	/**
	 * Horizontal offset of the drawTaskIntro content. InitShopRole zeroes it, and RunLoading adds
	 * 50 per frame so the panel slides off to the right.
	 */
	int iTaskIntroX;
	public GamePet pet;
	/**
	 * Table inside the shop weapon pane, with one ImageButton per gun in gun order.
	 */
	public Table shopTable;
	/**
	 * Scrolling list of the 13 weapons, visible only on shop tab 0.
	 */
	public ScrollPane shopWeaponPanel;
	/**
	 * Scrolling daily task list, built by CreateDailyTaskPanel and shown by ctrl_map button 9.
	 */
	public ScrollPane dailyTaskPanel;
	public Table dailyTaskTable;
	/**
	 * Scrolling achievement list, built by CreateAchieveRankList and slid in by ctrl_map button 0.
	 */
	public ScrollPane signPanel;
	public Table signTable;
	/**
	 * Animation data and frame sequence of the pet previewed on the pet tab, set on each
	 * shopPetPaint call.
	 */
	short[][] shopPetData;
	int[] shopPetMotion;
	int MaxGameModel = 3;
	/**
	 * Row 0 is each pet's level (0 means not owned) and row 1 its deployed flag.
	 */
	public int[][] iPetGet = new int[2][5];
	/**
	 * Row 0 marks unlocked pet slots, and row 1 holds the deployed pet as index + 1, with 0 for
	 * empty.
	 */
	public int[][] iPetEquip = new int[2][4];
	/**
	 * Row 0 is each gun's level (0 means locked), row 1 its equipped flag, and row 2 the value
	 * from config column 8.
	 */
	public int[][] iRoleGuns = new int[3][13];
	/**
	 * Levels of hp, recover and crt, starting at 1, so index level - 1 reads the current row of
	 * each table.
	 */
	public int[] roleProperty = { 1, 1, 1 };
	/**
	 * Pet slot 2 or 3 recorded before billing request 15 is sent to unlock it.
	 */
	public int iPetEquipChose = -1;
	/**
	 * Four equip slots: row 0 marks an occupied slot and row 1 the gun in it.
	 */
	public int[][] equipFourGunsHols = new int[2][4];
	public int optionFrom;
	/**
	 * Options page 0 to 2; page 0 holds the music and sound toggles.
	 */
	int iOptionIndex;
	/**
	 * iSkillNum counts four skill items granted by boxes or bought in the shop. iCoolTime holds
	 * five countdowns that CoolTime lowers by one per call.
	 */
	public int[] iSkillNum = new int[4], iCoolTime = new int[5];
	/**
	 * Best stars, 0 to 3, per mode and rank; resetOverData keeps the higher value.
	 */
	public int[][] iRankStars = new int[2][24];
	/**
	 * Red dot flags: [0] for the top bar button and [1] for the left column's first button. [0] is
	 * cleared when no achievement is left to claim.
	 */
	public boolean[] bShowRedPoint = new boolean[2];
	/**
	 * Claimed flags; slots 7 to 10 belong to VIP boxes 18 to 21, at index box type - 11.
	 */
	public boolean[] bMustDrop = new boolean[11];
	/**
	 * Pieces for pets 1 and 2; holding more than 120 lets the pet be bought by spending 120.
	 */
	public int[] iPetPiece = new int[2];
	/**
	 * Claimed star boxes per mode, at index page * 3 + box.
	 */
	public boolean[][] iRankPrideGot = new boolean[2][9];
	/**
	 * Star sum of the current page per mode, filled by calculateStars.
	 */
	public int[] iCurRankToalStars = new int[2];
	/**
	 * Chosen rank in mode 0 (0 to 23); resetOverData advances it after a win.
	 */
	public int gameRank = 0;
	/**
	 * Highest open rank in mode 0. Many features wait for it to reach 1, 2, 3, 4 or 6, and it
	 * stops at 23.
	 */
	public int gameRankOpen = 0;
	/**
	 * Chosen rank and highest open rank for the non-zero modes, handled like the two fields above.
	 */
	public int gameRankInDark = 0;
	public int gameRankInDarkOpen;
	public int[] iZhuangbei = new int[3];
	public int iZhuangbeiIndex;
	public boolean bFirstEnterShop = true;
	/**
	 * Set when gun 12 ([0]) or gun 3 ([1]) is bought; RecoverTime uses them to choose status 18 or
	 * 31.
	 */
	public boolean[] bChargeOnce = new boolean[2];
	public boolean dropPetInDark;
	public boolean dropInModel;
	public int[] iPetNum = new int[5];
	/**
	 * Offset of the mode 2 panel; drawMapChose lowers it 50 per frame to 0, and retMapLiveModelX
	 * puts it back at 450.
	 */
	int iMapLiveModelX = 450;
	/**
	 * Offset of the top bar: -100 hides it, and RunMapChose slides it in and out.
	 */
	public int TopTitle_y = -100;
	/**
	 * Offset subtracted from the bottom bar's y: -120 hides it, and 0 is fully shown.
	 */
	int BottomTitle_y = -120;
	/**
	 * Pop-up kind 0 to 4 for drawSecondWindow, or -1 when none.
	 */
	public int iWindowType = -1;
	/**
	 * X offset of the achievement box: -640 off screen, 0 in place.
	 */
	public int iAchieveBoxX = -640;
	/**
	 * Step counter and scale of the pop-in in BoxScaleEff; resetBox restarts them.
	 */
	int iScaleIndex = 0;
	float fScaleBox = 1.0f;
	/**
	 * Slide-in offsets of the shop weapon, role and pet panels. Each draw subtracts 50 until 0, so
	 * a reset to 450 replays a nine-frame slide.
	 */
	int iShopEquipX = 450;
	int iShopRoleX = 450;
	int iShopPetX = 450;
	/**
	 * Floating decoration items, each an int[13] from addItemFlutter, moved and culled by
	 * shopFlutter.
	 */
	Vector<int[]> shopItem = new Vector<int[]>();
	/**
	 * VIP charge needed for VIP boxes 18 to 21.
	 */
	int[] iVipChargeBoxNeed = { 3, 8, 13, 21 };
	/**
	 * Six gold-tab packs read at row 3 * pack row + column; element 1 is drawn above each card and
	 * element 0 on its button.
	 */
	int[][] goldsPrice = { { 5, 5000 }, { 10, 12000 }, { 15, 20000 }, { 5, 150 }, { 10, 320 }, { 15, 500 } };
	/**
	 * Result animation state, reset by resetOverData: banner x from -400, title scale from 1.2,
	 * title y, and the star step counter from 30.
	 */
	int iWinX = -400;
	float fTitleScale = 1.2f;
	int iTitleY = 0;
	int iStarIndex = 30;
	/**
	 * All three stars start at (640, 110) and fly out in drawOver.
	 */
	int[][] iStarPos = { { 640, 110, 0 }, { 640, 110, 0 }, { 640, 110, 0 } };

	/**
	 * Bob counter and offset of the map arrows, stepped by setMapDirRun.
	 */
	int iMapDirindex, iMapDirX;
	/**
	 * Account type codes for addGameAccount_OtherType; each value matches one case there.
	 */
	public static final int OpenWeapon = 0;
	public static final int EnterCrt = 1;
	public static final int GameTotalGolds = 2;
	public static final int GameTotalJewels = 3;
	public static final int OpenPets = 4;
	public static final int FinishGameRank = 5;
	public static final int WeaponLevUpTime = 6;
	public static final int PickUpItems = 7;
	public static final int UseItems = 8;
	public static final int BuyJewelTimes = 9;
	public static final int BuyGoldTimes = 10;
	public static final int BuyGiftBoxTimes = 11;
	/**
	 * Tasks per day; it bounds the task loops and sets the n/9 count and the all-tasks bonus
	 * check.
	 */
	public static final int MaxDailyTaskNum = 9;
	/**
	 * 60 * 60 * 24 = 86400, used by getCurDayLeftTime.
	 */
	public static final int TotalSecondsInDay = 60 * 60 * 24;

	/**
	 * Last constructed instance, set in the constructor.
	 */
	static GameDrawMenu me;


	/**
	 * Gives a new profile its starting gear: guns 0 and 4 owned at level 1 and flagged equipped,
	 * slot 0 holding gun 4, slot 1 holding gun 0, and pet slot 0 unlocked.
	 */
	public GameDrawMenu() {
		super();
	
		me = this;
		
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

	/**
	 * Clears the touch state so a press begun on an earlier screen is not acted on here.
	 */
	public void init() {
		m_index = -1;
		isPress = false;

	}

	/**
	 * Title screen frame: clear, draw the background, then poll touch.
	 */
	public void paint(int g, int ga) {

		drawCleanScreen(0xff0000ff);
		drawMenubg(g, ga);
		ctrl_menu();
	}

	/**
	 * Returns the title pulse and bob to their first frame.
	 */
	void resetIndex() {
		menuAlpha = 255;
		iMenuIndex = 0;
		iMenuPetIndex = 0;
		menuScaleRole = 1f;
		iMenuPetY = 0;
	}

	/**
	 * Advances the title animation by one frame; alpha and scale share one 99-frame counter, and
	 * the bob has its own 60-frame counter.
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
	 * Only the last image uses menuAlpha, so it alone fades with setCharacterScale.
	 */
	public void drawMenubg(int g, int ga) {
		GameDrawTools.DrawNewImage(141, GameTools.setOffX + 0, 0, 0, 0, 1, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(289, GameTools.setOffX + 320, 150, 2, 0, 20, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(142, GameTools.setOffX + 640, 640, 2, 0, 30, 1f, 1f, menuAlpha);
	}

	/**
	 * Press state shared by every ctrl_ method. isPress marks a press still held, and m_index the
	 * rectangle it hit, which several draw methods read to show a pressed image.
	 */
	boolean isPress = false;
	public int m_index = -1;

	/**
	 * Title input, only in status 2. The single rectangle covers the whole 1280 by 720 screen, so
	 * any release sets up the rank tasks, opens status 10 and resets the title animation.
	 */
	void ctrl_menu() {
		if (DrawCanvas.gameStatus == 2) {
			// 整个屏幕都是点击区域
			int Data[][] = { { 0, 0, 1280, 720 } };
			int _gx = Gdx.input.getX();
			int _gy = Gdx.input.getY();
			// A new touch only records the hit; the action waits for release.
			if (Gdx.input.justTouched()) {
				m_index = getPoint(Data, _gx, _gy);
				isPress = true;
				out(m_index);
			}
			// On release the position read this frame is tested again, so the action follows where
			// the finger was lifted, and a release off the button gives no action.
			if ((!Gdx.input.isTouched()) && isPress) {
				isPress = false;

				m_index = getPoint(Data, _gx, _gy);
				switch (m_index) {
				case 0:
					MainGame.me.InitEveryRankTask();
					setST((byte) 10);
					resetIndex();
					DrawCanvas.instance.waf.StartWav(23, false);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Help screen: only input, with one back button.
	 */
	public void drawHelp() {
		ctrl_help();
	}

	/**
	 * A release on the left-edge button returns to status 2.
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
		ctrl_about();
	}

	/**
	 * Same single back button as ctrl_help.
	 */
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
	 * Picks the background by map page: pages 0 and 1 scroll one image each, and 2 and 3 lay a
	 * still image under two scrolling ones. The floating decorations are drawn last.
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

	/**
	 * Draws the shop stage under the role and floats the role. The ring cycles through images 91
	 * to 101 using (gameTime / 3) % 11, so each frame lasts three ticks; gameTime 40 gives 13 % 11
	 * = 2, image 93.
	 */
	public void drawRoleFootLight(int g, int ga) {
		GameDrawTools.DrawNewImage(288, GameTools.setOffX + g - 10 + iPaotaiX, ga + 80 + 90, 2, 0, 2, 0.7f, 0.7f,
				255);
		GameDrawTools.DrawNewImage(90, GameTools.setOffX + g - 10 + iPaotaiX, MainGame.me.role.iShopShowRoleY + 70,
				2, 0, 2, 1f, 1f, 255);
		int rotate[] = { 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101 };
		int iBright = (DrawCanvas.gameTime / 3) % 11;
		GameDrawTools.DrawNewImage(rotate[iBright], GameTools.setOffX + g + iPaotaiX, MainGame.me.role.iShopShowRoleY - 80,
				2, 0, 2, 1f, 1f, 255);
		// 角色上下浮动
		if (iUpDownIndex < 20) {
			// The role moves up one pixel per call for 20 calls and down for 20, then the counter
			// restarts, so over each 41-call cycle iShopShowRoleY returns to its start.
			MainGame.me.role.iShopShowRoleY--;
		} else if (iUpDownIndex < 40) {
			MainGame.me.role.iShopShowRoleY++;
		} else {
			iUpDownIndex = -1;
		}
		iUpDownIndex++;
	}

	/**
	 * Map screen frame: background, the top bar offset by TopTitle_y, gold and jewel counts, the
	 * left and right button columns and their dots. Statuses 13 and 19 stop after the background.
	 */
	public void DrawBaseUi() {
		drawBaseBgUI();
		if (DrawCanvas.gameStatus == 13 || DrawCanvas.gameStatus == 19) {
			return;
		}
		GameDrawTools.DrawNewImage(128, GameTools.setOffX + 640, TopTitle_y + 15 + 30, 2, 0, 2, 92, 1, 255);
		GameDrawTools.DrawNewImage(306, GameTools.setOffX + 0, TopTitle_y + 8, 0, 0, 2, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(563, GameTools.setOffX + 0, TopTitle_y + 10, 0, 0, 2, 0.8f, 0.8f, 255);
		GameDrawTools.DrawNewImage(307, GameTools.setOffX + 960, TopTitle_y + 56, 2, 0, 2, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(314, GameTools.setOffX + 960, TopTitle_y + 56, 2, 0, 62, 1f, 1f,
				255);
		// Top bar red dot while bShowRedPoint[0] is set.
		if (bShowRedPoint[0]) {
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 990 + 40, TopTitle_y + 30, 2, 0, 3, 1f,
					1f, 255);
		}

		// 金币
		GameDrawTools.DrawNewImage(309, GameTools.setOffX + 130, TopTitle_y + 110, 2, 0, 2, 1f, 1f, 255);
		GameDrawTools.DrawNewImage(318, GameTools.setOffX + 125, TopTitle_y + 25 + 15, 2, 0, 3, 1f, 1f,
				255);
		GameDrawTools.DrawNewImage(316, GameTools.setOffX + 595 - 400, TopTitle_y + 25 + 15, 2, 0, 2, 1f, 1f, 255);
		// Gold and jewel counts are read from DrawCanvas.engine and drawn inside the top bar.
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

		// The left column's first button and its dot are hidden in status 24.
		if (DrawCanvas.gameStatus != 24) {
			GameDrawTools.DrawNewImage(375, GameTools.setOffX + 80, 210, 2, 0, 2, 1f, 1f, 255);
			if (bShowRedPoint[1]) {
				GameDrawTools.DrawNewImage(421, GameTools.setOffX + 100 + 40 - 40, 170, 2, 0, 2, 1f,
						1f, 255);
			}
		}

		GameDrawTools.DrawNewImage(3, GameTools.setOffX + 80, 340, 2, 0, 2, 1f, 1f, 255);
		// Sign-in dot while today's gift is unopened; GameSign.loginDays must be at least 1 to
		// index the array.
		if (!GameSign.openGift[GameSign.loginDays - 1]) {
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 110, 310, 2, 0, 3, 1f, 1f, 255);
		}
		GameDrawTools.DrawNewImage(345, GameTools.setOffX + 80, 470, 2, 0, 2, 1f, 1f, 255);

		// Each right-column button sits on a ring turning two degrees per tick.
		GameDrawTools.DrawNewImage_RotateScale(366, GameTools.setOffX + 1180, 180, 2, 0,
				2, (2 * DrawCanvas.gameTime) % 360, 0.5f, 0.5f, 255);
		GameDrawTools.DrawNewImage(150, GameTools.setOffX + 1180, 180, 2, 0, 2, 1f, 1f, 255);
		// The badge shows only for non-VIP players.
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

		// The gift button and its badge disappear once bFreshGiftBox is set.
		if (!bFreshGiftBox) {
			GameDrawTools.DrawNewImage_RotateScale(366, GameTools.setOffX + 1180, 470, 2, 0,
					2, (2 * DrawCanvas.gameTime) % 360, 0.5f, 0.5f, 255);
			GameDrawTools.DrawNewImage(826, GameTools.setOffX + 1170 + 10, 450, 2, 0, 2, 1f, 1f, 255);
			GameDrawTools.DrawNewImage(421, GameTools.setOffX + 1220, 440, 2, 0, 44, 1f, 1f, 255);
		}
	}

	/**
	 * Bobs the map arrows: iMapDirX rises for about 20 calls, falls for 20, then both counters
	 * reset to 0.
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

	/**
	 * Sends the mode 2 panel back off screen so drawMapChose slides it in again.
	 */
	void retMapLiveModelX() {
		iMapLiveModelX = 450;
	}

	
	//菜单界面的粒子特效
	public void createParticle(){ 
		// Creates each menu effect the first time only, so repeated calls add no second actor to
		// the stage. Each loads from particle2 with images from particle/, starts hidden at a
		// fixed spot near its button, and is started at once so runParticle can loop it.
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
		
		// Only on the map screen (status 10), restarts each finished effect so all nine loop. Only
		// goldEffect is null-checked, so the others rely on createParticle having run.
		if(DrawCanvas.gameStatus==10){
			if(goldEffect!=null && goldEffect.isComplete()){
				goldActor.reset();
				goldActor.start(); 
			}			
			if(jewelEffect.isComplete()){
				jewelActor.reset();
				jewelActor.start();
			}
			if(achieveEffect.isComplete()){
				achieveActor.reset();
				achieveActor.start();
			}
			if(optionEffect.isComplete()){
				optionActor.reset();
				optionActor.start();
			}
			if(shopEffect.isComplete()){
				shopActor.reset();
				shopActor.start();
			}
			if(jiahaoEffect.isComplete()){
				jiahaoActor.reset();
				jiahaoActor.start();
			}
			if(jiahaoEffect2.isComplete()){
				jiahaoActor2.reset();
				jiahaoActor2.start();
			}
			if(vipEffect.isComplete()){
				vipActor.reset();
				vipActor.start();
			}
			if(firstChargeEffect.isComplete()){
				firstChargeActor.reset();
				firstChargeActor.start();
			}
		}
	}

	/**
	 * The null checks let this run before createParticle. RunMapChose calls it with true once the
	 * top bar settles.
	 */
	public void setParticleVisible(boolean v){
		if(goldActor!=null) goldActor.setVisible(v);
		if(jewelActor!=null) jewelActor.setVisible(v);
		if(jiahaoActor!=null) jiahaoActor.setVisible(v);
		if(jiahaoActor2!=null) jiahaoActor2.setVisible(v);
		if(vipActor!=null){
			// When the mode is 2, this actor is hidden but never shown.
			if(iGameModel!=2 || !v){ //游戏模式2不显示
				vipActor.setVisible(v);
			}
		}
		if(achieveActor!=null) achieveActor.setVisible(v);
		if(shopActor!=null) shopActor.setVisible(v);
		if(firstChargeActor!=null){
			// The first-charge effect appears only when bFirstCharge is false and the mode is not
			// 2; hiding it needs neither.
			if(!v || !bFirstCharge && iGameModel!=2){ //游戏模式2不显示
				firstChargeActor.setVisible(v);
			}
		}
		if(optionActor!=null) optionActor.setVisible(v);
	}

	
	/**
	 * Map screen body. Modes 0 and 1 draw the eight-rank grid and three star boxes of the current
	 * page; mode 2 draws the role preview with property and stats panels sliding in. In status 10
	 * it also shows pressed top-bar buttons and takes input through ctrl_map.
	 */
	public void drawMapChose(){		
		// Tutorial hooks: step 0 at once, or step 17 once four ranks are open, switch to status 20
		// if not already there.
		if(GameTeaching.iTeachStep == 0 && !GameTeaching.bTeachEveryStep[0]){
			if(DrawCanvas.gameStatus != 20){
				setST((byte) 20);
			}
		}else if(GameTeaching.iTeachStep == 17 && !GameTeaching.bTeachEveryStep[17]){
			if(DrawCanvas.gameStatus != 20 && gameRankOpen >= 4){
				setST((byte) 20);
			}
		}
		
		// Bottom bar; its two arrows move apart and together with iMapDirX.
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
			// Box i needs i * 8 + 8 stars on the page (8, 16 or 24), and its claimed flag is
			// iRankPrideGot[0][page * 3 + i]. Page 1 box 2 checks flag 5 and needs all 24 stars.
			// Image 629 + i * 2 marks a claimed box and 628 + i * 2 an unclaimed one.
			for(int i = 0;i < 3;i++){
				GameDrawTools.DrawNewImage(iRankPrideGot[0][iGameBigRankChose*3 + i] ? i*2+629 : i*2+628, GameTools.setOffX + 460 + i*160, 570, 2, 0, 53, 1.f, 1.f, 255);
				GameNumberTools.drawNumberByRightAnchor(511, i*8+8, GameTools.setOffX + 450 + i*160 + 50, 580, 22, -1, 0, 53, 25, 0);
				GameDrawTools.DrawNewImage(304,GameTools.setOffX +  490 + i*160 + 50, 590, 2, 0, 53, 1.f, 1.f, 255);
				// The red dot shows only on an unclaimed box whose star count is reached.
				if(!iRankPrideGot[0][iGameBigRankChose*3 + i]){						
						if(iCurRankToalStars[0] >= i*8+8){
							GameDrawTools.DrawNewImage(421, GameTools.setOffX + 490 + i*160, 550, 2, 0, 53, 1.f, 1.f, 255);
						}
				}
			}
			
			GameDrawTools.DrawNewImage(388, GameTools.setOffX + 645, 685 - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
			
			// The extra page gets an overlay on top of the grid.
			if(this.bNotOpenCurNow && iGameBigRankChose == 2){			
					GameDrawTools.DrawNewImage(816, GameTools.setOffX + 640, 360 - 18, 2, 0, 65, 1.f, 1.f, 255);
					GameDrawTools.DrawNewImage(817, GameTools.setOffX + 640, 360, 2, 0, 65, 1.f, 1.f, 255);
			}
			break;
		// Mode 1 repeats mode 0 with the second row of claimed flags and stars; the arrows bob in
		// the opposite direction.
		case 1:
				setMapDirRun();
				GameDrawTools.DrawNewImage(390, GameTools.setOffX + 645, 685  - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
			GameDrawTools.DrawNewImage(303, GameTools.setOffX + 240, 105, 0, 0, 52, 1.f, 1.f, 255);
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
		// Mode 2 shows the role preview, a panel of three property bars with prices and a panel of
		// shot count and time.
		case 2:
			shopRolePaint();
			
			setMapDirRun();
			GameDrawTools.DrawNewImage(391, GameTools.setOffX + 730 + iMapLiveModelX, 360, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(610, GameTools.setOffX + 730 + iMapLiveModelX, 360, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(422, GameTools.setOffX + 730 + iMapLiveModelX, 220, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730 + iMapLiveModelX, 330, 2, 0, 52, 1.f, 1.f, 255);
			// Bar length is the current level's column 3 percentage * 225 / 100, so a value of 40
			// gives 90 pixels.
			GameDrawTools.add_ImageAlpha(360, GameTools.setOffX + 582 + iMapLiveModelX, 321, 0, 0, Integer.parseInt(sRoleHp[roleProperty[0] - 1][3].trim())*225/100, 20, 0, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730 + iMapLiveModelX, 420, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.add_ImageAlpha(361, GameTools.setOffX + 582 + iMapLiveModelX, 410, 0, 0, Integer.parseInt(sRoleRecover[roleProperty[1] - 1][3].trim())*225/100, 20, 0, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.DrawNewImage(359, GameTools.setOffX + 730 + iMapLiveModelX, 510, 2, 0, 52, 1.f, 1.f, 255);
			GameDrawTools.add_ImageAlpha(362, GameTools.setOffX + 582 + iMapLiveModelX, 501, 0, 0, Integer.parseInt(sRoleCrt[roleProperty[2] - 1][3].trim())*225/100, 20, 0, 0, 52, 1.f, 1.f, 255);
			for(int i = 0;i < 3;i++){
				// Row 0 column 1 holds the maximum level. Below it, the price is read from row
				// roleProperty[i], the next level's row.
				final String propTable[][] = i == 0 ? sRoleHp : i == 1 ? sRoleRecover : sRoleCrt;
				GameDrawTools.DrawNewImage(423 + i, GameTools.setOffX + 645 + iMapLiveModelX, 340 + 90*i - 50, 2, 0, 53, 1.f, 1.f, 255);
				GameDrawTools.DrawNewImage(426, GameTools.setOffX + 820 + iMapLiveModelX, 340 + 90*i - 50, 2, 0, 53, 1.f, 1.f, 255);
				
				// propTable[0][1] holds the maximum level for this property. Below it, the next level's
				// price is read from row roleProperty[i], which is the row after the current one
				// because rows are indexed by level-1. At the maximum, the other icon (508) is
				// drawn and no price is shown.
				if(roleProperty[i] < Integer.parseInt(propTable[0][1].trim())){
					GameDrawTools.DrawNewImage(428, GameTools.setOffX + 820 + iMapLiveModelX, 340 + 90*i - 50, 2, 0, 53, 1.f, 1.f, 255);
					
					int type = 0;
					int price = Integer.parseInt(propTable[roleProperty[i]][2].trim());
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
			
			// Minutes come from the ticks left after whole hours, divided by 30 and then 60.
			if((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60 < 10){
				GameDrawTools.add_Image(216, GameTools.setOffX + 280 + 850 + iMapLiveModelX, 417, 0, 0, 28, 27, 0, 0, 52);
				GameNumberTools.drawNumber(216, (MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60, GameTools.setOffX + 200 + 25 + 80 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			}else
				GameNumberTools.drawNumber(216, (MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60, GameTools.setOffX + 200 + 80 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			GameDrawTools.add_Image(460, GameTools.setOffX + 200 + 60 +80 + 850+ iMapLiveModelX, 417, 0, 0, 28, 27, 0, 0, 52);
			
			// Seconds are the whole seconds in that remainder minus the whole minutes times 60.
			if(((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30 - ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60) * 60) < 10){
				GameDrawTools.add_Image(216, GameTools.setOffX + 280 + 80 + 850 + iMapLiveModelX, 417, 0, 0, 28, 27, 0, 0, 52);
				GameNumberTools.drawNumber(216, ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30) - ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60) * 60, GameTools.setOffX + 200 + 25 + 80 + 80 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			}else
				GameNumberTools.drawNumber(216, ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30) - ((MainGame.me.iTimeInLive - MainGame.me.iTimeInLive/ 30/ 60/ 60*60*60*30)/ 30/ 60) * 60, GameTools.setOffX + 200 + 80 + 80 + 850 + iMapLiveModelX, 417, 26, 0, 0, 52, 27);
			
			// Slides the panel 50 pixels per frame from 450 to 0, nine frames after
			// retMapLiveModelX.
			iMapLiveModelX -= 50;
			if(iMapLiveModelX <= 0){
				iMapLiveModelX = 0;
			}
			break;
		}
		// Bottom bar background and its back and start buttons.
		GameDrawTools.DrawNewImage(128, GameTools.setOffX + 640, 685 - BottomTitle_y, 2, 0, 2, 92f,1.f, 255);
		GameDrawTools.DrawNewImage(324, GameTools.setOffX + 90, 685  - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685  - BottomTitle_y, 2, 0, 53, 1.f,1.f, 255);
		
		// Pressed images for top-bar buttons 0, 1 and 4 while held, since m_index is set on press.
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
			// Top bar dot while pet 0 is not owned.
			if(iPetGet[0][0] <= 0){
				GameDrawTools.DrawNewImage(421, GameTools.setOffX + 1220, 30 + TopTitle_y, 2, 0, 73, 1.f, 1.f, 255);
			}
			
			ctrl_map();
		}
		
	}

	
	/**
	 * Maps a rank number from 0 to 23 to one of the types 0-7. Numbers outside that range give -1.
	 * The mode 2 check reads DrawCanvas.menu rather than this instance, so both must refer to the
	 * same menu for the result to match iGameModel.
	 */
	int getRankType(int game_RankX){
		
		int index = -1;
		// Ranks get types from a fixed table. Only rank 23 is type 7, and types 6 and 7 get an
		// extra marker in drawSmallBaseRank.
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


	/**
	 * Draws the 2 by 4 grid for page iGameBigRankChose, where the cell at row i and column j is
	 * rank page * 8 + i * 4 + j. Page 1, row 1, column 2 is rank 14, labelled 2 and 7. Mode 0
	 * reads gameRank, gameRankOpen and star row 0; other modes read the gameRankInDark fields and
	 * star row 1.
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
					// The frame marks the chosen rank, except in mode 1 while fewer than three
					// ranks are open in mode 0.
					GameDrawTools.DrawNewImage(26, GameTools.setOffX + 375 + j * 175,
							i * 180 + 255, 2, 0,
							53, 1.0F, 1.0F, 255);
				}

				GameDrawTools.DrawNewImage(751, GameTools.setOffX + 375 + j
						* 175 + -20, i * 180 + 200, 2, 0, 55, 1.0F, 1.0F, 255);

				// Page label is page + 1, plus one on the extra page, so that page reads 4.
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
					// One small star per stored star, 0 to 3, spaced 35 pixels.
					GameDrawTools.DrawNewImage(518, GameTools.setOffX + 335 + j * 175 + t
							* 35 + 5, i * 158 + 310, 2, 0, 53, 0.25f, 0.25f, 255);
				}

				// The tile depends on the rank's type. Ranks above the open index get the locked
				// tile with image 648 over it, and types 0 and 1 are also locked in mode 1 while
				// gameRankOpen is below 3.
				int type = getRankType(iGameBigRankChose * 8 + i * 4 + j);
				switch (type) {
				case 0:
				case 1:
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
				// Types 6 and 7 use image 762 whether open or not, adding only the lock overlay
				// when locked.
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
	 * Animates the map bars, called each frame with fall true to bring them in and false to send
	 * them away.
	 */
	public void RunMapChose(boolean fall) {
		// 地图选择的动画
		if (fall) {
			// Slide in: 12 frames move both bars down 10 pixels each (top -100 to 20, bottom -120
			// to 0), then 3 frames lift the top bar to -10. The particle effects are shown during
			// that lift once the top bar is at 0 or more.
			if (iMapChoseTimeIndex < 12) {
				iMapChoseTimeIndex++;
				TopTitle_y += 10;
				BottomTitle_y += 10;
			} else if (iMapChoseTimeIndex < 15) {
				iMapChoseTimeIndex++;
				TopTitle_y -= 10;
				if (TopTitle_y >= 0) {
					setParticleVisible(true);
				}
			}
		} else {
			// Slide out: both bars move 10 pixels per frame back to their hidden positions, and
			// the slide-in counter restarts.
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
	 * Puts both bars at their hidden positions at once.
	 */
	void resetMapIndex() {
		TopTitle_y = -100;
		BottomTitle_y = -120;
		iMapChoseTimeIndex = 0;
	}


	/**
	 * Map input (status 10). Each rectangle is x, y, width, height: 0 to 4 are the top bar, 5 to 8
	 * the bottom bar, 9 to 11 the left column and 12 to 14 the right column. Other releases go to
	 * dealWithMapTouch, and every release that does not return early ends with saveGame.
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

			int x = Gdx.input.getX();
			int y = Gdx.input.getY();

			if (Gdx.input.justTouched()) {
				m_index = getPoint(pointPos, x, y);
				isPress = true;
			}

			if (!Gdx.input.isTouched() && isPress) {
				isPress = false;
				m_index = getPoint(pointPos, x, y);

				// Mode switch buttons play their own sound, and the charge button plays its own
				// click before the first charge and none after, so the generic click is skipped
				// for them.
				if ((m_index >= 0) && (m_index != 6) && (m_index != 7) && (m_index != 13)){
					DrawCanvas.instance.waf.StartWav(23, false);
				}

				switch (m_index) {
				case 0:
					// Opens the achievement list: the pane slides 600 pixels left over 0.2
					// seconds, and ctrl_Achieve moves it back on close.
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
					// Sets shop tab 4 and status 29, then sets up the role preview.
					iShopPiece = 4;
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
					// Opens the shop on the weapon tab: tab 0, status 12, the pop-in reset and the
					// weapon list shown.
					iShopPiece = 0;

					setST((byte) 12);
					resetBox();

					if (iShopPiece == 0) {
						shopWeaponPanel.setVisible(true);
					}

					InitShopRole(260, 410, false);
					break;
				case 5:
					// Back to status 2 with the bars parked.
					resetMapIndex();
					setST((byte) 2);
					break;
				// Buttons 6 and 7 both toggle between modes 0 and 1. Entering mode 1 needs
				// gameRankOpen of 4 or more, and these buttons leave mode 2 unchanged.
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
				// Start button. A slot counts as empty when unoccupied or holding a gun index of 4
				// or more, and mode 1 refuses to start when all four count. Mode 1 also needs four
				// ranks open and mode 2 six. On success the page follows the chosen rank (rank /
				// 8, so 13 gives page 1) and status 13 shows the intro.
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
					iGameBigRankChose = (iGameModel == 0 ? gameRank
							: gameRankInDark) / 8;
					if (BottomTitle_y != 0) {
						BottomTitle_y = 0;
					}

					setST((byte) 13);
					break;

				case 9:
					// Opens the daily tasks and recounts how many of the nine reached their target
					// into dailyTaskFinishLen[0][9], which the daily screen reads.
					dailyTaskPanel.setVisible(true);
					setST((byte) 24);
					dailyTaskFinishLen[0][9] = 0;
					for (int i = 0; i < MaxDailyTaskNum; i++) {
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

				// In mode 2 the right column does nothing and returns before saveGame. Otherwise
				// 12 opens status 27, and 13 and 14 open their offers only while not yet taken.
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
				default:
					// Any other release is a tap on the map body.
					dealWithMapTouch(x, y);
					break;
				}

				DrawCanvas.instance.saveGame();

			}
		}
	}


	/**
	 * Map body hit areas for modes 0 and 1: 0 and 1 are the page arrows, 2 to 9 the rank cells row
	 * by row, and 10 to 12 the star boxes.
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
	 * Mode 2 hit areas for the hp, recover and crt upgrade buttons, in that order.
	 */
	int getPoint_mapChose_Live(int x, int y) {
		int[][] pointPos = { { 762, 258, 120, 66 }, { 764, 351, 120, 62 },
				{ 762, 441, 123, 63 }

		};
		return getPoint(pointPos, x, y);
	}


	/**
	 * Sums the stars of the eight ranks on the current page for both modes; page 2 adds ranks 16
	 * to 23. The map and the star box screens compare these sums with 8, 16 and 24.
	 */
	public void calculateStars() {
		iCurRankToalStars[0] = 0;
		iCurRankToalStars[1] = 0;
		for (int i = iGameBigRankChose * 8; i < iGameBigRankChose * 8 + 8; i++) {
			iCurRankToalStars[0] += iRankStars[0][i];
			iCurRankToalStars[1] += iRankStars[1][i];
		}
	}


	/**
	 * Map body taps not claimed by ctrl_map, handled by mode.
	 */
	void dealWithMapTouch(int x, int y) {
		switch (iGameModel) {
		case 0:
		case 1:
			switch (getPoint_mapChose_Common(x, y)) {
			case -1:
				break;
			// Pages cycle 0, 1, 2, extra, 0 going right and the reverse going left. The extra page
			// is page 2 with bNotOpenCurNow set, so left from it clears the flag and stays on 2,
			// and left from page 0 wraps to the extra page. Each turn recounts the page stars.
			case 0:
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

				// Box type is page * 3 + box in mode 0, with 9 added in mode 1; mode 1, page 2,
				// third box gives 6 + 9 + 2 = 17. drawRankStarBox takes it % 9 to find the claimed
				// slot.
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
			// Rank taps: the cell index minus 2 plus page * 8 gives the rank. Mode 0 accepts ranks
			// up to gameRankOpen; mode 1 accepts ranks up to gameRankInDarkOpen and only once
			// gameRankOpen is at least 3. Locked ranks show effect 0.
			default:
				if (iGameBigRankChose == 2 && bNotOpenCurNow) {
					break;
				}
				DrawCanvas.instance.waf.StartWav(23, false);
				// 轻松模式
				if (iGameModel == 0) {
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
		// Mode 2 buys the next level of the tapped property with gold, priced from the next
		// level's row; hp at level 2 costs sRoleHp[2][2]. Short of gold opens billing request 3,
		// and at the maximum effect 17 shows.
		case 2:
			switch (getPoint_mapChose_Live(x, y)) {
			case 0:
			case 1:
			case 2:
				DrawCanvas.instance.waf.StartWav(23, false);
				String maxLevel;
				if (getPoint_mapChose_Live(x, y) == 0) {
					maxLevel = sRoleHp[0][1];
				} else if (getPoint_mapChose_Live(x, y) == 1) {
					maxLevel = sRoleRecover[0][1];
				} else {
					maxLevel = sRoleCrt[0][1];
				}
				if (roleProperty[getPoint_mapChose_Live(x, y)]
						< Integer.parseInt(maxLevel.trim())) {

					// 购买属性
					int lev = roleProperty[getPoint_mapChose_Live(x, y)];
					String priceText;
					if (getPoint_mapChose_Live(x, y) == 0) {
						priceText = sRoleHp[lev][2];
					} else if (getPoint_mapChose_Live(x, y) == 1) {
						priceText = sRoleRecover[lev][2];
					} else {
						priceText = sRoleCrt[lev][2];
					}
					int type2 = 0;
					// 价格
					int price = Integer.parseInt(priceText.trim());

					if ((type2 == 0 && MainGame.me.iGold < price)
							|| (type2 == 1 && MainGame.me.iJewel < price)) {
						if (type2 == 0 && MainGame.me.iGold < price) {
							DoBilling.sendGameBilling(3);

						} else {
							DoBilling.sendGameBilling(6);

						}
					} else {
						// The pre-increment raises roleProperty here; setShopRoleProIndex stores
						// the same value and takes the price.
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


	/**
	 * Reads the clock and reports whether it lies between 17:20 and 19:00, by comparing minutes
	 * since midnight with 1040 and 1140. 18:05 gives 1085, inside.
	 */
	void calculateSystemTime() {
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


 	/**
 	 * Time left until midnight as hours, minutes and seconds. At 21:14:50 the day has used 76490
 	 * seconds, leaving 9910: 2 hours, 45 minutes and 10 seconds. At exactly midnight it gives
 	 * 24:00:00.
 	 */
 	int[] getCurDayLeftTime(){
		int[] left=new int[3];
		Calendar cal = Calendar.getInstance();
	     
		int hour=cal.get(Calendar.HOUR_OF_DAY);
		int minute=cal.get(Calendar.MINUTE);
        int seconds=cal.get(Calendar.SECOND);
		int allSeconds=hour*60*60+minute*60+seconds;
		int secondsLeft = TotalSecondsInDay-allSeconds;
	    left[0]=secondsLeft/3600;
		left[1]=(secondsLeft-left[0]*60*60)/60;
		left[2]=secondsLeft-left[0]*60*60-left[1]*60;
		return left;
	}
//完成任务数
 	public boolean RefreshDailyTaskList(){
 		// Brings the daily rows up to date and returns true when some task has reached its target
 		// but is unclaimed. Child i of dailyTaskTable is task i's ImageButton, and its parts are
 		// found by name.
 		boolean bHaveFinish=false;
 		// Returns false until CreateDailyTaskPanel has built the table.
 		if(dailyTaskTable==null)return bHaveFinish;
 		
 		SnapshotArray<Actor>  act = dailyTaskTable.getChildren();
 		Log.e("daily task size","size = "+act.size);
 		for(int i=0;i<act.size;i++)
 		{
 			ImageButton btn =(ImageButton) act.get(i);
 			for(int j=0;j<btn.getChildren().size;j++)
 			{
 				String name = btn.getChildren().get(j).getName();
 				if(name == null)continue;
 				if(name.equals("changdu0") || name.equals("changdu1") || name.equals("changdu2") || name.equals("changdu3")
 				|| name.equals("changdu4") || name.equals("changdu5") || name.equals("changdu6") || name.equals("changdu7")
 				|| name.equals("changdu8") || name.equals("changdu9"))
 				{
 					// Bar scale is progress capped at the target, over the target
 					// (dailyTask[1][i]); 3 of 5 gives 0.6. FinishDailyTask also stores the
 					// progress it reads.
 					int doneCapped = FinishDailyTask(dailyTask[0][i],0,i)>=dailyTask[1][i]? dailyTask[1][i]:FinishDailyTask(dailyTask[0][i],0,i);
 					btn.getChildren().get(j).setScale(doneCapped*1.0f/dailyTask[1][i], 1);
 				}  
 				// A finished task shows the bright frame and claim button while unclaimed, and
 				// once claimed the dark frame and claimed mark instead.
 				if(FinishDailyTask(dailyTask[0][i],0,i)-dailyTask[1][i]>=0)
 				{
 					if(dailyTaskFinishLen[1][i]<=0)
 					{	
 						Log.e("i====>","i====="+i);
 						bHaveFinish = true;
 					}
 					if(name.equals("liangkuang0") || name.equals("liangkuang1") || name.equals("liangkuang2") || name.equals("liangkuang3")
 					|| name.equals("liangkuang4") || name.equals("liangkuang5") || name.equals("liangkuang6") || name.equals("liangkuang7")
 					|| name.equals("liangkuang8") || name.equals("liangkuang9"))  
 					{
 						btn.getChildren().get(j).setVisible(dailyTaskFinishLen[1][i] <= 0);
 					}  
					if(name.equals("lingqu0") || name.equals("lingqu1") || name.equals("lingqu2") || name.equals("lingqu3")
	 	 					|| name.equals("lingqu4") || name.equals("lingqu5") || name.equals("lingqu6") || name.equals("lingqu7")
	 	 					|| name.equals("lingqu8") || name.equals("lingqu9"))
	 	 			{
 						btn.getChildren().get(j).setVisible(dailyTaskFinishLen[1][i] <= 0);
	 	 			}
					if(name.equals("yilingqu0") || name.equals("yilingqu1") || name.equals("yilingqu2") || name.equals("yilingqu3")
				 	 					|| name.equals("yilingqu4") || name.equals("yilingqu5") || name.equals("yilingqu6") || name.equals("yilingqu7")
				 	 					|| name.equals("yilingqu8") || name.equals("yilingqu9"))
				 	 			{
									btn.getChildren().get(j).setVisible(dailyTaskFinishLen[1][i] > 0);
				 	 			}
					if(name.equals("ankuang0") || name.equals("ankuang1") || name.equals("ankuang2") || name.equals("ankuang3")
				 	 					|| name.equals("ankuang4") || name.equals("ankuang5") || name.equals("ankuang6") || name.equals("ankuang7")
				 	 					|| name.equals("ankuang8") || name.equals("ankuang9"))
				 	 			{
									btn.getChildren().get(j).setVisible(dailyTaskFinishLen[1][i] > 0);
				 	 			}
 				}
 			}
 		}
 		return bHaveFinish;
 	}

 	public 	void	CreateDailyTaskPanel(){
 		// Built once, so later calls return at once. dailyTask must already be filled, since each
 		// row's icons and numbers come from it.
 		if(dailyTaskPanel != null) return;//已经创建，则直接返回	 		
 		dailyTaskTable = new Table();
 		Skin skin = new Skin(Gdx.files.internal("data/uiskin.json"));
 		dailyTaskPanel = new ScrollPane(dailyTaskTable,skin);
 		dailyTaskPanel.setPosition(-2, 195);
 		dailyTaskPanel.setSize(450, 320);//设置滑动框的大小
 		dailyTaskPanel.setScrollingDisabled(true, false);
 		
 		// One row per task, each an ImageButton whose named child images carry the task index so
 		// the refresh and the listener can find them.
 		for(int i = 0 ;i < MaxDailyTaskNum;i++){//创建每个任务的背景及内容
 			dailyTaskTable.row();
 			dailyTaskTable.defaults().space(10);
 			ImageButton themeBackground  = new ImageButton(new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("images/101.png")))),new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("images/101.png")))));
 			// Task icon is images/(type + 106).png.
 			Texture temp = GameDrawTools.add_ImageTexture("images/"+String.valueOf(dailyTask[0][i]+106)+".png");	
 			Image head = new  Image(temp);
 			head.setPosition(35, 55);
 			themeBackground.addActor(head);
 			GameNumberTools.LibgdxDrawNumber(themeBackground,151,dailyTask[1][i],getDailyTaskPosition(dailyTask[0][i]),55,16,-1,21,0,"",1.2f);			
 			// Reward icon by reward kind: 0 uses images/16.png and 1 uses images/13.png.
 			switch(dailyTask[2][i])//根据不同ID取对应图片
			{
			case 0 :
				temp = GameDrawTools.add_ImageTexture("images/16.png");
				break;				
			case 1 :
				temp = GameDrawTools.add_ImageTexture("images/13.png");
				break;							
			}
			head = new Image(temp);
			head.setPosition(90, 17);
			themeBackground.addActor(head);
			GameNumberTools.LibgdxDrawNumber(themeBackground,151,dailyTask[3][i],130,22,16,0,21,0,"",1.2f);
			
			temp = GameDrawTools.add_ImageTexture("images/99.png");
			head = new Image(temp);
			head.setPosition(250, 20);
			head.setName("liangkuang"+String.valueOf(i));
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/102.png");
			head = new Image(temp);
			head.setPosition(262, 31);
			// The progress bar starts at zero width; RefreshDailyTaskList sets its scale.
			head.setScale(0,1);
			head.setName("changdu"+String.valueOf(i));
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/103.png");
			head = new Image(temp);
			head.setPosition(285, 35);
			head.setVisible(false);
			// Claim button; the listener reads the task index after the six-letter prefix, so
			// lingqu4 gives 4.
			head.setName("lingqu"+String.valueOf(i));
			ButtonClickListener clickListener=new ButtonClickListener();
			head.addCaptureListener(clickListener);
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/100.png");
			head = new Image(temp);
			head.setVisible(false);
			head.setPosition(250, 20);
			head.setName("ankuang"+String.valueOf(i));
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/104.png");
			head = new Image(temp);
			head.setPosition(290,35);
			head.setVisible(false);
			head.setName("yilingqu"+String.valueOf(i));
			themeBackground.addActor(head);
 			dailyTaskTable.add(themeBackground).width(themeBackground.getWidth()).height(themeBackground.getHeight());
 			
 		}
 		// Hidden until ctrl_map button 9 shows it.
 		dailyTaskPanel.setVisible(false);
 		MainLibGdxGame.me.screen.stage.addActor(dailyTaskPanel);
	}

 	/**
 	 * Daily task screen drawn around the scene2d list: the 30-jewel bonus for finishing all nine,
 	 * the finished count, and the time left until midnight.
 	 */
 	public void drawDailyTask(){		
 		int lev = 1200;
 		
 		GameDrawTools.DrawNewImage(326, GameTools.setOffX+640, 360,2, 0,lev,1,1,255);
 		GameDrawTools.DrawNewImage(398, GameTools.setOffX+230, 390,2, 0,lev,1,1,255);
 		GameDrawTools.DrawNewImage(400, GameTools.setOffX+418-50, 175,2, 0,lev,1,1,255);
 		
 		GameNumberTools.drawNumber(407, 30, GameTools.setOffX+180, 570,16,0,0,lev,21);
 		GameDrawTools.DrawNewImage(315, GameTools.setOffX+150, 580, 2, 0,lev,1,1,255);
 		GameDrawTools.DrawNewImage(401, GameTools.setOffX+345, 565,2, 0,lev,1,1,255);
 		
 		// Until the bonus is claimed, a bar finished * 100 / 9 pixels long (6 gives 66) and the
 		// count as n/9 show, or image 405 once all nine are done. After the claim, image 406
 		// replaces them.
 		if(dailyTaskFinishLen[1][9] <= 0){
 			GameDrawTools.add_Image(404, GameTools.setOffX+290, 544, 0, 0, dailyTaskFinishLen[0][9]*100/MaxDailyTaskNum, 60, 0, 0,lev);//进度条
 			if(dailyTaskFinishLen[0][9] < MaxDailyTaskNum){
 				GameNumberTools.drawNumberByRightAnchor(399, dailyTaskFinishLen[0][9], GameTools.setOffX+340-20, 555,17,-1,0,lev,23,0);//数字，进度
        		GameDrawTools.add_Image(399, GameTools.setOffX+375-20, 568, 170, 0, 17, 23, 2, 0,lev);//字符'/'         		
        		GameNumberTools.drawNumber(399, MaxDailyTaskNum, GameTools.setOffX+390-20, 555, 17, 0, 0,lev,23);//最大进度
 			}else{
 				GameDrawTools.DrawNewImage(405, GameTools.setOffX+345, 565, 2, 0,lev,1,1,255);
 			}
 			
		}else{
			GameDrawTools.DrawNewImage(406, GameTools.setOffX+345, 565, 2, 0,lev,1,1,255);	
		}
 		// Countdown as two-digit hh:mm:ss; a value under 10 gets a zero glyph in front and its
 		// digit moved 25 pixels right.
 		int[] tempTime = getCurDayLeftTime();
 		if(tempTime[0] < 10){
 			GameDrawTools.add_Image(322, GameTools.setOffX+200, 625, 0, 0, 20, 16, 0, 0,lev);
 			GameNumberTools.drawNumber(322, tempTime[0], GameTools.setOffX+200+25, 625, 20, 0, 0,lev,16);
 		}else{
 			GameNumberTools.drawNumber(322, tempTime[0], GameTools.setOffX+200, 625, 20, 0, 0,lev,16);
 		}
 		GameDrawTools.add_Image(322, GameTools.setOffX+200+60, 625, 200, 0, 20, 16, 0, 0,lev);
 		if(tempTime[1] < 10){
 			GameDrawTools.add_Image(322, GameTools.setOffX+200+80, 625, 0, 0, 20, 16, 0, 0,lev);
 			GameNumberTools.drawNumber(322, tempTime[1], GameTools.setOffX+200+25+80, 625, 20, 0, 0,lev,16);
 		}else{
 			GameNumberTools.drawNumber(322, tempTime[1], GameTools.setOffX+200+80, 625, 20, 0, 0,lev,16);
 		}
 		GameDrawTools.add_Image(322, GameTools.setOffX+200+80+60, 625, 200, 0, 20, 16, 0, 0,lev);
 		if(tempTime[2] < 10){
 			GameDrawTools.add_Image(322, GameTools.setOffX+200+80+80, 625, 0, 0, 20, 16, 0, 0,lev);
 			GameNumberTools.drawNumber(322, tempTime[2], GameTools.setOffX+200+25+80+80, 625, 20, 0, 0,lev,16);
 		}else{
 			GameNumberTools.drawNumber(322, tempTime[2], GameTools.setOffX+200+80+80, 625, 20, 0, 0,lev,16);
 		}
 		ctrl_dailyTask();
 	}

	/**
	 * Daily input (status 24). Back returns to the previous status and hides the list. Claim pays
	 * the 30-jewel bonus once, only when all nine tasks are finished, and records it in
	 * dailyTaskFinishLen[1][9].
	 */
	void ctrl_dailyTask() {
		if(DrawCanvas.gameStatus == 24)//日常任务界面
		{
			int[][] pointPos = { 
					{ 335,  135, 93, 80 },//返回
					{ 285,  535, 120, 60 }//领取
			};
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();

			if(Gdx.input.justTouched())
			{
				int point = getPoint(pointPos, x, y);
				m_index = point;
				isPress = true;
			}		
			if(!Gdx.input.isTouched() && isPress)
			{
				isPress = false;
				int point = getPoint(pointPos, x, y);
				m_index = point;
				if(point>=0)
					DrawCanvas.instance.waf.StartWav(23, false);
				switch(point)
				{
				case 0 ://点击返回
					setST(DrawCanvas.lastStatus);
					dailyTaskPanel.setVisible(false);
					break;
				case 1 ://点击领取
					if(dailyTaskFinishLen[0][9] >= MaxDailyTaskNum && dailyTaskFinishLen[1][9] <=0 ){
						MainGame.me.iJewel+=30;
			 			dailyTaskFinishLen[1][9] = 1;
						addGameAccount_OtherType(3,30);
						MainGame.me.effect.addEffect(640, 300, (byte)122,255,30,14);
					}
					break;
				}
			}
		}
	}

 	public void setWindowType(int type) {
 		iWindowType = type;
	}

	/**
	 * Purchase pop-up chosen by iWindowType 0 to 4, with the title and panel scaled by fScaleBox
	 * for the pop-in; ctrl_secondWindow maps each type to a billing request.
	 */
	public void drawSecondWindow(){		

		GameDrawTools.DrawNewImage(326, GameTools.setOffX+640, 360,2, 0,3000,1f,1f,255);
		
		GameDrawTools.DrawNewImage(6, GameTools.setOffX+640, 360,2, 0,3000,fScaleBox,fScaleBox,255);
			
		switch(iWindowType)
		{
		case 0:		 
			GameDrawTools.DrawNewImage(7, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);
			GameDrawTools.DrawNewImage(8, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);	
			GameDrawTools.DrawNewImage(666, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);	
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 20, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		case 1:
			GameDrawTools.DrawNewImage(667, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);
			GameDrawTools.DrawNewImage(669, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);	 
			GameDrawTools.DrawNewImage(674, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);	
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 20, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		case 2:
			GameDrawTools.DrawNewImage(694, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);	
			GameDrawTools.DrawNewImage(675, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);
			GameDrawTools.DrawNewImage(273, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);		
			GameDrawTools.DrawNewImage(671, GameTools.setOffX+640, 400,2, 0,3000,1.2f,1.2f,255);
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 2, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		case 3:
			GameDrawTools.DrawNewImage(658, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);	
			GameDrawTools.DrawNewImage(695, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);
			GameDrawTools.DrawNewImage(273, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);		
			GameDrawTools.DrawNewImage(673, GameTools.setOffX+640, 400,2, 0,3000,1.2f,1.2f,255);
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 2, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		case 4:
			GameDrawTools.DrawNewImage(821, GameTools.setOffX+640, 180,2, 0,3000,fScaleBox,fScaleBox,255);
			GameDrawTools.DrawNewImage(823, GameTools.setOffX+640, 270,2, 0,3000,1f,1f,255);
			GameDrawTools.DrawNewImage(273, GameTools.setOffX+640, 400,2, 0,3000,1f,1f,255);		
			GameDrawTools.DrawNewImage(822, GameTools.setOffX+640, 400,2, 0,3000,1.2f,1.2f,255);
			GameDrawTools.DrawNewImage(778, GameTools.setOffX+850, 505,2, 0,3000,1,1,255);
			GameNumberTools.drawNumber(649, 2, GameTools.setOffX+865, 490, 21, -2, 0,3000,26);
			break;
		}
		
		GameDrawTools.DrawNewImage(663, GameTools.setOffX+640, 530,2, 0,3000,0.8f,0.8f,255);
		
		GameDrawTools.DrawNewImage(615, GameTools.setOffX+880, 200,2, 0,3000,0.9f,0.9f,255);
			

		ctrl_secondWindow();
	}

	/**
	 * Pop-up input (status 33). Close returns to the previous status, resets the pop-in and window
	 * type, and re-shows the weapon list when that status is the shop on tab 0. Confirm sends
	 * billing request 3, 6, 17, 18 or 15 for types 0 to 4 and leaves the pop-up open.
	 */
	void ctrl_secondWindow() {
		if(DrawCanvas.gameStatus == 33)//第二界面
		{
			int[][] pointPos = { 
					{ 840, 160, 80, 80 },//取消（X）
					{ 540, 470, 200, 120 }//确定，前往
			};
			int x = Gdx.input.getX();
			int y = Gdx.input.getY();

			if(Gdx.input.justTouched())
			{
				int point = getPoint(pointPos, x, y);
				m_index = point;
				isPress = true;
			}		
			if(!Gdx.input.isTouched() && isPress)
			{
				isPress = false;
				int point = getPoint(pointPos, x, y);
				m_index = point;

				switch(point)
				{
				case 0 ://点击取消（X）
					DrawCanvas.instance.waf.StartWav(23, false);
					if(DrawCanvas.lastStatus == 12 && iShopPiece == 0)//返回商店武器页时重新显示武器列表
						shopWeaponPanel.setVisible(true);
					setST(DrawCanvas.lastStatus);
					resetBox();
					setWindowType(-1);
					break;
				case 1 ://点击确定，前往
					DrawCanvas.instance.waf.StartWav(23, false);
					switch(iWindowType)
					{
					case 0:
						DoBilling.sendGameBilling(3);
						break;
					case 1:	
						DoBilling.sendGameBilling(6);
						break;	
					case 2:	
						DoBilling.sendGameBilling(17);
						break;
					case 3:	
						DoBilling.sendGameBilling(18);
						break;
					case 4:
						DoBilling.sendGameBilling(15);
						break;	
					}
					break;
					
					
				}
			}
		}
	}

	/**
	 * Builds a 100-row list into signPanel if none exists yet. CreateAchieveRankList also fills
	 * signPanel only when it is null, so whichever runs first decides what signPanel holds; after
	 * this one signTable stays null.
	 */
	public void drawTest()
	{
		if(signPanel != null) return;
		Table container = new Table();
		Skin skin = new Skin(Gdx.files.internal("data/uiskin.json"));
		MainLibGdxGame.me.screen.stage.addActor(container);
		container.setFillParent(true);
		
		final Table table = new Table();
		signPanel = new ScrollPane(table,skin);
		
		table.pad(10).defaults().expandX().space(40);
		for(int i = 0;i < 100;i++){
			table.row();
			Image cellBg = new Image(new Texture(Gdx.files.internal("images/30.png")));
			table.add(cellBg).expand(-400, 0);
			table.add(new Label(i+"uno",skin)).expand(-1000, 0);
			table.add(new Label(i+"tres long0 long1 ",skin));
		}
		container.add(signPanel).fill().expand().colspan(4);
		container.row().space(10).padBottom(0);
	}

	
	/**
	 * Loads every config table this class parses, then draws new daily tasks unless same is true.
	 * It must run before any screen that reads these tables.
	 */
	public void ReadAllConfigFile(boolean same)
	{
		sAchieve = GameMath.readFromAsset("otherdata/achieve.config", 3);
		sDailyTask = GameMath.readFromAsset("otherdata/dailytask.config", 4);
		sRoleCrt=GameMath.readFromAsset("otherdata/rolecrt.config",4);
		sRoleHp=GameMath.readFromAsset("otherdata/rolehp.config",4);
		sRoleRecover=GameMath.readFromAsset("otherdata/rolerecover.config",4);
		sRankDrop[0] = GameMath.readFromAsset("otherdata/droprandom.config", 21);
		sRankDrop[1] = GameMath.readFromAsset("otherdata/dropheiyerandom.config", 22);
		
		sBoxStarItems = GameMath.readFromAsset("otherdata/dropitem.config", 16);
		
		sSignIn = GameMath.readFromAsset("otherdata/qiandao.config", 4);
		sLiveDrop = GameMath.readFromAsset("otherdata/livedrop.config", 4);
		
		sGunInfo = new String[TotalWeaponNum][][];
		for(int i=0;i<TotalWeaponNum;i++)
		{
			// Gun files are numbered from 1, so gun i reads gun(i + 1).config.
			sGunInfo[i] = GameMath.readFromAsset("gun/gun" + String.valueOf(i+1)+".config", 14);
		}
		sGunStar = GameMath.readFromAsset("gun/gunstar.config", 13);
		for(int i=0;i<5;i++)
		{
			sPet[i] = GameMath.readFromAsset("otherdata/pet"+ String.valueOf(i + 1) +".config", 9);
		}
		
		resetNotSameDayDailyTaskData(same);
	}

	/**
	 * On a new day (same false) picks nine new tasks, clears progress, claim flags and every daily
	 * counter, then saves.
	 */
	public void resetNotSameDayDailyTaskData(boolean same)
	{
		if(!same)//超过一天的，则刷新
		{
			Log.e("隔天时间","隔天，则刷新重置日常任务数据:" + same);
			int m = 0;
			// pick one random task out of every group of three
			for(int k=0;k<27;k+=3)
			{
				// k steps through 0, 3, ... 24, and the task is row k + 0, 1 or 2; k = 12 picks
				// row 12, 13 or 14 for task slot 4. sDailyTask needs at least 27 rows.
				int index = (int)(Math.random() * 3)+k;
				dailyTask[0][m] = Integer.parseInt(sDailyTask[index][0].trim());
				dailyTask[1][m] = Integer.parseInt(sDailyTask[index][1].trim());
				dailyTask[2][m] = Integer.parseInt(sDailyTask[index][2].trim());
				dailyTask[3][m] = Integer.parseInt(sDailyTask[index][3].trim());
				m++;
			}
			int s=0,t=0;
			
			// Both rows are cleared, including slot 9, so the all-tasks bonus can be claimed
			// again.
			for(s=0;s<2;s++)
			{
				for(t=0;t<10;t++)
					dailyTaskFinishLen[s][t] = 0;
			}
			
			// Only the daily counters are cleared; the lifetime counters read by FinishAchieve
			// keep their values.
			iWeaponLevUpTimes = 0;
			iBuyJewels = 0;
			iBuyGolds = 0;
			iPickItems = 0;
			iUseItems = 0;
			iKillByDao = 0;
			iKillInCrt = 0;
			iKillBoss = 0;
			iBuyBox = 0;
			iKillPuTongMonsters = 0;
			iKillJingyingNonsters = 0;
			iFinishGuanKa = 0;
			iEnterCrt = 0;
			DrawCanvas.instance.saveGame();
		}
		
	}

	/**
	 * X position of an achievement row's target number by type; types outside 1 to 8 give 0.
	 */
	int getAchievePosition(int type)
	{
		int x = 0;
		switch(type)
		{
		case 1:
			x = 240;
			break;
		case 2:
			x = 300;
			break;
		case 3:
			x = 240;
			break;
		case 4:
			x = 180;
			break;
		case 5:
			x = 180;
			break;
		case 6:
			x = 180;
			break;
		case 7:
			x = 180;
			break;
		case 8:
			x = 180;
			break;
		}
		return x;
	}

	/**
	 * X position of a task's target number by type: 130 for type 9, 150 for type 10, 85 for the
	 * other types up to 12, and 0 otherwise.
	 */
	int getDailyTaskPosition(int type)
	{
		int x = 0;
		switch(type)
		{
		case 0:
			x = 85;
			break;
		case 1:
			x = 85;
			break;
		case 2:
			x = 85;
			break;
		case 3:
			x = 85;
			break;
		case 4:
			x = 85;
			break;
		case 5:
			x = 85;
			break;
		case 6:
			x = 85;
			break;
		case 7:
			x = 85;
			break;
		case 8:
			x = 85;
			break;
		case 9:
			x = 130;
			break;
		case 10:
			x = 150;
			break;
		case 11:
			x = 85;
			break;
		case 12:
			x = 85;
			break;
		}
		
		return x;
	}

	/**
	 * Progress for achievement types 1 to 8, read from the lifetime counters; any other type gives
	 * 0.
	 */
	int FinishAchieve(int type,int killnum)
	{
		int finish = 0;
		switch(type)
		{
		case 1:
			finish = iKillCommonMonsters;
			break;
		case 2:
			finish = iCrtEnter;
			break;
		case 3:
			finish = iKillEliteMonsters;
			break;
		case 4:
			finish = iOpenWeapon;
			break;
		case 5:
			finish = iGetGolds;
			break;
		case 6:
			finish = iGetJewels;
			break;
		case 7:
			finish = iOpenPets;
			break;
		case 8:
			finish = iFinishGameRank;
			break;
		}
		return finish;
	}

	/**
	 * Progress for task types 0 to 12, read from the daily counters; an unknown type gives -1,
	 * below any positive target. It also stores the value in dailyTaskFinishLen[0][index], so
	 * every progress check refreshes that slot.
	 */
	int FinishDailyTask(int type,int killnum,final int index)
	{
		int finishnum = -1;
		
		switch(type)
		{
		case 9:
			finishnum = iKillByDao;
		break;
		case 7:
			finishnum = iEnterCrt;	
		break;
		case 11:
			finishnum = iKillBoss;
		break;
		case 10:
			finishnum = iKillInCrt;
		break;
		case 1:
			finishnum = iKillPuTongMonsters;
		break;
		case 4:
			finishnum = iKillJingyingNonsters;
		break;
		case 2:
			finishnum = iFinishGuanKa;
		break;
		case 8:
			finishnum = iBuyGolds;
		break;
		case 3:
			finishnum = iBuyJewels;
		break;
		case 0:
			finishnum = iWeaponLevUpTimes;
		break;
		case 5:
			finishnum = iPickItems;
		break;
		case 6:
			finishnum = iUseItems;
		break;
		case 12:
			finishnum = iBuyBox;
		break;
		}
		dailyTaskFinishLen[0][index] = finishnum;
		return finishnum;
	}

	public void CreateAchieveRankList()
	{
		// Builds the achievement list once, one row per sAchieve row, only while signPanel does
		// not exist. Columns used here: 0 is the type (row image and number position), 1 the
		// target and 2 the quality frame.
		if(signPanel == null)
		{
			signTable = new Table();	
			Skin skin = new Skin(Gdx.files.internal("data/uiskin.json"));
			signPanel = new ScrollPane(signTable,skin);
			signPanel.setPosition(783, 85);
			signPanel.setSize(910, 440);
			signPanel.setScrollingDisabled(true, false);
			signTable.setSize(910,80);
			signTable.setWidth(910);
			signTable.setHeight(80);
			
			
			
			for(int i=0;i<sAchieve.length;i++)
			{
				signTable.defaults().space(20);
				signTable.row();
			ButtonClickListener clickListener = new ButtonClickListener();
			Texture temp = GameDrawTools.add_ImageTexture("images/30.png");
			ImageButton themeBackground = new ImageButton(new TextureRegionDrawable(new TextureRegion(temp)),new TextureRegionDrawable(new TextureRegion(temp)));
			themeBackground.setTouchable(Touchable.enabled);
			
			// Quality frame is images/(column 2 + 30).png, and the row image is chenjiu plus
			// column 0.
			temp = GameDrawTools.add_ImageTexture("images/"+String.valueOf(Integer.parseInt(sAchieve[i][2].trim()) + 30)+".png");
			Image head = new Image(temp);
			head.setName("quality" + String.valueOf(i+1));
			head.setPosition(10, (themeBackground.getHeight() - head.getHeight())/2);
			themeBackground.addActor(head);
			
			temp = GameDrawTools.add_ImageTexture("images/chenjiu" + sAchieve[i][0] + ".png");
			head = new Image(temp);
			head.setPosition(110, (themeBackground.getHeight() - head.getHeight())/2 + 0);
			themeBackground.addActor(head);
			
			temp = GameDrawTools.add_ImageTexture("images/162.png");
			head = new Image(temp);
			head.setName("wancheng" + String.valueOf(i));
			head.setPosition(600, 20);
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/150.png");
			head = new Image(temp);
			head.setPosition(710, 20);
			head.setName("wanchenghao" + String.valueOf(i));
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/163.png");
			head = new Image(temp);
			head.setName("wanchengbaifen" + String.valueOf(i));
			head.setPosition(820, 15);
			themeBackground.addActor(head);
			// Number drawn with the tag curNum; RefreshAchieveRankList removes children named
			// curNum0 to curNum6 before drawing a new percentage.
			GameNumberTools.LibgdxDrawNumber(themeBackground,151,Integer.parseInt(sAchieve[i][1].trim()), 730, 20, 16, -1, 21, 0,"curNum",1.2f);
			temp = GameDrawTools.add_ImageTexture("images/48.png");
			head = new Image(temp);
			head.setScale(0.8f);
			head.setVisible(false);
			head.setName("lingquban" + String.valueOf(i));
			head.setPosition(740, 3);
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/103.png");
			head = new Image(temp);
			head.setName("lingquzi" + String.valueOf(i));
			head.setPosition(780, 25);
			head.setVisible(false);
			themeBackground.addActor(head);
			temp = GameDrawTools.add_ImageTexture("images/104.png");
			head = new Image(temp);
			head.setName("yilingqu" + String.valueOf(i));
			head.setPosition(790,23);
			head.setVisible(false);
			themeBackground.addActor(head);
			GameNumberTools.LibgdxDrawNumber(themeBackground,151,Integer.parseInt(sAchieve[i][1].trim()),
					getAchievePosition(Integer.parseInt(sAchieve[i][0].trim())), (int)(themeBackground.getHeight() - head.getHeight())/2 + 25 - 20, 16, 0, 21, 0, "totalNeed",1.2f);
			temp = GameDrawTools.add_ImageTexture("images/xz1.png");
			head = new Image(temp);
			head.setVisible(false);
			// Claim badge named finish + (row + 1); the listener subtracts 1 from the number after
			// the six-letter prefix to get the row.
			head.setName("finish"+ String.valueOf(i+1));
			head.setPosition(-35,-35);
			head.addCaptureListener(clickListener);
			themeBackground.addActor(head);
				
			signTable.add(themeBackground).width(themeBackground.getWidth()).height(themeBackground.getHeight());
			signTable.columnDefaults(1);
			}
			
			// Hidden until ctrl_map button 0 slides it in.
			signPanel.setVisible(false);
			MainLibGdxGame.me.screen.stage.addActor(signPanel);
		}
	}

	/**
	 * Updates each achievement row and returns true when some finished achievement is still
	 * unclaimed. Child i of signTable is row i, matching sAchieve row i.
	 */
	public boolean RefreshAchieveRankList()
	{
		boolean isNeedTip = false;
		if(signTable == null)
			return isNeedTip;
		SnapshotArray<Actor> actors = signTable.getChildren();
		Log.e("achieve size","size = " + actors.size);
		for(int i = 0;i<actors.size;i++)
		{
			ImageButton btn = (ImageButton) actors.get(i);
				
			for(int j=0;j<btn.getChildren().size;j++)
			{
				String name = btn.getChildren().get(j).getName();
				if(name == null)
					continue;
				// For a finished achievement the claim badge shows while unclaimed. Parts whose
				// name starts with wanch are hidden, lingq parts show while unclaimed, and yilin
				// parts show once claimed, matched on the first five letters.
				if(FinishAchieve(Integer.parseInt(sAchieve[i][0].trim()),Integer.parseInt(sAchieve[i][1].trim()))
						- Integer.parseInt(sAchieve[i][1].trim()) >= 0)
				{
					if(name.equals("finish"+ String.valueOf(i+1)))
					{
						if(!bAchieveTotal[i])
						{
							btn.getChildren().get(j).setVisible(true);
							isNeedTip = true;
						}
						else
							btn.getChildren().get(j).setVisible(false);
					}
					if(name.substring(0, 5).equals("wanch"))
						btn.getChildren().get(j).setVisible(false);
					if(name.substring(0, 5).equals("lingq"))
						btn.getChildren().get(j).setVisible(!bAchieveTotal[i]);
					if(name.substring(0, 5).equals("yilin"))
						btn.getChildren().get(j).setVisible(bAchieveTotal[i]);
				}
				
				// Old percentage digits are removed so a new number can be drawn; stepping j back
				// keeps the loop on the child that moved into the removed slot.
				if(name != null && ( name.equals("curNum0") || name.equals("curNum1") || name.equals("curNum2")
									|| name.equals("curNum3")|| name.equals("curNum4") || name.equals("curNum5") || name.equals("curNum6")))
				{
					btn.removeActor(btn.getChildren().get(j));
					if(j>0) --j;
				}
			}
			
			
			// Unfinished rows get their percentage redrawn as progress * 100 / target; 45 of 200
			// shows 22.
			if(FinishAchieve(Integer.parseInt(sAchieve[i][0].trim()),Integer.parseInt(sAchieve[i][1].trim())) - Integer.parseInt(sAchieve[i][1].trim()) < 0)
			GameNumberTools.LibgdxDrawNumber(btn,151, (FinishAchieve(Integer.parseInt(sAchieve[i][0].trim()),Integer.parseInt(sAchieve[i][1].trim())) >= Integer.parseInt(sAchieve[i][1].trim()) ?  
					Integer.parseInt(sAchieve[i][1].trim()) : FinishAchieve(Integer.parseInt(sAchieve[i][0].trim()),Integer.parseInt(sAchieve[i][1].trim())))*100/Integer.parseInt(sAchieve[i][1].trim()), 750, 23, 16, -1, 21, 0, "curNum",1.2f);
		
		}
		return isNeedTip;
	}


	
	
	/**
	 * Moves the achievement box 64 pixels per call toward 0 (in) or -640 (out); either trip takes
	 * ten calls.
	 */
	public void runAchieve(boolean isIn)
	{
		if(isIn)
		{
			if(iAchieveBoxX < 0)
				iAchieveBoxX +=64;
		}
		else
		{
			if(iAchieveBoxX > -640)
				iAchieveBoxX -=64;
		}
	}

	/**
	 * Achievement screen frame; the box also slides in 64 pixels per frame here.
	 */
	public void drawAchieveUi()
	{
		GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 145,1, 1, 255);
		GameDrawTools.DrawNewImage(676, GameTools.setOffX + 640+iAchieveBoxX, 385,2 , 0, 145, 1.35f, 1.15f, 255);
		GameDrawTools.DrawNewImage(357, GameTools.setOffX + 640+iAchieveBoxX, 150, 2, 0, 145, 1.05f, 1.05f, 255);
		GameDrawTools.DrawNewImage(615, GameTools.setOffX + 1100, 130, 2, 0, 145,1, 1, 255);
		
		if(iAchieveBoxX<0)	iAchieveBoxX += 64;
		ctrl_Achieve();
	}

	
	/**
	 * Achievement input (status 8). Close returns to status 10, hides the list, parks the box at
	 * -640 and moves the pane 600 pixels right, undoing ctrl_map's slide. Every release saves.
	 */
	void ctrl_Achieve(){
		if(DrawCanvas.gameStatus != 8) return;
		int btns[][] = {{1050,80,100,100}};
		int x = Gdx.input.getX(), y = Gdx.input.getY();
		if(Gdx.input.justTouched())
		{
			m_index = getPoint(btns, x, y);
			isPress = true;
			out(m_index);
		}
		if(!Gdx.input.isTouched() && isPress)
		{
			isPress = false;
			m_index = getPoint(btns, x, y);
			switch(m_index){
				case 0:
					DrawCanvas.instance.waf.StartWav(23, false);
					DrawCanvas.instance.waf.StartWav(23, false);
					setST((byte) 10);
					signPanel.setVisible(false);
					iAchieveBoxX = -640;
					signPanel.addAction(Actions.moveBy(600, 0,0.2f));
					break;
					
			}
			//存盘
			DrawCanvas.instance.saveGame();
		}
	}

	
	/**
	 * Status 22 input. Releases inside three control areas (two 235 by 200 areas at the bottom
	 * left and a 330 by 340 area at the bottom right) are ignored; others are matched against box
	 * items.
	 */
	public void ctrl_Clear() {
		if(DrawCanvas.gameStatus != 22) return;
		int btns[][] = {{0,0,0,0}};
		int x = Gdx.input.getX(), y = Gdx.input.getY();
		if(Gdx.input.justTouched())
		{
			m_index = getPoint(btns, x, y);
			isPress = true;
			out(m_index);
		}
		if(!Gdx.input.isTouched() && isPress)
		{
			isPress = false;
			m_index = getPoint(btns, x, y);
			
			if(GameRockerTools.IsInRectNotMatch(x, y, 0, 520, 235, 200)
						|| GameRockerTools.IsInRectNotMatch(x, y, 235, 520, 235, 200)
						|| GameRockerTools.IsInRectNotMatch(x, y, 950, 380, 330, 340))
					return ;
			// Looks for a box item (type 11, 12 or 13) whose 136 by 136 square around its position
			// holds the tap; item x is in world space, so GameTools.setOffX is subtracted. Types
			// 12 and 13 stay in the list with -1 in slot 10, while type 11 is removed and counted
			// as picked up. The first match opens status 25 and clears the engine thread flag.
			for(int i=0;i<MainGame.me.iTems.size();i++)
			{
				int[] temp = MainGame.me.iTems.elementAt(i);
				if(temp[2] == 11 || temp[2] == 12 || temp[2] == 13)
				{
					if(GameRockerTools.IsInRectNotMatch(x, y, temp[0] - 68 - GameTools.setOffX, temp[1] - 68, 136, 136))
					{
						if(temp[2] == 13 || temp[2] == 12)
							temp[10] = -1;
						else
						{
							DrawCanvas.menu.addGameAccount_OtherType(7, 0);
							MainGame.me.iTems.removeElementAt(i);
						}
						DrawCanvas.instance.waf.StartWav(27, false);
						iOpenBoxType = temp[2];
						setST((byte) 25);
						DrawCanvas.engine.th.flag = false;
						break;
					}
				}
			}
			
			
			//存盘
			DrawCanvas.instance.saveGame();
			return;
		}
	}

	/**
	 * In-play input (status 15). Button 0 pauses, 1 and 2 use items 2 and 3, 3 to 6 switch weapon
	 * slot and 7 offers the dropped gun. Other releases fall through to the same box pickup as
	 * ctrl_Clear.
	 */
	public void ctrl_playing() {
		if(DrawCanvas.gameStatus != 15) return;
		int btns[][] = {/*stop*/{460,20,80,80},{1155,180,100,100},{1155,290,100,100},
				/*weapon0*/{655,5,130,130},/*weapon1*/{805,5,130,130},/*weapon2*/{955,5,130,130},/*weapon3*/{1105,5,130,130},
				{30,310,100,100}};
		int x = Gdx.input.getX()
			, y = Gdx.input.getY();
		if(Gdx.input.justTouched())
		{
			m_index = getPoint(btns, x, y);
			isPress = true;
			out(m_index);
		}
		if(!Gdx.input.isTouched() && isPress)
		{
			isPress = false;
			m_index = getPoint(btns, x, y);
			switch(m_index){
				case 0:
					DrawCanvas.instance.waf.StartWav(23, false);
					DrawCanvas.instance.waf.PauseBackMusic();
					setST((byte) 16);
					DrawCanvas.engine.th.flag = false;
					if(DrawCanvas.menu.gameRankOpen >=1)
						MainActivity.instance.showDaoYouDaoAd();
					break;
				case 1:
					MainGame.me.useGameItems(2);
					break;
				case 2:
					MainGame.me.useGameItems(3);
					break;
				case 3:
				case 4:
				case 5:
				case 6:
					// Slot m_index - 3 is used only when filled; the role status becomes 200 plus
					// that slot's gun.
					if(MainGame.me.iEquipWeapons[0][m_index-3]>0)
						{
							DrawCanvas.instance.waf.StartWav(23, false);
							MainGame.me.iGunChoseInGames = m_index-3;
							MainGame.me.role.setStatus(200 + MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
						}
					break;
				case 7:
					// The drop offer (status 35) opens only while the dropped gun is not yet
					// owned.
					if(MainGame.me.iDropGunType!=0)
					{
						if(DrawCanvas.menu.iRoleGuns[0][MainGame.me.iDropGunType ] <= 0)
							DrawCanvas.instance.setST((byte) 35);
					}
					break;
				default:
					// Returning here skips the save below.
					if(GameRockerTools.IsInRectNotMatch(x, y, 0, 520, 235, 200)
						|| GameRockerTools.IsInRectNotMatch(x, y, 235, 520, 235, 200)
						|| GameRockerTools.IsInRectNotMatch(x, y, 950, 380, 330, 340))
					return ;
					for(int i=0;i<MainGame.me.iTems.size();i++)
					{
						int[] temp = MainGame.me.iTems.elementAt(i);
						if(temp[2] == 11 || temp[2] == 12 || temp[2] == 13)
						{
							if(GameRockerTools.IsInRectNotMatch(x, y, temp[0] - 68 - GameTools.setOffX, temp[1] - 68, 136, 136))
							{
								if(temp[2] == 13 || temp[2] == 12)
									temp[10] = -1;
								else
								{
									DrawCanvas.menu.addGameAccount_OtherType(7, 0);
									MainGame.me.iTems.removeElementAt(i);
								}
								DrawCanvas.instance.waf.StartWav(27, false);
								iOpenBoxType = temp[2];
								setST((byte) 25);
								DrawCanvas.engine.th.flag = false;
								break;
							}
						}
					}
				break;
			}
			//存盘
			DrawCanvas.instance.saveGame();
		}
	}


	/**
	 * Box panel for item types 11, 12 and 13. Type 11 has only a confirm button; 12 and 13 show a
	 * price and a close button. m_index 0 shows the pressed confirm image.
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


	/**
	 * Box input (status 25). Confirm on type 11 grants 500 gold, counts it, plays a coin burst and
	 * resumes play; on 12 or 13 it sends billing request 14 or 13 and stays. Close acts on 12 and
	 * 13 only: it resumes play and clears the -1 mark on type 13 items.
	 */
	void ctrl_OpenBox() {// 开宝箱操作
		if (DrawCanvas.gameStatus != 25) {
			return;
		}
		int[][] pointPos = { { 575, 485, 130, 70 }, { 795, 205, 90, 90 } };// 确定 关闭
		int x = Gdx.input.getX();
		int y = Gdx.input.getY();
		if (Gdx.input.justTouched()) {
			int point = getPoint(pointPos, x, y);
			m_index = point;
			isPress = true;
			out(point);
		}
		if (!Gdx.input.isTouched() && isPress) {
			isPress = false;
			int point = getPoint(pointPos, x, y);
			m_index = point;
			switch (point) {
			case 0:// 确定点击
				switch (iOpenBoxType) {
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
				if (iOpenBoxType == 11) {
					// Five coin effects that differ only in one argument, 0, 3, 6, 9 and 12.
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
	 * Rank intro panel (status 13), slid off by iTaskIntroX during loading. Modes 0 and 1 show the
	 * goal for MainGame.me.iGameType with its count, with hint images only in mode 0; mode 2 shows
	 * the property bars and stats like the map's mode 2 panel.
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
			// Mode 1 adds five fixed images.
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

			// Same hh:mm:ss split as on the map, from ticks at 30 per second.
			if (MainGame.me.iTimeInLive / 30 / 60 / 60 < 10) {
				GameDrawTools.add_Image(216, GameTools.setOffX + 200 + 850+iTaskIntroX, 417, 0, 0, 28, 27, 0, 0, 52);
				GameNumberTools.drawNumber(216, MainGame.me.iTimeInLive / 30 / 60 / 60,
						GameTools.setOffX + 225 + 850+iTaskIntroX, 417, 26, 0, 0, 52, 27);
			} else {
				GameNumberTools.drawNumber(216, MainGame.me.iTimeInLive / 30 / 60 / 60,
						GameTools.setOffX + 200 + 850+iTaskIntroX, 417, 26, 0, 0, 52, 27);
			}
			GameDrawTools.add_Image(460, GameTools.setOffX + 260 + 850+iTaskIntroX, 417, 0, 0, 28, 27, 0, 0, 52);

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
		GameDrawTools.DrawNewImage(324, GameTools.setOffX + 90, 685-BottomTitle_y, 2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685-BottomTitle_y, 2, 0, 50, 1.0f, 1.0f, 255);
		ctrl_introduce();
	}


	/**
	 * Steps a 60-frame setup, passing loadIndex to DrawCanvas.engine.initGame each call. On the
	 * 60th call status 23 is set and both counters reset before the call, so that call passes 0.
	 */
	public void aniLoad() {
		loadNum++;
		loadIndex++;
		if (loadIndex >= 60) {
			setST((byte) 23);
			loadIndex = 0;
			loadNum = 0;
		}
		DrawCanvas.engine.initGame(loadIndex);
	}


    /**
     * Loading step before play, run each frame outside status 15. It slides the shop stage left
     * and the intro right and drops the role from loadNum 10 on. Once the role has landed and
     * walked to x 640, it starts music and the game thread and switches to play or to the
     * tutorial.
     */
    public void RunLoading()
    {
        if(DrawCanvas.gameStatus != 15)
        {
            iPaotaiX = iPaotaiX - 20;
            iTaskIntroX = iTaskIntroX + 50;

            if(loadNum >= 10)
            {
                // The drop grows with the square of frames past 10: +5, +20, +45 at loadNum 11, 12
                // and 13, clamped at 500.
                MainGame.me.role.iShopShowRoleY = MainGame.me.role.iShopShowRoleY + (int)(5D * (loadNum - 10) * (loadNum - 10));

                if(MainGame.me.role.iShopShowRoleY >= 500)
                {
                    MainGame.me.role.iShopShowRoleY = 500;

                    if(!bStartInitRole)
                    {
                        MainGame.me.role.init(MainGame.me.role.type, MainGame.me.role.iShopShowRoleX, MainGame.me.role.iShopShowRoleY);

                        MainGame.me.addPet(0, 530);

                        bStartInitRole = true;
                    }

                    // While landed, statuses 200 to 212 move up by 13; reaching x 640 moves the
                    // next status back down by 13.
                    if(MainGame.me.role.curStatus >= 200 && MainGame.me.role.curStatus <= 212)
                    {
                        MainGame.me.role.setStatus(MainGame.me.role.curStatus + 13);
                    }

                    if(MainGame.me.role.x >= 640)
                    {
                        MainGame.me.role.setStatus(MainGame.me.role.nextStatus - 13);

                        DrawCanvas.instance.playMusic();

                        MainGame.me.th.flag = true;

                        MainGame.me.th.runThread();

                        // Tutorial steps up to 3, or 9 to 11, that are not yet done go to status
                        // 20 instead of play.
                        if((!GameTeaching.bTeachEveryStep[3] && GameTeaching.iTeachStep <= 3) || (!GameTeaching.bTeachEveryStep[11] && GameTeaching.iTeachStep <= 11 && GameTeaching.iTeachStep >= 9))
                        {
                            setST((byte) 20);
                        }
                        else
                        {
                            setST((byte) 15);
                        }

                        // Both are cleared so the next loading run starts the drop and the
                        // one-time init again; the loading step below is not run once more.
                        bStartInitRole = false;

                        loadNum = 0;
                        return;
                    }
                }
            }

            // Until landing completes, each frame also advances engine setup with loadNum and
            // slides the map bars away.
            DrawCanvas.engine.initGame(loadNum);

            loadNum++;
          
            RunMapChose(false);
        }
    }


    /**
     * Pop-in for pop-ups, one step per call after resetBox: up 0.04 for 3 calls (1.12), down 0.02
     * for 9 (0.94), up 0.02 for 2 (0.98), then 1.0 from the 15th call on.
     */
    public void BoxScaleEff()
    {
        if(iScaleIndex < 3)
        {
            fScaleBox += 0.04F;
        }
        else if(iScaleIndex < 12)
        {
            fScaleBox -= 0.02D;
        }
        else if(iScaleIndex < 14)
        {
            fScaleBox += 0.02D;
        }
        else
        {
            fScaleBox = 1.0F;
        }

        iScaleIndex++;
    }


    /**
     * Restarts the pop-in so the next pop-up scales in again.
     */
    public void resetBox()
    {
        iScaleIndex = 0;
        fScaleBox = 1.0F;
    }


    /**
     * Intro input (status 13): left button back to the map, right button to status 19 with music
     * stopped.
     */
    void ctrl_introduce()
    {
        if(DrawCanvas.gameStatus == 13)
        {
            int pos[][] = new int[2][];
            pos[0] = new int[]{0, 640, 180, 80};
            pos[1] = new int[]{1100, 640, 180, 80};

            int x = Gdx.input.getX();
            int y = Gdx.input.getY();

            if(Gdx.input.justTouched())
            {
                m_index = getPoint(pos, x, y);
                isPress = true;
                out(m_index);
            }

            if(!Gdx.input.isTouched() && isPress)
            {
                isPress = false;
                m_index = getPoint(pos, x, y);

                switch(m_index)
                {
                    case 0:
                    {
                        DrawCanvas.instance.waf.StartWav(23, false);

                        setST((byte) 10);

                        return;
                    }

                    case 1:
                    {
                        DrawCanvas.instance.waf.StartWav(23, false);

                        setST((byte)19);
                        
                        DrawCanvas.instance.waf.StopBackMusic();

                        return;
                    }
                }
            }
        }
    }


    public void drawShopTea()
    {
    }


    /**
     * Icon scale per weapon for the equip slots; an unknown index uses 1.0.
     */
    public float getWeaponScale(int iWeaponIndex)
    {
        float f = 1.0F;

        switch(iWeaponIndex)
        {
            case 0:
                f = 0.7F;
                break;

            case 1:
                f = 0.52F;
                break;

            case 2:
                f = 0.8F;
                break;

            case 3:
                f = 0.42F;
                break;

            case 4:
                f = 0.8F;
                break;

            case 5:
                f = 0.7F;
                break;

            case 6:
                f = 0.65F;
                break;

            case 7:
                f = 0.75F;
                break;

            case 8:
                f = 0.86F;
                break;

            case 9:
                f = 0.8F;
                break;

            case 10:
                f = 0.8F;
                break;

            case 11:
                f = 0.8F;
                break;

            case 12:
                f = 0.6F;
                break;
        }

        return f;
    }


    /**
     * Draws and moves the shop role preview, then its stage.
     */
    public void shopRolePaint()
    {
        MainGame.me.role.ShopShowPaint();


        MainGame.me.role.ShopShowMove();

        drawRoleFootLight(260, 460);
    }


    /**
     * Shop preview of the chosen pet, drawn relative to the role's float. The frame is
     * motion[(gameTime / 2) % length], so each entry lasts two ticks and doubled entries hold a
     * pose four; gameTime 9 picks entry 4, frame 12, for DABAI.
     */
    public void shopPetPaint(int iWhichPet)
    {
        switch(iWhichPet)
        {
            case GamePet.DABAI:
                shopPetData = GameBinData.data_dabai;
                shopPetMotion = (new int[] { 
                    10, 10, 11, 11, 12, 12, 13, 13
                });
                GameDrawTools.renderAnimPic2(327, shopPetMotion[DrawCanvas.gameTime / 2 % 8], GameTools.setOffX + 240, MainGame.me.role.iShopShowRoleY + 30, shopPetData, false, 30);
                break;

            case GamePet.GOU:
                shopPetData = GameBinData.data_gou;
                shopPetMotion = (new int[] { 
                    12, 12, 13, 13, 14, 14, 15, 15
                });
                GameDrawTools.renderAnimPic2(40, shopPetMotion[DrawCanvas.gameTime / 2 % 8], GameTools.setOffX + 250, MainGame.me.role.iShopShowRoleY + 20, shopPetData, false, 30);
                break;

            case GamePet.JIJIA:
                shopPetData = GameBinData.data_jijia;
                shopPetMotion = (new int[] { 
                    0, 0, 1, 1
                });
                GameDrawTools.renderAnimPic2(38, shopPetMotion[DrawCanvas.gameTime / 2 % 4], GameTools.setOffX + 250, MainGame.me.role.iShopShowRoleY - 20, shopPetData, false, 30);
                break;

            case GamePet.PAO:
                shopPetData = GameBinData.data_pao;
                shopPetMotion = (new int[] { 
                    0, 0, 1, 1
                });
                GameDrawTools.renderAnimPic2(39, shopPetMotion[DrawCanvas.gameTime / 2 % 4], GameTools.setOffX + 240, MainGame.me.role.iShopShowRoleY - 160, shopPetData, false, 30);
                break;
            case GamePet.QISHI:
                shopPetData = GameBinData.data_qishi;
                shopPetMotion = (new int[] { 
                    6, 6, 7, 7, 8, 8, 9, 9
                });
                GameDrawTools.renderAnimPic2(17, shopPetMotion[DrawCanvas.gameTime / 2 % 8], GameTools.setOffX + 240, MainGame.me.role.iShopShowRoleY - 80, shopPetData, false, 30);
                break;
        }
        drawRoleFootLight(260, 460);
    }


    /**
     * Moves preview shots, and on the weapon tab adds new ones.
     */
    void setShopRoleBullet()
    {
        MainGame.me.role.moveShotShopShow();

        if(iShopPiece == 0)
        {
            addShopRoleAttack();
        }
    }


    /**
     * Places the shop role and sets its status to 200 plus a gun. With bNightModel the in-play
     * slot MainGame.me.iGunChoseInGames is used if filled, else the first filled in-play slot;
     * otherwise the first occupied shop slot. With no slot filled the previous status stays. Float
     * and slide offsets are reset too.
     */
    public void InitShopRole(int x, int y, boolean bNightModel)
    {
        MainGame.me.role.iShopShowRoleX = x;
        MainGame.me.role.iShopShowRoleY = y;
        MainGame.me.role.iShopShowIndex = 0;

        for(int i = 0; i < 4; i++)
        {
            if(bNightModel)
            {
                if(MainGame.me.iEquipWeapons[0][MainGame.me.iGunChoseInGames] > 0)
                {
                    MainGame.me.role.iShopShowCurStatus = MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames] + 200;
                    break;
                }

                if(MainGame.me.iEquipWeapons[0][i] > 0)
                {
                    MainGame.me.role.iShopShowCurStatus = MainGame.me.iEquipWeapons[1][i] + 200;
                    break;
                }
            }
            else if(DrawCanvas.menu.equipFourGunsHols[0][i] > 0)
            {
                MainGame.me.role.iShopShowCurStatus = DrawCanvas.menu.equipFourGunsHols[1][i] + 200;
                break;
            }
        }

        MainGame.me.role.setShopShowStatus(MainGame.me.role.iShopShowCurStatus);

        iUpDownIndex = 0;
        iPaotaiX = 0;
        iTaskIntroX = 0;
    }



    void setShopRoleShowStatus(int roleStatus)
    {
        MainGame.me.role.setShopShowStatus(roleStatus + 200);
    }


    /**
     * Fires the preview gun: iGunChose after a list tap, else slot 0's gun. The row is level - 1,
     * or row 0 when locked, and it fires when (gameTime / 2) % (35 - column 5 / 4) is 0; column 5
     * of 60 fires every 40 ticks. Column 5 must stay below 140 to keep the divisor positive.
     */
    public void addShopRoleAttack()
    {
        int index = 0;

        if(DrawCanvas.menu.iRoleGuns[0][bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]] >= 1)
        {
            index = 1;
        }

        if(DrawCanvas.gameTime / 2 % (35 - Integer.parseInt(DrawCanvas.menu.sGunInfo[bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]][DrawCanvas.menu.iRoleGuns[0][bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]] - index][5])/4) == 0)
        {
            MainGame.me.role.setShopShowStatus(226 + (bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]));
            MainGame.me.addShopShowBullet(bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]);
            MainGame.me.addShopShowGunKouEff(bTouchForChoseWeapon ? iGunChose : equipFourGunsHols[1][0]);
        }
    }


    /**
     * Four equip slots 120 pixels apart. Filled slots show image 438 + gun, turned 30 degrees and
     * scaled by getWeaponScale, with a frame on the slot holding iGunChose. In statuses 12 and 20
     * the stats panel follows.
     */
    public void drawEquip()
    {
        for(int i = 0; i < 4; i++)
        {
            GameDrawTools.DrawNewImage(353, GameTools.setOffX + 170 + i * 120 - 100,650, 2, 0, 42, 1.0F, 1.0F, 255);

            if(equipFourGunsHols[0][i] > 0)
            {
                GameDrawTools.DrawNewImage_RotateScale(438 + equipFourGunsHols[1][i], GameTools.setOffX + 170 + i * 120 - 100, 650, 2, 0, 100, 30F, getWeaponScale(equipFourGunsHols[1][i]), getWeaponScale(equipFourGunsHols[1][i]), 255);

                if(iGunChose == equipFourGunsHols[1][i])
                {
                    GameDrawTools.DrawNewImage(25, GameTools.setOffX + 170 + i * 120 - 100, 650, 2, 0, 42, 0.95F, 0.95F, 255);
                }
            }
        }

        if(DrawCanvas.gameStatus == 12 || DrawCanvas.gameStatus == 20)
        {
            GameDrawTools.DrawNewImage(451, GameTools.setOffX + 520 + 145 + iShopEquipX, 385, 2, 0, 40, 1.0F, 1.0F, 255);
           refreshGunShowInfo();
        }

        GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1000 + 190, 685, 2, 0, 53, 1.0F, 1.0F, 255);
    }


    /**
     * Builds the weapon list once: 13 buttons named backed1 to backed13, so the listener's number
     * after the prefix minus 1 is the gun. Each button's children are, in order, its own image,
     * the light frame, a background, the gun icon, and for gun 5 a pointer; drawShop and
     * setShopPanelLight rely on that order.
     */
    public void CreateWeaponPanel()
    {
        if(shopWeaponPanel != null)
        {
            return;
        }
        else
        {
             shopTable = new Table();
            Skin scrollPaneSkin = new Skin(Gdx.files.internal("data/uiskin.json"));
           
            shopWeaponPanel = new ScrollPane(shopTable, scrollPaneSkin);
            shopWeaponPanel.setPosition(860, 120);
            shopWeaponPanel.setSize(400, 400);
            shopWeaponPanel.setScrollingDisabled(true, false);
            

            for(int i = 0; i < TotalWeaponNum; i++)
            {
                shopTable.row();
                shopTable.defaults().space(10F);


                ButtonClickListener listener = new ButtonClickListener();

                Texture textureTemp = GameDrawTools.add_ImageTexture("images/52.png");
                ImageButton imageButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(textureTemp)), new TextureRegionDrawable(new TextureRegion(textureTemp)));
                imageButton.setName("backed"+String.valueOf(i+1));
                imageButton.addCaptureListener(listener);

                textureTemp = GameDrawTools.add_ImageTexture("images/xz4.png");
                Image image_black = new Image(textureTemp);
                image_black.setPosition(- 7, -12);
                image_black.setName("light"+String.valueOf(i+1));
                image_black.setVisible(false);
                imageButton.addActor(image_black);
                
                textureTemp = GameDrawTools.add_ImageTexture("images/173.png");
                Image image_white = new Image(textureTemp);
                image_white.setPosition( (imageButton.getWidth() - image_white.getWidth()) / 2, -20);
                imageButton.addActor(image_white);

                textureTemp = GameDrawTools.add_ImageTexture("images/" + String.valueOf(136 + i) + ".png");
               Image image_temp = new Image(textureTemp);
               // Guns 5, 6, 8 and 9 get their own scale and offset to fit the cell.
               if(i == 5 || i == 6)
               {
            	   image_temp.setScale(0.8F + (i == 6 ? 0.37F : 0.0F));
            	   image_temp.setPosition( (imageButton.getWidth() - image_temp.getWidth()) / 2 + (i == 5 ? 25 : -8), (imageButton.getHeight() - image_temp.getHeight()) / 2);
               }
               else if(i == 8 || i == 9)
               {
            	   image_temp.setScale(1.25F + (i == 9 ? 0.1F : 0.0F));
            	   image_temp.setPosition( (imageButton.getWidth() - image_temp.getWidth()) / 2 - 15, (imageButton.getHeight() - image_temp.getHeight()) / 2 - 10);
               }
               else
               {
            	   image_temp.setPosition( (imageButton.getWidth() - image_temp.getWidth()) / 2, (imageButton.getHeight() - image_temp.getHeight()) / 2);
               }
               imageButton.addActor(image_temp);
               
               // Gun 5 gets a pointer that rises 20 pixels over 1.5 seconds and falls back,
               // repeating without end, hidden until the tutorial shows it.
               if(i == 5)
               {
            	   textureTemp = GameDrawTools.add_ImageTexture("images/itemshouzhi.png");
            	   image_temp = new Image(textureTemp);
            	   image_temp.setPosition( (imageButton.getWidth() - image_temp.getWidth()) / 2 - 60, (imageButton.getHeight() - image_temp.getHeight()) / 2 + 70);
            	   image_temp.setRotation(270);
            	   MoveByAction action_1 = Actions.moveBy(0, 20, 1.5F);
            	   MoveByAction action_2 = Actions.moveBy(0, -20, 1.5F);
            	   SequenceAction seqAction = Actions.sequence(action_1, action_2);
            	   RepeatAction repeatAction = Actions.repeat(-1, seqAction);
            	   image_temp.setName("shouzhi");
            	   image_temp.addAction(repeatAction);
            	   image_temp.setVisible(false);
                   imageButton.addActor(image_temp);
               }
            
               shopTable.add(imageButton).width(imageButton.getWidth()).height(imageButton.getHeight());
            
            }
           
            // Hidden until the shop opens on tab 0.
            shopWeaponPanel.setVisible(false);
            MainLibGdxGame.me.screen.stage.addActor(shopWeaponPanel);
           
        }
    }


    /**
     * VIP offer; the buy button shows only for non-VIP players, with its pressed image while
     * m_index is 1.
     */
    public void drawVip()
    {
        GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(616, GameTools.setOffX + 640, 330, 2, 0, 253, 0.9F, 0.9F, 255);
        GameDrawTools.DrawNewImage(617, GameTools.setOffX + 640, 215, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(617, GameTools.setOffX + 640, 335, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(617, GameTools.setOffX + 640, 455, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(618, GameTools.setOffX + 640, 215, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(619, GameTools.setOffX + 640, 275, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(620, GameTools.setOffX + 640, 335, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(621, GameTools.setOffX + 640, 395, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(623, GameTools.setOffX + 640, 455, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(624, GameTools.setOffX + 640, 515, 2, 0, 253, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(778, GameTools.setOffX + 860, 600, 2, 0, 255, 1.0F, 1.0F, 255);
        GameNumberTools.drawNumber(777, 10, GameTools.setOffX + 875, 590, 19, -2, 0, 255, 22);
        GameDrawTools.DrawNewImage(615, GameTools.setOffX + 970, 110, 2, 0, 253, 1.0F, 1.0F, 255);

        if(!bVipPlayer)
        {
            GameDrawTools.DrawNewImage(625, GameTools.setOffX + 640, 660, 2, 0, 253, 1.0F, 1.0F, 255);

            switch(m_index)
            {
                case 0:
                default:
                    break;

                case 1:
                    GameDrawTools.DrawNewImage(626, GameTools.setOffX + 640, 660, 2, 0, 253, 1.0F, 1.0F, 255);
                    break;
            }
        }

        ctrl_vip();
    }


    /**
     * VIP input with no status check: close returns to the previous status, and buy sends billing
     * request 0 unless already VIP.
     */
    void ctrl_vip()
    {
        int pos[][] = new int[2][];
        pos[0] = new int[]{925, 65, 90, 90};
        pos[1] = new int[]{515, 600, 250, 120};

        int x = Gdx.input.getX();
        int y = Gdx.input.getY();

        if(Gdx.input.justTouched())
        {
            m_index = getPoint(pos, x, y);
            isPress = true;
        }

        if(!Gdx.input.isTouched() && isPress)
        {
            isPress = false;
            m_index = getPoint(pos, x, y);

            switch(m_index)
            {
                case 0:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST(DrawCanvas.lastStatus);
                    return;

                case 1:
                    if(!bVipPlayer)
                    {
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(0);
                    }
                    return;
            }
        }
    }


    /**
     * Gift offer panel, scaled by the pop-in.
     */
    public void drawNewFreshGiftBox()
    {
        GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 2530, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(828, GameTools.setOffX + 640, 370, 2, 0, 2532, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(676, GameTools.setOffX + 640, 360, 2, 0, 2531, 1.2F * fScaleBox, 1.1F * fScaleBox, 255);
        GameDrawTools.DrawNewImage(827, GameTools.setOffX + 640, 130, 2, 0, 2561, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(663, GameTools.setOffX + 640, 630, 2, 0, 2570, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(615, GameTools.setOffX + 1050, 170, 2, 0, 2561, 1.0F, 1.0F, 255);

        ctrl_freshGiftBox();
    }


    /**
     * Close returns to status 10 when opened from the map, else to 17; buy sends billing request
     * 19.
     */
    void ctrl_freshGiftBox()
    {
        int pos[][] = new int[2][];
        pos[0] = new int[]{1000, 120, 100, 100};
        pos[1] = new int[]{520, 590, 240, 100};

        int x = Gdx.input.getX();
        int y = Gdx.input.getY();

        if(Gdx.input.justTouched())
        {
            m_index = getPoint(pos, x, y);
            isPress = true;
        }

        if(!Gdx.input.isTouched() && isPress)
        {
            isPress = false;
            m_index = getPoint(pos, x, y);

            switch(m_index)
            {
                case 0:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    resetBox();

                    if(DrawCanvas.lastStatus == 10)
                    {
                        setST((byte) 10);
                    }
                    else
                    {
                        setST((byte) 17);
                    }
                    
                    return;

              
                case 1:
                    DrawCanvas.instance.waf.StartWav(23, false);

                    DoBilling.sendGameBilling(19);
                    
                    return;
            }
        }
    }


    /**
     * First-charge offer panel, scaled by the pop-in.
     */
    public void drawFirstCharge()
    {
        GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 53, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(656, GameTools.setOffX + 640, 370, 2, 0, 532, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(676, GameTools.setOffX + 640, 360, 2, 0, 531, 1.2F * fScaleBox, 1.1F * fScaleBox, 255);
        GameDrawTools.DrawNewImage(657, GameTools.setOffX + 640 + 20, 125, 2, 0, 561, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(663, GameTools.setOffX + 640, 610, 2, 0, 550, fScaleBox, fScaleBox, 255);
        GameDrawTools.DrawNewImage(615, GameTools.setOffX + 1050, 140, 2, 0, 551, 1.0F, 1.0F, 255);

        ctrl_firstcharge();
    }


	/**
	 * Close returns to the map (status 10) and buy sends billing request 9.
	 */
	void ctrl_firstcharge() {
		int[][] pointPos = { 
				{ 1000, 90, 100, 100 },
				{ 520, 560, 240,100 }, };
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

	
	 /**
	  * Offer for the gun dropped in play, MainGame.me.iDropGunType 7 to 12. The price comes from
	  * row 0 columns 10 and 11: type 0 shows a gold icon, 1 a jewel icon and 2 image 778.
	  */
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

	 
	/**
	 * Close returns to play. Buy: short of gold or jewels opens billing 3 or 6, price type 2 opens
	 * billing 7, otherwise the gun is bought, counted and equipped.
	 */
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
					setShopGunIndex(0, MainGame.me.iDropGunType,1,type,price);
					iRoleGuns[2][MainGame.me.iDropGunType]=(Integer.parseInt(sGunInfo[MainGame.me.iDropGunType][0][8].trim()));
					addGameAccount_OtherType(0, 0);
					setST((byte) 15);	
					// If all four in-play slots are filled, slot 0 is replaced and its old gun
					// loses its equipped flag. Otherwise the slot at index count, the number
					// filled, takes the gun, which assumes filled slots are packed at the front.
					// MainGame.me.iEquipWeapons and equipFourGunsHols are updated together.
					int count = 0;
					for (int i = 0; i < 4; i++) {
						if (MainGame.me.iEquipWeapons[0][i] > 0) {
							count++;
						}
					}
					if (count >= 4) {
						DrawCanvas.menu.iRoleGuns[1][DrawCanvas.menu.equipFourGunsHols[1][0]] = 0;
						MainGame.me.iGunChoseInGames=0;
						MainGame.me.iEquipWeapons[1][0] = MainGame.me.iDropGunType;
						equipFourGunsHols[1][0] = MainGame.me.iDropGunType;
						equipFourGunsHols[0][0] = 1;
						MainGame.me.role.setStatus(MainGame.me.iEquipWeapons[1][0]+200);
					} else {
						MainGame.me.iGunChoseInGames=count;
						MainGame.me.iEquipWeapons[0][count] = 1;
						MainGame.me.iEquipWeapons[1][count] = MainGame.me.iDropGunType;
						equipFourGunsHols[0][count] = 1;
						equipFourGunsHols[1][count] = MainGame.me.iDropGunType;
						MainGame.me.role.setStatus(MainGame.me.iEquipWeapons[1][count]+200);
					}
					iRoleGuns[0][MainGame.me.iDropGunType] = 1;// 购买成功
					iRoleGuns[1][MainGame.me.iDropGunType] = 1;// 装备
					// Clearing the drop ends the offer; ctrl_playing button 7 acts only while it
					// is non-zero.
					MainGame.me.iDropGunType=0;
				}			
				break;
			default:
				break;
			}
		  }	
	}
  
	
	/**
	 * Gift box pop-up from the shop; the weapon list is hidden while it shows.
	 */
	public void drawShopGiftBox() {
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

	
	/**
	 * Close returns to status 12 and re-shows the weapon list on tab 0; buy sends billing request
	 * 11.
	 */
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
	

	/**
	 * Weapon offer for modes 0 and 2, sharing input with drawWeaponInDark.
	 */
	public void drawWeaponInCommon() {
		GameDrawTools.DrawNewImage(326,GameTools.setOffX+640, 360, 2, 0, 1400, 1, 1, 0xff);//背景
		GameDrawTools.DrawNewImage(677,GameTools.setOffX+640, 370, 2, 0, 1402, fScaleBox,fScaleBox, 0xff);//武器保管柜63 汉字
		GameDrawTools.DrawNewImage(676,GameTools.setOffX+640, 360, 2, 0, 1401, fScaleBox *1.2f, fScaleBox *1.1f, 0xff);//背景
		GameDrawTools.DrawNewImage(678,GameTools.setOffX+640-5, 135, 2, 0, 1401, fScaleBox, fScaleBox, 0xff);//宝箱61
		GameDrawTools.DrawNewImage(663,GameTools.setOffX+640,640, 2, 0, 1420,fScaleBox,fScaleBox, 0xff);//购买背景color=0
		GameDrawTools.DrawNewImage(615,GameTools.setOffX+1050, 170, 2, 0, 1461, 1, 1, 0xff);//关闭背景
		ctrl_weaponincommon();
	}
 

	/**
	 * Weapon offer for mode 1 with its own images.
	 */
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
	 * Close goes to status 18; buy sends billing request 8 in modes 0 and 2 and 10 in mode 1.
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

	
	/**
	 * Stats panel for iGunChose, sliding in with iShopEquipX. Bars read the current level's row,
	 * level - 1, or row 0 when locked, so level 3 reads row 2. Owned guns show their level, the
	 * next-level price until the maximum, and equip or unequip; locked guns show the unlock price.
	 */
	void refreshGunShowInfo()
	{
		// Column 12 above 1 adds an extra label image offset by that value.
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
		
					if(iRoleGuns[0][iGunChose]>0){
						// The level badge sits just after the name image, using its width.
						GameDrawTools.DrawNewImage(532,GameTools.setOffX+500+  GameTools.getImage(iGunChose+484).getWidth()+iShopEquipX, 225, 0, 0,42, 0.8f,0.8f,0xff);//枪等级
						GameNumberTools.drawNumber(511, iRoleGuns[0][iGunChose],GameTools.setOffX+500+  GameTools.getImage(iGunChose+484).getWidth()+60+iShopEquipX, 228, 22, -2, 0, 100,25);//level 
						GameDrawTools.DrawNewImage(433, GameTools.setOffX + 800-40+iShopEquipX, 530, 2,0, 42, 1, 1, 0xff);// 5背景    
						GameDrawTools.DrawNewImage(433, GameTools.setOffX + 650-80+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);// 5背景		
						if (iRoleGuns[0][iGunChose] <(Integer.parseInt(sGunInfo[iGunChose][0][7].trim()))) {
							GameDrawTools.DrawNewImage(437, GameTools.setOffX + 650-80+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);//武器强化
							int type =(Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]][13].trim()));
							int price=Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]][1].trim());	
							GameDrawTools.DrawNewImage(type==0?318:315,GameTools.setOffX + 620-80+iShopEquipX, 575, 2, 0,42,0.8f,0.8f, 0xff);//         moneyxk    
							GameNumberTools.drawNumber(511, price,GameTools.setOffX + 630-80+iShopEquipX, 560, 22, -2, 0, 100,25);//moneynum
						}else{
							GameDrawTools.DrawNewImage(508, GameTools.setOffX + 650-80+iShopEquipX, 530, 2, 0, 42, 1, 1, 0xff);//武器强化
						}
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
							GameDrawTools.DrawNewImage(318,GameTools.setOffX + 675-60+iShopEquipX, 570, 2, 0,42,0.8f,0.8f, 0xff);//moneyxk    
							GameNumberTools.drawNumber(216, price,GameTools.setOffX + 675-60+10+iShopEquipX, 555, 26, -2, 0, 100,28);//moneynum								
							}else if(type==1){
							GameDrawTools.DrawNewImage(315,GameTools.setOffX + 675-60+iShopEquipX, 570, 2, 0,42,0.8f,0.8f, 0xff);//moneyxk    
							GameNumberTools.drawNumber(216, price,GameTools.setOffX + 675-60+10+10+iShopEquipX, 555, 26, -2, 0, 100,28);//moneynum								
							}else if(type==2){
							GameDrawTools.DrawNewImage(778,GameTools.setOffX + 615+iShopEquipX+180, 545, 2, 0, 55, 1,1,0xff);//moneyxk 
							GameNumberTools.drawNumber(649,19,  GameTools.setOffX + 615+15+iShopEquipX+180, 535, 16, -2, 0, 55, 21);	 							
							}							
					}
					// Slides the panel 50 pixels per frame to 0.
					iShopEquipX -= 50;
					if (iShopEquipX <= 0) 
						{
							iShopEquipX = 0;
						}
	}


	/**
	 * Role tab: the three property bars and gold prices as in map mode 2, at other positions and
	 * sliding in with iShopRoleX.
	 */
	public void drawRoleLev() {
		GameDrawTools.DrawNewImage(451, GameTools.setOffX + 830 + iShopRoleX, 410, 2, 0, 42, 1, 1, 255);// 阴影
		GameDrawTools.DrawNewImage(422, GameTools.setOffX + 830 + iShopRoleX, 270, 2, 0, 42, 1, 1, 255);// 人物属性
		GameDrawTools.DrawNewImage(359, GameTools.setOffX + 830 + iShopRoleX, 380, 2, 0, 42, 1, 1, 255);// 属性进度条底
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
			// Below the maximum the price is the next level's row, column 2; at the maximum image
			// 508 replaces the button.
			if (roleProperty[i] < Integer.parseInt(temp[0][1].trim())) {
				GameDrawTools.DrawNewImage(428, GameTools.setOffX + 920 + iShopRoleX, i * 90 + 340, 2, 0, 43, 1, 1, 255);//金币
				int price = Integer.parseInt(temp[roleProperty[i]][2].trim());
				GameDrawTools.DrawNewImage(318, GameTools.setOffX + 970 + iShopRoleX, i * 90 + 340, 2, 0, 43, 0.8f,0.8f, 255);
				GameNumberTools.drawNumber(511, price, GameTools.setOffX + 980 + iShopRoleX, i * 90 + 330, 22, -2, 0, 100, 25);
			} else {
				GameDrawTools.DrawNewImage(508, GameTools.setOffX + 920 + iShopRoleX, i * 90 + 340, 2, 0, 43, 1, 1, 255);//已达最大等级
			}
		}

		iShopRoleX -= 50;
		if (iShopRoleX <= 0)
			iShopRoleX = 0;
	}


	/**
	 * Pet tab: the chosen pet's image and numbers, the four slots, the five-pet bar and the buy,
	 * deploy and upgrade buttons, sliding in with iShopPetX.
	 */
	public void drawShopPet() {
		GameDrawTools.DrawNewImage(451, GameTools.setOffX + 870 + iShopPetX, 380, 2, 0, 2, 1, 1, 255);// 阴影
		GameDrawTools.DrawNewImage(605 + iPetChose, GameTools.setOffX + 870 + iShopPetX, 320, 2, 0, 2, 1, 1, 255);// 宠物圖

		int lev;
		switch (iPetChose) {
		case 0:
			// Stat row is the level while below the maximum, else maximum - 1; an unowned pet
			// (level 0) shows row 0.
			if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2]))
				lev = iPetGet[0][iPetChose];
			else
				lev = iPetGet[0][iPetChose] - 1;
			// Column 6 is shown divided by 30.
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
		// Slot 0, slots 1 and 2, and slot 3 each have their own frame. A locked slot shows lock
		// images; an unlocked one shows icon 679 + pet index for the pet deployed there.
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

		// Pet bar with a frame on the chosen pet and a marker on any pet deployed in a slot (slot
		// value pet + 1).
		for (i = 0; i < 5; i++) {
			GameDrawTools.DrawNewImage(353, GameTools.setOffX + 220 + i * 190, 640, 2, 0, 35, 1, 1, 255);
			if (i == iPetChose) {
				GameDrawTools.DrawNewImage(25, GameTools.setOffX + 220 + i * 190, 640, 2, 0, 35, 0.95f, 0.95f,255);
			}
			for (int j = 0; j < 4; j++) {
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

		// Owned pet: the upgrade price comes from the row at its level (type column 4, price
		// column 3) until the maximum, and the deploy button reflects iPetGet[1].
		if (iPetGet[0][iPetChose] > 0) {
			GameDrawTools.DrawNewImage(433, GameTools.setOffX + 810 - 20 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);// 花钱
			GameDrawTools.DrawNewImage(433, GameTools.setOffX + 930 + 20 + iShopPetX, 470, 2, 0, 2, 1, 1, 255);// 花钱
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
			// Unowned pet: pets 1 and 2 offer a priced buy and a buy for 120 pieces, and pets 0
			// and 3 show image 641 only. Other pets show the price by type, with type 2 showing
			// image 778 and the number 8 instead.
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
				
				if (type == 0) {
					GameDrawTools.DrawNewImage(318, GameTools.setOffX + 840 + iShopPetX, 520, 2, 0, 42, 0.8f ,0.8f, 255);
				} else if (type == 1) {
					GameDrawTools.DrawNewImage(315, GameTools.setOffX + 840 + iShopPetX, 520, 2, 0, 42, 0.8f,0.8f, 255);
				} else if (type == 2) {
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
		// Slides the pet panel 50 pixels per frame to 0.
		iShopPetX -= 50;
		if (iShopPetX <= 0)
			iShopPetX = 0;
		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685, 2, 0, 3, 1, 1, 255);
	}


	/**
	 * Replays a shop panel's slide: -1, 3 and 4 reset all three, 0 the weapon panel, 1 the role
	 * panel and 2 the pet panel.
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

		// Advances the floating items, then draws each at its position.
		shopFlutter();
		for(int i=0;i<shopItem.size();i++){
			int[] temp=shopItem.elementAt(i);
			GameDrawTools.DrawNewImage(temp[2], temp[0], temp[1], 0, 0, lev, 1, 1, 255);
		}
	}

	// 粒子效果
	void shopFlutter() {
		// Spawns at most one item per call, when GameRandomTools.result(0, 30) returns 0, at the
		// right edge with a random y below 360 and a target y of y * 1.5. Items move toward x
		// setOffX - 400 and their target y, and are removed past setOffX - 100 or at y 550 or
		// more.
		int[] imgs = { 118, 119, 120, 121, 122 };
		int x = GameTools.setOffX + 1280, random = 0;
		int count = 1;
		for (int i = 0; i < count; i++) {
			random = GameRandomTools.result(0, 30);
			switch (random) {
			case 0:
				int y = GameRandomTools.result(0, 360);
				int imgId = imgs[GameRandomTools.result(0, imgs.length)];
				addItemFlutter(x, y, imgId, y + y / 2, 0, 0, 0, 0, 0, 0);
				break;
			}
		}
		for (int i = 0; i < shopItem.size(); i++) {
			int[] temp = shopItem.elementAt(i);
			// Worked step with setOffX 0: from (1280, 200) toward (-400, 300) it is (-1680 / 100,
			// 100 / 50) = (-16, 2). The step is recomputed from the current position each frame,
			// so it shrinks as the item nears its target.
			int step[] = getFireSpeed(temp[0], temp[1], GameTools.setOffX - 400,temp[3], 100);
			temp[0] += step[0];
			temp[1] += step[1];
			if (temp[0] <= GameTools.setOffX - 100||temp[1] >= 720||temp[1] >= 550) {
				shopItem.removeElementAt(i);
			}
		}
	}

	/**
	 * Integer step from (sx, sy) toward (ex, ey): the x gap over lot and the y gap over lot / 2.
	 * When both come out 0 the step is 15, 15. lot must be at least 2.
	 */
	public static int[] getFireSpeed(int sx, int sy, int ex, int ey, int lot) {
		int[] values = { (ex - sx) / (lot), (ey - sy) / (lot / 2) };
		if (values[0] == 0 && values[1] == 0) {
			values[0] = 15;
			values[1] = 15;
		}
		return values;
	}

	//x,y为横纵坐标，id为对应图片，color在飘动时用作目标纵坐标
	public void addItemFlutter(int x, int y, int id, int color, int w, int h, int foodGroup, int star_end, int i, int j) {
		int[] temp = { x, y, id, color, w, h, foodGroup, star_end, i, j,0,0,0};
		shopItem.addElement(temp);
	}


	// 绘制星级宝箱
	public void drawRankStarBox(int action) {
		// Panel for box type action 0 to 21. Types up to 17 need action % 3 * 8 + 8 stars on the
		// page in the current mode and use claimed slot action % 9, so 13 needs 16 stars and
		// checks slot 4. Types 18 to 21 use bMustDrop[action - 11] and need
		// iVipChargeBoxNeed[action - 18].
		GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, GameTools.setOffY + 360, 2, 0, 120, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(585, GameTools.setOffX + 640, GameTools.setOffY + 360, 2, 0, 120, 1.0f, 1.0f, 255);

		// 宝箱
		GameDrawTools.DrawNewImage(603, GameTools.setOffX + 635, GameTools.setOffY + 390, 2, 0, 120, 1.5f, 1.0f, 255);

		// 关闭窗口
		GameDrawTools.DrawNewImage(615, GameTools.setOffX + 840, GameTools.setOffY + 250, 2, 0, 120, 1.0f, 1.0f, 255);

		if (action <= 17) {
			int iModel = iGameModel == 0 ? 0 : 1;
			if (iCurRankToalStars[iModel] >= action % 3 * 8 + 8) {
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

		// Title by box position: first, second or third box of a page, or a VIP box.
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

		// Up to eight type and count pairs; only non-zero counts are drawn, left to right 110
		// pixels apart. Types 0 and 1 are gold and jewels, 100 and 101 pet pieces, and 200, 201,
		// 300 and 301 skill items, as the code's comments label them.
		int count = 0;// 开始绘制的 index 位置
		for (int i = 0; i < 16; i += 2) {
			int number = Integer.parseInt(sBoxStarItems[action][i + 1].trim());
			if (number > 0) {
				int type = Integer.parseInt(sBoxStarItems[action][i].trim());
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

		ctrl_rankStarBox();// 星级宝箱控制
	}


	/**
	 * Box input. Close returns to the previous status. Claim checks the same conditions as the
	 * drawing and sets the claimed flag before granting; otherwise effect 1 shows, or for VIP
	 * boxes effect 2 with the missing charge.
	 */
	void ctrl_rankStarBox() {
		int[][] pointPos = { { 795, 205, 90, 90 }, { 565, 470, 150, 80 } };

		int x = Gdx.input.getX();
		int y = Gdx.input.getY();

		if (Gdx.input.justTouched()) {
			int index = getPoint(pointPos, x, y);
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
				if(iOpenRankStarBoxType <= 17) {
					int iModel = iGameModel == 0 ? 0 : 1;
					if (iCurRankToalStars[iModel] >= iOpenRankStarBoxType % 3 * 8 + 8) {// 当前星数满足条件
						if (!iRankPrideGot[iModel][iOpenRankStarBoxType % 9]) {// 未领取
							DrawCanvas.instance.waf.StartWav(23, false);
							iRankPrideGot[iModel][iOpenRankStarBoxType % 9] = true;// 领取之
							getOpenBoxPride();
						}
					} else {
						MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 1);// 提示
					}
				} else {
					if (!bMustDrop[iOpenRankStarBoxType - 11]) {
						if (iVipCharge >= iVipChargeBoxNeed[iOpenRankStarBoxType - 18]) {
							DrawCanvas.instance.waf.StartWav(23, false);
							bMustDrop[iOpenRankStarBoxType - 11] = true;// 领取之
							getOpenBoxPride();
						}else {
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
		// Grants every non-zero pair of the box's row: gold and jewels through the account
		// counters, pieces to iPetPiece, and skill items 200, 201, 301 and 300 to iSkillNum 0, 1,
		// 2 and 3. Saves afterwards.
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
			}
		}
		DrawCanvas.instance.saveGame();// 保存
	}


	/**
	 * Items tab: four cards, two priced with image 778 (billing requests 17 and 18 in
	 * DealWithShopTouch) and two at 10 and 15 jewels, matching the jewel checks there, plus the
	 * turning machine display.
	 */
	public void drawUseItems() {
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				GameDrawTools.DrawNewImage(367, GameTools.setOffX + 240 + j * 260, i * 260 + 260, 2, 0, 50, 1.0f, 1.0f,
						255);

				if (i == 0 && j == 0 || i == 1 && j == 1) {
					GameDrawTools.DrawNewImage(272, GameTools.setOffX + 240 + j * 260, i * 260 + 260, 2, 0, 50, 1.0f,
							1.0f, 255);
				} else {
					GameDrawTools.DrawNewImage(273, GameTools.setOffX + 240 + j * 260, i * 260 + 260, 2, 0, 50, 1.0f,
							1.0f, 255);
				}

				GameDrawTools.DrawNewImage(652 + j + i * 2, GameTools.setOffX + 240 + j * 260, i * 260 + 175, 2, 0, 51,
						1.0f, 1.0f, 255);
			}
		}

		// 绘制卡牌
		GameDrawTools.DrawNewImage(671, GameTools.setOffX + 240, 260, 2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(770, GameTools.setOffX + 270, 290, 2, 0, 52, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(649, 5, GameTools.setOffX + 285, 279, 16, -2, 0, 52, 21);
		GameDrawTools.DrawNewImage(433, GameTools.setOffX + 240, 350, 2, 0, 50, 1.3f, 1.0f, 255);
		GameDrawTools.DrawNewImage(778, GameTools.setOffX + 220, 350, 2, 0, 50, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(777, 2, GameTools.setOffX + 250, 339, 19, -2,0,50,22);

		GameDrawTools.DrawNewImage(673, GameTools.setOffX + 500, 260, 2, 0, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(770, GameTools.setOffX + 530, 290, 2, 0, 52, 1.0f, 1.0f, 255);
		GameNumberTools.drawNumber(649, 5, GameTools.setOffX + 545, 279, 16, -2, 0, 52, 21);
		GameDrawTools.DrawNewImage(433, GameTools.setOffX + 500, 350, 2, 0, 50, 1.3f, 1.0f, 255);
		GameDrawTools.DrawNewImage(778, GameTools.setOffX + 480, 350, 2, 0, 50, 1.0f, 1.0f, 255);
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
		GameDrawTools.DrawNewImage_Rotate(365, GameTools.setOffX + 950, 395, 2, 0, 50, DrawCanvas.gameTime*2 % 360, 255);
		GameDrawTools.DrawNewImage_Rotate(366, GameTools.setOffX + 950, 395, 2, 0, 50, -DrawCanvas.gameTime*2 % 360, 255);
		GameDrawTools.DrawNewImage(43, GameTools.setOffX + 950, 395, 2, 0, 50, 1.0f, 1.0f, 255);// 大卡牌

		GameDrawTools.DrawNewImage(64, GameTools.setOffX + 1130, 380, 2, 0, 50, 1.0f, 1.0f, 255);// 右柱子
		GameDrawTools.DrawNewImage(63, GameTools.setOffX + 770, 220, 2, 0, 50, 1.0f, 1.0f, 255);// 左柱子
		GameDrawTools.DrawNewImage(63, GameTools.setOffX + 1160, 530, 2, 1, 50, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(772, GameTools.setOffX + 1125, iHotSaleY + 240, 2, 0, 50, 1.0f, 1.0f, 255);// 必抽
		GameDrawTools.DrawNewImage(691, GameTools.setOffX + 1125, iHotSaleY + 220, 2, 0, 50, 0.4f, 0.4f, 255);// 底板
		GameDrawTools.DrawNewImage(774, GameTools.setOffX + 1125, iHotSaleY + 235, 2, 0, 50, 1.0f, 1.0f, 255);// 黄色底板

		GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685, 2, 0, 43, 1.0f, 1.0f, 255);//经验条底板
	}


	/**是否显示商店红点*/
	public boolean getShopWeaponPoint() {
		// Returns true at the first gun whose upgrade or unlock can be paid now; guns 1, 2 and 4
		// are skipped. A price passes when its type is not the currency being tested or the
		// balance covers it, so type 1 at 50 passes with 50 jewels whatever the gold.
		for (int i = 0; i < TotalWeaponNum; i++) {
			if(i == 1 || i == 2 || i == 4) {
				continue;
			}
			
			//红点 		已解锁 但未满级	且买得起
			// A level above 0 means unlocked. sGunInfo[i][0][7] holds the max level. The next
			// level's row gives the price in column 1 and the price type in column 13.
			if(iRoleGuns[0][i] > 0
				&&  i < iRoleGuns[0].length 
				&&  iRoleGuns[0][i] < Integer.parseInt(sGunInfo[i][0][7].trim()) ) {	
				int iPriceType = Integer.parseInt(sGunInfo[i][iRoleGuns[0][i]][13].trim());
				int iPrice = Integer.parseInt(sGunInfo[i][iRoleGuns[0][i]][1].trim());				
				if((iPriceType != 0 || MainGame.me.iGold >= iPrice)
				&& (iPriceType != 1 || MainGame.me.iJewel >= iPrice)) {
					return true;
				}				
			}
			
			//未解锁 且能解锁
			if(iRoleGuns[0][i] <= 0) {
				// Unlocks of price type 2 go through billing, so they never light the dot.
				int iPriceType = Integer.parseInt(sGunInfo[i][0][10].trim());
				int iPrice = Integer.parseInt(sGunInfo[i][0][11].trim());
				if(   (iPriceType != 0 || MainGame.me.iGold >= iPrice)
				   && (iPriceType != 1 || MainGame.me.iJewel >= iPrice)
				      && iPriceType != 2						) {
					return true;
				}				
			}
		}
		return false;
	}


	/**
	 * Returns true when any property's next level can be paid with gold; the price type is fixed
	 * at 0, so only gold is compared.
	 */
	public boolean getRoleLevUpPoint() {
		boolean bDrawPoint = false;

		String maxLevel, priceText;
		int lev, priceType, price;

		maxLevel = sRoleHp[0][1];
		if (roleProperty[0] < Integer.parseInt(maxLevel.trim())) {
			lev = roleProperty[0];
			priceText = sRoleHp[lev][2];
			priceType = 0;
			price = Integer.parseInt(priceText.trim());
			if ((priceType != 0 || MainGame.me.iGold >= price)
					&& (priceType != 1 || MainGame.me.iJewel >= price)) {
				bDrawPoint = true;
				return bDrawPoint;
			}
		}

		maxLevel = sRoleRecover[0][1];
		if (roleProperty[1] < Integer.parseInt(maxLevel.trim())) {
			lev = roleProperty[1];
			priceText = sRoleRecover[lev][2];
			priceType = 0;
			price = Integer.parseInt(priceText.trim());
			if ((priceType != 0 || MainGame.me.iGold >= price)
					&& (priceType != 1 || MainGame.me.iJewel >= price)) {
				bDrawPoint = true;
				return bDrawPoint;
			}
		}

		maxLevel = sRoleCrt[0][1];
		if (roleProperty[2] < Integer.parseInt(maxLevel.trim())) {
			lev = roleProperty[2];
			priceText = sRoleCrt[lev][2];
			priceType = 0;
			price = Integer.parseInt(priceText.trim());
			if ((priceType != 0 || MainGame.me.iGold >= price)
					&& (priceType != 1 || MainGame.me.iJewel >= price)) {
				bDrawPoint = true;
				return bDrawPoint;
			}
		}

		return bDrawPoint;
	}


	/**
	 * Returns true when a pet can be bought or upgraded now. That covers unowned type 6 pets once
	 * two ranks are open, unowned pets of other types but 2 and 5 when affordable, and pets 1 and
	 * 2 with more than 120 pieces. It also covers owned pets below the maximum whose next level is
	 * affordable.
	 */
	public boolean getShopPetPoint() {
		boolean bDrawPoint = false;

		for (int i = 0; i < 5; i++) {
			if (iPetGet[0][i] <= 0) {
				int type = Integer.parseInt(sPet[i][0][7].trim());
				int price = Integer.parseInt(sPet[i][0][8].trim());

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
	 * Bobs iHotSaleY by about 20 pixels up and back, resetting both after the 40th step.
	 */
	void HotSaleUpDown() {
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
	 * Gold tab: two rows of three packs from goldsPrice, then the VIP track with its four box
	 * thresholds and the charge bar.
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
		GameDrawTools.DrawNewImage_Rotate(365, GameTools.setOffX + 900 + 50, 395, 2, 0, 50,DrawCanvas.gameTime * 2 % 360, 255);
		GameDrawTools.DrawNewImage_Rotate(366, GameTools.setOffX + 900 + 50, 395, 2, 0, 50,-DrawCanvas.gameTime * 2 % 360, 255);
		GameDrawTools.DrawNewImage(33, GameTools.setOffX + 900 + 50, 420, 2, 0, 50, 1.0f, 1.0f,255);
		GameDrawTools.DrawNewImage(772, GameTools.setOffX + 1075 + 50, iHotSaleY + 240, 2, 0, 50, 1.0f, 1.0f,255);
		GameDrawTools.DrawNewImage(691, GameTools.setOffX + 1075 + 50, iHotSaleY + 220, 2, 0, 50, 0.4f, 0.4f,255);
		GameDrawTools.DrawNewImage(774, GameTools.setOffX + 1075 + 50, iHotSaleY + 235, 2, 0, 50, 1.0f, 1.0f,255);
		
		
		 	GameDrawTools.DrawNewImage(285,GameTools.setOffX+130 -40,686,2,0,50,1.0f,1.0f,255);
			// Each threshold sits at x 220 + need * 820 / 21 - 50, so need 8 is at 482 and 21 at
			// 990; the dot shows when reached and unclaimed.
			GameDrawTools.DrawNewImage(!bMustDrop[7]?628:629,GameTools.setOffX+220 + iVipChargeBoxNeed[0]*820/21-50,650, 2, 0, 60, 0.9f, 0.9f, 255);
			GameNumberTools.drawNumber(578, iVipChargeBoxNeed[0], GameTools.setOffX+220 + iVipChargeBoxNeed[0]*820/21+10-50, 690, 20, -2, 0, 100,29);
			GameDrawTools.DrawNewImage(646, GameTools.setOffX+220 + iVipChargeBoxNeed[0]*820/21-50,702, 2, 2, 60, 1.0f, 1.0f, 255);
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
			
			GameDrawTools.DrawNewImage(!bMustDrop[10]?634:635,GameTools.setOffX+220 + iVipChargeBoxNeed[3]*820/21-60,650, 2, 0, 60, 1.0f, 1.0f, 255);
			GameDrawTools.DrawNewImage(646, GameTools.setOffX+220 + iVipChargeBoxNeed[3]*820/21-50,702, 2, 2, 60, 1.0f, 1.0f, 255);
			GameNumberTools.drawNumber(578, iVipChargeBoxNeed[3], GameTools.setOffX+220 + iVipChargeBoxNeed[3]*820/21+10-50, 690, 20, -2, 0, 100,29);
			if(!bMustDrop[10]&&iVipCharge>=iVipChargeBoxNeed[3]){
				GameDrawTools.DrawNewImage(421, GameTools.setOffX+220 + iVipChargeBoxNeed[3]*820/21+40-50,630, 2, 0, 63, 1.0f, 1.0f, 255);
			}
			
			GameDrawTools.DrawNewImage(287,GameTools.setOffX+640 -50,690,2,0,50,1.0f,1.0f,255);
			// Charge bar width is iVipCharge * 840 / 46, so a charge of 23 gives 420 pixels.
			GameDrawTools.add_Image(44, GameTools.setOffX+220 -50,669, 0, 0, iVipCharge*840/46, 43, 0, 0, 50);
			GameDrawTools.DrawNewImage(325, GameTools.setOffX + 1190, 685, 2,
					0, 43, 1.0f, 1.0f, 255);
		}



	/**
	 * Shop screen for every tab: the tab strip with dots from the three checks below, the gold and
	 * jewel totals, the role preview on tabs 0 and 1, then the tab body and ctrl_shop.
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
		if (getShopWeaponPoint()) {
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
			// Tutorial hook: when the weapon table's y lies between -780 and -720 and step 5 is
			// pending in status 20, scrolling is locked, step 6 begins, and button 5's light
			// (child 1) and pointer (child 4) are shown.
			if(shopTable.getY()>=-780 && shopTable.getY()<=-720){
				if (GameTeaching.iTeachStep <= 5 && !GameTeaching.bTeachEveryStep[5] && DrawCanvas.gameStatus == 20) {
					shopWeaponPanel.setScrollingDisabled(true, true);
					GameTeaching.instance.setTeachStep(6);
					ImageButton btn = (ImageButton) shopTable.getChildren().get(5);
					btn.getChildren().get(1).setVisible(true);
					btn.getChildren().get(4).setVisible(true);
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
			drawUseItems();
			HotSaleUpDown();
			break;
			
		case 4:
			drawGolds();
			HotSaleUpDown();
			break;
		default:
			break;
		}

		ctrl_shop();

	}


	/**
	 * Switches tab: it replays the new tab's slide only on a change, shows the weapon list only on
	 * tab 0, and clears effects on other tabs.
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
	 * Sets iRoleGuns[vIndex][gunIndex] to flag and takes price in gold (0) or jewels (1); -1 takes
	 * nothing. The callers here check the balance first.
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
	 * Weapon tab hit areas: 0 to 3 are the equip slots, 4 is back, 5 goes to status 29, and 6 is
	 * the button row that DealWithShopTouch splits into upgrade, equip and buy.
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
	 * Same as setShopGunIndex for a role property level.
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



	/**
	 * Role tab hit areas: 0 to 2 are the properties, 3 is back and 4 goes to status 29.
	 */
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
	 * Pet tab hit areas: 0 to 4 are the pets, 5 is back, 6 to 9 are the slots, 10 goes to status
	 * 29, and 11 is the button row split in DealWithShopTouch.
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


	/**
	 * The three button areas of the pet panel.
	 */
	int getPoint_shopPetEquip_eachPet(int x, int y) {
		
		int[][] pointPos = {
				{ 790, 430, 166, 83 },
				{ 708, 427, 162, 88 },
				{ 870, 427, 169, 90 },};

		return getPoint(pointPos, x, y);
	}


	/**
	 * Items tab hit areas: 0 to 3 are the cards, 4 is the machine (status 29) and 5 is back.
	 */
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


	
	
	
	/**
	 * Gold tab hit areas: 0 to 5 are the packs, 6 is the VIP area, 7 to 10 the VIP boxes and 11
	 * back.
	 */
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


    /**
     * Sets iPetGet[way][index] to num (way 0 is the level, 1 the deployed flag) and takes the
     * price like setShopGunIndex.
     */
    public void setShopPetIndex(int way, int index, int num, int price_type, int price_value) {
        iPetGet[way][index] = num;
        if (price_type != -1) {
            if (price_type == 0) {
                MainGame.me.iGold -= price_value;
            } else if (price_type == 1) {
                MainGame.me.iJewel -= price_value;
            }
        }
    }


    /**
     * Acts on a shop release outside the tab strip, by tab; every path that does not return ends
     * in saveGame.
     */
    public void DealWithShopTouch(int x, int y) {
        switch (iShopPiece) {
            case 0:
                switch (getPoint_shopGunEquip(x, y)) {
                    case -1:
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // A slot tap selects its gun only when the slot is occupied.
                        if (equipFourGunsHols[0][getPoint_shopGunEquip(x, y)] > 0) {
                            iGunChose = equipFourGunsHols[1][getPoint_shopGunEquip(x, y)];
                        }
                        break;
                    case 4:
                        // Back goes to status 10 with music restarted when the previous status was
                        // 17, 27, 20 or 33, and to status 10 from 26 or 29. Otherwise it goes to
                        // the previous status. It then clears effects, slides, the list selection
                        // and the weapon list.
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                    case 5:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        setST((byte) 29);
                        break;
                    default:
                        // Upgrade area, priced from the next level's row. On success the
                        // pre-increment raises the level, and the upgrade is counted and shown
                        // with effect 71.
                        if (GameRockerTools.IsInRectNotMatch(x, y, 372 + 118, 320 + 172, 152, 80) && iRoleGuns[0][iGunChose] > 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (iRoleGuns[0][iGunChose] >= Integer.parseInt(sGunInfo[iGunChose][0][7].trim())) {
                                MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 17);
                            } else {
                                int price_type = Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]][13].trim());
                                int price_value = Integer.parseInt(sGunInfo[iGunChose][iRoleGuns[0][iGunChose]][1].trim());
                                if (price_type == 0 && MainGame.me.iGold < price_value
                                        || (price_type == 1 && MainGame.me.iJewel < price_value)) {
                                    if (price_type == 0 && MainGame.me.iGold < price_value) {
                                        DoBilling.sendGameBilling(3);
                                    } else {
                                        DoBilling.sendGameBilling(6);
                                    }
                                } else {
                                    setShopGunIndex(0, iGunChose, ++iRoleGuns[0][iGunChose], price_type, price_value);
                                    addGameAccount_OtherType(6, 0);
                                    MainGame.me.effect.addEffect(GameTools.setOffX + 565, 530, (byte) 71, 0, 80, 0);
                                }
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 372 + 313, 320 + 172, 152, 80) && iRoleGuns[0][iGunChose] > 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (iRoleGuns[1][iGunChose] <= 0) {
                                int chosenEquip = 0;
                                for (int jk = 0; jk < 4; jk++) {
                                    if (equipFourGunsHols[0][jk] > 0) {
                                        chosenEquip++;
                                    }
                                }
                                if (chosenEquip >= 4) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 18);
                                    return;
                                } else {
                                    setShopGunIndex(1, iGunChose, 1, -1, 0);
                                    for (int jk = 0; jk < 4; jk++) {
                                        if (equipFourGunsHols[0][jk] <= 0) {
                                            equipFourGunsHols[0][jk] = 1;
                                            equipFourGunsHols[1][jk] = iGunChose;
                                            chosenEquip = jk;
                                            break;
                                        }
                                    }
                                    equipFourGunsHols[0][chosenEquip] = 1;
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 28);
                                }
                            } else if (gameRankOpen < 2) {
                                MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 31);
                            } else {
                                int chosenEquip = 0;
                                for (int jk = 0; jk < 4; jk++) {
                                    if (equipFourGunsHols[0][jk] <= 0) {
                                        chosenEquip++;
                                    }
                                }
                                if (chosenEquip >= 3) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 4);
                                    return;
                                } else {
                                    setShopGunIndex(1, iGunChose, 0, -1, 0);
                                    for (int jk = 0; jk < 4; jk++) {
                                        if (equipFourGunsHols[0][jk] > 0 && equipFourGunsHols[1][jk] == iGunChose) {
                                            equipFourGunsHols[0][jk] = 0;
                                            equipFourGunsHols[1][jk] = 0;
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 372 + 224, 320 + 170, 152, 80) && iRoleGuns[0][iGunChose] <= 0) {
                            int price_type = Integer.parseInt(sGunInfo[iGunChose][0][10].trim());
                            int price_value = Integer.parseInt(sGunInfo[iGunChose][0][11].trim());
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (price_type == 0 && MainGame.me.iGold < price_value
                                    || (price_type == 1 && MainGame.me.iJewel < price_value)) {
                                if (price_type == 0 && MainGame.me.iGold < price_value) {
                                    DoBilling.sendGameBilling(3);
                                } else {
                                    DoBilling.sendGameBilling(6);
                                }
                            } else if (price_type == 2) {
                                DoBilling.sendGameBilling(7);
                            } else {
                                setShopGunIndex(0, iGunChose, 1, price_type, price_value);
                                iRoleGuns[2][iGunChose] = Integer.parseInt(sGunInfo[iGunChose][0][8].trim());
                                addGameAccount_OtherType(0, 0);
                                if (iGunChose == 12) {
                                    bChargeOnce[0] = true;
                                } else if (iGunChose == 3) {
                                    bChargeOnce[1] = true;
                                }
                            }
                        }
                        break;
                }
                break;
            case 1:
                switch (getPoint_shopRoleLev(x, y)) {
                    case 0:
                    case 1:
                    case 2:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        String maxLevel;
                        if (getPoint_shopRoleLev(x, y) == 0) {
                            maxLevel = sRoleHp[0][1];
                        } else if (getPoint_shopRoleLev(x, y) == 1) {
                            maxLevel = sRoleRecover[0][1];
                        } else {
                            maxLevel = sRoleCrt[0][1];
                        }
                        // Gold-only upgrade as in dealWithMapTouch, with effect 71 on the tapped
                        // row at y row * 87 + 344.
                        if (roleProperty[getPoint_shopRoleLev(x, y)] < Integer.parseInt(maxLevel.trim())) {
                            String consume;
                            int price_type = 0;

                            int price_value;
                            int nowLev = roleProperty[getPoint_shopRoleLev(x, y)];
                            if (getPoint_shopRoleLev(x, y) == 0) {
                                consume = sRoleHp[nowLev][2];
                            } else if (getPoint_shopRoleLev(x, y) == 1) {
                                consume = sRoleRecover[nowLev][2];
                            } else {
                                consume = sRoleCrt[nowLev][2];
                            }
                            price_value = Integer.parseInt(consume.trim());
                            if (price_type == 0 && MainGame.me.iGold < price_value
                                    || (price_type == 1 && MainGame.me.iJewel < price_value)) {
                                if (price_type == 0 && MainGame.me.iGold < price_value) {
                                    DoBilling.sendGameBilling(3);
                                } else {
                                    DoBilling.sendGameBilling(6);
                                }
                            } else {
                                setShopRoleProIndex(getPoint_shopRoleLev(x, y), ++roleProperty[getPoint_shopRoleLev(x, y)], price_type, price_value);
                                MainGame.me.effect.addEffect(GameTools.setOffX + 925, getPoint_shopRoleLev(x, y) * 87 + 344, (byte) 71, 0, 80, 0);
                            }
                        } else {
                            MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 17);
                        }
                        break;
                    case 3:
                        // Same back handling as on the weapon tab.
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                    case 4:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        setST((byte) 29);
                        break;
                }
                break;
            case 2:
                switch (getPoint_shopPetEquip(x, y)) {
                    case -1:
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // A pet bar tap selects that pet.
                        iPetChose = getPoint_shopPetEquip(x, y);
                        break;
                    case 5:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                    case 6:
                        break;
                    case 7:
                        // A slot 1 tap opens status 27 for non-VIP players; a tap on slot 2 or 3
                        // while locked records iPetEquipChose and sends billing request 15.
                        if (!bVipPlayer) {
                            setST((byte) 27);
                        }
                        break;
                    case 8:
                    case 9:
                        if (iPetEquip[0][getPoint_shopPetEquip(x, y) - 6] <= 0) {
                            iPetEquipChose = getPoint_shopPetEquip(x, y) - 6;
                            DoBilling.sendGameBilling(15);
                        }
                        break;
                    case 10:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        setST((byte) 29);
                        break;
                    default:
                        // Buy area for unowned pets other than 1 and 2. Type 6 is free once two
                        // ranks are open, type 5 shows effect 21 and type 2 sends billing 16; gold
                        // or jewel prices are paid when affordable.
                        if (GameRockerTools.IsInRectNotMatch(x, y, 790, 340 + 90, 166, 83) && iPetGet[0][iPetChose] <= 0 && iPetChose != 1 && iPetChose != 2) {
                            if (iPetChose != 1 && iPetChose != 2) {
                                DrawCanvas.instance.waf.StartWav(23, false);

                                int price_type = Integer.parseInt(sPet[iPetChose][0][7].trim());
                                int price_value = Integer.parseInt(sPet[iPetChose][0][8].trim());
                                if (price_type == 6) {
                                    if (gameRankOpen < 2) {
                                        MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 20);
                                    } else {
                                        setShopPetIndex(0, iPetChose, 1, -1, price_value);
                                        addGameAccount_OtherType(4, 0);
                                    }
                                } else if (price_type == 5) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 21);
                                } else if (price_type == 2) {
                                    DoBilling.sendGameBilling(16);
                                } else {
                                    if (price_type == 0 && MainGame.me.iGold < price_value) {
                                        DoBilling.sendGameBilling(3);
                                    } else if (price_type == 1 && MainGame.me.iJewel < price_value) {
                                        DoBilling.sendGameBilling(6);
                                    } else {
                                        setShopPetIndex(0, iPetChose, 1, price_type, price_value);
                                        addGameAccount_OtherType(4, 0);
                                    }
                                }

                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 708, 340 + 87, 162, 88) && iPetGet[0][iPetChose] > 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (iPetGet[1][iPetChose] <= 0) {
                                equipPet();
                            } else {
                                for (int jl = 0; jl < 4; jl++) {
                                    if (iPetEquip[1][jl] == iPetChose + 1) {
                                        setShopPetIndex(1, iPetChose, 0, -1, 0);
                                        iPetEquip[1][jl] = 0;
                                        break;
                                    }
                                }
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 710, 340 + 90, 162, 88) && iPetGet[0][iPetChose] <= 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            int price_type = Integer.parseInt(sPet[iPetChose][0][7].trim());
                            int price_value = Integer.parseInt(sPet[iPetChose][0][8].trim());
                            if (price_type == 0 && MainGame.me.iGold < price_value) {
                                DoBilling.sendGameBilling(3);
                            } else if (price_type == 1 && MainGame.me.iJewel < price_value) {
                                DoBilling.sendGameBilling(6);
                            } else {
                                setShopPetIndex(0, iPetChose, 1, price_type, price_value);
                                addGameAccount_OtherType(4, 0);
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 870, 340 + 87, 170, 90) && iPetGet[0][iPetChose] > 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (iPetGet[0][iPetChose] < Integer.parseInt(sPet[iPetChose][0][2].trim())) {
                                int price_type = Integer.parseInt(sPet[iPetChose][iPetGet[0][iPetChose]][4].trim());
                                int price_value = Integer.parseInt(sPet[iPetChose][iPetGet[0][iPetChose]][3].trim());
                                if (price_type == 0 && MainGame.me.iGold < price_value) {
                                    DoBilling.sendGameBilling(3);
                                } else if (price_type == 1 && MainGame.me.iJewel < price_value) {
                                    DoBilling.sendGameBilling(6);
                                } else {
                                    setShopPetIndex(0, iPetChose, ++iPetGet[0][iPetChose], price_type, price_value);
                                    MainGame.me.effect.addEffect(GameTools.setOffX + 955, 472, (byte) 71, 0, 80, 0);
                                }
                            } else {
                                MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 17);
                            }
                        } else if (GameRockerTools.IsInRectNotMatch(x, y, 870, 340 + 87, 170, 90) && iPetGet[0][iPetChose] <= 0) {
                            DrawCanvas.instance.waf.StartWav(23, false);
                            if (iPetChose == 1) {
                                if (iPetPiece[0] <= 120) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 19);
                                } else {
                                    DrawCanvas.instance.waf.StartWav(23, false);
                                    setShopPetIndex(0, iPetChose, 1, -1, 0);
                                    iPetPiece[0] -= 120;
                                    addGameAccount_OtherType(4, 0);
                                }
                            } else if (iPetChose == 2) {
                                if (iPetPiece[1] <= 120) {
                                    MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 0, 19);
                                } else {
                                    setShopPetIndex(0, iPetChose, 1, -1, 0);
                                    iPetPiece[1] -= 120;
                                    addGameAccount_OtherType(4, 0);
                                }
                            }
                        }
                        break;
                }
                break;
            case 3:
                switch (getPoint_shopUseItems(x, y)) {
                    case 0:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(17);
                        break;
                    case 1:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(18);
                        break;
                    case 2:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // Card 2 costs 10 jewels for skill item 2 and card 3 costs 15 for item 3;
                        // short of jewels opens billing 6.
                        if (MainGame.me.iJewel >= 10) {
                            MainGame.me.iJewel -= 10;
                            iSkillNum[2]++;
                            MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 1, 16);
                        } else {
                            DoBilling.sendGameBilling(6);
                        }
                        break;
                    case 3:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        if (MainGame.me.iJewel >= 15) {
                            MainGame.me.iJewel -= 15;
                            iSkillNum[3]++;
                            MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 1, 24);
                        } else {
                            DoBilling.sendGameBilling(6);
                        }
                        break;
                    case 4:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        setST((byte) 29);
                        break;
                    case 5:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                }
                break;
            case 4:
                switch (getPoint_shopBuyGolds(x, y)) {
                    case 0:
                    case 1:
                    case 2:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // Packs 0 to 2 send billing requests 1 to 3, and packs 3 to 5 requests 4
                        // to 6.
                        DoBilling.sendGameBilling(getPoint_shopBuyGolds(x, y) + 1);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(getPoint_shopBuyGolds(x, y) + 4 - 3);
                        break;
                    case 6:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        DoBilling.sendGameBilling(12);
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        // VIP box areas 7 to 10 open box types 18 to 21.
                        iOpenRankStarBoxType = getPoint_shopBuyGolds(x, y) - 7 + 18;
                        setST((byte) 26);
                        break;
                    case 11:
                        DrawCanvas.instance.waf.StartWav(23, false);
                        if (DrawCanvas.lastStatus == 17 || DrawCanvas.lastStatus == 27 || DrawCanvas.lastStatus == 20 || DrawCanvas.lastStatus == 33) {
                            DrawCanvas.instance.waf.StartBackMusic(4, true);
                            setST((byte) 10);
                        } else if (DrawCanvas.lastStatus == 26 || DrawCanvas.lastStatus == 29) {
                            setST((byte) 10);
                        } else {
                            setST(DrawCanvas.lastStatus);
                        }
                        if (MainGame.me.effect.EffectV.size() > 0) {
                            MainGame.me.effect.EffectV.removeAllElements();
                            MainGame.me.effect.EffectV = new Vector<>();
                        }
                        resetShopRunAction(-1);
                        bTouchForChoseWeapon = false;
                        if (shopWeaponPanel.isVisible()) {
                            shopWeaponPanel.setVisible(false);
                        }
                        break;
                }
                break;
        }
        DrawCanvas.instance.saveGame();
    }

	/**
	 * Shop input (status 12). Tab strip areas 0 to 4 select tabs, and the two small areas beside
	 * the totals jump to tab 4; these play the click on press. Other releases go to
	 * DealWithShopTouch.
	 */
	void ctrl_shop(){
		if(DrawCanvas.gameStatus==12){
			int [][] pointPos = {
					{120,8,203,102},{330,8,191,102},{524,8,192,102},
					{720,8,187,101},{912,8,196,103},{910,114,85,77},{1160,114,92,75}};
			int px = Gdx.input.getX(),py = Gdx.input.getY();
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
				case 5:
					setShopFlag(4);
					break;
				case 6:
					setShopFlag(4);
					break;

				default:
					DealWithShopTouch(px,py);
					break;
				}
			}
		}
	}

	/**
	 * Options screen with three pages and bobbing page arrows.
	 */
	public void drawOption(){
		GameDrawTools.DrawNewImage(326, 640+GameTools.setOffX, 360, 2, 0, 50, 1, 1,255);
		GameDrawTools.DrawNewImage(324, 90+GameTools.setOffX,685, 2, 0, 50, 1, 1,255);
		GameDrawTools.DrawNewImage(329, 120+GameTools.setOffX+iMapDirX,360, 2, 0, 55, 1, 1,255);
		GameDrawTools.DrawNewImage(329, 1160+GameTools.setOffX-iMapDirX,360, 2, 1, 55, 1, 1,255);
		// Page 0 shows the music and sound states from waf.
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

	/**
	 * Deploys the chosen pet into the first unlocked, empty slot with effect 27. When all unlocked
	 * slots are full, the chain below offers the next locked slot in order: slot 1 through status
	 * 27, and slot 2 or 3 through billing request 15.
	 */
	public void equipPet(){
		boolean isJump = false;
		for(int i=0;i<4;i++){
			if(iPetEquip[0][i]>0&&iPetEquip[1][i]<=0){
				iPetEquip[1][i] = iPetChose+1;
				setShopPetIndex(1,iPetChose,1,-1,0);
				isJump = true;
				MainGame.me.effect.addEffect(640
						, 300, (byte) 122, 255,0, 27);
				break;
			}
		}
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

	/**
	 * Resets the result animation and cooldowns. Except in status 18, it rates the run by
	 * remaining HP (full HP three stars, 70% or more two, else one, so 65 of 100 gives one). It
	 * keeps the better star count, advances the rank, opens it if new, clamps both at 23 once 24
	 * is reached, and saves.
	 */
	public void resetOverData(){
		iWinX = -400;
		fTitleScale = 1.2f;
		iTitleY = 0;
		iStarIndex = 30;
		// each star: x, y, rotation
		iStarPos = new int[][]{{640,110,0},{640,110,0},{640,110,0},};
		for(int i=0;i<5;++i){
			DrawCanvas.menu.iCoolTime[i] = 0;
		}
		if(DrawCanvas.gameStatus!=18){
			// iHp must be above 0 for this division.
			int hpPercent = (MainGame.me.role.iTempHp*100/MainGame.me.role.iHp);
			if(hpPercent>=100){
				hpPercent = 100;
			}
			int starNum = 3;
			if(hpPercent<100){
				if(hpPercent>=70){
					starNum = 2;
				}else{
					starNum = 1;
				}
			}
			if(iGameModel==0){
				if(starNum>iRankStars[0][DrawCanvas.menu.gameRank]){
					iRankStars[0][DrawCanvas.menu.gameRank] = starNum;
				}
				
				gameRank = gameRank+1;
				if(gameRankOpen<gameRank){
					gameRankOpen++;
				}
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
			
			
			DrawCanvas.instance.saveGame();
		}
	}

	/**
	 * Gold for a cleared rank. A first clear gives stars * 100 + (rank + 1) * stars * 10, so rank
	 * 4 with 3 stars gives 450. Beating a stored 1 with 3 gives 200 + 150 = 350, and not beating
	 * it gives 30 + 150 = 180. It reads the stored best at gameRank, so it must run before
	 * resetOverData changes them.
	 */
	public int getWinRankReward(int starNum){
		int reward = 0;
		if(iGameModel==0){
			if(iRankStars[0][gameRank]<=0){//第一次获得
				reward += starNum*100+(gameRank+1)*starNum*10;
			}else{
				if(starNum>iRankStars[0][gameRank]){
					reward += (starNum-iRankStars[0][gameRank])*100+(gameRank+1)*starNum*10;
				}else{
					reward = (starNum*10)+(gameRank+1)*starNum*10;
				}
			}
		}else if(iGameModel==1){
			if(iRankStars[1][gameRankInDark]<=0){//第一次获得
				reward += starNum*100+(gameRankInDark+1)*starNum*10;
			}else{
				if(starNum>iRankStars[1][gameRankInDark]){
					reward += (starNum-iRankStars[1][gameRankInDark])*100+(gameRankInDark+1)*starNum*10;
				}else{
					reward = (starNum*10)+(gameRankInDark+1)*starNum*10;
				}
			}
		}
		
		return reward;
	}

	/**
	 * Win screen, one animation step per frame. The banner slides in, the title shrinks while
	 * dropping, and up to three stars fly to their slots. Then HP, shots and reward count up, the
	 * buttons appear, and ctrl_win accepts input.
	 */
	public void drawOver(){
		DrawCanvas.engine.th.flag = false;
		//获取血量百分比
		int hpPercent = (MainGame.me.role.iTempHp*100/MainGame.me.role.iHp);
		if(hpPercent>=100){
			hpPercent = 100;
		}
		
		GameDrawTools.DrawNewImage(326, 640+GameTools.setOffX, 360, 2, 0, 1300, 1, 1,255);
		GameDrawTools.DrawNewImage(521, 640+iWinX+GameTools.setOffX, 120, 2, 0, 1310, 1, 1,255);
		if(iWinX>=0){
			GameDrawTools.DrawNewImage(520, 640+GameTools.setOffX, iTitleY, 2, 0, 1310, fTitleScale, fTitleScale,255);
		}
		// Star steps from 30: 30 to 21 fly star 1 from (640, 110) to (500, 250) in ten moves with
		// a full turn. 20 to 11 move star 2 to (640, 250) if HP is at least 70%, and 10 to 1 move
		// star 3 to (780, 250) if HP is full. A missing star jumps the counter to 0.
		if(fTitleScale<=1){
			for(int i=0;i<3;i++){
				GameDrawTools.DrawNewImage(519, 500+GameTools.setOffX+i*140, 250, 2, 0, 1300, 1, 1,255);
				GameDrawTools.DrawNewImage_Rotate(518, iStarPos[i][0]+GameTools.setOffX, iStarPos[i][1], 2, 0, 1300, iStarPos[i][2],255);
			}
			if(iStarIndex>20){
				iStarPos[0][0]-=14;
				iStarPos[0][1]+=14;
				iStarPos[0][2]+=36;
			}else if(iStarIndex>10){
				//血量
				//70%后才有第二颗星
				if(hpPercent>=70){
					iStarPos[1][1]+=14;
					iStarPos[1][2]+=36;
				}else{
					iStarIndex = 0;
				}
			}else if(iStarIndex>0){
				//血量全满有最后一颗星
				if(hpPercent<100){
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
		// Past 0 the counter falls to -20: HP percent shows first, shots from -5, the reward from
		// -10 and buttons from -15. Numbers count up with DrawCanvas.gameTime and stop at their
		// value.
		if(iStarIndex<=0){
			GameDrawTools.DrawNewImage(527, 403+GameTools.setOffX, 360, 2, 0, 1300, 1, 1,255);
			GameNumberTools.drawNumber(534, (DrawCanvas.gameTime*2>=hpPercent?hpPercent:DrawCanvas.gameTime*2)
					, 530+GameTools.setOffX-30, 335, 42, 0, 0, 1300,50);
			// The percent sign is moved 60, 120 or 180 pixels for one, two or three digits.
			GameDrawTools.DrawNewImage(535, 530+GameTools.setOffX-30+(hpPercent>99?180:(hpPercent>9?120:60)), 360, 2, 0, 1300, 1, 1,255);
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
			// At -20 the counter stops, and tutorial steps up to 4, or 11 to 14, move to status
			// 20.
			if(iStarIndex>(-20)){
				iStarIndex--;
			}else{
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
		// The banner moves 50 per frame from -400 for eight frames; the title then shrinks by
		// 0.025 and drops 14 per frame from 1.2 to 1, eight more frames.
		if(iWinX<0)iWinX+=50;
		if(iWinX>=0){
			if(fTitleScale>1){
				fTitleScale-=0.025f;
				iTitleY+=14;
			}
		}
		ctrl_win();
	}

	/**
	 * Counts down the revive window. When it ends, status 31 is chosen while the mode's offer is
	 * open (bChargeOnce[0] unset in modes 0 and 2, bChargeOnce[1] unset in mode 1), else status
	 * 18.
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

	/**
	 * Revive countdown panel. The digit cell is taken at 135 - (5 - iDeadLoseTime / 30) * 34, so
	 * 150 ticks give 135 and 90 ticks give 67; the bar is 305 * iDeadLoseTime / 150 pixels wide.
	 */
	public void drawRecover(){
		DrawCanvas.engine.th.flag = false;
		GameDrawTools.DrawNewImage(451, 640+GameTools.setOffX, 360, 2, 0, 1300, 1, 1,255);
		GameDrawTools.DrawNewImage(746, 640+GameTools.setOffX, 220, 2, 0, 1300, 1, 1,255);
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

	/**
	 * Pause menu with three buttons, each showing a pressed image while m_index holds it.
	 */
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

    public void everyBG() {
    }


    /**
     * Lowers each positive cooldown by one.
     */
    public void CoolTime() {
        for (int i = 0; i < 5; i++) {
            if (this.iCoolTime[i] > 0) {
                this.iCoolTime[i]--;
            }
        }
    }


    /**
     * Writes through DrawCanvas.menu rather than this instance.
     */
    public void setCoolTime(int index, int time) {
        DrawCanvas.menu.iCoolTime[index] = time;
    }


    /**
     * Tutorial taps anywhere in 800 by 480. Step 1 needs two taps, then moves to step 2 and
     * resumes play; steps 3, 5 and 6 only count taps. Saves on every release.
     */
    public void ctrl_teach() {
        int[][] _Point = { { 0, 0, 800, 480 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point) {
                case 0:
                    switch (MainGame.me.teachStep) {
                        case 1:
                            MainGame.me.touchIndex++;
                            if (MainGame.me.touchIndex >= 2) {
                                MainGame.me.teachStep = 2;
                                MainGame.me.touchIndex = 0;
                                MainGame.me.th.flag = true;
                                MainGame.me.th.runThread();
                                setST((byte) 15);
                            }
                            break;
                        case 3:
                            MainGame.me.touchIndex++;
                            break;
                        case 5:
                            MainGame.me.touchIndex++;
                            break;
                        case 6:
                            MainGame.me.touchIndex++;
                            break;
                    }
                    break;
            }
            DrawCanvas.instance.saveGame();
        }
    }


    /**
     * Revive input (status 32), costing 30 jewels or else opening billing 6. Ranks 4, 11 and 19
     * restore full HP and add a type 8 enemy near the role when no living one is present. Ranks 6,
     * 10 and 21 restore the protected HP and revive the role only if it is down; other ranks
     * restore full HP. Play then resumes.
     */
    void ctrl_recover() {
        if (DrawCanvas.gameStatus != 32) {
            return;
        }
        int[][] _Point = { { 520, 440, 240, 100 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point) {
                case 0:
                    // reviving costs 30 jewels, otherwise open billing
                    if (MainGame.me.iJewel < 30) {
                        DoBilling.sendGameBilling(6);
                        return;
                    }
                    MainGame.me.iJewel -= 30;
                    if ((iGameModel == 0 && (gameRank == 4 || gameRank == 11 || gameRank == 19))
                            || ((iGameModel == 1 && (gameRankInDark == 4 || gameRankInDark == 11 || gameRankInDark == 19)))) {
                        MainGame.me.role.iTempHp = MainGame.me.role.iHp;
                        MainGame.me.role.setStatus(200 + MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
                        boolean bAlive = false;
                        for (int i = 0; i < MainGame.me.enemys.size(); i++) {
                            GameEnemy enemy = MainGame.me.enemys
                                    .elementAt(i);
                            if (enemy.iEnemyType == 8
                                    && enemy.iEnemyHp > 0) {
                                bAlive = true;
                                break;
                            }
                        }
                        Log.e("baocuo", "baocuo" + bAlive + ";"
                                + MainGame.me.enemys.size());
                        if (bAlive == false) {
                            MainGame.me.enemys
                                    .addElement(new GameEnemy(
                                            MainGame.me.role.x - 640,
                                            MainGame.me.role.y - 45,
                                            8, false, false));
                        }
                    } else if ((iGameModel==0&&(gameRank==6||gameRank==10||gameRank==21))
                            || iGameModel==1&&(gameRankInDark==6||gameRankInDark==10||gameRankInDark==21)) {
                        MainGame.me.iProtectHp=MainGame.me.iCarHp;
                        MainGame.me.bProtectNpc=true;
                        if (MainGame.me.role.iTempHp <=0 ) {
                            MainGame.me.role.iTempHp = MainGame.me.role.iHp;
                        }
                        MainGame.me.role.setStatus(200+MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
                    }else{
                        MainGame.me.role.iTempHp = MainGame.me.role.iHp;
                        MainGame.me.role.setStatus(200 + MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
                    }
                    setST((byte) 15);
                    DrawCanvas.engine.th.flag = true;
                    DrawCanvas.engine.th.runThread();
                    break;
            }
        }
    }


    /**
     * Lose screen. The banner slides 40 per frame for ten frames from -400, then the title shrinks
     * 0.02 per frame from 1.2 while dropping. The retry and map buttons show once it reaches 1,
     * and input runs only in status 18.
     */
    public void drawLose() {
        DrawCanvas.engine.th.flag = false;
        GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(526, GameTools.setOffX + 640, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(530, GameTools.setOffX + 262, 180, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(531, GameTools.setOffX + 1000, 244, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(529, GameTools.setOffX + 217, 528, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(692, GameTools.setOffX + 480, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(58, GameTools.setOffX + 450, 350, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(659, GameTools.setOffX + 420, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
        GameDrawTools.DrawNewImage(137, GameTools.setOffX + 420, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(664, GameTools.setOffX + 640, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(136, GameTools.setOffX + 640, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(659, GameTools.setOffX + 640, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
        GameDrawTools.DrawNewImage(12, GameTools.setOffX + 640, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(691, GameTools.setOffX + 880, 350, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(671, GameTools.setOffX + 830, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(673, GameTools.setOffX + 930, 360, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(659, GameTools.setOffX + 860, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
        GameDrawTools.DrawNewImage(164, GameTools.setOffX + 860, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
        GameDrawTools.DrawNewImage(525, GameTools.setOffX + 640 + iWinX, 150, 2, 0, 1310, 1.0F, 1.0F, 255);
        if (iWinX >= 0) {
            if (fTitleScale > 1.0F) {
                GameDrawTools.DrawNewImage(523, GameTools.setOffX + 640, iTitleY, 2, 0, 1310, fTitleScale,
                        fTitleScale, 255);
            } else {
                GameDrawTools.DrawNewImage(524, GameTools.setOffX + 640, iTitleY, 2, 0, 1310, fTitleScale,
                        fTitleScale, 255);
                GameDrawTools.DrawNewImage(536, GameTools.setOffX + 250, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                GameDrawTools.DrawNewImage(554, GameTools.setOffX + 250, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                GameDrawTools.DrawNewImage(536, GameTools.setOffX + 1030, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                GameDrawTools.DrawNewImage(556, GameTools.setOffX + 1030, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
            }
        }
        // slide the banner in, then shrink the title down into place
        if (iWinX < 0) {
            iWinX += 40;
        }
        if (iWinX >= 0 && fTitleScale > 1.0F) {
            fTitleScale -= 0.02F;
            iTitleY += 14;
        }
        if (DrawCanvas.gameStatus == 18) {
            switch (m_index) {
                case 0:
                    GameDrawTools.DrawNewImage(537, GameTools.setOffX + 250, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                    GameDrawTools.DrawNewImage(555, GameTools.setOffX + 250, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
                case 1:
                    GameDrawTools.DrawNewImage(537, GameTools.setOffX + 1030, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                    GameDrawTools.DrawNewImage(557, GameTools.setOffX + 1030, 660, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
                case 2:
                    GameDrawTools.DrawNewImage(660, GameTools.setOffX + 420, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
                    GameDrawTools.DrawNewImage(11, GameTools.setOffX + 420, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
                case 3:
                    GameDrawTools.DrawNewImage(660, GameTools.setOffX + 640, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
                    GameDrawTools.DrawNewImage(163, GameTools.setOffX + 640, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
                case 4:
                    GameDrawTools.DrawNewImage(660, GameTools.setOffX + 860, 540, 2, 0, 1300, 0.75F, 0.75F, 255);
                    GameDrawTools.DrawNewImage(165, GameTools.setOffX + 860, 540, 2, 0, 1300, 1.0F, 1.0F, 255);
                    break;
            }
            ctrl_lose();
        }
    }


    /**
     * Pause input. Resume restarts music and the game thread, and restart goes to status 19. The
     * third button returns to the map, clearing the camera offsets, effects and cooldowns.
     */
    void ctrl_stop() {
        int[][] _Point = { { 535, 160, 210, 80 }, { 535, 320, 210, 80 },
                { 535, 480, 210, 80 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point) {
                case 0:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 15);
                    DrawCanvas.instance.waf.ResumeBackMusic();
                    DrawCanvas.engine.th.flag = true;
                    DrawCanvas.engine.th.runThread();
                    break;
                case 1:
                    GameTools.setOffX = 0;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 19);
                    DrawCanvas.engine.th.flag = false;
                    DrawCanvas.instance.waf.StopBackMusic();
                    break;
                case 2:
                    GameTools.setOffX = 0;
                    GameTools.setOffY = 0;
                    MainGame.me.effect.EffectV = new Vector<>();
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 10);
                    DrawCanvas.engine.th.flag = false;
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    for (int i = 0; i < 5; i++) {
                        DrawCanvas.menu.iCoolTime[i] = 0;
                    }
                    break;
            }
        }
    }


    /**
     * Options input. Buttons 1 and 2 toggle music and sound on page 0 only and elsewhere return
     * without saving; 3 and 4 turn pages, wrapping within 0 to 2.
     */
    void ctrl_option() {
        int[][] _Point = { { 0, 600, 264, 120 }, { 600, 210, 222, 130 },
                { 600, 388, 222, 130 }, { 45, 215, 200, 290 },
                { 1035, 215, 150, 290 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point) {
                case 0:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 10);
                    break;
                case 1:
                    if (iOptionIndex == 0) {
                        if (DrawCanvas.instance.waf.isMusicEnabled())
                            DrawCanvas.instance.waf.disableMusic();
                        else {
                            DrawCanvas.instance.waf.enableMusic();
                            DrawCanvas.instance.waf.StartBackMusic(4,
                                    true);
                        }
                        break;
                    }
                    return;
                case 2:
                    if (iOptionIndex == 0) {
                        if (DrawCanvas.instance.waf.isSoundEnabled())
                            DrawCanvas.instance.waf.disableSound();
                        else {
                            DrawCanvas.instance.waf.enableSound();
                        }
                        break;
                    }
                    return;
                case 3:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    iOptionIndex--;
                    if (iOptionIndex < 0)
                        iOptionIndex = 2;
                    break;
                case 4:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    iOptionIndex++;
                    if (iOptionIndex > 2)
                        iOptionIndex = 0;
                    break;
            }
            if (point >= 0)
                DrawCanvas.instance.saveGame();
        }
    }

    /**
     * Win input (status 17), accepted once the star counter reaches -20. Any hit first records the
     * result through resetOverData, then goes to the map or to status 29.
     */
    void ctrl_win() {
        if (DrawCanvas.gameStatus != 17) {
            return;
        }
        if (iStarIndex > -20) {
            return;
        }
        int[][] _Point = { { 145, 600, 210, 80 }, { 925, 600, 210, 80 } };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            if (point >= 0) {
                resetOverData();
            }
            switch (point) {
                case 0:
                    GameTools.setOffX = 0;
                    setST((byte) 10);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
                case 1:
                    GameTools.setOffX = 0;
                    if (iShopPiece==0) {
                        shopWeaponPanel.setVisible(true);
                    }
                    InitShopRole(260,410,false);
                    setST((byte) 29);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
            }
        }
    }


    /**
     * Lose input (status 18). Every hit but area 5 runs resetOverData, which skips the star update
     * in this status. Then 0 retries (status 19), 1 returns to the map, and 2 to 4 open status 29
     * on shop tabs 0, 2 and 3.
     */
    void ctrl_lose() {
        if (DrawCanvas.gameStatus != 18) {
            return;
        }
        int[][] _Point = { { 145, 620, 210, 80 }, { 925, 620, 210, 80 } ,{330,500,180,80},{550,500,180,80},{770,500,180,80},
                {1000,150,200,200}};
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress = true;
            out(point);
        }
        if (Gdx.input.isTouched() == false && isPress) {
            isPress = false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            if (point >= 0 && point != 5) {
                resetOverData();
            }
            switch (point) {
                case 0:
                    GameTools.setOffX = 0;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 19);
                    DrawCanvas.instance.waf.StopBackMusic();
                    break;
                case 1 :
                    GameTools.setOffX = 0;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 10);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
                case 2:
                    DrawCanvas.instance.waf.StartWav(23, false);
                    iShopPiece = 0;
                    setST((byte) 29);
                    if (iShopPiece==0) {
                        shopWeaponPanel.setVisible(true);
                    }
                    InitShopRole(260,410,false);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
                case 3 :
                    iShopPiece = 2;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 29);
                    InitShopRole(260,410,false);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
                case 4 :
                    iShopPiece = 3;
                    DrawCanvas.instance.waf.StartWav(23, false);
                    setST((byte) 29);
                    InitShopRole(260,410,false);
                    DrawCanvas.instance.waf.StartBackMusic(4, true);
                    break;
            }
        }
    }

    /**
     * Raises iJihuoIndex by one per tap on area 0, up to 2.
     */
    void ctrl_jihuo(){
        int[][] _Point = { {660,400,90,90},{294,400,214,80} };
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();
        if (Gdx.input.justTouched()) {
            int point = getPoint(_Point, x, y);
            m_index = point;
            isPress=true;
            out(point);
        }
        if (Gdx.input.isTouched() == false&&isPress) {
            isPress=false;
            int point = getPoint(_Point, x, y);
            m_index = point;
            switch (point){
                case 0:
                    if (iJihuoIndex<=1){
                        iJihuoIndex++;
                    }
                    break;
            }
        }
    }

    int getPoint_shopFire(int x, int y) {
        int[][] _Point = { { 190, 80, 100, 100 }, { 307, 80, 100, 100 },
                { 424, 80, 100, 100 }, { 190, 188, 100, 100 },
                { 307, 188, 100, 100 }, { 424, 188, 100, 100 },
                { 190, 296, 100, 100 }, { 307, 296, 100, 100 },
                { 424, 296, 100, 100 }, { 610, 280, 130, 52 }, { 610, 333, 130, 52 } };
        int point = getPoint(_Point, x, y);
        return point;
    }


    int getPoint_shopFriend(int x, int y) {
        int[][] _Point = { { 75, 155, 110, 128 }, { 185, 155, 110, 128 },
                { 295, 155, 110, 128 }, { 405, 155, 110, 128 },
                { 244, 321, 99, 75 }, { 324, 321, 99, 75 },
                { 404, 321, 99, 75 } ,{ 610, 280, 130, 52 }, { 610, 333, 130, 52 }};
        int point = getPoint(_Point, x, y);
        return point;
    }

    int getPoint_shopMac(int x, int y) {
        int[][] _Point = {{35,150,124,152},{163,150,124,152},{291,150,124,152},{419,150,124,152},{610,310,130,72}};
        int point = getPoint(_Point, x, y);
        return point;
    }

    int getPoint_shopShuxing(int x, int y) {
        int[][] _Point = {{83,180,140,152},{231,180,140,152},{383,180,160,152},{610,310,130,72}};
        int point = getPoint(_Point, x, y);
        return point;
    }

    int getPoint_shopTeshu(int x, int y) {
        int[][] _Point = {{70,125,106,114},{230,125,106,114},{390,125,106,114},{70,257,106,114},{230,257,106,114},{390,257,106,114},{610,310,132,72},
                {510,290,70,100}};
        int point = getPoint(_Point, x, y);
        return point;
    }

    /**
     * Press position from ButtonClickListener.touchDown, in the listener actor's own coordinates.
     */
    void setTouchDownPosition(float x, float y){
        fTouchDownX = x;
        fTouchDownY= y;
    }

    void setTouchUpPosition(float x, float y){
        fTouchUpX=x;
        fTouchUpY=y;
    }

    /**
     * Shows the light frame only on button id. In each button the first named child is the light,
     * since the button's own image has no name, and the loop stops after it.
     */
    void setShopPanelLight(int id){
        SnapshotArray<Actor> act = shopTable.getChildren();
        for (int i = 0; i < act.size; i++) {
            ImageButton btn= (ImageButton)act.get(i);
            for (int j = 0; j < btn.getChildren().size; j++) {
                String name = btn.getChildren().get(j).getName();
                if (name==null) {
                    continue;
                }
                if (i==id) {
                    btn.getChildren().get(j).setVisible(true);
                }else{
                    btn.getChildren().get(j).setVisible(false);
                }
                break;
            }
        }
    }


	/**
	 * Routes taps on the scene2d lists by DrawCanvas.gameStatus, reading the index from the actor
	 * name after its six-letter prefix.
	 */
	class ButtonClickListener extends ClickListener {

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			setTouchUpPosition(x,y);
			Actor l_actor = event.getListenerActor();
			String btnName = l_actor.getName();

			// A release more than 10 pixels from the press on either axis is a scroll, not a tap.
			if (Math.abs(fTouchUpX - fTouchDownX) > 10 || Math.abs(fTouchDownY - fTouchUpY) > 10) {
				return;
			}

			
			switch(DrawCanvas.gameStatus)
            {     	            	
			case 8://achieve rank
				
				{
					// finish3 gives row 2. A finished, unclaimed achievement is marked claimed
					// before paying: gold or jewels by column 3 with the amount in column 5, or
					// for kind 3 pet 3 at level 1.
					int l_a_id =  Integer.parseInt(btnName.substring(6)) - 1;
					if (!bAchieveTotal[l_a_id]) //未完成
					{
						if (FinishAchieve(Integer.parseInt(sAchieve[l_a_id][0].trim()), Integer.parseInt(sAchieve[l_a_id][1].trim())) - Integer.parseInt(sAchieve[l_a_id][1].trim()) >= 0) {
							
							Log.e("touch here", "start get chenjiu pride!!!");
							bAchieveTotal[l_a_id] = true;

							switch (Integer.parseInt(sAchieve[l_a_id][3].trim())) {
							case 0://金币
								MainGame.me.iGold +=Integer.parseInt(sAchieve[l_a_id][5].trim());
								addGameAccount_OtherType(2, Integer.parseInt(sAchieve[l_a_id][5].trim()));
								MainGame.me.effect.addEffect(640, 300, (byte)122, 255, Integer.parseInt(sAchieve[l_a_id][5].trim()), 13);
								break;
							case 1://钻石
								MainGame.me.iJewel += Integer.parseInt(sAchieve[l_a_id][5].trim());
								addGameAccount_OtherType(3, Integer.parseInt(sAchieve[l_a_id][5].trim()));
								MainGame.me.effect.addEffect(640, 300, (byte)122, 255, Integer.parseInt(sAchieve[l_a_id][5].trim()), 14);
								
								break;
							case 3://宠物
								setShopPetIndex(0,3,1,-1,0);
								addGameAccount_OtherType(4, 0);
								MainGame.me.effect.addEffect(640, 300, (byte)122, 255, Integer.parseInt(sAchieve[l_a_id][5].trim()), 15);

								break;

							default:
								break;
							}
							
							// When no claimable achievement remains, the top bar dot is cleared.
							if (RefreshAchieveRankList()) {
								//do nothing
							}else {
								bShowRedPoint[0] = false;
							}

							//保存游戏数据
							DrawCanvas.instance.saveGame();

						}
					}
				}

				break;
				
			case 12://shop
					{
						// backed6 gives gun 5; the preview switches to it and its light comes on.
						int l_id =  Integer.parseInt(btnName.substring(6)) - 1;//获得当前选择角色
						iGunChose = l_id;

						if(!bTouchForChoseWeapon)
							bTouchForChoseWeapon=true;

						setShopRoleShowStatus(iGunChose);

						setShopPanelLight(l_id);

						
						if(GameTeaching.iTeachStep <= 6){
							if(!GameTeaching.bTeachEveryStep[6]){
								if(DrawCanvas.gameStatus == 20){
									GameTeaching.instance.setTeachStep(7);
								}

							}
							
						}
					}

					
				
				break;
				case 20://teaching: choose weapon
					// During the tutorial only gun 5 is accepted; it hides the finger and pointer
					// and moves to step 7.
					if(GameTeaching.iTeachStep <= 6){
						int l_id =  Integer.parseInt(btnName.substring(6)) - 1;//获得当前选择角色
						if(l_id == 5){
						iGunChose = l_id;
						if(!bTouchForChoseWeapon)
							bTouchForChoseWeapon=true;

						setShopRoleShowStatus(iGunChose);
						setShopPanelLight(l_id);

						if(GameTeaching.iTeachStep <= 6){
							if(!GameTeaching.bTeachEveryStep[6]){
								if(DrawCanvas.gameStatus == 20){
									if (GameTeaching.finger != null) {
										GameTeaching.finger.setVisible(false);
									}
									GameTeaching.instance.setTeachStep(7);
									ImageButton l_ib =  (ImageButton) shopTable.getChildren().get(5);
									l_ib.getChildren().get(4).setVisible(false);

								}

							}
						}
					}
					}
					
					
					
					
					break;
				case 24://24 日常任务
					
					{
						// lingqu4 gives task 4. A finished, unclaimed task pays gold or jewels by
						// its reward kind, is marked claimed, and the list is refreshed.
						int l_id = Integer.parseInt(btnName.substring(6));	
						Log.e("Touch at", "Touch at id:" + l_id);
						
						int l_DailyTaskType = dailyTask[0][l_id];
						if (FinishDailyTask(l_DailyTaskType, 0, l_id) - dailyTask[1][l_id] >= 0) {

							//先判断是否完成
							if(dailyTaskFinishLen[1][l_id] <=0){
								//可以完成了

								//然后增加奖励
								switch (dailyTask[2][l_id]) {
								case 0://金币

									MainGame.me.iGold +=dailyTask[3][l_id];
									MainGame.me.effect.addEffect(640, 300, (byte)122, 255, dailyTask[3][l_id], 13);
									break;
								case 1://钻石
									MainGame.me.iJewel +=dailyTask[3][l_id];
									MainGame.me.effect.addEffect(640, 300, (byte)122, 255, dailyTask[3][l_id], 14);
									break;
								default:
									break;
								}
								dailyTaskFinishLen[1][l_id] = 1;//位置完成标识位
								RefreshDailyTaskList();//重绘




								//保存游戏数据
								DrawCanvas.instance.saveGame();
							}
						}

					}
					
					
					break;

				default:
					break;
            }
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Records the press and returns true so this listener receives the matching touchUp.
			super.touchDown(event, x, y, pointer, button);
			setTouchDownPosition(x, y);			
			return true; 
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer, int button) {
			super.touchDragged(event, x, y, pointer);
			Log.e("run here", "it means  drag");
		}
	}


	/**
	 * Raises the counter for an account type (see OpenWeapon to BuyGiftBoxTimes); num is added for
	 * types 2 and 3 and ignored by the others. Saves on every call.
	 */
	public void addGameAccount_OtherType(int accountType,int num)
	{
		switch (accountType) {
		case 0:
			iOpenWeapon++;
			break;
		case 1:
			iCrtEnter++;
			iEnterCrt++;
			break;
		case 2:
			iGetGolds += num;
			break;
		case 3:
			iGetJewels += num;
			break;
		case 4:
			iOpenPets++;
			break;
		case 5:
			iFinishGameRank++;
			iFinishGuanKa++;
			break;
		case 6:
			iWeaponLevUpTimes++;
			break;

		case 7:
			iPickItems++;
			break;
		case 8:
			iUseItems++;
			break;
			
		case 9:
			iBuyJewels++;
			break;
		case 10:
			iBuyGolds++;
			break;
		case 11:
			iBuyBox++;
			break;
			
		default:
			break;
		}

		//保存游戏数据
		DrawCanvas.instance.saveGame();
	}


	/**
	 * Counts a kill: iType below 10 as common, 10 to 19 as elite, and 20 or more as boss. A weapon
	 * id below 4 also counts toward iKillByDao, and a kill while MainGame.me.bInCrtStatus is set
	 * toward iKillInCrt. Saves on every call.
	 */
	public void addGameAccount_KillMonsters(int iType,int iWeaponId)
	{
		if (iType<10) //小怪
		{
			iKillCommonMonsters++;
			iKillPuTongMonsters++;
			}
			else if(iType>=10 && iType<20)//中怪
			{
			iKillEliteMonsters++;
			iKillJingyingNonsters++;
			}else//boss
			{
			iKillBoss++;
			}

			if (iWeaponId < 4) {//0-3为刀
			iKillByDao++;
			}

			if (MainGame.me.bInCrtStatus  ) {//如果当前暴击状态
			iKillInCrt++;
			}

			//保存游戏数据
			DrawCanvas.instance.saveGame();

	}

}
