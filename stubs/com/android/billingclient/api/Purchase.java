package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in, Play Billing: the product id from the purchase's JSON. */
public final class Purchase {
	private final JSONObject json;

	/**
	 * Discards signature; Play Billing keeps it.
	 */
	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		json = new JSONObject(jsonPurchaseInfo);
	}

	public String getSku() {
		return json.optString("productId");
	}
}
