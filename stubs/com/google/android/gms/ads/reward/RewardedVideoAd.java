package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** Stand-in, AdMob. */
public interface RewardedVideoAd {
	void loadAd(String adUnitId, AdRequest request);

	boolean isLoaded();

	void show();
}
