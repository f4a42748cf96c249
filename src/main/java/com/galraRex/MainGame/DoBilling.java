/*
 * Sells in-game goods through the Mi payment SDK and applies the purchased rewards to the running
 * game. sendGameBilling records the goods index in smsIndex and maps it to a product code. Pay
 * then hops to the UI thread, checks the login, and starts miUniPay. The SDK callback sends the
 * result code either to BillingSuccess, which adjusts gold, jewels, guns, items, pets and screen
 * state for that index and then saves, or to BillingFailed. The 20-entry tables iChargePrice,
 * smsDes and sms_RMS are all indexed by the same 0..19 goods index, whose values are the SMS_*
 * constants.
 */
package com.galraRex.MainGame;

import com.torvoTro.GameTools.GameTools;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.galraRex.jiangGame2.MainActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.UUID;

public final class DoBilling {
	public static final int SMS_FRESHGIFT = 19;// 新手礼包

	public static final int SMS_GOLDS_SMALL = 1;
	public static final int SMS_GOLDS_CENTER = 2;
	public static final int SMS_GOLDS_BIG = 3;
	public static final int SMS_JEWELS_SMALL = 4;
	public static final int SMS_JEWELS_CENTER = 5;
	public static final int SMS_JEWELS_BIG = 6;
	public static final int SMS_GUN_LEISHE = 7;
	public static final int SMS_GIFT_WEAPON = 8;
	public static final int SMS_FIRST_CHARGE = 9;
	public static final int SMS_GIFT_INDARK = 10;
	public static final int SMS_SHOP_ITEMSGIFT = 11;
	public static final int SMS_SHOP_GOLDSGIFT = 12;
	public static final int SMS_DROP_BOX = 13;
	public static final int SMS_DROP_BOX_JEWELS = 14;
	public static final int SMS_PETS_EQUIP = 15;
	public static final int SMS_PETS_QISHI = 16;
	public static final int SMS_ITEM_BOMB = 17;
	public static final int SMS_ITEM_ICE = 18;
	/**
	 * Index of the purchase currently in flight; the pay callback reads it rather than a captured
	 * value.
	 */
	public static int smsIndex;

	public static final int SMS_VIPCHARGE = 0;

	/**
	 * Price per goods index, added to menu.iVipCharge on each successful purchase; for example
	 * SMS_GOLDS_BIG (3) adds 15.
	 */
	public static int[] iChargePrice = { 10, 5, 10, 15, 5, 10, 15, 19, 20, 15,
			15, 20, 15, 5, 5, 1, 8, 2, 2, 1 };

