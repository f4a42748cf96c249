/* Stand-in for the Xiaomi game center SDK's app registration (see MiCommplatform). */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
	private String appId, appKey;

	public void setAppId(String id) {
		appId = id;
	}

	public void setAppKey(String key) {
		appKey = key;
	}

	public String getAppId() {
		return appId;
	}
}
