/* Stand-in for the Xiaomi game center SDK's logged-in account (see MiCommplatform). */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
	private final String appId;

	public MiAccountInfo(String appId) {
		this.appId = appId;
	}

	@Override
	public String toString() {
		return "account of " + appId;
	}
}