	public static String[] str_smsIntro = {
			"\u5de8\u5927BOSS\u7684\u9707\u64bc\u4e0e\u5c04\u6740\u50f5\u5c38\u7684\u723d\u5feb\uff0c\u5c3d\u5728\u540e\u7eed\u5173\u5361\uff08\u6fc0\u6d3b\u5c31\u9001\u8f70\u70b8\u9053\ufffd?\u4e2a\uff0c\ufffd?\ufffd\ufffd1\u4e2a\uff0c\u51b0\u51bb1\u4e2a\uff0c\u6bd2\u96fe1\u4e2a\uff09\u3002\u9700\u4fe1\u606f\ufffd?\u5143\uff0c\ufffd?\ufffd\ufffd\ufffd?\u6761\u77ed\u4fe1\uff0c4\ufffd?\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09",
			"\ufffd?\ufffd\ufffd\u6b66\u5668\u8650\u6740BOSS\u4e8e\u80a1\u638c\u4e4b\u95f4\ufffd?\ufffd?\ufffd\ufffd\u606f\u8d392\u5143\uff0c\ufffd?\ufffd\ufffd\ufffd?\u6761\u77ed\u4fe1\uff0c2\ufffd?\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09",
			"\u643a\u5e26\u66f4\u591a\u5ba0\u7269\u3002\u9700\u4fe1\u606f\ufffd?\u5143\uff0c\ufffd?\ufffd\ufffd\ufffd?\u6761\u77ed\u4fe1\uff0c2\ufffd?\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09",
			"\ufffd?\ufffd\ufffd\u673a\u7532\u4f53\u9a8c\u8650\u6740\u50f5\u5c38\u723d\u5feb\u3002\u9700\u4fe1\u606f\ufffd?\u5143\uff0c\ufffd?\ufffd\ufffd\ufffd?\u6761\u77ed\u4fe1\uff0c2\ufffd?\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09",
			"\ufffd?\ufffd\ufffd\u5ba0\u7269\u8f97\u538b\ufffd?\ufffd\ufffd\u50f5\u5c38\u3002\u9700\u4fe1\u606f\ufffd?\u5143\uff0c\ufffd?\ufffd\ufffd\ufffd?\u6761\u77ed\u4fe1\uff0c2\ufffd?\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09",
			"\u5ba2\u5b98\u82b1\u70b9\u5c0f\u94b1\u9a6c\u4e0a\u5c31\u80fd\u83b7\u5f97\ufffd?0000\uff09\u91d1\u5e01\ufffd?\ufffd?\ufffd\ufffd\u606f\u8d392\u5143\uff0c\ufffd?\ufffd\ufffd\ufffd?\u6761\u77ed\u4fe1\uff0c2\ufffd?\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09",
			"\u5927\u7237\u82b1\u70b9\u5927\u94b1\u9a6c\u4e0a\u5c31\u80fd\u83b7\u5f97\ufffd?0000\uff09\u91d1\u5e01\u88c5\u5907\u5ba0\u7269\u60f3\u4e70\u5c31\u4e70\ufffd?\ufffd?\ufffd\ufffd\u606f\u8d393\u5143\uff0c\ufffd?\ufffd\ufffd\ufffd?\u6761\u77ed\u4fe1\uff0c3\ufffd?\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09",
			"\u6b7b\u4ea1\u540e\u81ea\u52a8\u6ee1\ufffd?\ufffd\ufffd\u6d3b\uff08\u6570\u91cf3\u4e2a\uff09\u3002\u9700\u4fe1\u606f\ufffd?\u5143\uff0c\ufffd?\ufffd\ufffd\ufffd?\u6761\u77ed\u4fe1\uff0c2\ufffd?\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09" };

	public static String[] sms_Message = {
			"0411C0927911023207969711023207900101MC090000000000000000000000000000",
			"0211C0927911023207969711023207900201MC090000000000000000000000000000",
			"0211C0927911023207969711023207900401MC090000000000000000000000000000",
			"0211C0927911023207969711023207900501MC090000000000000000000000000000",
			"0211C0927911023207969711023207900601MC090000000000000000000000000000",
			"0211C0927911023207969711023207900701MC090000000000000000000000000000",
			"0311C0927911023207969711023207900801MC090000000000000000000000000000",
			"0211C0927911023207969711023207900301MC090000000000000000000000000000", };
	/**
	 * RMS 保存格式：
	 */
	protected static final byte SMS_SUCCESS = 1;
	protected static final byte SMS_FALSE = 0;
	protected static final byte SMS_NULL = -1;
	/**
	 * RMS SMS记录
	 */
	public static byte[] sms_RMS = { SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL, SMS_NULL };

	static String[] smsData = { "sms", "sms", "sms", "sms", "sms", "sms",
			"sms", "sms", "sms", "sms", "sms", "sms", "sms", "sms", "sms",
			"sms", "sms", "sms", "sms", "sms" };
	/**
	 * SDK product code per goods index: index i maps to "jifei" followed by i+1, so SMS_VIPCHARGE
	 * (0) is "jifei1" and SMS_GOLDS_SMALL (1) is "jifei2".
	 */
	public static String[] smsDes = { "jifei1", "jifei2", "jifei3", "jifei4",
			"jifei5", "jifei6", "jifei7", "jifei8", "jifei9", "jifei10",
			"jifei11", "jifei12", "jifei13", "jifei14", "jifei15", "jifei16",
			"jifei17", "jifei18", "jifei19", "jifei20" };
	static boolean runStop = false;

	public DoBilling() {
	}

