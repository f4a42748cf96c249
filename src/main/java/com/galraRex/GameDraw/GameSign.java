/*
 * Keeps a daily sign-in streak of up to five days in the private SharedPreferences file "SP". The
 * constructor loads the streak count, the per-day claimed flags and the last login date, and reads
 * today's date. init() must then run to compare the two dates, advance or reset the streak, and
 * save the result. Each frame, drawSignIn renders the panel and calls ctrl_SignIn. On release,
 * that method leaves for the map screen, opens the VIP screen, or calls open, which grants the
 * day's reward through getSignGift. loginDays and openGift are static, so every instance shares
 * them.
 */
package com.galraRex.GameDraw;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.torvoTro.GameTools.GameDrawTools;
import com.torvoTro.GameTools.GameNumberTools;
import com.torvoTro.GameTools.GameRockerTools;
import com.torvoTro.GameTools.GameTools;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.MainGame.MainGame;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class GameSign extends DrawInterface {
	public static GameSign me;

	public ScrollPane signPanel;
	public SharedPreferences sp;

	public final static int MaxSignDays = 5;// 最大签到天数

	public static int loginDays = 0;// 本次登陆是第几天

	/**
	 * Slot i holds day i+1, stored under the key strOpenGift followed by i+1.
	 */
	public static boolean[] openGift = new boolean[MaxSignDays];// 是否已领取礼品

	public boolean bSameDay;// 是不是在同一天登陆
	/**
	 * Frame counter that drives the fScaleSignIn pulse in drawSignIn. It is reset to 0 when the
	 * panel is left.
	 */
	public int iScaleIndex;
	long offset;

	// //__________________________配置文件中的关键字________________________

	String strLoginDays = "gift_loginDays";// 连续登陆第几天

	String strOpenGift = "gift_openGift";// 是否已领取礼品 strOpenGift+（1，2，3，4，5....）

	String strLastTime = "gift_lastTime";// 上次登录游戏时间

	String strLastDate = "gift_lastDate";// 上次登录游戏时间 -- 几号

	String strLastMonth = "gift_lastMonth";// 上次登录游戏时间 -- 月

	String strLastYear = "gift_lastYear";// 上次登录游戏时间 -- 年

	// //-----------------------------------------------------------------

	int lastDate = 20;// 上次登录游戏时间 -- 几号

	int lastMonth = 8;// 上次登录游戏时间 -- 月

	int lastYear = 2012;// 上次登录游戏时间 -- 年

	int nowDate = 0;// 此次登录游戏时间 -- 几号

	int nowMonth = 0;// 此次登录游戏时间 -- 月

	int nowYear = 0;// 此次登录游戏时间 -- 年

	Long lastTime = 0L;// 上次登录游戏时间

	Long nowTime = 0L;// 此次登录游戏时间

	int dateNum = 0;

	Calendar calendar;
	public int m_index=-1;
	/** 签到界面 */
	public GameSign(Context con) {
		me = this;
		sp = con.getSharedPreferences("SP", Context.MODE_PRIVATE);

		loginDays = sp.getInt(strLoginDays, 0);

		for (int i = 0; i < MaxSignDays; i++) {

			openGift[i] = sp.getBoolean(strOpenGift + (i + 1), false);

		}

		lastTime = sp.getLong(strLastTime, 0L);

		// These defaults make the stored date differ from any real date, so on first run init
		// starts the streak at day 1.
		lastDate = sp.getInt(strLastDate, 31);

		lastMonth = sp.getInt(strLastMonth, 0);

		lastYear = sp.getInt(strLastYear, 1900);

		calendar = Calendar.getInstance();

		nowTime = System.currentTimeMillis();

		nowDate = calendar.get(Calendar.DAY_OF_MONTH);

		nowMonth = calendar.get(Calendar.MONTH);

		nowYear = calendar.get(Calendar.YEAR);

	}

	boolean isPress=false;
	public float fScaleSignIn=1.0f;
	public void init() {

		// Takes midnight of the last login day plus 48 hours, which is the end of the following
		// day. For example, a last login on the 20th gives a threshold of the 22nd at 00:00. A
		// login on the 21st keeps the streak, and one on the 22nd resets it to 0.
		Calendar cl = new GregorianCalendar(lastYear, lastMonth, lastDate);
		long _24Hours = 1000 * 60 * 60 * 24;// 一天的毫秒

		long lastToAdjust = cl.getTimeInMillis() + _24Hours * 2;

		if (nowTime > lastToAdjust) {
			loginDays = 0;// 断了一天，重头再来!
			bSameDay = false;
			Log.e("\u6bcf\u65e5\u7b7e\u5230",
					"\u7b7e\u5230\u5df2\u88ab\u4e2d\ufffd?\u65ad\u6389\uff0c\u9700\u8981\u91cd\u5934\u6765!" + lastDate
					+ ";" + nowDate);

		}

		// Any change of calendar day counts as a new login day.
		if (lastDate != nowDate || lastMonth != nowMonth || lastYear != nowYear) {
			loginDays++;// 增加连续天数

			// 避免出现隔天登录但是没有领奖励
			for (int i = 1; i < loginDays; i++) {
				// If any earlier day of the streak was left unclaimed, the streak restarts at day
				// 1. For example, reaching day 3 with openGift[1] false gives loginDays 1.
				if (!openGift[i - 1]) {
					loginDays = 1;
				}
			}

			// 避免出现超出签到天数上限
			if (loginDays >= MaxSignDays + 1) {

				// 清零
				for (int i = 0; i < MaxSignDays; i++) {
					// A sixth consecutive day wraps around: all claimed flags are cleared and the
					// streak restarts at day 1.
					openGift[i] = false;
				}

				loginDays = 1;
			}

			// Today's reward starts unclaimed.
			openGift[loginDays - 1] = false;// 领取状态改为false

			bSameDay = false;// 不是同一天进入

		} else {
			bSameDay = true;// 今天是同一天内

			Log.e("\u6bcf\u65e5\u7b7e\u5230", "\u4eca\u5929\u5224\u65ad\u662f\u540c\ufffd?\ufffd\ufffd" + bSameDay);
		}

		lastTime = nowTime;

		lastDate = nowDate;

		lastMonth = nowMonth;

		lastYear = nowYear;

		// Each value is committed in its own edit. Only today's claimed flag is written here;
		// open() writes the flag again when the reward is claimed.
		sp.edit().putInt(strLoginDays, loginDays).commit();

		sp.edit().putLong(strLastTime, lastTime).commit();

		sp.edit().putInt(strLastDate, lastDate).commit();

		sp.edit().putInt(strLastMonth, lastMonth).commit();

		sp.edit().putInt(strLastYear, lastYear).commit();

		sp.edit().putBoolean(strOpenGift + loginDays, openGift[loginDays - 1])
				.commit();

	}

	public void open(int num) {// 领取礼品

		// Clamps the day number to MaxSignDays before it is used as an array slot.
		int currentDay = loginDays;
		if(loginDays>MaxSignDays)currentDay=MaxSignDays;

		// Only today's reward can be claimed; any other day number is ignored.
		if (num == currentDay) {// 只能领取当前登录天数的礼品

			if (openGift[num - 1]) {// 已领取奖励
				MainGame.me.effect.addEffect(640, 300, (byte) 122,
						255, 0, 8);

			} else {// 未领取奖励
				openBox = true;
				dateNum = num;
				// The day is marked claimed and saved before the reward is granted, so a repeat
				// tap takes the already-claimed branch.
				openGift[num - 1] = true;// 已领取奖励
				sp.edit()
						.putBoolean(strOpenGift + num, openGift[num - 1])
						.commit();
				// Passes the zero-based row of the sSignIn table that matches today's day.
				getSignGift(loginDays - 1);

			}

		}

	}

	boolean openBox = false;// 是否打开箱子

	public void drawSignIn() {
		//背景
		GameDrawTools.DrawNewImage(326, GameTools.setOffX + 640, 360, 2,0,  98, 1.0f, 1.0f, 255);
		//主按钮
		if (DrawCanvas.menu.bVipPlayer) {// vip
			// VIP players get only the large claim button. Others also get the button at (900,
			// 510) that ctrl_SignIn maps to the VIP screen.
			GameDrawTools.DrawNewImage(68, 640 + GameTools.setOffX, 635, 2,
					0, 100, 1.15f, 1.15f, 255);
		} else {
			GameDrawTools.DrawNewImage(65, 640 + GameTools.setOffX, 635, 2,
					0, 101, 1.15f, 1.15f, 255);
			GameDrawTools.DrawNewImage(68, 900 + GameTools.setOffX, 510, 2, 
					0, 110, 1.0f, 1.0f, 255);
		}
		GameDrawTools.DrawNewImage(676, 640 + GameTools.setOffX, 350, 2, 
				0, 100, 1.15f*fScaleSignIn,1.15f*fScaleSignIn, 255);
		GameDrawTools.DrawNewImage(295, 640 + GameTools.setOffX, 120, 2, 
				0, 100, fScaleSignIn,fScaleSignIn, 255);
		// Pulse animation: frames 0–2 add 0.04 each (1.0 to 1.12), frames 3–11 subtract 0.02 (to
		// 0.94), frames 12–13 add 0.02 (to 0.98), and the scale then stays at 1.
		if(iScaleIndex<3){
			fScaleSignIn+=0.04f;
		}else if(iScaleIndex<12){
			fScaleSignIn-=0.02;
		}else if(iScaleIndex<14){
			fScaleSignIn+=0.02;
		}else{
			fScaleSignIn=1;
		}

		GameDrawTools.DrawNewImage(296, 360 + 0 + GameTools.setOffX, 275, 2, 0, 100, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(297, 360 + 180 + GameTools.setOffX, 275, 2, 0, 100, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(70, 360 + 360 + GameTools.setOffX, 275, 2, 0, 100, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(73, 450 + 0 + GameTools.setOffX, 485, 2, 0, 100, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(292, 450 + 180 + GameTools.setOffX, 485, 2, 0, 100, 1.0f, 1.0f, 255);
		GameDrawTools.DrawNewImage(293, 900 + GameTools.setOffX, 370, 2,0,  100, 1.0f, 1.0f, 255);

		for (int i = 0; i < 6; i++) {

			// The loop runs to 6, but the i < MaxSignDays test keeps openGift in range. Days 1–3
			// get a claimed mark on the top row (x = 380 + i*180, y = 280) and days 4–5 on the
			// bottom row (x = 470 + (i-3)*180, y = 480).
			if (i < MaxSignDays && openGift[i]) {

				if (i <= 2) {

					GameDrawTools.DrawNewImage(71, 380
							+ i * 180 + GameTools.setOffX, 280, 2, 0,
							100, 1f, 1f, 255);
				} else {

					GameDrawTools.DrawNewImage(71, 470
							+ (i - 3) * 180 + GameTools.setOffX, 480, 2,
							0, 100, 1f, 1f, 255);
				}

			}
		}
		//按键
		GameDrawTools.DrawNewImage(615, 1000 + GameTools.setOffX, 160, 2,0,  100, 1.0f, 1.0f, 255);
		
		// Advances the animation and then handles input, in the same frame as the draw.
		iScaleIndex++;
		ctrl_SignIn();
	}

	void drawSignItem(int day, int x, int y) {

		// Column 0 of the sSignIn row is the reward type and column 1 is the amount.
		// Integer.parseInt throws if either is not numeric.
		int type = Integer.parseInt(DrawCanvas.menu.sSignIn[day][0].trim());

		int num = Integer.parseInt(DrawCanvas.menu.sSignIn[day][1].trim());

		// 0:金币：250 1：宝石：252
		switch (type) {
		// 金币
		case 0:
			GameDrawTools.DrawNewImage(250, x, y - 5, 2, 0, 100,
					1.f, 1.f, 255);

			// Coin overlays exist only for 500, 1000 and 1500; any other amount shows just the
			// base icon.
			if (num == 500) {

				GameDrawTools.DrawNewImage(253, x, y - 10, 2, 0,
						100, 1f, 1f, 255);
			} else if (num == 1000) {

				GameDrawTools.DrawNewImage(254, x, y - 10, 2, 0,
						100, 1f, 1f, 255);

			} else if (num == 1500) {

				GameDrawTools.DrawNewImage(256, x, y - 10, 2, 0,
						100, 1f, 1f, 255);

			}

			break;

		// 宝石
		case 1:

			GameDrawTools.DrawNewImage(252, x, y - 5, 2, 0, 100,
					1f, 1f, 255);

			if (num <= 10) {
				GameDrawTools.DrawNewImage(257, x, y - 10, 2, 0,
						100, 1f, 1f, 255);
			} else {

				GameDrawTools.DrawNewImage(258, x, y - 10, 2, 0,
						100, 1f, 1f, 255);
			}

			break;
		case 200:
			GameDrawTools.DrawNewImage(251, x, y - 5, 2, 0, 100,
					1f, 1f, 255);
			GameDrawTools.DrawNewImage(671, x, y - 10, 2, 0, 100,
					0.7f, 0.7f, 255);
			break;

		case 301:

			GameDrawTools.DrawNewImage(251, x, y - 5, 2, 0, 100,
					1f, 1f, 255);
			GameDrawTools.DrawNewImage(255, x, y - 10, 2, 0, 100,
					1f, 1f, 255);

			break;

		}

		GameDrawTools.add_ImageScale(773, x - 50, y + 45, 0, 0, 36, 41, 0,0, 100, .65f, .65f);
		// The amount is always drawn under the icon, whatever the type.
		GameNumberTools.drawNumber(577, num, x - 20, y + 50, 20,
				-2,0, 100, 30);

	}

	void getSignGift(int day) {

		int type = Integer.parseInt(DrawCanvas.menu.sSignIn[day][0].trim());

		int num = Integer.parseInt(DrawCanvas.menu.sSignIn[day][1].trim());

		// Type 0 adds gold and type 1 adds jewels. Types 200, 201, 300 and 301 add to iSkillNum
		// slots 0, 1, 3 and 2. An unknown type grants nothing, but the VIP bonus and the save
		// below still run.
		switch (type) {

		// 金币
		case 0:
			MainGame.me.iGold = MainGame.me.iGold + num;
			DrawCanvas.menu.addGameAccount_OtherType(2, num);// 金币数量

			MainGame.me.effect.addEffect(640, 300, (byte) 122, 255,
					num, 13);
			break;
		// 宝石
		case 1:
			MainGame.me.iJewel = MainGame.me.iJewel + num;
			DrawCanvas.menu.addGameAccount_OtherType(3, num);// 宝石数量
			MainGame.me.effect.addEffect(640, 300, (byte) 122, 255,
					num, 14);
			break;
		case 200:
			DrawCanvas.menu.iSkillNum[0] += num;
			break;
		case 201:
			DrawCanvas.menu.iSkillNum[1] += num;
			break;
		case 300:
			DrawCanvas.menu.iSkillNum[3] += num;
			break;

		case 301:
			DrawCanvas.menu.iSkillNum[2] += num;
			MainGame.me.effect.addEffect(640, 300, (byte) 122, 255,
					num, 16);
			break;

		}

		// The VIP bonus jewels come from column 3 of the same row.
		if (DrawCanvas.menu.bVipPlayer) {// VIP玩家额外宝石
			MainGame.me.iJewel = MainGame.me.iJewel
					+ Integer.parseInt(DrawCanvas.menu.sSignIn[day][3].trim());
			DrawCanvas.menu.addGameAccount_OtherType(3, Integer
					.parseInt(DrawCanvas.menu.sSignIn[day][3].trim()));// 宝石数量
		}

		DrawCanvas.instance.saveGame();

	}

	public void drawImg() {

	}

	void ctrl_SignIn() {
		// The single rectangle is the close button, so a hit index of 0 means it was hit; any
		// other value falls to the default branch.
		int[][] p=new int[][]{{950,110,100,100}};
		int x=Gdx.input.getX();
		int y=Gdx.input.getY();
		if (DrawCanvas.gameStatus == GmState_SignIn) {
			// The press is recorded on touch-down, and the action fires on release using the
			// pointer position at that time.
			if(Gdx.input.justTouched()){
				m_index=getPoint(p, x, y);
				isPress=true;
				out(m_index);
			}
			if (!Gdx.input.isTouched()&&isPress) {
				isPress=false;
				int index=getPoint(p, x, y);
				m_index=index;
				switch (index) {
				case 0:
					setST(GmState_BigMapChose);
					DrawCanvas.instance.waf.StartWav(23, false);
					// Resets the pulse so it replays the next time the panel opens.
					iScaleIndex=0;
					fScaleSignIn=1.0f;
					break;
				case -1:
				default:
					// Non-VIP players can claim or open the VIP screen. VIP players can claim,
					// which also resets DrawCanvas.gameTime.
					if(GameRockerTools.IsInRectNotMatch(x, y, 550, 605, 180, 80)&&!DrawCanvas.menu.bVipPlayer){
						open(loginDays);
				
						
					}else if(GameRockerTools.IsInRectNotMatch(x, y, 830, 490, 180, 80)&&!DrawCanvas.menu.bVipPlayer){
						DrawCanvas.instance.setST(GmState_Vip);
					}else if(GameRockerTools.IsInRectNotMatch(x, y, 550, 605, 180, 80)&&DrawCanvas.menu.bVipPlayer){	
						open(loginDays);
						
						DrawCanvas.gameTime=0;
						
				}
				
				
					break;
				}
			}


		}

	}

	public void outGift() {
		// Clears the open-box flag and its counter.
		openBox = false;
		index=0;
	}
	
	int index=0;
	int count=0;

}
