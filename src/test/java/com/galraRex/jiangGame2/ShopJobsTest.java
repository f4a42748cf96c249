package com.galraRex.jiangGame2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galraRex.GameDraw.GameDrawMenu;
import com.galraRex.GameDraw.GameSign;
import com.galraRex.GameDraw.GameTeaching;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;
import com.galraRex.phone.Phone;
import com.torvoTro.GameTools.GameTools;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop (12), the boxes and the paid offers, played through the first commit's controls on the phone stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
	private Phone phone;
	private GameDrawMenu m;
	private MainGame g;

	/** Launch to the menu, skip the tutorial and the sign-in pop-up, and go to the map (10). */
	private void start(boolean firstChargeDone) throws Exception {
		phone = Phone.launch();
		// Whatever the frame count, the main menu (2) must be showing, as asserted.
		phone.frames(45);
		assertEquals(2, DrawCanvas.gameStatus);
		m = DrawCanvas.menu;
		g = MainGame.me;
		GameTeaching.iTeachStep = 21;
		Arrays.fill(GameTeaching.bTeachEveryStep, true);
		GameSign.openGift[GameSign.loginDays - 1] = true;
		m.bFirstCharge = firstChargeDone;
		// Rank 2 open lets the shop open and makes pet 4 a free gift.
		m.gameRankOpen = 2;
		tap(640, 360);
	}

	private void tap(int x, int y) {
		phone.tap(x, y);
		phone.frame();
	}

	private int gunCell(int gun, int row, int col) {
		// The table is indexed [gun][level][column]. Cells are trimmed before parsing.
		return Integer.parseInt(m.sGunInfo[gun][row][col].trim());
	}

	/** The text number of the last notice (effect 122) shown, or -1. */
	private int notice() {
		// The search runs newest first, so the latest notice wins.
		for (int i = g.effect.EffectV.size() - 1; i >= 0; i--)
			if (g.effect.EffectV.elementAt(i)[3] == 122) return g.effect.EffectV.elementAt(i)[6];
		return -1;
	}

	/** Taps gun row g of the shop's scroll list (scrolled so the row shows). */
	private void chooseGun(int gun) {
		// Rows are 150 px tall. Scrolling to one row above keeps the wanted row on screen; gun 3
		// scrolls to 300, guns 0 and 1 to 0.
		m.shopWeaponPanel.setScrollY(Math.max(0, gun - 1) * 150);
		// updateVisualScroll jumps straight to the new scroll, so the actor's position is final
		// before it is converted.
		m.shopWeaponPanel.updateVisualScroll();
		phone.frame();
		// Row actors are named from backed1, one above the gun index.
		Actor b = m.shopTable.findActor("backed" + (gun + 1));
		Vector2 v = MainLibGdxGame.me.screen.stage.stageToScreenCoordinates(b.localToStageCoordinates(new Vector2(b.getWidth() / 2, b.getHeight() / 2)));
		tap((int) v.x, (int) v.y);
		assertEquals(gun, m.iGunChose);
	}

	@Test
	public void shopTabsBuyUpgradeAndEquip() throws Exception {
		start(true);
		tap(1162, 55);
		assertEquals(12, DrawCanvas.gameStatus);
		assertEquals(0, m.iShopPiece);
		assertTrue(m.shopWeaponPanel.isVisible());

		// Gun 1 costs gold (column 10 = 0): bought, then upgraded level by level to its max.
		assertEquals(0, gunCell(1, 0, 10));
		// The gold is the buy price plus every level's upgrade price. For example, 500 + 300 + 400
		// is 1200, which leaves exactly 0 at the max.
		int max = gunCell(1, 0, 7), cost = gunCell(1, 0, 11);
		for (int lev = 1; lev < max; lev++) {
			assertEquals(0, gunCell(1, lev, 13));
			cost += gunCell(1, lev, 1);
		}
		g.iGold = cost;
		chooseGun(1);
		tap(660, 530);
		assertEquals(1, m.iRoleGuns[0][1]);
		assertEquals(gunCell(1, 0, 8), m.iRoleGuns[2][1]);
		assertEquals(cost - gunCell(1, 0, 11), g.iGold);
		for (int lev = 1; lev < max; lev++) tap(540, 530);
		assertEquals(max, m.iRoleGuns[0][1]);
		assertEquals(0, g.iGold);
		tap(540, 530); // at the max: notice 17, nothing charged
		assertEquals(17, notice());
		assertEquals(max, m.iRoleGuns[0][1]);
		tap(800, 530); // equip: the first free slot is 2
		// Slots 0 and 1 are already filled, so the new gun goes into slot 2.
		assertArrayEquals(new int[] { 1, 1, 1, 0 }, m.equipFourGunsHols[0]);
		assertEquals(1, m.equipFourGunsHols[1][2]);

		// Gun 3 costs jewels (column 10 = 1).
		assertEquals(1, gunCell(3, 0, 10));
		g.iJewel = gunCell(3, 0, 11);
		chooseGun(3);
		tap(660, 530);
		assertEquals(1, m.iRoleGuns[0][3]);
		assertEquals(0, g.iJewel);
		tap(800, 530);
		assertEquals(3, m.equipFourGunsHols[1][3]);
		tap(190, 650); // slot 1 chooses its gun
		assertEquals(0, m.iGunChose);

		// Role: HP, recover and crit, each one level up for gold.
		tap(425, 59);
		assertEquals(1, m.iShopPiece);
		// Each of the three role upgrades costs 200 gold here.
		g.iGold = 3 * 200;
		tap(922, 342);
		tap(924, 431);
		tap(925, 522);
		assertArrayEquals(new int[] { 2, 2, 2 }, m.roleProperty);
		assertEquals(0, g.iGold);

		// Pets: pet 0 for gold, pet 4 given once rank 2 is open, pet 1 for more than 120 pieces; pet 0 equipped.
		tap(620, 59);
		g.iGold = Integer.parseInt(m.sPet[0][0][8].trim());
		tap(222, 622);
		tap(873, 471);
		assertEquals(1, m.iPetGet[0][0]);
		assertEquals(0, g.iGold);
		tap(750, 471);
		assertEquals(1, m.iPetEquip[1][0]);
		assertEquals(1, m.iPetGet[1][0]);
		tap(976, 622);
		tap(873, 471);
		assertEquals(1, m.iPetGet[0][4]);
		// 121 is one more than the 120 needed, and the 120 pieces spent leave 1.
		m.iPetPiece[0] = 121;
		tap(402, 622);
		tap(1000, 471);
		assertEquals(1, m.iPetGet[0][1]);
		assertEquals(1, m.iPetPiece[0]);

		// Items: 10 and 15 jewels.
		tap(813, 58);
		// 10 + 15 jewels spends exactly 25.
		g.iJewel = 25;
		int[] items = m.iSkillNum.clone();
		tap(243, 525);
		tap(500, 525);
		assertEquals(items[2] + 1, m.iSkillNum[2]);
		assertEquals(items[3] + 1, m.iSkillNum[3]);
		assertEquals(0, g.iJewel);

		tap(1167, 675);
		assertEquals(10, DrawCanvas.gameStatus);

		// Every purchase was saved.
		phone.relaunch();
		phone.frames(45);
		m = DrawCanvas.menu;
		assertEquals(max, m.iRoleGuns[0][1]);
		assertEquals(1, m.iRoleGuns[0][3]);
		assertEquals(3, m.equipFourGunsHols[1][3]);
		assertArrayEquals(new int[] { 2, 2, 2 }, m.roleProperty);
		assertEquals(1, m.iPetEquip[1][0]);
		assertEquals(items[3] + 1, m.iSkillNum[3]);
	}
	@Test
	public void shopRefusesWhatThePlayerCannotAfford() throws Exception {
		start(true);
		tap(1162, 55);
		g.iGold = 0;
		g.iJewel = 0;
		// Copies of the rows are kept because the arrays themselves are what the shop would
		// change.
		int[][] guns = { m.iRoleGuns[0].clone(), m.iRoleGuns[2].clone() };
		int[] items = m.iSkillNum.clone();
		chooseGun(2); // gold
		tap(660, 530);
		chooseGun(3); // jewels
		tap(660, 530);
		chooseGun(0); // upgrade an owned gun
		tap(540, 530);
		tap(425, 59);
		tap(922, 342);
		tap(620, 59);
		tap(222, 622);
		tap(873, 471);
		m.iPetPiece[0] = 120; // pet 1 needs more than 120 pieces
		tap(402, 622);
		tap(1000, 471);
		assertEquals(19, notice());
		tap(813, 58);
		tap(243, 525);
		tap(500, 525);
		tap(1010, 59);
		tap(147, 231); // a gold pack, unpaid
		phone.frames(2);
		// The gold pack asks for payment under index 1 and, unpaid, gives nothing.
		assertEquals(1, DoBilling.smsIndex);
		assertEquals(0, g.iGold);
		assertEquals(0, g.iJewel);
		assertArrayEquals(guns[0], m.iRoleGuns[0]);
		assertArrayEquals(guns[1], m.iRoleGuns[2]);
		assertArrayEquals(new int[] { 1, 1, 1 }, m.roleProperty);
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0 }, m.iPetGet[0]);
		assertEquals(120, m.iPetPiece[0]);
		assertArrayEquals(items, m.iSkillNum);
		assertEquals(12, DrawCanvas.gameStatus);
	}

	@Test
	public void paidOffersGiveGoodsOnlyWhenPaid() throws Exception {
		start(false);
		assertEquals(28, DrawCanvas.gameStatus); // first charge offer
		int gold = g.iGold, jewel = g.iJewel;
		File record = phone.activity.getFileStreamPath("jiangshi");
		// Clearing the login forces the pay tap down the login path.
		MainActivity.instance.bSuccessLoginMi = false; // as if the start-up login had failed
		tap(640, 610); // not logged in: login first, then the pay stand-in answers unpaid
		phone.frames(2);
		String toasts = phone.newToasts();
		assertTrue(toasts, toasts.contains("请先登录小米账户!") && toasts.contains("登录成功!"));
		assertTrue(MainActivity.instance.bSuccessLoginMi);
		assertEquals(28, DrawCanvas.gameStatus);
		assertFalse(m.bFirstCharge);
		assertEquals(gold, g.iGold);
		assertEquals(jewel, g.iJewel);
		assertEquals(0, m.iVipCharge);
		// The purchase record file is written only once a payment succeeds. After the first charge
		// it is 20 bytes long.
		assertFalse(record.exists());

		// The finally block restores unpaid answers so later taps and tests are not paid.
		MiCommplatform.answerPaidForTest(true);
		try {
			tap(640, 610); // first charge (9)
			phone.frames(2);
			assertTrue(m.bFirstCharge);
			assertEquals(10, DrawCanvas.gameStatus);
			assertEquals(gold += 10000, g.iGold);
			assertEquals(jewel += 280, g.iJewel);
			assertEquals(15, m.iVipCharge);
			assertEquals(20, record.length());
			tap(1180, 180); // VIP (0), bought once: a VIP's second tap asks nothing
			tap(640, 660);
			phone.frames(2);
			tap(640, 660);
			phone.frames(2);
			assertTrue(m.bVipPlayer);
			assertEquals(1, m.iPetEquip[0][1]);
			assertEquals(gold += 6000, g.iGold);
			assertEquals(jewel += 180, g.iJewel);
			tap(970, 110);
			tap(280, 30); // shop gift box (11)
			assertEquals(29, DrawCanvas.gameStatus);
			int[] items = m.iSkillNum.clone();
			tap(640, 640);
			phone.frames(2);
			assertEquals(12, DrawCanvas.gameStatus);
			assertEquals(gold += 12000, g.iGold);
			assertEquals(jewel += 320, g.iJewel);
			assertEquals(items[0] + 6, m.iSkillNum[0]);
			tap(147, 231); // gold pack (1), jewel pack (4) with the VIP's 5 %
			tap(145, 480);
			phone.frames(2);
			assertEquals(gold += 5000, g.iGold);
			assertEquals(jewel += 157, g.iJewel);
			tap(1167, 675);
			tap(1180, 455); // 7-day gift (19)
			assertEquals(34, DrawCanvas.gameStatus);
			tap(640, 640);
			phone.frames(2);
			assertTrue(m.bFreshGiftBox);
			assertEquals(1, m.iRoleGuns[0][1]);
			assertEquals(10, DrawCanvas.gameStatus);
			assertEquals(gold += 800, g.iGold);
			// The charges add up to 56, the same value read back after the relaunch.
			assertEquals(15 + 10 + 20 + 5 + 5 + 1, m.iVipCharge);
		} finally {
			MiCommplatform.answerPaidForTest(false);
		}
		byte[] saved = Files.readAllBytes(record.toPath());

		phone.relaunch();
		phone.frames(45);
		m = DrawCanvas.menu;
		assertTrue(m.bFirstCharge && m.bVipPlayer && m.bFreshGiftBox);
		assertEquals(56, m.iVipCharge);
		assertEquals(gold, MainGame.me.iGold);
		// The relaunch leaves the record unchanged and loads it into sms_RMS.
		assertArrayEquals(saved, Files.readAllBytes(record.toPath()));
		assertArrayEquals(saved, DoBilling.sms_RMS);
	}
	@Test
	public void boxesAndPlayOffers() throws Exception {
		start(true);
		// VIP box 18 from the shop's tab 4 (26): it pays row 18 of dropitem.config once the charge reaches 3.
		tap(1162, 55);
		tap(1010, 59);
		tap(280, 642);
		assertEquals(26, DrawCanvas.gameStatus);
		assertEquals(18, m.iOpenRankStarBoxType);
		int gold = g.iGold, jewel = g.iJewel;
		int[] items = m.iSkillNum.clone(), pieces = m.iPetPiece.clone();
		tap(640, 510);
		assertEquals(2, notice()); // charge too low: nothing paid
		assertFalse(m.bMustDrop[7]);
		assertEquals(gold, g.iGold);
		m.iVipCharge = 3;
		// A row holds 8 (type, amount) pairs. Type 0 is gold, 1 is jewels, 100 to 101 are pet
		// pieces, 200, 201 and 300 are items 0, 1 and 3, and any other type is item 2. Pairs with
		// amount 0 or less are skipped.
		for (int k = 0; k < 16; k += 2) {
			int type = Integer.parseInt(m.sBoxStarItems[18][k].trim()), n = Integer.parseInt(m.sBoxStarItems[18][k + 1].trim());
			if (n <= 0) continue;
			if (type == 0) gold += n;
			else if (type == 1) jewel += n;
			else if (type >= 100 && type <= 101) pieces[type - 100] += n;
			else items[type == 200 ? 0 : type == 201 ? 1 : type == 300 ? 3 : 2] += n;
		}
		tap(640, 510);
		// Only the first confirm pays.
		tap(640, 510); // claimed once
		assertTrue(m.bMustDrop[7]);
		assertEquals(gold, g.iGold);
		assertEquals(jewel, g.iJewel);
		assertArrayEquals(items, m.iSkillNum);
		assertArrayEquals(pieces, m.iPetPiece);
		tap(840, 250);
		assertEquals(12, DrawCanvas.gameStatus);
		tap(1167, 675);

		// Play rank 1.
		tap(1190, 685);
		tap(1190, 680);
		for (int n = 0; DrawCanvas.gameStatus != 15; n++) {
			// Fails after 300 frames instead of looping forever.
			assertTrue("not playing after 300 frames", n < 300);
			phone.frame();
		}
		// A gold box on the ground (a boss drops one): touched, it opens (25); confirmed, it pays 500 gold.
		int[] box = new int[12];
		// The x includes setOffX so that screen x 900 lands on the box. Kind 11 is a gold box and
		// index 3 holds its 500.
		box[0] = GameTools.setOffX + 900;
		box[1] = box[5] = g.role.y - 20;
		box[2] = 11;
		box[3] = 500;
		g.iTems.addElement(box);
		phone.frame();
		tap(900, box[1]);
		assertEquals(25, DrawCanvas.gameStatus);
		gold = g.iGold;
		tap(640, 520);
		assertEquals(15, DrawCanvas.gameStatus);
		assertEquals(gold + 500, g.iGold);
		assertFalse(g.iTems.contains(box));

		// A dropped gun (7, sold for gold): its offer (35) refuses while gold is short, then buys it into slot 2.
		g.iDropGunType = 7;
		int price = gunCell(7, 0, 11);
		assertEquals(0, gunCell(7, 0, 10));
		// One gold short of the price.
		g.iGold = price - 1;
		tap(80, 380);
		assertEquals(35, DrawCanvas.gameStatus);
		tap(628, 625);
		phone.frames(2);
		assertEquals(35, DrawCanvas.gameStatus);
		assertEquals(0, m.iRoleGuns[0][7]);
		g.iGold = price;
		tap(628, 625);
		assertEquals(15, DrawCanvas.gameStatus);
		assertEquals(1, m.iRoleGuns[0][7]);
		// The bought gun takes slot 2 both in play and in the saved slots.
		assertEquals(7, g.iEquipWeapons[1][2]);
		assertEquals(7, m.equipFourGunsHols[1][2]);
		assertEquals(0, g.iDropGunType);
		assertEquals(0, g.iGold);

		// The role dies (32): short of jewels, revive asks the pay stand-in, which answers unpaid.
		g.iJewel = 0;
		g.role.iTempHp = 0;
		for (int n = 0; DrawCanvas.gameStatus != 32; n++) {
			assertTrue("no revive offer after 100 frames", n < 100);
			phone.frame();
		}
		tap(640, 490);
		phone.frames(2);
		assertEquals(32, DrawCanvas.gameStatus);
		assertEquals(0, g.iJewel);
		// The revive asked for payment under index 6.
		assertEquals(6, DoBilling.smsIndex);
		// The revive time runs out: the common weapon offer (31); unpaid it gives nothing, paid it gives gun 11 once.
		for (int n = 0; DrawCanvas.gameStatus != 31; n++) {
			assertTrue("no weapon offer after 200 frames", n < 200);
			phone.frame();
		}
		// The weapon offer opens only after the revive time has run out.
		tap(640, 640);
		phone.frames(2);
		assertEquals(31, DrawCanvas.gameStatus);
		assertEquals(0, m.iRoleGuns[0][11]);
		gold = g.iGold;
		MiCommplatform.answerPaidForTest(true);
		try {
			tap(640, 640);
			phone.frames(2);
		} finally {
			MiCommplatform.answerPaidForTest(false);
		}
		assertEquals(18, DrawCanvas.gameStatus);
		assertEquals(1, m.iRoleGuns[0][11]);
		assertTrue(m.bChargeOnce[0]);
		// The paid offer gives gun 11 and 9800 gold, and takes the jewels from 0 to 300.
		assertEquals(gold + 9800, g.iGold);
		assertEquals(300, g.iJewel);
	}
}