	/**
	 * Entry point for a purchase; index must be 0..19 or the smsDes lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void sendGameBilling(final int index) {
		HashMap<String, String> contentMap = new HashMap<String, String>();
		// smsIndex is one shared slot that the listener reads only when the SDK calls back, so it
		// must still hold this index at that moment.
		smsIndex = index;

		Pay(smsDes[index]);
	}

	/**
	 * Runs the login check and the SDK call on the UI thread, so the caller returns before any
	 * payment happens.
	 */
	private static void Pay(final String payCode) {
		MainActivity.instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// When no Mi login is active, this starts a login, shows a prompt and returns
				// without calling either result handler, so the player has to start the purchase
				// again after logging in.
				if (!(MainActivity.instance.bSuccessLoginMi)) {
					MainActivity.MiLoginInGame();
					MainActivity.instance.showGameDialog("请先登录小米账户!");
					return;
				}
				doXiaomiBilling(payCode);
			}
		});
	}

	/**
	 * Builds a one-unit order for payCode with a new random UUID as the order id, so every attempt
	 * is a distinct order; the result arrives later in finishPayProcess.
	 */
	public static void doXiaomiBilling(String payCode) {
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
		miBuyInfo.setProductCode(payCode); // 计费代码(必要参数)
		miBuyInfo.setCount(1); // 设置购买个数
		MiCommplatform.getInstance().miUniPay(MainActivity.instance, miBuyInfo,
				new OnPayProcessListener() {

					@Override
					public void finishPayProcess(int code) {

						// Only code 0 grants the goods; -18006 does nothing at all, with no grant,
						// no failure handling and no save, and every other code goes to
						// BillingFailed.
						switch (code) {
						case -18006:
							break;
						case -18004:
							BillingFailed(smsIndex);
							break;
						case -18003:
							BillingFailed(smsIndex);
							break;
						case 0:
							BillingSuccess(smsIndex);
							break;
						default:
							BillingFailed(smsIndex);
							break;
						}
					}

				});
	}

	/**
	 * Applies the reward for index, then, for every index including ones without a case, adds its
	 * price to iVipCharge and saves both the SMS bytes and the game.
	 */
	public static void BillingSuccess(int index) {
		switch (index) {
		case SMS_FRESHGIFT:
			// Returns to screen state 10 if that was the previous state and otherwise to state 17,
			// then grants 20 jewels and 800 gold.
			if (DrawCanvas.lastStatus == 10) {
				DrawCanvas.instance
						.setST((byte) 10);
			} else {
				DrawCanvas.instance.setST((byte) 17);
			}
			MainGame.me.iJewel += 20;
			MainGame.me.iGold += 800;
			// Throughout this method, addGameAccount_OtherType type 2 accompanies every gold grant
			// and type 3 every jewel grant, each with the same amount.
			DrawCanvas.menu.addGameAccount_OtherType(3, 20);
			DrawCanvas.menu.addGameAccount_OtherType(2, 800);
			DrawCanvas.menu.addGameAccount_OtherType(0, 0);
			DrawCanvas.menu.setShopGunIndex(0, 1, 1, -1, 0);
			DrawCanvas.menu.bFreshGiftBox = true;
			break;
		// 5000金币
		case SMS_GOLDS_SMALL://
			// Both branches of the ternary are 1.0, so VIP status does not change this amount:
			// 5000 gold either way.
			MainGame.me.iGold += 5000
					* (DrawCanvas.menu.bVipPlayer ? 1.0 : 1.0);
			DrawCanvas.menu.addGameAccount_OtherType(2,
					(int) (5000 * (DrawCanvas.menu.bVipPlayer ? 1.0 : 1.0)));

			DrawCanvas.menu.addGameAccount_OtherType(10, 0);
			MainGame.me.effect
					.addEffect(
							640,
							300,
							(byte) 122,
							255,
							(int) (5000 * (DrawCanvas.menu.bVipPlayer ? 1.0
									: 1.0)), 13);
			break;
		// 12000金币（乘1.1）
		case SMS_GOLDS_CENTER:
			// 12000 * 1.1 evaluates to slightly above 13200 in double arithmetic, and the (int)
			// casts below truncate it to 13200.
			MainGame.me.iGold += 12000
					* (DrawCanvas.menu.bVipPlayer ? 1.1 : 1.1);
			DrawCanvas.menu.addGameAccount_OtherType(2,
					(int) (12000 * (DrawCanvas.menu.bVipPlayer ? 1.1 : 1.1)));

			DrawCanvas.menu.addGameAccount_OtherType(10, 0);
			MainGame.me.effect.addEffect(
					640,
					300,
					(byte) 122,
					255,
					(int) (12000 * (DrawCanvas.menu.bVipPlayer ? 1.1 : 1.1)),
					13);
			break;
		// 20000金币（乘1.25）
		case SMS_GOLDS_BIG:
			MainGame.me.iGold += 20000 * (DrawCanvas.menu.bVipPlayer ? 1.25
					: 1.25);
			DrawCanvas.menu
					.addGameAccount_OtherType(
							2,
							(int) (20000 * (DrawCanvas.menu.bVipPlayer ? 1.25
									: 1.25)));

			DrawCanvas.menu.addGameAccount_OtherType(10, 0);
			MainGame.me.effect.addEffect(
					640,
					300,
					(byte) 122,
					255,
					(int) (20000 * (DrawCanvas.menu.bVipPlayer ? 1.25 : 1.25)),
					13);
			// If a popup window is open, this re-shows the shop weapon panel when returning to
			// state 12 on shop piece 0, restores the previous state and closes the window.
			if (DrawCanvas.menu.iWindowType > -1) {
				if (DrawCanvas.lastStatus == 12
						&& DrawCanvas.menu.iShopPiece == 0) {
					DrawCanvas.menu.shopWeaponPanel.setVisible(true);
				}
				DrawCanvas.instance.setST(DrawCanvas.lastStatus);
				DrawCanvas.menu.setWindowType(-1);
				DrawCanvas.menu.resetBox();
			}
			break;
		// 150宝石（VIP玩家157宝石）
		case SMS_JEWELS_SMALL:
			// For a VIP, 150 * 1.05 = 157.5, which the (int) casts in the account and effect calls
			// truncate to 157.
			MainGame.me.iJewel += 150
					* (DrawCanvas.menu.bVipPlayer ? 1.05 : 1.0);
			DrawCanvas.menu.addGameAccount_OtherType(3,
					(int) (150 * (DrawCanvas.menu.bVipPlayer ? 1.05 : 1.0)));

			DrawCanvas.menu.addGameAccount_OtherType(9, 0);
			MainGame.me.effect.addEffect(
					640,
					300,
					(byte) 122,
					255,
					(int) (150 * (DrawCanvas.menu.bVipPlayer ? 1.05 : 1.0)), 14);
			break;
		// 320宝石（VIP乘1.15，否则乘1.1）
		case SMS_JEWELS_CENTER:
			MainGame.me.iJewel += 320
					* (DrawCanvas.menu.bVipPlayer ? 1.15 : 1.1);
			DrawCanvas.menu
					.addGameAccount_OtherType(
							3,
							(int) (320 * (DrawCanvas.menu.bVipPlayer ? 1.15
									: 1.1)));

			DrawCanvas.menu.addGameAccount_OtherType(9, 0);
			MainGame.me.effect.addEffect(
					640,
					300,
					(byte) 122,
					255,
					(int) (320 * (DrawCanvas.menu.bVipPlayer ? 1.15 : 1.1)), 14);
			break;
		// 500宝石（VIP乘1.3，否则乘1.25）
		case SMS_JEWELS_BIG:
			// A VIP gets 500 * 1.3 = 650 and anyone else gets 500 * 1.25 = 625.
			MainGame.me.iJewel += 500 * (DrawCanvas.menu.bVipPlayer ? 1.3
					: 1.25);
			DrawCanvas.menu
					.addGameAccount_OtherType(
							3,
							(int) (500 * (DrawCanvas.menu.bVipPlayer ? 1.3
									: 1.25)));

			DrawCanvas.menu.addGameAccount_OtherType(9, 0);
			MainGame.me.effect.addEffect(
					640,
					300,
					(byte) 122,
					255,
					(int) (500 * (DrawCanvas.menu.bVipPlayer ? 1.3 : 1.25)), 14);
			if (DrawCanvas.menu.iWindowType > -1) {
				if (DrawCanvas.lastStatus == 12
						&& DrawCanvas.menu.iShopPiece == 0) {
					DrawCanvas.menu.shopWeaponPanel.setVisible(true);
				}
				DrawCanvas.instance.setST(DrawCanvas.lastStatus);
				DrawCanvas.menu.setWindowType(-1);
				DrawCanvas.menu.resetBox();
			}
			break;
		// 雷射枪
		case SMS_GUN_LEISHE:

			DrawCanvas.menu.addGameAccount_OtherType(0, 0);
			DrawCanvas.menu.setShopGunIndex(0, 12, 1, -1, 0);
			// Adds the number stored in gun 12's info text; Integer.parseInt throws
			// NumberFormatException if that text is not an integer after trimming.
			DrawCanvas.menu.iRoleGuns[2][12] += Integer
					.parseInt(DrawCanvas.menu.sGunInfo[12][0][8].trim());

			// Only from state 35 does the purchase also equip the dropped gun (iDropGunType) into
			// one of four slots and switch to state 15.
			if (DrawCanvas.lastStatus == 35) {
				DrawCanvas.instance.setST((byte) 15);
				int num = 0;
				// Counts filled slots and assumes they are packed from slot 0, so the count is
				// also the first free slot.
				for (int i = 0; i < 4; i++) {
					if (MainGame.me.iEquipWeapons[0][i] > 0)
						num++;
				}
				if (num >= 4) {
					// The old slot-0 gun is cleared from iRoleGuns row 1 before
					// equipFourGunsHols[1][0] is overwritten; reversing these lines would clear
					// the new gun instead.
					DrawCanvas.menu.iRoleGuns[1][DrawCanvas.menu.equipFourGunsHols[1][0]] = 0;
					MainGame.me.iGunChoseInGames = 0;
					MainGame.me.iEquipWeapons[1][0] = MainGame.me.iDropGunType;

					DrawCanvas.menu.equipFourGunsHols[0][0] = 1;
					DrawCanvas.menu.equipFourGunsHols[1][0] = MainGame.me.iDropGunType;
					MainGame.me.role
							.setStatus(MainGame.me.iEquipWeapons[1][0] + 200);
				} else {
					// Example: with slots 0 and 1 filled, num is 2, so the gun goes into slot 2
					// and becomes the selected gun.
					MainGame.me.iGunChoseInGames = num;
					MainGame.me.iEquipWeapons[0][num] = 1;
					MainGame.me.iEquipWeapons[1][num] = MainGame.me.iDropGunType;

					DrawCanvas.menu.equipFourGunsHols[0][num] = 1;
					DrawCanvas.menu.equipFourGunsHols[1][num] = MainGame.me.iDropGunType;
					MainGame.me.role
							.setStatus(MainGame.me.iEquipWeapons[1][num] + 200);
				}
				// Marks the dropped gun as owned, then resets iDropGunType to 0.
				DrawCanvas.menu.iRoleGuns[0][MainGame.me.iDropGunType] = 1;
				DrawCanvas.menu.iRoleGuns[1][MainGame.me.iDropGunType] = 1;
				MainGame.me.iDropGunType = 0;
			}
			break;
		case SMS_GIFT_WEAPON:
			DrawCanvas.menu.addGameAccount_OtherType(0, 0);
			DrawCanvas.menu.setShopGunIndex(0, 11, 1, -1, 0);
			// Adds 500 to each of guns 5 through 12, which is eight guns.
			for (int i = 5; i < 13; i++) {
				DrawCanvas.menu.iRoleGuns[2][i] += 500;
			}
			DrawCanvas.menu.bChargeOnce[0] = true;
			DrawCanvas.menu.iSkillNum[0] += 10;// 赠送十件道具
			DrawCanvas.menu.resetBox();
			DrawCanvas.instance.setST((byte) 18);
			DrawCanvas.menu.addGameAccount_OtherType(11, 0);

			MainGame.me.iGold += 9800;
			DrawCanvas.menu.addGameAccount_OtherType(2, 9800);

			MainGame.me.iJewel += 300;
			DrawCanvas.menu.addGameAccount_OtherType(3, 300);
			break;
		// 首充礼包：金币10000，晶钻280，5至12号枪各加1000
		case SMS_FIRST_CHARGE:
			MainGame.me.iJewel += 280;
			MainGame.me.iGold += 10000;
			DrawCanvas.menu.bFirstCharge = true;
			DrawCanvas.menu.addGameAccount_OtherType(3, 280);
			DrawCanvas.menu.addGameAccount_OtherType(2, 10000);
			// Adds 1000 to each of guns 5 through 12, then returns to whatever state preceded the
			// purchase.
			for (int i = 5; i < 13; i++) {
				DrawCanvas.menu.iRoleGuns[2][i] += 1000;
			}
			DrawCanvas.instance.setST(DrawCanvas.lastStatus);
			DrawCanvas.menu.addGameAccount_OtherType(11, 0);
			break;
		case SMS_GIFT_INDARK:
			DrawCanvas.menu.addGameAccount_OtherType(0, 0);
			DrawCanvas.menu.setShopGunIndex(0, 3, 1, -1, 0);
			DrawCanvas.menu.iSkillNum[0] += 20;
			DrawCanvas.menu.iSkillNum[1] += 20;
			DrawCanvas.menu.bChargeOnce[1] = true;
			DrawCanvas.menu.resetBox();
			DrawCanvas.instance.setST((byte) 18);
			DrawCanvas.menu.addGameAccount_OtherType(11, 0);
			break;
		case SMS_SHOP_ITEMSGIFT:
			MainGame.me.iJewel += 320;
			MainGame.me.iGold += 12000;
			DrawCanvas.menu.addGameAccount_OtherType(3, 320);
			DrawCanvas.menu.addGameAccount_OtherType(2, 12000);
			for (int i = 0; i < 4; i++) {
				DrawCanvas.menu.iSkillNum[i] += 6;// 赠送六件道具
			}
			DrawCanvas.menu.resetBox();

			if (DrawCanvas.menu.iShopPiece == 0) {
				DrawCanvas.menu.shopWeaponPanel.setVisible(true);
			}

			// Switches to state 12 only when the current game status is 29; otherwise the screen
			// state is left unchanged.
			if (DrawCanvas.gameStatus == 29) {
				DrawCanvas.instance.setST((byte) 12);
			}
			DrawCanvas.menu.addGameAccount_OtherType(11, 0);
			break;
		case SMS_SHOP_GOLDSGIFT:
			MainGame.me.iJewel += 280;
			MainGame.me.iGold += 10000;
			DrawCanvas.menu.addGameAccount_OtherType(3, 280);
			DrawCanvas.menu.addGameAccount_OtherType(2, 10000);
			DrawCanvas.menu.addGameAccount_OtherType(11, 0);
			break;
		case SMS_DROP_BOX:
			MainGame.me.iGold += 7000;
			DrawCanvas.menu.addGameAccount_OtherType(2, 7000);
			// Removes only the first matching item; the break also stops the loop from running on
			// after removeElementAt shifts the later elements.
			for (int i = 0; i < MainGame.me.iTems.size(); i++) {
				int tem[] = MainGame.me.iTems.elementAt(i);
				if (tem[2] == 13 && tem[10] == -1) {
					MainGame.me.iTems.removeElementAt(i);
					break;
				}
			}
			DrawCanvas.instance.setST((byte) 15);
			// The flag is set before runThread so that the engine thread restarts in the running
			// state.
			DrawCanvas.engine.th.flag = true;
			DrawCanvas.engine.th.runThread();
			// Five effects at the same point, differing only in the fifth argument: 0, 3, 6, 9 and
			// 12.
			MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 0, 125);
			MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 3, 125);
			MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 6, 125);
			MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 9, 125);
			MainGame.me.effect.addEffect(GameTools.setOffX + 640, 450, (byte) 32, 220, 12, 125);
			DrawCanvas.instance.waf.StartWav(27, false);
			break;
		case SMS_DROP_BOX_JEWELS:
			MainGame.me.iJewel += 180
					* ((DrawCanvas.menu.bVipPlayer ? 1.05 : 1));
			DrawCanvas.menu.addGameAccount_OtherType(3,
					(int) (180 * (DrawCanvas.menu.bVipPlayer ? 1.05 : 1)));
			for (int i = 0; i < MainGame.me.iTems.size(); i++) {
				int tem[] = MainGame.me.iTems.elementAt(i);
				if (tem[2] == 12 && tem[10] == -1) {
					MainGame.me.iTems.removeElementAt(i);
					break;
				}
			}
			DrawCanvas.instance.setST((byte) 15);
			DrawCanvas.engine.th.flag = true;
			DrawCanvas.engine.th.runThread();
			DrawCanvas.instance.waf.StartWav(27, false);
			break;
		case SMS_PETS_EQUIP:
			// Only choices 2 and 3 unlock a pet slot; any other value unlocks nothing but still
			// closes an open window.
			if (DrawCanvas.menu.iPetEquipChose == 2)
				DrawCanvas.menu.iPetEquip[0][2] = 1;
			else if (DrawCanvas.menu.iPetEquipChose == 3)
				DrawCanvas.menu.iPetEquip[0][3] = 1;
			if (DrawCanvas.menu.iWindowType > -1) {
				DrawCanvas.instance.setST(DrawCanvas.lastStatus);
				DrawCanvas.menu.setWindowType(-1);
				DrawCanvas.menu.resetBox();
			}
			break;
		case SMS_PETS_QISHI:
			DrawCanvas.menu.setShopPetIndex(0, 4, 1, -1, 0);
			DrawCanvas.menu.addGameAccount_OtherType(4, 0);
			break;
		case SMS_ITEM_BOMB:
			DrawCanvas.menu.iSkillNum[0] += 5;
			MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 5, 22);
			if (DrawCanvas.menu.iWindowType > -1) {
				DrawCanvas.instance.setST(DrawCanvas.lastStatus);
				DrawCanvas.menu.setWindowType(-1);
				DrawCanvas.menu.resetBox();
			}
			break;
		case SMS_ITEM_ICE:
			DrawCanvas.menu.iSkillNum[1] += 5;
			MainGame.me.effect.addEffect(640, 300, (byte) 122, 255, 5, 23);
			if (DrawCanvas.menu.iWindowType > -1) {
				DrawCanvas.instance.setST(DrawCanvas.lastStatus);
				DrawCanvas.menu.setWindowType(-1);
				DrawCanvas.menu.resetBox();
			}
			break;
		case SMS_VIPCHARGE:
			// Setting bVipPlayer raises the multipliers used by later jewel purchases:
			// SMS_JEWELS_* and SMS_DROP_BOX_JEWELS.
			DrawCanvas.menu.bVipPlayer = true;
			DrawCanvas.menu.iPetEquip[0][1] = 1;
			MainGame.me.iGold += 6000;
			DrawCanvas.menu.addGameAccount_OtherType(2, 6000);
			MainGame.me.iJewel += 180;
			DrawCanvas.menu.addGameAccount_OtherType(3, 180);
			break;

		}
		// Runs after every case, so any index outside 0..19 throws here even though the switch
		// ignored it.
		DrawCanvas.menu.iVipCharge = DrawCanvas.menu.iVipCharge
				+ iChargePrice[index];
		saveRMS();
		DrawCanvas.instance.saveGame();

	}

	/**
	 * Only the two large packs react to failure, re-showing the shop weapon panel when returning
	 * to state 12 on shop piece 0; other indices do nothing.
	 */
	public static void BillingFailed(int index) {
		switch (index) {
		case SMS_GOLDS_BIG:
		case SMS_JEWELS_BIG:
			if (DrawCanvas.lastStatus == 12
					&& DrawCanvas.menu.iShopPiece == 0) {
				DrawCanvas.menu.shopWeaponPanel.setVisible(true);
			}
			break;
		}
	}

	/**
	 * 保存至 RMS
	 * 
	 */

	public static void saveRMS() {
		FileOutputStream fos = null;
		try {
			// Mode 0 is Context.MODE_PRIVATE, which replaces the file's contents on each save.
			fos = MainActivity.instance.openFileOutput("jiangshi", 0);
		} catch (Exception e) {
			System.out.println("FileOutputStream 出错");
		}

		// If opening failed, fos is null and the first writeByte throws, which the catch below
		// absorbs, so nothing is saved.
		DataOutputStream dos = new DataOutputStream(fos);

		try {
			for (int i = 0; i < sms_RMS.length; i++) {
				dos.writeByte(sms_RMS[i]);
			}
			dos.close();
			fos.close();
		} catch (Exception e) {

			System.out.println("writeInt 出错");
		}
	}

	/**
	 * 读取 RMS
	 * 
	 */

	public static void loadRMS() {

		FileInputStream fis = null;
		try {
			// On the first run the file does not exist, so this throws and fis stays null.
			fis = MainActivity.instance.openFileInput("jiangshi");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("FileInputStream 出错");
		}

		// With a null fis the first readByte throws and sms_RMS keeps its SMS_NULL defaults; with
		// a short file, an EOFException leaves the remaining entries unchanged.
		DataInputStream dis = new DataInputStream(fis);

		try {
			for (int i = 0; i < sms_RMS.length; i++) {
				sms_RMS[i] = dis.readByte();
			}
			dis.close();
			fis.close();

		} catch (Exception e) {
			System.out.println("readInt 出错");
		}

	}
	
	
	/**
	 * Twenty event names, the same count as the other per-index tables.
	 */
	public static String[] sms_eventId = {
		"buyvip",
		"buysmallgold",
		"buymaneygold",
		"buymaxgold",
		"buysmalljewel",
		"buymaneyjewel",
		"buymaxjewel",
		"buygun",
		"weaponbox",
		"firstcharge",
		"darkbox",
		"shopitembox",
		"shopmoneybox",
		"dropgold",
		"openpetlan",
		"buypet",
		"itembomb",
		"itemice",
		"buy1yuan",
		"buydropjewel"
};
}
