/*
 * Stand-in for the Baidu ads SDK's banner, which cannot be had here: a plain coloured view
 * that tells its listener it is ready once it is attached, and that it shows when it becomes visible.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;

public class AdView extends View {
	private AdViewListener listener;

	public AdView(Context ctx, String adPlaceId) {
		super(ctx);
		setBackgroundColor(Color.rgb(255, 193, 7));
		setMinimumWidth(320);
		setMinimumHeight(50);
	}

	public void setListener(AdViewListener l) {
		listener = l;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) listener.onAdReady(this);
	}

	@Override
	public void setVisibility(int visibility) {
		boolean shown = visibility == VISIBLE && getVisibility() != VISIBLE;
		super.setVisibility(visibility);
		if (shown && listener != null) listener.onAdShow(new JSONObject());
	}
}
