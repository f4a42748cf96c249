package com.galraRex.jiangGame2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.audio.Music;
import com.galraRex.GameDraw.GameDrawMenu;
import com.galraRex.GameDraw.GameSign;
import com.galraRex.GameDraw.GameTeaching;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.GameEnemy;
import com.galraRex.MainGame.MainGame;
import com.galraRex.phone.Phone;
import com.torvoTro.GameTools.GameRandomTools;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A level played on the phone stand-in: map choice, play, crit and loot, win and star boxes, lose and revive, pause, story. */
@RunWith(RobolectricTestRunner.class)
public class LevelJobsTest {
	private Phone phone;
	private GameDrawMenu m;
	private MainGame g;

	/** Launches to the map (10) with the tutorial and the pop-ups skipped. */
	private void toMap() throws Exception {
		phone = Phone.launch();
		// Forty-two frames lets the start-up loader reach the main menu (2) before any menu field
		// is set.
		phone.frames(42);
		GameTeaching.iTeachStep = 21;
		Arrays.fill(GameTeaching.bTeachEveryStep, true);
		m = DrawCanvas.menu;
		g = DrawCanvas.engine;
		// With the first charge counted as done, the first-charge offer (28) does not open in
		// place of the map.
		m.bFirstCharge = true;
		// loginDays counts from 1. Marking today's gift as opened keeps the sign-in (7) from
		// taking the tap on the main menu.
		GameSign.openGift[GameSign.loginDays - 1] = true;
		tap(640, 360, 10);
	}

	private void tap(int x, int y, int state) {
		phone.tap(x, y);
		phone.frame();
		// The state is checked one frame after the tap, so a slower change fails here and the
		// message names the tap.
		assertEquals("after tap " + x + "," + y, state, DrawCanvas.gameStatus);
	}

	private void until(int state, int max) {
		// Stops at state or after max frames, whichever comes first. The assert then fails if
		// state was never reached.
		for (int n = 0; n < max && DrawCanvas.gameStatus != state; n++) phone.frame();
		assertEquals(state, DrawCanvas.gameStatus);
	}

	/** From the map: the rank tile, start (13), the intro's start (19), loading until play (15). */
	private void enter(int tileX, int tileY, int state) {
		// The tile tap is not checked because choosing a rank leaves the state at 10.
		phone.tap(tileX, tileY);
		tap(1190, 685, 13);
		tap(1190, 680, 19);
		until(state, 300);
	}

	/** Holds a finger on (x,y) for n frames. */
	private void hold(int x, int y, int n) {
		phone.touch(MotionEvent.ACTION_DOWN, x, y);
		phone.frames(n);
		phone.touch(MotionEvent.ACTION_UP, x, y);
		phone.frame();
	}

	private int effectValue(int type) {
		int v = -1;
		// Index 3 is the effect type and index 6 its value. A later match overwrites an earlier
		// one, so the last one wins, and -1 means none.
		for (int[] e : g.effect.EffectV) if (e[3] == type) v = e[6];
		return v;
	}

	private static boolean playing(int track) {
		Map<Integer, Music> ms = ReflectionHelpers.getField(DrawCanvas.instance.waf, "musics");
		// A track that was never loaded has no entry and counts as not playing.
		return ms.get(track) != null && ms.get(track).isPlaying();
	}

	private int enemyHp() {
		int hp = 0;
		// Dead enemies can have negative HP. Clamping to 0 keeps the sum from rising as they die.
		for (GameEnemy e : g.enemys) hp += Math.max(0, e.iEnemyHp);
		return hp;
	}

	@Test
	public void mapChoiceOpensOnlyOpenRanksAndStartsTheLevel() throws Exception {
		toMap();
		assertEquals(0, m.gameRankOpen);
		tap(820, 685, 10); // hard mode needs rank 4 open
		assertEquals(0, m.iGameModel);
		// Notice 122 with value 6 is the refusal for hard mode. Survival's refusal below shows 10.
		assertEquals(6, effectValue(122));
		tap(554, 268, 10); // rank 1 is not open
		assertEquals(0, m.gameRank);
		tap(1076, 341, 10); // pages
		assertEquals(1, m.iGameBigRankChose);
		tap(202, 341, 10);
		assertEquals(0, m.iGameBigRankChose);
		// The rank is opened directly to meet hard mode's need.
		m.gameRankOpen = 4;
		tap(820, 685, 10);
		assertEquals(1, m.iGameModel);
		tap(460, 685, 10);
		assertEquals(0, m.iGameModel);
		m.iGameModel = 2; // survival: no tap leads to it; it needs rank 6 open
		tap(1190, 685, 10);
		assertEquals(10, effectValue(122));
		m.iGameModel = 0;
		tap(727, 268, 10);
		assertEquals(2, m.gameRank);
		enter(727, 268, 15);
		assertEquals(0, m.loadNum); // the next loading starts from 0
		assertEquals(2, (int) ReflectionHelpers.getField(g, "iRank"));
		assertTrue(playing(0));
		phone.frames(80);
		assertTrue(g.enemys.size() > 0);
		m.gameRank = 4; // HP x1.6: only the elite gets its own x1.5
		assertEquals(38, new GameEnemy(0, 500, GameEnemy.Enemy_jiangshi2, false, false).iEnemyHp);
		// 57 is 38 x 1.5, so the elite's multiplier stacks on the rank's.
		assertEquals(57, new GameEnemy(0, 500, GameEnemy.Enemy_Elite_jiangshi2, false, false).iEnemyHp);
	}

