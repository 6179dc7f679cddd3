/*
 * Tests VideoController with an aqv target that records each arz it receives, or throws
 * RemoteException once failing is set, and with callbacks that count d events in ended. The first
 * test links callbacks before and after setting the target, then fires d through both recorded
 * carriers. The second test checks the logged error and the message given when null is refused.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.aqv;
import com.google.android.gms.internal.ads.arz;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerTest {
	private final List<arz> attached = new ArrayList<arz>();
	private boolean failing;
	private final aqv controller = new aqv() {
		@Override
		public void a(arz carrier) throws RemoteException {
			if (failing) {
				throw new RemoteException();
			}
			attached.add(carrier);
		}
	};
	private int ended;
	private final VideoController.VideoLifecycleCallbacks callbacks = new VideoController.VideoLifecycleCallbacks() {
		@Override
		public void d() {
			ended++;
		}
	};

	@Test
	public void callbacksSetBeforeOrAfterAttachingReachTheController() {
		VideoController before = new VideoController();
		before.setVideoLifecycleCallbacks(callbacks);
		before.setController(controller);
		VideoController after = new VideoController();
		after.setController(controller);
		after.setVideoLifecycleCallbacks(callbacks);
		// Index 0 was recorded by setController on before and index 1 by
		// setVideoLifecycleCallbacks on after. Both wrap the same callbacks, so ended reaches 2.
		attached.get(0).d();
		attached.get(1).d();
		assertEquals(2, ended);
	}

	@Test(expected = NullPointerException.class)
	public void aRemoteExceptionIsLoggedAndNullCallbacksAreRefused() {
		VideoController video = new VideoController();
		video.setController(controller);
		failing = true;
		video.setVideoLifecycleCallbacks(callbacks);
		// The RemoteException was logged under the tag "Ads" rather than thrown to the caller,
		// which is why execution reaches this check.
		assertEquals("Unable to call setVideoLifecycleCallbacks on video controller.", ShadowLog.getLogsForTag("Ads").get(0).msg);
		try {
			video.setVideoLifecycleCallbacks(null);
		} catch (NullPointerException e) {
			assertEquals("VideoLifecycleCallbacks may not be null.", e.getMessage());
			// Rethrown so the expected NullPointerException is seen; if nothing were thrown at
			// all, the test would fail.
			throw e;
		}
	}
}
