/* Stand-in for the Umeng update SDK (not served): it logs the check it is asked for. */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	public static void update(Context ctx) {
		Log.i("UmengUpdateAgent", "update check for " + ctx.getPackageName());
	}
}
