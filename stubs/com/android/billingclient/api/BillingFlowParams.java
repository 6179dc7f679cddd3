/*
 * Drops sku and type; Play Billing keeps them.
 */
package com.android.billingclient.api;

/** Stand-in, Play Billing. */
public final class BillingFlowParams {
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder {
		public Builder setSku(String sku) {
			return this;
		}

		public Builder setType(String type) {
			return this;
		}

		public BillingFlowParams build() {
			return new BillingFlowParams();
		}
	}
}
