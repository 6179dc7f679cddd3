package mp;

import android.content.Context;
import android.content.Intent;

/** Stand-in, Fortumo: its intent starts MpActivity. */
public final class PaymentRequest {
	private final Intent intent = new Intent();

	public Intent toIntent(Context context) {
		return new Intent(intent).setClass(context, MpActivity.class);
	}

	public static final class PaymentRequestBuilder {
		private final PaymentRequest request = new PaymentRequest();

		public void setService(String serviceId, String appSecret) {
			request.intent.putExtra("serviceId", serviceId).putExtra("appSecret", appSecret);
		}

		public void setDisplayString(String displayString) {
			request.intent.putExtra("displayString", displayString);
		}

		public void setProductName(String productName) {
			request.intent.putExtra("productName", productName);
		}

		public void setConsumable(boolean consumable) {
			request.intent.putExtra("consumable", consumable);
		}

		public PaymentRequest build() {
			return request;
		}
	}
}
