/*
 * Drives the game under Robolectric by tapping screen pixels on a Phone, stepping frames and then
 * checking DrawCanvas.gameStatus, fields of the menu object, the "SP" preferences and the music
 * tracks held by waf. start launches and waits for the main menu (2), and plain clears the
 * tutorial and gift flags so that a tap on that menu lands on the map (10). Persistence is tested
 * with phone.relaunch() followed by start again, and a new day is faked by rewriting the gift_
 * keys before relaunching.
 */
package com.galraRex.jiangGame2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galraRex.GameDraw.GameDrawMenu;
import com.galraRex.GameDraw.GameSign;
import com.galraRex.GameDraw.GameTeaching;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.phone.Phone;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Menus, options, sign-in, achievements, daily tasks and the Back key, used on the phone stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	/**
	 * Kept between calls so that, after phone.relaunch(), start reuses this Phone instead of
	 * launching a second one.
	 */
	private Phone phone;

	/**
	 * Read fresh on each call because a relaunch installs a new menu object; a cached reference
	 * must be taken again afterwards.
	 */
	private GameDrawMenu menu() {
		return DrawCanvas.menu;
	}

	/** Launches and waits out the start-up loader: the main menu (2). */
	private void start() throws Exception {
		// JUnit makes a new instance for each test, so phone is null only on the first call of a
		// test.
		phone = phone == null ? Phone.launch() : phone;
		// 42 frames covers the start-up loader; if it takes longer, the assert below fails.
		phone.frames(42);
		assertEquals(2, DrawCanvas.gameStatus);
	}

	/** Skips the tutorial and the pop-ups that would cover the map screen. */
	private void plain() {
		GameTeaching.iTeachStep = 21;
		Arrays.fill(GameTeaching.bTeachEveryStep, true);
		menu().bFirstCharge = true;
		// Index loginDays - 1 is today's gift; while it is unclaimed, the first tap from the main
		// menu opens the sign-in (7) instead of the map, as the sign-in test shows.
		GameSign.openGift[GameSign.loginDays - 1] = true;
	}

	/** A tap, one frame of the new state, then the state it shows. */
	private void tap(int x, int y, int state) {
		phone.tap(x, y);
		phone.frame();
		// The message carries the coordinates so a failing step can be found among the many taps.
		assertEquals("after tap " + x + "," + y, state, DrawCanvas.gameStatus);
	}

	private void tapActor(Actor a) {
		// The actor's centre goes from local to stage coordinates, then to screen pixels, because
		// phone.tap takes screen coordinates; stageToScreenCoordinates overwrites v in place.
		Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		MainLibGdxGame.me.screen.stage.stageToScreenCoordinates(v);
		phone.tap((int) v.x, (int) v.y);
		phone.frame();
	}

	private static boolean trackPlaying(int track) {
		// musics is private and read by reflection; a track that was never loaded has no entry,
		// hence the null check.
		Map<Integer, Music> m = ReflectionHelpers.getField(DrawCanvas.instance.waf, "musics");
		return m.get(track) != null && m.get(track).isPlaying();
	}

	private static int cell(String table, int row, int col) {
		String[][] t = ReflectionHelpers.getField(DrawCanvas.menu, table);
		// Config tables are String[][] fields on the menu, and cells are trimmed before parsing
		// because they may carry spaces.
		return Integer.parseInt(t[row][col].trim());
	}

	private static SharedPreferences sp() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE);
	}

	/** Sets the sign-in's last login to yesterday: the next launch is a new day. */
	private static void lastLoginYesterday() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -1);
		// Calendar.add rolls the month and year back too, so on the 1st all four keys still name
		// the previous day; commit writes at once, so the relaunch reads it.
		sp().edit().putInt("gift_lastDate", c.get(Calendar.DAY_OF_MONTH)).putInt("gift_lastMonth", c.get(Calendar.MONTH))
				.putInt("gift_lastYear", c.get(Calendar.YEAR)).putLong("gift_lastTime", c.getTimeInMillis()).commit();
	}

	private static Actor child(Group g, String name) {
		for (Actor a : g.getChildren()) if (name.equals(a.getName())) return a;
		// Gives null when no child has that name; callers that call isVisible on the result would
		// then throw.
		return null;
	}

	/** The number drawn by a row's digits named name0, name1, ... (-1 if none). */
	private static int number(Group row, String name) {
		// Each child named name plus one digit adds one digit, in child order; its region's x
		// offset divided by 16 is read as that digit, so offsets 16 and 48 read as "13".
		String s = "";
		for (Actor a : row.getChildren())
			if (a.getName() != null && a.getName().matches(name + "\\d"))
				s += ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion().getRegionX() / 16;
		return s.isEmpty() ? -1 : Integer.parseInt(s);
	}

	@Test
	public void mainMenuAndMapButtonsLeadWhereTheirCodeSays() throws Exception {
		start();
		plain();
		menu().gameRankOpen = 1;
		tap(640, 360, 10); // state 2: the whole screen leads to the map
		// Each pair of taps opens a screen from the map and closes it again, checking the state
		// both ways.
		tap(960, 55, 8);
		tap(1100, 130, 10);
		tap(130, 110, 3);
		tap(132, 660, 10);
		tap(1162, 55, 12);
		tap(1167, 675, 10);
		tap(80, 210, 24);
		tap(381, 175, 10);
		tap(80, 340, 7);
		tap(1000, 160, 10);
		tap(1180, 180, 27);
		tap(970, 110, 10);
		tap(1180, 455, 34);
		tap(1050, 170, 10);
		// With the first charge not yet bought, this button opens the offer screen 28 instead.
		menu().bFirstCharge = false;
		tap(1180, 315, 28);
		tap(1050, 140, 10);
		menu().bFirstCharge = true;
		// Snapshot to prove that a tap on empty ground changes no money and no rank.
		int gold = MainGame.me.iGold, jewel = MainGame.me.iJewel, rank = menu().gameRank;
		tap(200, 600, 10); // on no button
		assertEquals(gold, MainGame.me.iGold);
		assertEquals(jewel, MainGame.me.iJewel);
		assertEquals(rank, menu().gameRank);
		tap(90, 685, 2);
		// without a first rank won, the shop stays shut
		menu().gameRankOpen = 0;
		tap(640, 360, 10);
		// The shop button leaves the state at 10 while gameRankOpen is 0.
		tap(1162, 55, 10);
	}

	@Test
	public void optionsSwitchMusicAndSoundAndTheChoiceHoldsAfterRelaunch() throws Exception {
		start();
		plain();
		// Track 4 plays on the main menu and map.
		assertTrue(trackPlaying(4));
		tap(640, 360, 10);
		tap(130, 110, 3);
		tap(711, 275, 3);
		assertFalse(DrawCanvas.instance.waf.isMusicEnabled());
		assertFalse(trackPlaying(4));
		tap(711, 275, 3);
		assertTrue(DrawCanvas.instance.waf.isMusicEnabled());
		assertTrue(trackPlaying(4));
		tap(711, 453, 3);
		assertFalse(DrawCanvas.instance.waf.isSoundEnabled());
		tap(1110, 360, 3); // next page: the switches are not there
		tap(711, 275, 3);
		assertTrue(DrawCanvas.instance.waf.isMusicEnabled());
		// Going back a page brings the music switch under the tap again.
		tap(145, 360, 3);
		tap(711, 275, 3);
		assertFalse(DrawCanvas.instance.waf.isMusicEnabled());
		tap(132, 660, 10);

		// After relaunch both switches must come back off, and track 4 must stay silent.
		phone.relaunch();
		start();
		assertFalse(DrawCanvas.instance.waf.isMusicEnabled());
		assertFalse(DrawCanvas.instance.waf.isSoundEnabled());
		assertFalse(trackPlaying(4));
	}

	@Test
	public void signInPaysTheDaysGiftOnceAndTheNextOnANewDay() throws Exception {
		start();
		assertEquals(1, GameSign.loginDays);
		assertEquals(1, sp().getInt("gift_loginDays", 0));
		menu().bFirstCharge = true;
		tap(640, 360, 7); // first entry of the day opens the sign-in
		int gold = MainGame.me.iGold;
		tap(640, 645, 7);
		// Row 0 pays gold (type 0) and row 1 pays jewels (type 1), so each day's check reads the
		// matching wallet.
		assertEquals(cell("sSignIn", 0, 0), 0);
		assertEquals(gold + cell("sSignIn", 0, 1), MainGame.me.iGold);
		assertTrue(GameSign.openGift[0]);
		assertTrue(sp().getBoolean("gift_openGift1", false));
		// A second tap must not pay again, nor open day 2's gift early.
		tap(640, 645, 7); // claimed already; the next day's gift is not offered
		assertEquals(gold + cell("sSignIn", 0, 1), MainGame.me.iGold);
		assertFalse(GameSign.openGift[1]);

		phone.relaunch(); // the same day
		start();
		assertTrue(GameSign.me.bSameDay);
		assertEquals(1, GameSign.loginDays);
		assertTrue(GameSign.openGift[0]);
		plain();
		tap(640, 360, 10);

		// With the last login set one day back, the next launch counts a second login day.
		lastLoginYesterday();
		phone.relaunch();
		start();
		assertFalse(GameSign.me.bSameDay);
		assertEquals(2, GameSign.loginDays);
		assertFalse(GameSign.openGift[1]);
		menu().bFirstCharge = true;
		tap(640, 360, 7);
		int jewel = MainGame.me.iJewel;
		assertEquals(1, cell("sSignIn", 1, 0));
		tap(640, 645, 7);
		assertEquals(jewel + cell("sSignIn", 1, 1), MainGame.me.iJewel);
		assertTrue(sp().getBoolean("gift_openGift2", false));
	}

	@Test
	public void achievementsAndDailyTasksShowProgressPayOnceAndRenewDaily() throws Exception {
		start();
		plain();
		GameDrawMenu m = menu();
		// achievement 0 counts common kills; daily task 0 counts common kills, blade kills or pick-ups
		assertEquals(1, cell("sAchieve", 0, 0));
		// daily is task 0's target count; when the task type is 5 it counts pick-ups, so those are
		// added as well. Only half the target is added first, so progress shows without finishing.
		int target = cell("sAchieve", 0, 1), daily = m.dailyTask[1][0];
		boolean pickUps = m.dailyTask[0][0] == 5;
		for (int i = 0; i < daily / 2; i++) {
			m.addGameAccount_KillMonsters(0, 0);
			if (pickUps) m.addGameAccount_OtherType(7, 1);
		}
		tap(640, 360, 10);
		Group row0 = (Group) m.signTable.getChildren().get(0), task0 = (Group) m.dailyTaskTable.getChildren().get(0);
		// The achievement shows a whole percent: with daily 10 and target 50, 5 * 100 / 50 gives
		// 10; the task bar's scale is the fraction, 5 / 10 = 0.5.
		assertEquals(daily / 2 * 100 / target, number(row0, "curNum"));
		assertFalse(child(row0, "finish1").isVisible());
		assertEquals(daily / 2 * 1f / daily, child(task0, "changdu0").getScaleX(), 0.001f);
		assertFalse(child(task0, "lingqu0").isVisible());
		assertFalse(m.bShowRedPoint[0] || m.bShowRedPoint[1]);

		// unfinished: nothing to claim
		tap(960, 55, 8);
		// A few frames let the achievement screen lay out before an actor's screen position is
		// read.
		phone.frames(10);
		int gold = MainGame.me.iGold;
		tapActor(child(row0, "finish1"));
		assertFalse(m.bAchieveTotal[0]);
		assertEquals(gold, MainGame.me.iGold);
		tap(1100, 130, 10);

		// Looping to the larger of the two targets finishes both at once.
		for (int i = 0; i < Math.max(target, daily); i++) {
			m.addGameAccount_KillMonsters(0, 0);
			if (pickUps) m.addGameAccount_OtherType(7, 1);
		}
		// Leaving to the main menu and entering the map again rebuilds the rows from the new
		// counts.
		tap(90, 685, 2);
		tap(640, 360, 10);
		assertTrue(child(row0, "finish1").isVisible());
		assertTrue(child(task0, "lingqu0").isVisible());
		assertTrue(m.bShowRedPoint[0] && m.bShowRedPoint[1]);

		tap(960, 55, 8);
		phone.frames(10);
		gold = MainGame.me.iGold;
		tapActor(child(row0, "finish1"));
		assertTrue(m.bAchieveTotal[0]);
		assertEquals(cell("sAchieve", 0, 3), 0);
		assertEquals(gold + cell("sAchieve", 0, 5), MainGame.me.iGold);
		// A second claim must pay nothing.
		tapActor(child(row0, "finish1"));
		assertEquals(gold + cell("sAchieve", 0, 5), MainGame.me.iGold);
		tap(1100, 130, 10);

		tap(80, 210, 24);
		gold = MainGame.me.iGold;
		int jewel = MainGame.me.iJewel;
		Actor claim = child(task0, "lingqu0");
		tapActor(claim);
		assertEquals(1, m.dailyTaskFinishLen[1][0]);
		int reward = m.dailyTask[3][0];
		// dailyTask[2][0] picks the wallet (0 gold, 1 jewels) and dailyTask[3][0] is the amount.
		assertEquals(m.dailyTask[2][0] == 0 ? gold + reward : gold, MainGame.me.iGold);
		assertEquals(m.dailyTask[2][0] == 1 ? jewel + reward : jewel, MainGame.me.iJewel);
		tapActor(claim);
		assertEquals(m.dailyTask[2][0] == 0 ? gold + reward : gold, MainGame.me.iGold);
		assertEquals(m.dailyTask[2][0] == 1 ? jewel + reward : jewel, MainGame.me.iJewel);
		jewel = MainGame.me.iJewel;
		tap(345, 565, 24); // the all-tasks reward needs all nine
		assertEquals(jewel, MainGame.me.iJewel);
		tap(381, 175, 10);

		// Saved so the day change can be shown to reset the daily counter but keep the lifetime
		// kill count.
		int kills = m.iKillCommonMonsters, type = m.dailyTask[0][0];
		phone.relaunch(); // the same day: the same tasks, the claim holds
		start();
		m = menu();
		assertEquals(type, m.dailyTask[0][0]);
		assertEquals(1, m.dailyTaskFinishLen[1][0]);
		lastLoginYesterday();
		phone.relaunch();
		start();
		m = menu();
		assertEquals(0, m.iKillPuTongMonsters);
		assertEquals(0, m.dailyTaskFinishLen[1][0]);
		assertEquals(kills, m.iKillCommonMonsters);
		assertTrue(m.bAchieveTotal[0]);
	}

	@Test
	public void aboutAndHelpShowAndGoBackWithATouch() throws Exception {
		start();
		for (int st = 4; st <= 5; st++) {
			DrawCanvas.instance.setST((byte) st);
			phone.frame();
			// A tap in mid-screen keeps the page shown; the one at (60, 425) returns to the main
			// menu.
			tap(640, 360, st);
			tap(60, 425, 2);
		}
	}

	@Test
	public void backKeyOffersExitOnMenusAndTheMenuDuringPlay() throws Exception {
		start();
		plain();
		phone.back();
		assertEquals("确定要退出游戏吗?", phone.dialogMessage());
		// Declining the exit dialog leaves the state unchanged.
		phone.pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
		phone.frame();
		assertEquals(2, DrawCanvas.gameStatus);
		tap(640, 360, 10);
		phone.back();
		assertEquals("确定要退出游戏吗?", phone.dialogMessage());
		phone.pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
		// Starts the chosen rank and waits through loading for play (15).
		tap(1190, 685, 13);
		tap(1190, 680, 19);
		for (int f = 0; f < 600 && DrawCanvas.gameStatus != 15; f++) phone.frame();
		assertEquals(15, DrawCanvas.gameStatus);
		phone.back();
		assertEquals("确定要返回主菜单吗?", phone.dialogMessage());
		// During play, Back asks about the main menu; confirming sets state 2 at once, with no
		// frame, and restarts the menu music.
		phone.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals(2, DrawCanvas.gameStatus);
		assertTrue(trackPlaying(4));
		phone.frame();
		phone.back();
		phone.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
		// Confirming exit on the main menu closes the activity and empties the music map.
		assertTrue(phone.exited);
		assertTrue(((Map<?, ?>) ReflectionHelpers.getField(DrawCanvas.instance.waf, "musics")).isEmpty());
	}
}