	@Test
	public void playMovesFiresSwitchesUsesItemsAndPetsAct() throws Exception {
		toMap();
		m.iPetGet[0][0] = 1; // a pet owned and equipped
		m.iPetEquip[0][0] = 1;
		m.iPetEquip[1][0] = 1;
		enter(379, 268, 15);
		assertEquals(1, g.pets.size());
		int x = g.role.x;
		hold(300, 590, 10); // the rocker pushed right
		assertTrue(g.role.x > x);
		int slot = g.iGunChoseInGames;
		phone.tap(1034, 495);
		assertTrue(slot != g.iGunChoseInGames);
		assertEquals(200 + g.iEquipWeapons[1][g.iGunChoseInGames], g.role.curStatus);
		phone.tap(1034, 495);
		assertEquals(slot, g.iGunChoseInGames);
		m.iSkillNum[2] = 1;
		phone.tap(1205, 230); // heal
		assertEquals(0, m.iSkillNum[2]);
		// HP is only summed once the first enemies have spawned.
		for (int n = 0; n < 200 && g.enemys.isEmpty(); n++) phone.frame();
		int hp = enemyHp();
		assertEquals(0, g.iShot);
		hold(1165, 605, 200); // fire: the first wave falls and drops its loot
		assertTrue(g.iShot > 0 && g.iWave >= 1 && enemyHp() != hp);
	}

	@Test
	public void allWavesClearedWinTheRankAndTheSaveKeepsIt() throws Exception {
		toMap();
		enter(379, 268, 15);
		// Both HP values are set high so the role outlives the thirty holds.
		g.role.iHp = g.role.iTempHp = 100000;
		for (int n = 0; n < 30 && DrawCanvas.gameStatus == 15; n++) hold(1165, 605, 50);
		assertEquals(22, DrawCanvas.gameStatus);
		// Full HP gives 3 stars, at least 70 % gives 2, and less gives 1. For example, 75000 of
		// 100000 is 75, so 2 stars.
		int tier = g.role.iTempHp == g.role.iHp ? 3 : g.role.iTempHp * 100 / g.role.iHp >= 70 ? 2 : 1;
		int gold = g.iGold;
		until(17, 200);
		// Each star pays 110 gold, so 3 stars add 330.
		assertEquals(gold + tier * 100 + tier * 10, g.iGold);
		phone.frames(100);
		m.iRankStars[0][1] = 3; // earlier stars on the page: this win brings it to 8, the first box's need
		// 3 + (5 - tier) + tier is 8 whatever the win scored.
		m.iRankStars[0][2] = 5 - tier;
		tap(250, 640, 10);
		assertEquals(1, m.gameRankOpen);
		assertEquals(tier, m.iRankStars[0][0]);
		assertEquals(8, m.iCurRankToalStars[0]);
		gold = g.iGold;
		int jewel = g.iJewel;
		tap(620, 570, 26); // the 16-star box can't be claimed
		tap(640, 510, 26);
		assertFalse(m.iRankPrideGot[0][1]);
		assertEquals(gold, g.iGold);
		tap(840, 250, 10);
		tap(460, 570, 26); // the 8-star box pays its row of dropitem.config once
		for (int n = 0; n < 2; n++) tap(640, 510, 26);
		assertTrue(m.iRankPrideGot[0][0]);
		assertEquals(gold + Integer.parseInt(m.sBoxStarItems[0][1]), g.iGold);
		assertEquals(jewel + Integer.parseInt(m.sBoxStarItems[0][3]), g.iJewel);
		tap(840, 250, 10);
		// The relaunch reads everything back from the save.
		phone.relaunch();
		phone.frames(42);
		assertEquals(1, DrawCanvas.menu.gameRankOpen);
		assertEquals(tier, DrawCanvas.menu.iRankStars[0][0]);
		assertTrue(DrawCanvas.menu.iRankPrideGot[0][0]);
	}

