/*
 * Runs the game screen as a state machine: the byte `gameStatus` picks what each frame draws or
 * runs in `DrawGame`, and `setST` switches states and does the entry work, such as rewards, ads
 * and refreshing the map-choose screen. All state is kept in static fields (`gameStatus`,
 * `lastStatus`, `index`, the shared `engine` and `menu`), so other screens reach the same objects
 * through `instance`. The start-up loader spreads initialisation over forty frames and then enters
 * status 2. Progress is saved by writing a fixed sequence of ints through `fileTools` into
 * gamefile.dat, and `loadGame` reads them back in the same order.
 */
package com.galraRex.MainGame;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameFileTools;
import com.torvoTro.GameTools.GameFunction;
import com.torvoTro.GameTools.GameMusicTools;
import com.torvoTro.GameTools.GameSaveTools;
import com.torvoTro.GameTools.GameTools;
import com.torvoTro.GameTools.IMG_Images;
import com.torvoTro.GameTools.MusicPlayer;
import com.galraRex.GameDraw.GameDrawMenu;
import com.galraRex.GameDraw.GameSign;
import com.galraRex.GameDraw.GameTeaching;
import com.galraRex.jiangGame2.MainActivity;

import java.util.Vector;

public class DrawCanvas implements GameState
{
	/**
	 * Starts at 1 so the first frames run `drawStartLoad`; `lastStatus` keeps the state left by
	 * the last `setST`, which `ctrl_Back` and the overlay states 26, 27, 33 and 34 use to pick the
	 * screen they return to or draw beneath.
	 */
	public static byte gameStatus = 1;
	public static byte lastStatus = 1;
	public static boolean isPress = false;
	/**
	 * Frame or step counter inside the current state; `setST` resets it to 0, and `drawStartLoad`
	 * and `drawLoad` use it to decide which loading step runs this frame.
	 */
	public static int index = 0;
	public static int m_index = 0;
	/**
	 * Incremented once per frame by `DrawGame` and reset to 0 on entering state 17 or 18, so in
	 * those states it counts frames since the result screen opened.
	 */
	public static int gameTime = 0;
	static int loadIndex = 0;
	protected static final byte ST_TELEPHONE = 50; // 电话
	public static DrawCanvas instance;
	public static MainGame engine;
	public static GameDrawMenu menu;
	
