/* Stand-in for the Baidu ads SDK's banner callback (see AdView). */
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	void onAdClick(JSONObject o);

	void onAdFailed(String reason);

	void onAdReady(AdView v);

	void onAdShow(JSONObject o);

	void onAdSwitch();
}
