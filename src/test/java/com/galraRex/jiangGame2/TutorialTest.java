package com.galraRex.jiangGame2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galraRex.GameDraw.GameDrawMenu;
import com.galraRex.GameDraw.GameTeaching;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tutorial (state 20, GameTeaching) on a first launch: each step waits for its tap, and a new launch keeps it done. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
	Phone phone;

	/** Taps (x,y), draws one more frame, and checks the tutorial step and the game state. */
	void step(int x, int y, int teach, int state) {
		phone.tap(x, y);
		phone.frame();
		assertEquals("tutorial step after tap " + x + "," + y, teach, GameTeaching.iTeachStep);
		// The flag for the step just reached sits at index teach - 1, so teach must be at least 1.
		assertTrue(GameTeaching.bTeachEveryStep[teach - 1]);
		assertEquals("state after tap " + x + "," + y, state, DrawCanvas.gameStatus);
	}

	/** Holds fire until the level is won (22), then waits for the tutorial over the win screen. */
	void fireToWin() {
		// At most 30 rounds of 52 frames each, stopping as soon as the state leaves play (15).
		for (int n = 0; n < 30 && DrawCanvas.gameStatus == 15; n++) {
			phone.touch(MotionEvent.ACTION_DOWN, 1165, 605);
			phone.frames(50);
			phone.touch(MotionEvent.ACTION_UP, 1165, 605);
			phone.frame();
		}
		assertEquals(22, DrawCanvas.gameStatus);
		until(20, 300);
	}

	void until(int state, int max) {
		// Draws at most max frames, then fails if the state has still not come.
		for (int n = 0; n < max && DrawCanvas.gameStatus != state; n++) phone.frame();
		assertEquals(state, DrawCanvas.gameStatus);
	}

	/** A new launch, then the first path into the map: sign-in (7) and first charge (28), open on every launch here. */
	void relaunchToMap() throws Exception {
		phone.relaunch();
		phone.frames(42);
		phone.tap(640, 360);
		phone.tap(1000, 160);
		phone.tap(1050, 140);
		phone.frames(3);
		assertEquals(10, DrawCanvas.gameStatus);
	}

	@Test
	public void firstLaunchLeadsThroughTheStepsToTheEndAndANewLaunchKeepsThemDone() throws Exception {
		phone = Phone.launch();
		// 42 frames: past the start-up loader's 40, onto the menu.
		phone.frames(42);
		GameDrawMenu menu = DrawCanvas.menu;
		// first path into the map: sign-in (7) and first charge (28) pop up first, then the tutorial starts
		phone.tap(640, 360);
		assertEquals(7, DrawCanvas.gameStatus);
		phone.tap(1000, 160);
		assertEquals(28, DrawCanvas.gameStatus);
		phone.tap(1050, 140);
		phone.frame();
		assertEquals(20, DrawCanvas.gameStatus);
		assertEquals(0, GameTeaching.iTeachStep);
		phone.tap(640, 600); // a tap off the step's spot does nothing
		phone.frame();
		assertEquals(0, GameTeaching.iTeachStep);
		step(379, 268, 1, 20); // map: the first rank
		step(1167, 660, 2, 20); // map: start -> task intro
		step(1167, 660, 3, 19); // intro: start -> the level loads
		until(20, 300); // loading ends in the tutorial (step 3)
		step(1165, 605, 4, 15); // play: fire
		MainGame g = DrawCanvas.engine;
		g.role.iHp = g.role.iTempHp = 100000; // strong enough to win by holding fire
		fireToWin(); // the win screen hands over to the tutorial (step 4)
		assertEquals(4, GameTeaching.iTeachStep);
		step(1030, 640, 5, 20); // win: next -> the shop
		assertEquals(1, menu.gameRankOpen);
		// step 5: drag the gun list up until the sixth gun shows
		for (int k = 0; k < 4 && GameTeaching.iTeachStep == 5; k++) {
			phone.touch(MotionEvent.ACTION_DOWN, 1060, 560);
			phone.frame();
			// Moves of 20 pixels from 540 up to 200, 18 at most, stopping once step 6 is reached.
			for (int y = 540; y >= 200 && GameTeaching.iTeachStep == 5; y -= 20) {
				phone.touch(MotionEvent.ACTION_MOVE, 1060, y);
				phone.frame();
			}
			phone.frames(10); // held still: no fling
			phone.touch(MotionEvent.ACTION_UP, 1060, 200);
			phone.frame();
		}
		assertEquals(6, GameTeaching.iTeachStep);
		// step 6: the sixth gun in the list
		Actor gun = menu.shopTable.findActor("backed6");
		// The actor's centre in stage coordinates, then turned in place into screen pixels (y
		// down) for the tap.
		Vector2 v = gun.localToStageCoordinates(new Vector2(gun.getWidth() / 2, gun.getHeight() / 2));
		MainLibGdxGame.me.screen.stage.stageToScreenCoordinates(v);
		step((int) v.x, (int) v.y, 7, 20);
		// iGunChose counts from zero, so the sixth gun is 5.
		assertEquals(5, menu.iGunChose);
		step(672, 530, 8, 20); // buy
		assertEquals(1, menu.iRoleGuns[0][5]);
		step(761, 532, 9, 20); // equip
		assertEquals(5, menu.equipFourGunsHols[1][2]);
		step(640, 360, 11, 12); // any tap: the shop (step 10 is skipped)
		phone.tap(1167, 675); // leave the shop: the map, with first charge over it
		phone.tap(1050, 140);
		phone.frames(3);
		assertEquals(10, DrawCanvas.gameStatus);
		assertEquals(11, GameTeaching.iTeachStep);
		phone.tap(1190, 685); // the next rank: task intro, start
		assertEquals(13, DrawCanvas.gameStatus);
		phone.tap(1190, 680);
		until(20, 300); // loading ends in the tutorial (step 11)
		assertEquals(1, menu.gameRank);
		// At most four gun switches, each tap taking two frames.
		for (int k = 0; k < 4 && GameTeaching.iTeachStep == 11; k++) phone.tap(1035, 495); // switch guns until gun 5
		assertEquals(12, GameTeaching.iTeachStep);
		assertEquals(15, DrawCanvas.gameStatus);
		assertEquals(5, MainGame.me.iEquipWeapons[1][MainGame.me.iGunChoseInGames]);
		phone.frames(25); // rank 1 opens with its story (23)
		assertEquals(23, DrawCanvas.gameStatus);
		phone.tap(640, 360);
		assertEquals(15, DrawCanvas.gameStatus);
		// fire through the first waves, then let the last wave hit until HP is at 85 %: step 12 comes up
		phone.touch(MotionEvent.ACTION_DOWN, 1165, 605);
		// Up to 1000 frames, until the wave index reaches the last one (length - 1).
		for (int n = 0; n < 1000 && g.iWave < g.eneData.enemyData.length - 1; n++) phone.frame();
		phone.touch(MotionEvent.ACTION_UP, 1165, 605);
		// The counts are read before the tutorial hands out its heal, so the gift and its use can
		// both be checked.
		int heals = menu.iSkillNum[2], bombs = menu.iSkillNum[0];
		until(20, 600);
		assertEquals(12, GameTeaching.iTeachStep);
		int hp = g.role.iTempHp;
		// With a maximum of 1000, at most 850 left.
		assertTrue(hp <= g.role.iHp * 0.85);
		assertEquals(heals + 1, menu.iSkillNum[2]); // a heal given
		step(1205, 230, 13, 20); // and used
		assertEquals(heals, menu.iSkillNum[2]);
		// The heal adds an integer 30 % of the maximum, capped at the maximum: 500 of 1000 becomes
		// 800, while 800 of 1000 stops at 1000.
		assertEquals(Math.min(g.role.iHp, hp + g.role.iHp * 30 / 100), g.role.iTempHp);
		step(1196, 462, 14, 15); // a bomb given and used
		assertEquals(bombs, menu.iSkillNum[0]);
		assertTrue(menu.iCoolTime[0] > 290); // its cool-down runs
		g.role.iHp = g.role.iTempHp = 100000;
		fireToWin(); // the win hands over to the tutorial (step 14)
		step(1030, 640, 15, 20); // win: next -> the shop's pets
		step(873, 471, 16, 20); // buy the first pet
		assertEquals(1, menu.iPetGet[0][0]);
		step(789, 471, 17, 12); // equip it
		phone.tap(1167, 675); // leave the shop: the map, with first charge over it
		phone.tap(1050, 140);
		phone.frames(3);
		assertEquals(10, DrawCanvas.gameStatus); // step 17 waits for four open ranks
		// Four open ranks are set here instead of played to; one frame later the tutorial takes
		// over.
		menu.gameRankOpen = 4;
		phone.frame();
		assertEquals(20, DrawCanvas.gameStatus);
		step(835, 672, 18, 20); // the dark mode
		assertEquals(1, menu.iGameModel);
		// any tap: the tutorial ends on the map, first charge over it (no code shows steps 19 and 20)
		step(640, 360, 19, 28);
		relaunchToMap(); // a new launch: the steps done stay done, and the tutorial does not start again
		// The step reached before the relaunch is kept, not reset to 0.
		assertEquals(19, GameTeaching.iTeachStep);
		// Index 9 (step 10, skipped above) stays false, and the other 18 flags are true.
		for (int i = 0; i < 19; i++) assertEquals("step flag " + i, i != 9, GameTeaching.bTeachEveryStep[i]);
	}
}