	int MidMenudisY = 10;
	byte upIndex = 0;
	int menuX = GameTools.setOffX + 552, menuY = GameTools.setOffY + 50;
	String[] str = null;
	int strType = 0;
	boolean isDark;
	GameSaveTools saveTools;
	public GameMusicTools waf;
	GameFileTools fileTools;
	String[][] TalkContent;
	byte[][] talkIcon;
	public GameSign giftSign;
	public GameTeaching gameTeach;
	byte tileSize = 8, sideAdd = 3;
	/**
	 * 1280 / 8 = 160.
	 */
	int side = 1280 / tileSize;
	int soundIsOpen = 0;
	public DrawCanvas(Context context)
	{
		InitGame(context);
	}
	/**
	 * `instance` is set first so that objects created later can reach this canvas through the
	 * static field; `saveTools` is built from `fileTools`, so `fileTools` must exist before it.
	 */
	void InitGame(Context con) {
		instance = this;
		engine = new MainGame();
		menu = new GameDrawMenu();
		fileTools = new GameFileTools(con);
		saveTools = new GameSaveTools(con, fileTools);
		
		giftSign = new GameSign(con);
		gameTeach = new GameTeaching(con);
			
		DoBilling.loadRMS();
		GameTools.initTools(1280, 720, 2000, IMG_Images.FILESNAME);
	}
	/**
	 * Switches state: it stores the old state in `lastStatus`, resets `index` to 0 and `m_index`
	 * to -1, runs the entry work for the new state, and calls `menu.init()` on every switch. It
	 * can call itself to chain into a popup.
	 */
	public void setST(byte st)
	{
		index = 0;
		m_index = -1;
		lastStatus = gameStatus;
		gameStatus = st;
		if (st == 17 || st == 18) {
			gameTime = 0;
			//add gold to player
			if (st == 17) {
				// Health left as a whole percentage turned into a 1–3 grade. For example, iTempHp
				// 70 of iHp 100 gives 70 and grade 2; a full 100 gives 3; 69 gives 1, because
				// integer division drops the fraction.
				int m_percent = MainGame.me.role.iTempHp * 100 / MainGame.me.role.iHp;
				if (m_percent == 100) {
					m_percent = 3;
				} else if (m_percent >= 70) {
					m_percent = 2;
				} else {
					m_percent = 1;
				}
				engine.iRankReward = menu.getWinRankReward(m_percent);
				engine.iGold += engine.iRankReward;
				menu.addGameAccount_OtherType(2, engine.iRankReward);
			}
			// Both the win (17) and lose (18) screens show this ad once at least one rank has been
			// opened.
			if (menu.gameRankOpen >= 1) {
				MainActivity.instance.showDaoYouDaoAd();
			}
		}
		// The banner is shown only on screens 13 and 19, and only after a rank is open; every
		// other switch hides it.
		if ((st == 13 || st == 19) && menu.gameRankOpen >= 1) {
			MainActivity.instance.showAdViewVisible(View.VISIBLE);
		} else {
			MainActivity.instance.showAdViewVisible(View.GONE);
		}
		isPress = false;
		menu.init();
		if (gameStatus == 10) {
			if (lastStatus != 26) {
				//when enter into another rank map from outer, default show current rank map
				menu.iGameBigRankChose = menu.iGameModel == 0 ? menu.gameRank / 8 : menu.gameRankInDark / 8;
				if (menu.bNotOpenCurNow) {
					menu.bNotOpenCurNow = false;
				}
			}
			menu.bShowRedPoint[0] = menu.RefreshAchieveRankList();
			menu.bShowRedPoint[1] = menu.RefreshDailyTaskList();
			menu.InitShopRole(260, 410, false);
			menu.calculateStars();
			// Arriving from the main menu (2) while today's gift is unopened chains straight into
			// sign-in (7); `loginDays` indexes the array from 1. Otherwise, the first-charge popup
			// (28) opens unless the player came from it, came from daily tasks (24), or has
			// already charged. The nested call rewrites the static `lastStatus` to 10, so the
			// check at the end of this outer call also fires and hides the particles.
			if (lastStatus == 2 && !GameSign.openGift[GameSign.loginDays - 1]) {
				setST((byte) 7);
			} else if (lastStatus != 28 && lastStatus != 24 && !menu.bFirstCharge) {
				setST((byte) 28);
			}
			if (menu.TopTitle_y >= -10) {
				menu.setParticleVisible(true);
			}
		}
		if (lastStatus == 10) {
			menu.setParticleVisible(false);
		}
	}
	/**
	 * Any new touch returns to `lastStatus`. Because `setST` then stores the current state as
	 * `lastStatus`, two calls in a row toggle between the same two screens.
	 */
	void ctrl_Back()
	{
		if (Gdx.input.justTouched())
		{
			setST(lastStatus);
			// 返回上一个状态
		}
	}
	
