package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in, AdMob: loads at once; show() only logs. */
public final class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignores the ID, whereas AdMob requires one before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		Log.i("AdMob", "interstitial shown");
	}
}
