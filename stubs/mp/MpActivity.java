package mp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in, Fortumo's payment screen: charges nothing, answers not billed. */
public class MpActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtras(getIntent()).putExtra("billingStatus", MpUtils.MESSAGE_STATUS_FAILED));
		finish();
	}
}
