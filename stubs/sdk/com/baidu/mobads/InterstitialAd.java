/*
 * Stand-in for the Baidu ads SDK's interstitial, which cannot be had here: loadAd tells the
 * listener the ad is ready; showAd presents a ready ad and then dismisses it, on the UI thread.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private InterstitialAdListener listener;
	private boolean ready;
	private final Handler ui = new Handler(Looper.getMainLooper());

	public InterstitialAd(Context ctx, String adPlaceId) {
	}

	public void setListener(InterstitialAdListener l) {
		listener = l;
	}

	public void loadAd() {
		ready = true;
		ui.post(new Runnable() {
			@Override
			public void run() {
				listener.onAdReady();
			}
		});
	}

	public void showAd(Activity a) {
		if (!ready) {
			ui.post(new Runnable() {
				@Override
				public void run() {
					listener.onAdFailed("no ad loaded");
				}
			});
			return;
		}
		ready = false;
		ui.post(new Runnable() {
			@Override
			public void run() {
				listener.onAdPresent();
				listener.onAdDismissed();
			}
		});
	}
}
