package com.android.billingclient.api;

/** Stand-in, Play Billing. */
public interface BillingClientStateListener {
	void onBillingSetupFinished(int responseCode);

	void onBillingServiceDisconnected();
}
