package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/** Stand-in, AdMob: a rewarded video loads at once; show() only logs. */
public final class MobileAds {
	/**
	 * New object per call; AdMob returns one shared instance.
	 */
	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd() {
			private String adUnitId;

			public void loadAd(String adUnitId, AdRequest request) {
				this.adUnitId = adUnitId;
			}

			public boolean isLoaded() {
				return adUnitId != null;
			}

			public void show() {
				Log.i("AdMob", "rewarded video shown: " + adUnitId);
				adUnitId = null;
			}
		};
	}
}
