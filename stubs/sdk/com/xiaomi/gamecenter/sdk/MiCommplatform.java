/*
 * Stand-in for the Xiaomi game center SDK (login and pay), which cannot be had here.
 * miLogin answers its listener on the UI thread with code 0 and an account.
 * miUniPay always answers unpaid (-18003, a failed payment) unless a test's own call to
 * answerPaidForTest has set it to answer paid (0). Nothing in the game sets that.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	public static final int CODE_PAY_FAILED = -18003;
	private static MiCommplatform instance;
	private static boolean answerPaid;
	private final MiAppInfo appInfo;

	private MiCommplatform(MiAppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public static void Init(Context ctx, MiAppInfo info) {
		instance = new MiCommplatform(info);
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	/** For tests only: whether miUniPay answers paid. */
	public static void answerPaidForTest(boolean paid) {
		answerPaid = paid;
	}

	public void miLogin(Activity a, final OnLoginProcessListener l) {
		final MiAccountInfo account = new MiAccountInfo(appInfo.getAppId());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				l.finishLoginProcess(0, account);
			}
		});
	}

	public void miUniPay(Activity a, MiBuyInfo info, final OnPayProcessListener l) {
		final int code = answerPaid ? 0 : CODE_PAY_FAILED;
		Log.i("MiCommplatform", "pay " + info.getProductCode() + " x" + info.getCount() + " -> " + code);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				l.finishPayProcess(code);
			}
		});
	}
}
