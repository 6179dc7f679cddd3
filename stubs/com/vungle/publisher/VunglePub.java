package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

/** Stand-in, Vungle: an ad is ready after init; playAd() only logs. */
public final class VunglePub {
	private static final VunglePub instance = new VunglePub();
	private String appId;

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		this.appId = appId;
	}

	public boolean isAdPlayable() {
		return appId != null;
	}

	public void playAd() {
		Log.i("Vungle", "video ad shown: " + appId);
	}
}
