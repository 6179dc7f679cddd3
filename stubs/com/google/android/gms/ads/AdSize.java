package com.google.android.gms.ads;

/** Stand-in, AdMob. */
public final class AdSize {
	/**
	 * Carries no dimensions; AdMob's BANNER is 320x50.
	 */
	public static final AdSize BANNER = new AdSize();
}
