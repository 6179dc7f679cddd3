/*
 * Invokes JniHelper methods by name on a Robolectric AppActivity and reports what they caused as
 * text. call first records the toast count, log size, latest dialog and banner place. It then
 * invokes every JniHelper method of that name, idles the main looper, and completes one activity
 * started for a result. Finally it appends only what changed since the recording. run reads
 * semicolon-separated calls from the calls system property and prints each transcript.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The engine's part, an example, not a test: starts AppActivity and makes the JNI calls of -Dcalls. */
@RunWith(RobolectricTestRunner.class)
public class NativeEngine {

	@Test
	public void run() throws Exception {
		AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		for (String call : System.getProperty("calls", "").split(";")) {
			System.out.print(call(app, call.trim()));
		}
	}

	/** Makes one call, "method arg"; an activity started for a result runs and hands its result back. */
	static String call(Activity app, String call) throws Exception {
		// Only the first space splits, so the argument keeps its own spaces: "smsBuy  GOLD_1 "
		// gives " GOLD_1 ".
		String[] words = call.split(" ", 2);
		int toasts = ShadowToast.shownToastCount();
		int logs = ShadowLog.getLogs().size();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String banner = banner(app);
		String shown = "";
		for (Method method : JniHelper.class.getMethods()) {
			if (method.getName().equals(words[0])) {
				// Each method of that name runs and is invoked as static. One with no parameters
				// gets nothing; any other gets the single argument, or "" when none was given.
				shown += words[0] + " -> " + (method.getParameterCount() == 0 ? method.invoke(null)
						: method.invoke(null, words.length > 1 ? words[1] : "")) + "\n";
			}
		}
		// Runs whatever is queued on the main looper, such as work posted by runOnUiThread, before
		// its effects are read.
		shadowOf(Looper.getMainLooper()).idle();
		IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		if (started != null) {
			shown += "  started " + started.intent.toUri(0) + "\n";
			// A plain startActivity records request code -1, so openappurl shows only a "started"
			// line. Only startActivityForResult targets are built and answered.
			if (started.requestCode >= 0) {
				// The target class comes from the intent's component. Its setResult code and
				// intent are handed back to app, so MpActivity's not-billed answer produces the
				// toast.
				Activity other = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
						.asSubclass(Activity.class), started.intent).setup().get();
				shadowOf(app).receiveResult(started.intent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
			}
		}
		for (ShadowLog.LogItem item : ShadowLog.getLogs().subList(logs, ShadowLog.getLogs().size())) {
			// Entries below INFO, such as DEBUG, are left out of the transcript.
			if (item.type >= Log.INFO) {
				shown += "  log " + item.tag + ": " + item.msg + "\n";
			}
		}
		if (ShadowToast.shownToastCount() > toasts) {
			shown += "  toast: " + ShadowToast.getTextOfLatestToast() + "\n";
		}
		if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
			shown += "  dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() + "\n";
		}
		// The banner line appears only when the banner's place changed, for example from hidden to
		// top.
		return banner.equals(banner(app)) ? shown : shown + "  banner: " + banner(app) + "\n";
	}

	/** Where the banner stands: top, bottom or hidden. */
	static String banner(Activity app) {
		// Relies on the layout AppActivity builds: the content view's first child is the
		// FrameLayout, and that frame's first child is the banner.
		View adView = ((ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		int gravity = ((FrameLayout.LayoutParams) adView.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
		// Any vertical gravity other than TOP, including none at all, reads as bottom.
		return adView.getVisibility() != View.VISIBLE ? "hidden" : gravity == Gravity.TOP ? "top" : "bottom";
	}
}