	@Test
	public void critGaugeFillsFromHitsAndEndsOnTimeAndWalkingOverLootPicksItUp() throws Exception {
		toMap();
		enter(379, 268, 15);
		// A fixed seed makes the crits and the drops repeat from run to run.
		ReflectionHelpers.setStaticField(GameRandomTools.class, "random", new Random(1));
		g.role.iHp = g.role.iTempHp = 100000;
		int crts = m.iCrtEnter;
		for (int n = 0; n < 600 && !g.bInCrtStatus; n++) phone.frame(); // wave 1 walks up and hits
		assertTrue(g.bInCrtStatus);
		assertEquals(crts + 1, m.iCrtEnter);
		int kills = m.iKillInCrt;
		phone.touch(MotionEvent.ACTION_DOWN, 1165, 605);
		for (int n = 0; n < 200 && !g.enemys.isEmpty(); n++) phone.frame();
		phone.touch(MotionEvent.ACTION_UP, 1165, 605);
		assertTrue(g.bInCrtStatus && m.iKillInCrt > kills);
		assertEquals(0, (int) ReflectionHelpers.getField(g, "iCrtValue")); // no filling while in crit
		phone.frames(20); // the loot lands where they fell
		int gold = g.iGold, loot = 0;
		// Items of kind 0 carry their gold in index 3. The sum is what the pick-up must add.
		for (int[] it : g.iTems) if (it[2] == 0) loot += it[3];
		int got = m.iGetGolds;
		assertTrue(loot > 0);
		phone.frames(30);
		assertEquals(gold, g.iGold); // out of reach while standing
		phone.touch(MotionEvent.ACTION_DOWN, 400, 590); // walk right over it
		for (int n = 0; n < 100 && !g.iTems.isEmpty(); n++) phone.frame();
		phone.touch(MotionEvent.ACTION_UP, 400, 590);
		assertTrue(g.iTems.isEmpty());
		assertEquals(gold + loot, g.iGold);
		assertEquals(got + loot, m.iGetGolds);
		phone.touch(MotionEvent.ACTION_DOWN, 1165, 605);
		for (int n = 0; n < 300 && g.bInCrtStatus; n++) phone.frame();
		assertFalse(g.bInCrtStatus); // crit mode ends after its ten seconds
		// Waits for the first hit after crit mode has ended.
		for (int n = 0; n < 150 && (int) ReflectionHelpers.getField(g, "iCrtValue") == 0; n++) phone.frame();
		phone.touch(MotionEvent.ACTION_UP, 1165, 605);
		assertEquals(1, (int) ReflectionHelpers.getField(g, "iCrtValue")); // then a shot that hits fills it by 1
	}

	@Test
	public void deathOffersReviveWhichJewelsBuyElseTheLevelIsLost() throws Exception {
		toMap();
		enter(379, 268, 15);
		// With 1 HP the next hit kills, which opens the revive offer (32).
		g.role.iTempHp = 1;
		until(32, 600);
		// 30 jewels is exactly the revive price, so 0 remain.
		g.iJewel = 30;
		tap(640, 490, 15);
		assertEquals(0, g.iJewel);
		assertEquals(g.role.iHp, g.role.iTempHp);
		g.role.iTempHp = 1;
		until(32, 300);
		// With no jewels left, the revive time runs out.
		phone.frames(151);
		assertEquals(31, DrawCanvas.gameStatus); // the weapon offer first
		tap(1050, 170, 18);
		tap(1030, 660, 10);
		// A lost level opens no rank.
		assertEquals(0, m.gameRankOpen);
	}

	@Test
	public void pauseFromTheButtonOrTheAppAndLeaveToTheMap() throws Exception {
		toMap();
		enter(379, 268, 15);
		tap(500, 60, 16);
		// Pausing (16) clears th.flag and resuming sets it again.
		assertFalse(g.th.flag);
		tap(640, 200, 15);
		assertTrue(g.th.flag && playing(0));
		phone.pause();
		assertEquals(16, DrawCanvas.gameStatus);
		assertFalse(playing(0));
		phone.resume();
		assertEquals(16, DrawCanvas.gameStatus);
		assertTrue(playing(0));
		tap(640, 520, 10);
		// The map plays the menu music, track 4.
		assertTrue(playing(4));
		tap(90, 685, 2);
	}

	@Test
	public void aStoryRankTellsItsStoryBeforeThePlay() throws Exception {
		toMap();
		// Rank 1 has to be open before its story tile can be entered.
		m.gameRankOpen = 1;
		enter(554, 268, 15);
		phone.frame();
		assertEquals(23, DrawCanvas.gameStatus);
		assertFalse(g.th.flag);
		phone.frames(25);
		phone.tap(640, 360);
		assertEquals(15, DrawCanvas.gameStatus);
		assertTrue(g.th.flag);
	}
}
