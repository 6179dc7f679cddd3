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
	private final k.a_2 callbacks = new k.a_2() {
		@Override
		public void d() {
			ended++;
		}
	};

	@Test
	public void callbacksSetBeforeOrAfterAttachingReachTheController() {
		k before = new k();
		before.a(callbacks);
		before.a(controller);
		k after = new k();
		after.a(controller);
		after.a(callbacks);
		attached.get(0).d();
		attached.get(1).d();
		assertEquals(2, ended);
	}

	@Test(expected = NullPointerException.class)
	public void aRemoteExceptionIsLoggedAndNullCallbacksAreRefused() {
		k video = new k();
		video.a(controller);
		failing = true;
		video.a(callbacks);
		assertEquals("Unable to call setVideoLifecycleCallbacks on video controller.", ShadowLog.getLogsForTag("Ads").get(0).msg);
		try {
			video.a((k.a_2) null);
		} catch (NullPointerException e) {
			assertEquals("VideoLifecycleCallbacks may not be null.", e.getMessage());
			throw e;
		}
	}
}
