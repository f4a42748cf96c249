package com.galraRex.jiangGame2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game started on the phone stand-in: the start-up loader reaches the main menu, and a new launch loads the save. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstLaunchReachesTheMenuAndRelaunchLoadsTheSave() throws Exception {
		Phone phone = Phone.launch();
		assertEquals(1, DrawCanvas.gameStatus);
		phone.frames(20);
		assertEquals(1, DrawCanvas.gameStatus); // the loader takes 40 frames
		phone.frames(30);
		assertEquals(2, DrawCanvas.gameStatus);

		MainGame first = DrawCanvas.engine;
		// Adding to the current gold makes the checked value differ from what a start without the
		// save would give.
		int gold = first.iGold + 1234;
		first.iGold = gold;
		DrawCanvas.instance.saveGame();

		phone.relaunch();
		assertEquals(1, DrawCanvas.gameStatus);
		// A new engine shows that the gold checked below came from the save, not from the old
		// engine.
		assertNotSame(first, DrawCanvas.engine);
		// 50 frames is past the loader's 40.
		phone.frames(50);
		assertEquals(2, DrawCanvas.gameStatus);
		assertEquals(gold, DrawCanvas.engine.iGold);
	}
}
