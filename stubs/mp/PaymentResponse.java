package mp;

import android.content.Intent;

/** Stand-in, Fortumo: read from MpActivity's result. */
public final class PaymentResponse {
	private final Intent data;

	public PaymentResponse(Intent data) {
		this.data = data;
	}

	public int getBillingStatus() {
		return data.getIntExtra("billingStatus", MpUtils.MESSAGE_STATUS_FAILED);
	}

	public String getServiceId() {
		return data.getStringExtra("serviceId");
	}
}
