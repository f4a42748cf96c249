/* Stand-in for the Baidu ads SDK's interstitial callback (see InterstitialAd). */
package com.baidu.mobads;

public interface InterstitialAdListener {
	void onAdClick(InterstitialAd ad);

	void onAdDismissed();

	void onAdFailed(String reason);

	void onAdPresent();

	void onAdReady();
}
