/* Stand-in for the Umeng game analytics SDK: it logs and counts the sessions it is told of. */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	public static int resumes, pauses;

	public static void init(Context ctx) {
		Log.i("UMGameAgent", "init " + ctx.getPackageName());
	}

	public static void onResume(Context ctx) {
		resumes++;
		Log.i("UMGameAgent", "onResume");
	}

	public static void onPause(Context ctx) {
		pauses++;
		Log.i("UMGameAgent", "onPause");
	}
}