	private void drawMidMenu(int x, int y) {
		
	}
	public static void drawMidMenuCharact(int x, int y, int curIndex, int layer) {
		int[][] info = {
				{0,  54, 208, 50},
				{0, 105, 208, 51},
				{0, 157, 208, 52},
				{0, 210, 208, 50},
				{210, 50, 197, 43},
				{210, 97, 197, 43},
				{210, 144, 197, 45},
				{210, 192, 197, 45},
		};
	}
	/**
	 * Called once per frame. It clears the screen, advances `gameTime`, adds the current state's
	 * drawing, then hands everything to `GameTools.drawAll`. Only states 15 and 22 call
	 * `engine.runGame()`, so gameplay advances only there; the other in-game states redraw a still
	 * scene under their panels.
	 */
	public void DrawGame(SpriteBatch batch)
	{
		// clear the color buffer
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gameTime++;
		switch (gameStatus)
		{
		case 1:
			drawStartLoad();
			break;
		case 2:
			menu.paint(GameTools.setOffX, GameTools.setOffY);
			menu.setCharacterScale();
			break;
		case 3:
			menu.DrawBaseUi();
			menu.drawOption();
			break;
		case 4:
			menu.drawAbout();
			break;
		case 5:
			menu.drawHelp();
			break;
		case 7:
			menu.DrawBaseUi();
			engine.effect.drawEffect();
			giftSign.drawSignIn();
			break;
		case 8:
			menu.DrawBaseUi();
			engine.effect.drawEffect();
			menu.drawAchieveUi();
			break;
		case 10:
			menu.RunMapChose(true);
			menu.DrawBaseUi();
			engine.effect.drawEffect();
			menu.drawMapChose();
			break;
		case 12:
			menu.drawShop();
			engine.effect.drawEffect();
			break;
		case 13:
			menu.DrawBaseUi();
			menu.shopRolePaint();
			menu.drawTaskIntro();
			break;
		case 14:
			drawReady();
			break;
		case 15:
			engine.runGame();
			engine.drawGame();
			break;
		case 16:
			engine.drawGame();
			engine.effect.drawEffect();
			menu.drawStop();
			break;
		case 17:
			engine.drawGame();
			engine.effect.drawEffect();
			menu.drawOver();
			break;
		case 18:
			engine.drawGame();
			engine.effect.drawEffect();
			menu.drawLose();
			break;
		// Until `menu.bStartInitRole` is set the shop preview of the role is drawn; after that the
		// engine's own role is painted and moved while `RunLoading` proceeds.
		case 19:
			menu.DrawBaseUi();
			menu.drawTaskIntro();
			engine.drawDarkMengBan();
			if (menu.bStartInitRole) {
				engine.role.paint();
				engine.role.move();
			} else {
				menu.shopRolePaint();
			}
			menu.RunLoading();
			break;
		// Tutorial state: `GameTeaching.iTeachStep` chooses which ordinary screen is drawn
		// underneath, and `drawGameTeach` is always drawn on top of it last. Unknown steps draw
		// only the overlay.
		case 20:
			switch (GameTeaching.iTeachStep) {
			case 0:
			case 1:
			case 17:
			case 18:
			case 19:
			case 20:
				menu.RunMapChose(true);
				menu.DrawBaseUi();
				engine.effect.drawEffect();
				menu.drawMapChose();
				break;
			case 2:
				menu.DrawBaseUi();
				menu.shopRolePaint();
				menu.drawTaskIntro();
				break;
			case 3:
				engine.drawGame();
				break;
			case 4:
			case 14:
				engine.drawGame();
				menu.drawOver();
				break;
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 15:
			case 16:
				menu.drawShop();
				engine.effect.drawEffect();
				break;
			case 11:
				engine.drawGame();
				break;
			case 12:
			case 13:
				engine.drawGame();
				break;
			default:
				break;
			}
			gameTeach.drawGameTeach();
			break;
		case 21:
			engine.drawBackG(true);
			menu.drawJihuo();
			break;
		case 22:
			engine.runGame();
			engine.drawGame();
			engine.drawClear();
			break;
		case 23:
			engine.drawBackG(true);
			engine.role.paint();
			engine.pet.movePet();
			engine.pet.drawPet();
			engine.playStory();
			engine.role.move();
			break;
		case 24:
			menu.DrawBaseUi();
			menu.drawMapChose();
			engine.effect.drawEffect();
			menu.drawDailyTask();
			break;
		case 25:
			engine.drawGame();
			menu.drawOpenBoxUI(menu.iOpenBoxType);
			break;
		// Overlay states redraw the screen they were opened from, chosen by `lastStatus`, before
		// drawing their own panel. A `lastStatus` not listed leaves only the panel over the
		// cleared screen.
		case 26:
			switch (lastStatus) {
			case 10:
				menu.DrawBaseUi();
				menu.drawMapChose();
				break;
			case 12:
				menu.drawShop();
				break;
			default:
				break;
			}
			engine.effect.drawEffect();
			menu.drawRankStarBox(menu.iOpenRankStarBoxType);
			break;
		case 27:
			switch (lastStatus) {
			case 7:
			case 10:
				menu.DrawBaseUi();
				break;
			case 12:
				menu.drawShop();
				break;
			default:
				break;
			}
			menu.drawVip();
			break;
		case 28:
			menu.DrawBaseUi();
			menu.BoxScaleEff();
			menu.drawFirstCharge();
			break;
		case 29:
			menu.drawShop();
			engine.effect.drawEffect();
			menu.BoxScaleEff();
			menu.drawShopGiftBox();
			break;
		// Each branch calls `drawAll` and returns, because the return skips the shared call at the
		// end of the method.
		case 31:
			engine.drawGame();
			menu.BoxScaleEff();
			switch (menu.iGameModel) {
			case 0:
			case 2:
				menu.drawWeaponInCommon();
				GameTools.drawAll(batch);
				return;
			case 1:
				menu.drawWeaponInDark();
				GameTools.drawAll(batch);
				return;
			default:
				GameTools.drawAll(batch);
				return;
			}
		case 32:
			engine.drawGame();
			engine.effect.drawEffect();
			menu.RecoverTime();
			menu.drawRecover();
			break;
		case 33:
			switch (lastStatus) {
			case 10:
				menu.DrawBaseUi();
				break;
			case 12:
				menu.drawShop();
				break;
			case 15:
			case 35:
				engine.drawGame();
				break;
			case 32:
				engine.drawGame();
				//draw recover panel
				menu.drawRecover();
				break;
			default:
				break;
			}
			menu.BoxScaleEff();
			menu.drawSecondWindow();
			break;
		case 34:
			switch (lastStatus) {
			case 10:
				menu.DrawBaseUi();
				break;
			case 22:
				engine.drawGame();
				break;
			}
			menu.BoxScaleEff();
			menu.drawNewFreshGiftBox();
			break;
		case 35:
			engine.drawGame();
			menu.BoxScaleEff();
			menu.drawBuyDropGun();
		}
		GameTools.drawAll(batch);
	}
	public void drawPass() {
		
	}
	/**
	 * Passes control straight to play, so state 14 lasts a single frame.
	 */
	private void drawReady() {
		setST((byte) 15);
	}
	/**
	 * Runs one of 21 engine set-up steps per frame (index 0 to 20) and draws a red progress bar
	 * 1280 × index / 20 wide; at index 10 the bar is 640 px. Once index reaches 21 the music
	 * starts and play (15) begins; `setST` sets `index` back to 0.
	 */
	public void drawLoad() {
		GameFunction.drawCleanScreen(0x000000);
		GameDrawTools.add_Rect(GameTools.setOffX, GameTools.setOffY + 720 - 20, index * 1280 / 20, 2, true, 0, 0xff0000, 21);
		engine.initGame(index);
		index++;
		if (index >= 21) {
			playMusic();
			setST((byte) 15);
			musicStart();
		}
	}
	private void musicStart() {
		waf.StartWav(0, true);
	}
	/**
	 * Background track follows the rank page of the active mode: ranks 0–7 use track 0, 8–15 track
	 * 1, and 16–23 track 2. A rank of 24 or more starts no track here.
	 */
	public void playMusic() {
		int rank;
		if (menu.iGameModel == 0) {
			rank = menu.gameRank;
		} else {
			rank = menu.gameRankInDark;
		}
		switch (rank / 8) {
		case 0:
			waf.StartBackMusic(0, true);
			break;
		case 1:
			waf.StartBackMusic(1, true);
			break;
		case 2:
			waf.StartBackMusic(2, true);
			break;
		}
	}
	public void readDialog() {
	
	}
	/**
	 * Cuts the string into pieces of `lineNum` characters, with any shorter remainder last. For
	 * example, "abcdefg" with 3 gives "abc", "def", "g", and an empty string gives an empty
	 * vector. `lineNum` must be at least 1, or the string never gets shorter and the loop does not
	 * end.
	 */
	public static Vector<String> getSubsection(String str, int lineNum) {
		Vector<String> subsection = new Vector<String>();
		while(!str.equals("")) {
			if (str.length() > lineNum) {
				subsection.addElement(str.substring(0, lineNum));
				str = str.substring(lineNum);
			} else {
				subsection.addElement(str);
				str = "";
			}
		}
		return subsection;
	}
	public void drawTalkBoxEff(int index, int x, int y) {
		
	}
	public void endTalk() {
		
	}
	/**
	 * Static and separate from the instance `playMusic()`: it plays only when `isSound` is true.
	 */
	public static void playMusic(int index) {if (isSound) MusicPlayer.playmusic(index);}
	static boolean isSound;	//是否播放音效
	static boolean isOver;
	static boolean isTalking;
	static boolean isPass;
	static MusicPlayer sound;
	public static final String intToStr(int i){
		return new Integer(i).toString();
	}
	/**
	 * Alpha for the start-up logo; nothing in this class changes it from fully opaque.
	 */
	int iLogoAlpha = 255;
	/**
	 * One loading step per frame. The logo shows while `index` is below 40, and
	 * `engine.init(index)` runs every frame. `index` is incremented before the switch, so saved
	 * data loads on the second frame, before the binary data and the gift sign-in are set up.
	 * `giftSign.init` must run before `ReadAllConfigFile`, which reads its `bSameDay`. At step 40
	 * the main menu (2) opens and its music starts.
	 */
	public void drawStartLoad() {
		if (index < 40) {
			GameFunction.drawCleanScreen(0xffffff);
			GameDrawTools.DrawNewImage(0, GameTools.setOffX + 640, 360, 
					2, 0, 2, 1f, 1f, iLogoAlpha);
			
		}
		engine.init(index);
		index++;
		switch (index) {
		case 2:
			loadGame();
			break;
		case 3:
			GameBinData.initData();
			break;
		case 4:
			giftSign.init();
			break;
		case 5:
			Log.e("fuck ", "fuck here-aaa->" + giftSign.bSameDay + "--->" + GameSign.loginDays);
			menu.ReadAllConfigFile(giftSign.bSameDay);
			break;
		case 6:
			menu.createParticle();
			break;
		case 10:
			menu.CreateAchieveRankList();
			break;
		case 11:
			menu.CreateDailyTaskPanel();
			break;
		case 12:
			menu.CreateWeaponPanel();
			break;
		case 30:
			GameTools.getImage(269);
			GameTools.getImage(779);
			break;
		case 31:
			GameTools.getImage(780);
			GameTools.getImage(781);
			break;
		case 35:
			GameTools.getImage(782);
			GameTools.getImage(783);
			break;
		case 38:
			GameTools.getImage(15);
			break;
		case 40:
			Log.e("fuck ", "fuck here-bbbb->" + giftSign.bSameDay + "--->" + GameSign.loginDays);
			setST((byte) 2);
			Log.e("fuck ", "fuck here-cccc->" + giftSign.bSameDay + "--->" + GameSign.loginDays);
			instance.waf.StartBackMusic(4, true);
			break;
		}

	}
	/**
	 * Writes progress as one flat run of ints with no field names. Booleans are stored as 1 or 0,
	 * and music and sound settings are read from `waf`. The array blocks hold 251 values, then 38
	 * single values follow, 289 in all. `loadGame` reads by position, so any field added, removed
	 * or moved here must be changed in the same place there.
	 */
	public void saveGame() {
		fileTools.SetDataAndOffset(null, 0, 0);
		// Each loop bound here is the count of values stored for that array, and it must match the
		// bound of the same loop in `loadGame`.
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 9; j++) {
				fileTools.InsertInt(menu.dailyTask[i][j]);
			}
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 10; j++) {
				fileTools.InsertInt(menu.dailyTaskFinishLen[i][j]);
			}
		}
		for (int i = 0; i < 24; i++) {
			fileTools.InsertInt(menu.bAchieveTotal[i] ? 1 : 0);
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 5; j++) {
				fileTools.InsertInt(menu.iPetGet[i][j]);
			}
		}
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 13; j++) {
				fileTools.InsertInt(menu.iRoleGuns[i][j]);
			}
		}
		for (int i = 0; i < 3; i++) {
			fileTools.InsertInt(menu.roleProperty[i]);
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 4; j++) {
				fileTools.InsertInt(menu.equipFourGunsHols[i][j]);
			}
		}
		for (int i = 0; i < 4; i++) {
			fileTools.InsertInt(menu.iSkillNum[i]);
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 24; j++) {
				fileTools.InsertInt(menu.iRankStars[i][j]);
			}
		}
		for (int i = 0; i < 11; i++) {
			fileTools.InsertInt(menu.bMustDrop[i] ? 1 : 0);
		}
		for (int i = 0; i < 2; i++) {
			fileTools.InsertInt(menu.iPetPiece[i]);
		}
		for (int i = 0; i <2; i++) {
			for (int j = 0; j < 9; j++) {
				fileTools.InsertInt(menu.iRankPrideGot[i][j] ? 1 : 0);
			}
		}
		for (int i = 0; i < 20; i++) {
			fileTools.InsertInt(GameTeaching.bTeachEveryStep[i] ? 1 : 0);
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 4; j++) {
				fileTools.InsertInt(menu.iPetEquip[i][j]);
			}
		}
		// Single values follow the arrays; their order is the order `loadGame` reads them into its
		// locals.
		fileTools.InsertInt(menu.iVipCharge);
		fileTools.InsertInt(menu.gameRankInDark);
		fileTools.InsertInt(menu.gameRank);
		fileTools.InsertInt(engine.iGold);
		fileTools.InsertInt(engine.iJewel);
		fileTools.InsertInt(menu.iKillCommonMonsters);
		fileTools.InsertInt(menu.iCrtEnter);
		fileTools.InsertInt(menu.iKillEliteMonsters);
		fileTools.InsertInt(menu.iOpenWeapon);
		fileTools.InsertInt(menu.iGetGolds);
		fileTools.InsertInt(menu.iGetJewels);
		fileTools.InsertInt(menu.iOpenPets);
		fileTools.InsertInt(menu.iFinishGameRank);
		fileTools.InsertInt(menu.iWeaponLevUpTimes);
		fileTools.InsertInt(menu.iBuyJewels);
		fileTools.InsertInt(menu.iBuyGolds);
		fileTools.InsertInt(menu.iPickItems);
		fileTools.InsertInt(menu.iUseItems);
		fileTools.InsertInt(menu.iKillByDao);
		fileTools.InsertInt(menu.iKillInCrt);
		fileTools.InsertInt(menu.iKillBoss);
		fileTools.InsertInt(menu.iBuyBox);
		fileTools.InsertInt(menu.iKillPuTongMonsters);
		fileTools.InsertInt(menu.iKillJingyingNonsters);
		fileTools.InsertInt(menu.iFinishGuanKa);
		fileTools.InsertInt(menu.iEnterCrt);
		fileTools.InsertInt(instance.waf.isMusicEnabled() ? 1 : 0);
		fileTools.InsertInt(instance.waf.isSoundEnabled() ? 1 : 0);
		fileTools.InsertInt(menu.gameRankOpen);
		fileTools.InsertInt(menu.gameRankInDarkOpen);
		fileTools.InsertInt(menu.bVipPlayer ? 1 : 0);
		fileTools.InsertInt(engine.iShotInLive);
		fileTools.InsertInt(engine.iTimeInLive);
		fileTools.InsertInt(menu.bFirstCharge ? 1 : 0);
		fileTools.InsertInt(GameTeaching.iTeachStep);
		for (int i = 0; i < 2; i++) {
			fileTools.InsertInt(menu.bChargeOnce[i] ? 1 : 0);
		}
		fileTools.InsertInt(menu.bFreshGiftBox ? 1 : 0);
		saveTools.SaveTo("gamefile.dat");
	}
	/**
	 * Does nothing when gamefile.dat is empty or has no length, so a first run keeps every
	 * default. Otherwise it reads ints in exactly the order `saveGame` wrote them.
	 */
	public void loadGame() {
		long length = saveTools.fileLength("gamefile.dat");
		if (length > 0) {
			saveTools.ReadFrom("gamefile.dat");
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 9; j++) {
					int temp = fileTools.GetNextInt();
					menu.dailyTask[i][j] = temp;
				}
			}
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 10; j++) {
					int temp = fileTools.GetNextInt();
					menu.dailyTaskFinishLen[i][j] = temp;
				}
			}
			for (int i = 0; i < 24; i++) {
				int temp = fileTools.GetNextInt();
				menu.bAchieveTotal[i] = temp == 1;
			}
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 5; j++) {
					int temp = fileTools.GetNextInt();
					menu.iPetGet[i][j] = temp;
				}
			}
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 13; j++) {
					int temp = fileTools.GetNextInt();
					menu.iRoleGuns[i][j] = temp;
				}
			}
			for (int i = 0; i < 3; i++) {
				int temp = fileTools.GetNextInt();
				menu.roleProperty[i] = temp;
			}
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 4; j++) {
					int temp = fileTools.GetNextInt();
					menu.equipFourGunsHols[i][j] = temp;
				}
			}
			for (int i = 0; i < 4; i++) {
				int temp = fileTools.GetNextInt();
				menu.iSkillNum[i] = temp;
			}
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 24; j++) {
					int temp = fileTools.GetNextInt();
					menu.iRankStars[i][j] = temp;
				}
			}
			for (int i = 0; i < 11; i++) {
				int temp = fileTools.GetNextInt();
				menu.bMustDrop[i] = temp == 1;
			}
			for (int i = 0; i < 2; i++) {
				int temp = fileTools.GetNextInt();
				menu.iPetPiece[i] = temp;
			}
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 9; j++) {
					int temp = fileTools.GetNextInt();
					menu.iRankPrideGot[i][j] = temp == 1;
				}
			}
			for (int i = 0; i < 20; i++) {
				int temp = fileTools.GetNextInt();
				GameTeaching.bTeachEveryStep[i] = temp == 1;
			}
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 4; j++) {
					int temp = fileTools.GetNextInt();
					menu.iPetEquip[i][j] = temp;
				}
			}
			// The single values are read into locals first and assigned afterwards; the read order
			// alone decides which stored int goes where.
			int vipCharge = fileTools.GetNextInt();
			int rankInDark = fileTools.GetNextInt();
			int rank = fileTools.GetNextInt();
			int golds = fileTools.GetNextInt();
			int jewels = fileTools.GetNextInt();
			int iKillCommonMonsters = fileTools.GetNextInt();
			int iCrtEnter = fileTools.GetNextInt();
			int iKillEliteMonsters = fileTools.GetNextInt();
			int iOpenWeapon = fileTools.GetNextInt();
			int iGetGolds = fileTools.GetNextInt();
			int iGetJewels = fileTools.GetNextInt();
			int iOpenPets = fileTools.GetNextInt();
			int iFinishGameRank = fileTools.GetNextInt();
			int iWeaponLevUpTimes = fileTools.GetNextInt();
			int iBuyJewels = fileTools.GetNextInt();
			int iBuyGolds = fileTools.GetNextInt();
			int iPickItems = fileTools.GetNextInt();
			int iUseItems = fileTools.GetNextInt();
			int iKillByDao = fileTools.GetNextInt();
			int iKillInCrt = fileTools.GetNextInt();
			int iKillBoss = fileTools.GetNextInt();
			int iBuyBox = fileTools.GetNextInt();
			int iKillPuTongMonsters = fileTools.GetNextInt();
			int iKillJingyingNonsters = fileTools.GetNextInt();
			int iFinishGuanKa = fileTools.GetNextInt();
			int iEnterCrt = fileTools.GetNextInt();
			int music = fileTools.GetNextInt();
			int sound = fileTools.GetNextInt();
			int rankopen = fileTools.GetNextInt();
			int rankopenindark = fileTools.GetNextInt();
			int vipplayer = fileTools.GetNextInt();
			int shotInLive = fileTools.GetNextInt();
			int timeInLive = fileTools.GetNextInt();
			int firstcharge = fileTools.GetNextInt();
			int teachStep = fileTools.GetNextInt();
			// These two flags fill `bChargeOnce[0]` and `bChargeOnce[1]`, which `saveGame` writes
			// from its two-step loop.
			int wuqibox = fileTools.GetNextInt();
			int heiyebox = fileTools.GetNextInt();
			int fresh = fileTools.GetNextInt();
			menu.iVipCharge = vipCharge;
			menu.gameRankInDark = rankInDark;
			menu.gameRank = rank;
			engine.iGold = golds;
			engine.iJewel = jewels;
			menu.iKillCommonMonsters = iKillCommonMonsters;
			menu.iCrtEnter = iCrtEnter;
			menu.iKillEliteMonsters = iKillEliteMonsters;
			menu.iOpenWeapon = iOpenWeapon;
			menu.iGetGolds = iGetGolds;
			menu.iGetJewels = iGetJewels;
			menu.iOpenPets = iOpenPets;
			menu.iFinishGameRank = iFinishGameRank;
			menu.iWeaponLevUpTimes = iWeaponLevUpTimes;
			menu.iBuyJewels = iBuyJewels;
			menu.iBuyGolds = iBuyGolds;
			menu.iPickItems = iPickItems;
			menu.iUseItems = iUseItems;
			menu.iKillByDao = iKillByDao;
			menu.iKillInCrt = iKillInCrt;
			menu.iKillBoss = iKillBoss;
			menu.iBuyBox = iBuyBox;
			menu.iKillPuTongMonsters = iKillPuTongMonsters;
			menu.iKillJingyingNonsters = iKillJingyingNonsters;
			menu.iFinishGuanKa = iFinishGuanKa;
			menu.iEnterCrt = iEnterCrt;
			// Only a stored 1 turns music or sound on; any other value turns it off.
			if (music == 1) {
				instance.waf.enableMusic();
			} else {
				instance.waf.disableMusic();
			}
			if (sound == 1) {
				instance.waf.enableSound();
			} else {
				instance.waf.disableSound();
			}
			menu.gameRankOpen = rankopen;
			menu.gameRankInDarkOpen = rankopenindark;
			menu.bVipPlayer = vipplayer == 1;
			engine.iShotInLive = shotInLive;
			engine.iTimeInLive = timeInLive;
			menu.bFirstCharge = firstcharge == 1;
			GameTeaching.iTeachStep = teachStep;
			menu.bChargeOnce[0] = wuqibox == 1;
			menu.bChargeOnce[1] = heiyebox == 1;
			menu.bFreshGiftBox = fresh == 1;
		}
	}
}
