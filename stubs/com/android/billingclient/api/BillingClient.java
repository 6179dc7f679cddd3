package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

/** Stand-in, Play Billing: no Play Store here, so every purchase answers unpaid. */
public final class BillingClient {
	public @interface BillingResponse {
		int OK = 0;
		int BILLING_UNAVAILABLE = 3;
	}

	public @interface SkuType {
		String INAPP = "inapp";
	}

	private final PurchasesUpdatedListener listener;

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public void startConnection(BillingClientStateListener listener) {
	}

	/**
	 * Answers BILLING_UNAVAILABLE at once with no list; Play Billing first opens its purchase
	 * screen.
	 */
	public void launchBillingFlow(Activity activity, BillingFlowParams params) {
		listener.onPurchasesUpdated(BillingResponse.BILLING_UNAVAILABLE, null);
	}

	public static final class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}
}
