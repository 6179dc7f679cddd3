/*
 * Drives AppActivity through NativeEngine.call, which invokes a JniHelper method by name and
 * returns a transcript of what it caused. Each test compares that transcript with the expected
 * text. Robolectric shadows then cover what the transcript cannot do, such as clicking dialog
 * buttons or delivering a payment result.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;

import mp.MpActivity;
import mp.MpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private AppActivity app;

	@Before
	public void start() {
		// Reset first because showinterTime is static and would otherwise carry an earlier test's
		// show into the gap.
		AppActivity.showinterTime = 0;
		app = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private String call(String call) throws Exception {
		return NativeEngine.call(app, call);
	}

	@Test
	public void isinstallOpenappurlAndGetpackagename() throws Exception {
		assertEquals("isinstall -> 1\n", call("isinstall org.cocos2dx.cpp"));
		assertEquals("isinstall -> 0\n", call("isinstall com.example.absent"));
		assertEquals("getpackagename -> org.cocos2dx.cpp\n", call("getpackagename"));
		assertEquals("openappurl -> ok\n  started https://example.org/\n",
				call("openappurl https://example.org/"));
	}

	@Test
	public void bannerAtTopAtBottomAndHidden() throws Exception {
		assertEquals("showAdTop -> suc\n  banner: top\n", call("showAdTop"));
		assertEquals("showAdBottom -> suc\n  banner: bottom\n", call("showAdBottom"));
		assertEquals("hideAd -> suc\n  banner: hidden\n", call("hideAd"));
	}

	@Test
	public void interstitialIsHeldBackWithinTheGap() throws Exception {
		String shown = "showchaye -> suc\n  log AdMob: interstitial shown\n";
		assertEquals(shown, call("showchaye"));
		// The second call falls inside the 30-second gap, so only the return value appears. Moving
		// showinterTime back by the gap lets the third call show again.
		assertEquals("showchaye -> suc\n", call("showchaye"));
		AppActivity.showinterTime -= AppActivity.INTERSTITIAL_GAP;
		assertEquals(shown, call("showchaye"));
	}

	@Test
	public void videoAdsOfBothNetworks() throws Exception {
		assertEquals("showvedioad -> suc\n  log AdMob: rewarded video shown: REWARDED_ID_PLACEHOLDER\n",
				call("showvedioad"));
		assertEquals("showvedioadvun -> suc\n  log Vungle: video ad shown: VUNGLE_APP_ID_PLACEHOLDER\n",
				call("showvedioadvun"));
	}

	@Test
	public void exitDialogYesFinishesAndNoStays() throws Exception {
		assertEquals("exitDialog -> suc\n  dialog: Exit the game?\n", call("exitDialog"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// An empty call invokes no method but still idles the main looper, so the click's effect
		// has run before the check.
		call("");
		assertFalse(app.isFinishing());
		call("exitDialog");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		call("");
		assertTrue(app.isFinishing());
	}

	@Test
	public void smsBuyRequestsTheGoodsAndTellsThePlayer() throws Exception {
		// The argument " GOLD_1 " keeps its spaces in productName. The not-billed answer from the
		// payment screen gives the "not bought" toast.
		assertEquals("smsBuy -> suc\n  started #Intent;component=org.cocos2dx.cpp/mp.MpActivity;S.displayString=60000%20gold%20coins;"
				+ "S.productName=%20GOLD_1%20;S.serviceId=SERVICE_ID_PLACEHOLDER_3;B.consumable=true;"
				+ "S.appSecret=APP_SECRET_PLACEHOLDER_3;end\n  toast: 60000 gold coins not bought\n", call("smsBuy  GOLD_1 "));
		// Delivers a billed result by hand to reach the bought branch of onActivityResult.
		shadowOf(app).receiveResult(new Intent(app, MpActivity.class), Activity.RESULT_OK, new Intent()
				.putExtra("serviceId", "SERVICE_ID_PLACEHOLDER_3").putExtra("billingStatus", MpUtils.MESSAGE_STATUS_BILLED));
		assertEquals("60000 gold coins bought", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void inAppBuyTellsThePlayer() throws Exception {
		// The BillingClient used here answers BILLING_UNAVAILABLE at once, hence "Not bought".
		// onPurchasesUpdated is then called directly with an OK purchase to check the bought
		// branch.
		assertEquals("inAppBuy -> suc\n  toast: Not bought\n", call("inAppBuy gem_2"));
		app.onPurchasesUpdated(BillingClient.BillingResponse.OK,
				Arrays.asList(new Purchase("{\"productId\":\"gem_2\"}", "")));
		assertEquals("130 gems bought", ShadowToast.getTextOfLatestToast());
	}
}
