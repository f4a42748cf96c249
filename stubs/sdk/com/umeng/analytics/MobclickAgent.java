/* Stand-in for the Umeng analytics SDK (the served 6.x lacks updateOnlineConfig): it logs what it is told. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void updateOnlineConfig(Context ctx) {
		Log.i("MobclickAgent", "updateOnlineConfig " + ctx.getPackageName());
	}
}
