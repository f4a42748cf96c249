package com.galraRex.jiangGame2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galraRex.GameDraw.GameDrawMenu;
import com.galraRex.GameDraw.GameSign;
import com.galraRex.GameDraw.GameTeaching;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.phone.Phone;
import com.torvoTro.GameTools.GameMusicTools;
import com.umeng.analytics.game.UMGameAgent;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Saving and loading the game, and the host services (Mi login, Baidu ads, Umeng analytics) through their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HostJobsTest {
	/**
	 * Set by the first launch. relaunch runs the game again on the same phone.
	 */
	Phone phone;

	/** Launches to the main menu (state 2). */
	GameDrawMenu launch(boolean relaunch) throws Exception {
		if (relaunch) phone.relaunch();
		else phone = Phone.launch();
		// 42 frames is the time allowed to reach the menu; a slower start-up fails the assert
		// below.
		phone.frames(42);
		assertEquals(2, DrawCanvas.gameStatus);
		return DrawCanvas.menu;
	}

	/** Skips the tutorial and the pop-ups that open on the way to the map. */
	static void plain(GameDrawMenu menu) {
		// Step 21 with every step flagged stands for a finished tutorial. The reload asserts that
		// 21 and the flags come back.
		GameTeaching.iTeachStep = 21;
		Arrays.fill(GameTeaching.bTeachEveryStep, true);
		menu.bFirstCharge = true;
		// Indexes today's gift, so loginDays must be at least 1 at this point.
		GameSign.openGift[GameSign.loginDays - 1] = true;
	}

	byte[] saved() throws Exception {
		// Read straight from the file so that two saves can be compared byte for byte.
		return Files.readAllBytes(phone.activity.getFileStreamPath("gamefile.dat").toPath());
	}

	@Test
	public void whatIsSavedComesBackAfterANewLaunch() throws Exception {
		GameDrawMenu menu = launch(false);
		MainGame game = DrawCanvas.engine;
		GameMusicTools waf = DrawCanvas.instance.waf;
		// no save yet: the defaults
		assertEquals(0, game.iGold + game.iJewel + menu.gameRank + menu.gameRankOpen + GameTeaching.iTeachStep);
		assertArrayEquals(new int[] { 1, 1, 1 }, menu.roleProperty);
		assertEquals("[[1, 1, 0, 0], [4, 0, 0, 0]]", Arrays.deepToString(menu.equipFourGunsHols));
		assertTrue(waf.isMusicEnabled() && waf.isSoundEnabled());
		assertFalse(menu.bVipPlayer || menu.bFirstCharge || GameTeaching.bTeachEveryStep[0]);

		// a played game: every saved field away from its default
		plain(menu);
		// k gives each counter a distinct value 1..21 (iEnterCrt ends at 21), so two counters
		// swapped in the save would show.
		int k = 0;
		// Alternating patterns make a transposed or shifted array come back different.
		for (int i = 0; i < 2; i++) for (int j = 0; j < 10; j++) menu.dailyTaskFinishLen[i][j] = (i + j) % 2;
		for (int i = 0; i < 24; i++) menu.bAchieveTotal[i] = i % 3 == 0;
		for (int i = 0; i < 2; i++) for (int j = 0; j < 5; j++) menu.iPetGet[i][j] = (i + j) % 2;
		for (int j = 0; j < 13; j++) {
			menu.iRoleGuns[0][j] = 1 + j % 3;
			menu.iRoleGuns[1][j] = j % 2;
			menu.iRoleGuns[2][j] = 100 + j;
		}
		menu.roleProperty = new int[] { 2, 3, 4 };
		menu.equipFourGunsHols = new int[][] { { 1, 1, 1, 0 }, { 4, 0, 7, 0 } };
		menu.iSkillNum = new int[] { 3, 5, 7, 9 };
		for (int i = 0; i < 2; i++) for (int j = 0; j < 24; j++) menu.iRankStars[i][j] = (i + j) % 4;
		for (int i = 0; i < 11; i++) menu.bMustDrop[i] = i % 2 == 1;
		menu.iPetPiece = new int[] { 11, 12 };
		for (int i = 0; i < 2; i++) for (int j = 0; j < 9; j++) menu.iRankPrideGot[i][j] = (i + j) % 3 == 1;
		menu.iPetEquip = new int[][] { { 1, 1, 0, 0 }, { 2, 0, 0, 0 } };
		menu.iVipCharge = 13;
		menu.gameRankInDark = 2;
		menu.gameRank = 5;
		game.iGold = 12345;
		game.iJewel = 678;
		menu.iKillCommonMonsters = ++k; menu.iCrtEnter = ++k; menu.iKillEliteMonsters = ++k; menu.iOpenWeapon = ++k;
		menu.iGetGolds = ++k; menu.iGetJewels = ++k; menu.iOpenPets = ++k; menu.iFinishGameRank = ++k;
		menu.iWeaponLevUpTimes = ++k; menu.iBuyJewels = ++k; menu.iBuyGolds = ++k; menu.iPickItems = ++k;
		menu.iUseItems = ++k; menu.iKillByDao = ++k; menu.iKillInCrt = ++k; menu.iKillBoss = ++k; menu.iBuyBox = ++k;
		menu.iKillPuTongMonsters = ++k; menu.iKillJingyingNonsters = ++k; menu.iFinishGuanKa = ++k; menu.iEnterCrt = ++k;
		menu.gameRankOpen = 6;
		menu.gameRankInDarkOpen = 3;
		menu.bVipPlayer = true;
		game.iShotInLive = 44;
		game.iTimeInLive = 55;
		menu.bChargeOnce = new boolean[] { true, false };
		menu.bFreshGiftBox = true;
		// the player turns music and sound off in the options, which saves the game
		phone.tap(640, 360);
		assertEquals(10, DrawCanvas.gameStatus);
		phone.tap(130, 110);
		assertEquals(3, DrawCanvas.gameStatus);
		phone.tap(711, 275);
		phone.tap(711, 453);
		assertFalse(waf.isMusicEnabled() || waf.isSoundEnabled());
		// The toggles saved the file; this copy is the reference for the save after reload.
		byte[] before = saved();

		menu = launch(true);
		game = DrawCanvas.engine;
		waf = DrawCanvas.instance.waf;
		assertEquals(12345, game.iGold);
		assertEquals(678, game.iJewel);
		assertEquals(5, menu.gameRank);
		assertEquals(6, menu.gameRankOpen);
		assertEquals(3, menu.iRankStars[0][3]);
		assertEquals(112, menu.iRoleGuns[2][12]);
		assertEquals(7, menu.equipFourGunsHols[1][2]);
		assertEquals(2, menu.iPetEquip[1][0]);
		assertEquals(9, menu.iSkillNum[3]);
		assertEquals(21, menu.iEnterCrt);
		assertTrue(menu.bAchieveTotal[3] && menu.bVipPlayer && menu.bFirstCharge && menu.bFreshGiftBox);
		assertFalse(waf.isMusicEnabled() || waf.isSoundEnabled());
		assertEquals(21, GameTeaching.iTeachStep);
		assertTrue(GameTeaching.bTeachEveryStep[19]);
		// every field came back where it was: saving again writes the same bytes
		DrawCanvas.instance.saveGame();
		assertArrayEquals(before, saved());
	}

	@Test
	public void loginAdsAndAnalyticsAnswerTheGame() throws Exception {
		GameDrawMenu menu = launch(false);
		MainActivity host = MainActivity.instance;
		// No banner on the main menu.
		assertEquals(View.GONE, host.adView.getVisibility());
		// MiLogin at start-up
		assertTrue(host.bSuccessLoginMi);
		assertTrue(phone.newToasts().contains("登录成功!"));
		// Mi login from a billing tap while logged out: first charge's buy button
		phone.tap(640, 360);
		phone.tap(1000, 160);
		assertEquals(28, DrawCanvas.gameStatus);
		// Forced logged out, so the buy tap has to start a login before paying.
		host.bSuccessLoginMi = false;
		phone.tap(640, 610);
		assertEquals("请先登录小米账户! / 登录成功!", phone.newToasts());
		assertTrue(host.bSuccessLoginMi);
		assertEquals(28, DrawCanvas.gameStatus); // the payment (stand-in: unpaid) gives nothing
		assertFalse(menu.bFirstCharge);

		// the banner: only in the task intro (13) and loading (19), once a rank is open
		plain(menu);
		phone.tap(1050, 140);
		assertEquals(10, DrawCanvas.gameStatus);
		phone.tap(1190, 685);
		assertEquals(13, DrawCanvas.gameStatus);
		assertEquals(View.GONE, host.adView.getVisibility());
		// Back to the map without a rank open, where the intro shows no banner. Opening rank 1
		// makes it appear.
		phone.tap(90, 680);
		menu.gameRankOpen = 1;
		phone.tap(1190, 685);
		assertEquals(13, DrawCanvas.gameStatus);
		assertEquals(View.VISIBLE, host.adView.getVisibility());
		phone.tap(90, 680);
		assertEquals(10, DrawCanvas.gameStatus);
		assertEquals(View.GONE, host.adView.getVisibility());
		// Through the intro to loading (19), which shows the banner too.
		phone.tap(1190, 685);
		phone.tap(1190, 680);
		assertEquals(19, DrawCanvas.gameStatus);
		assertEquals(View.VISIBLE, host.adView.getVisibility());
		// Runs frames until loading ends, capped at 300 so a stuck load fails the assert instead
		// of looping forever.
		for (int n = 0; n < 300 && DrawCanvas.gameStatus == 19; n++) phone.frame();
		assertEquals(View.GONE, host.adView.getVisibility());

		// analytics hears the app go to the background and come back
		int pauses = UMGameAgent.pauses, resumes = UMGameAgent.resumes;
		phone.pause();
		phone.resume();
		assertEquals(pauses + 1, UMGameAgent.pauses);
		assertEquals(resumes + 1, UMGameAgent.resumes);

		// the interstitial on a win and on a loss (MainGame's play leads there), loaded again once dismissed
		String[] shown = { "onAdPresent", "onAdDismissed", "onAdReady" };
		for (byte st = 17; st <= 18; st++) {
			// Cleared per state so each state's ad events are checked on their own.
			ShadowLog.clear();
			DrawCanvas.instance.setST(st);
			phone.frame();
			// The ad must present, be dismissed and load again, in that order.
			String[] heard = new String[ShadowLog.getLogsForTag("InterstitialAd").size()];
			for (int i = 0; i < heard.length; i++) heard[i] = ShadowLog.getLogsForTag("InterstitialAd").get(i).msg;
			assertArrayEquals("state " + st, shown, heard);
		}
	}
}
