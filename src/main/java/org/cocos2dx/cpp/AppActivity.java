/*
 * Hosts the game's Android side. onCreate builds a hidden banner inside a FrameLayout, preloads an
 * interstitial and a rewarded video, starts Vungle, connects a billing client, and stores the
 * activity for getInstance. Every public method that touches views or ads posts its work with
 * runOnUiThread, so callers may be on any thread. There are two purchase paths, and both end in a
 * toast that names the goods through GoodsManager. smsBuy starts a payment activity whose result
 * returns through onActivityResult. inAppBuy starts a billing flow that is answered through
 * onPurchasesUpdated.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.vungle.publisher.VunglePub;

import org.cocos2dx.fortumo.Goods;
import org.cocos2dx.fortumo.GoodsManager;

import java.util.List;

import mp.MpUtils;
import mp.PaymentRequest;
import mp.PaymentResponse;

/** JniHelper hands it the native calls, which come from the GL thread. */
public class AppActivity extends Activity implements PurchasesUpdatedListener {

	/**
	 * Kept as a constant because every reload after a show must request the same unit as the first
	 * load.
	 */
	private static final String REWARDED_ID = "REWARDED_ID_PLACEHOLDER";
	/** Milliseconds after showinterTime with no interstitial. */
	static final long INTERSTITIAL_GAP = 30 * 1000;

	/**
	 * Set in onCreate and never cleared, so getInstance returns null before the first onCreate and
	 * the most recently created activity after it.
	 */
	private static AppActivity instance;
	/**
	 * Epoch milliseconds of the last interstitial shown. It is static, so a newly created activity
	 * keeps it. At its initial 0, the first showInterstitial is never held back by the gap.
	 */
	public static long showinterTime;

	private AdView adView;
	private InterstitialAd interstitialAd;
	private RewardedVideoAd rewardedVideoAd;
	private BillingClient billingClient;
	/**
	 * One request object, reused for every load and reload below.
	 */
	private final AdRequest adRequest = new AdRequest.Builder().build();

	public static AppActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		FrameLayout frameLayout = new FrameLayout(this);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("BANNER_ID_PLACEHOLDER");
		// Starts hidden; showAdTop or showAdBottom makes it visible.
		adView.setVisibility(View.GONE);
		// Both dimensions wrap the content, so the gravity that showBanner sets later decides
		// where the banner sits inside the full-screen frame.
		frameLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		setContentView(frameLayout);
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("INTERSTITIAL_ID_PLACEHOLDER");
		interstitialAd.loadAd(adRequest);
		// The rewarded ad object comes from MobileAds rather than a constructor, and its unit id
		// is given again on each loadAd.
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.loadAd(REWARDED_ID, adRequest);
		VunglePub.getInstance().init(this, "VUNGLE_APP_ID_PLACEHOLDER");

		// This activity is the purchase listener, so the outcome of every launchBillingFlow
		// arrives in onPurchasesUpdated.
		billingClient = BillingClient.newBuilder(this).setListener(this).build();
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(int responseCode) {
			}

			@Override
			public void onBillingServiceDisconnected() {
			}
		});
	}

	/**
	 * Opens the URL in whichever app handles ACTION_VIEW for it; startActivity throws
	 * ActivityNotFoundException if no app does.
	 */
	public void openappurl(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void showAdTop() {
		showBanner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
	}

	public void showAdBottom() {
		showBanner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	/**
	 * Reuses the layout params given in addView and changes only their gravity. Setting them back
	 * makes the change take effect on the next layout. For example, showAdTop passes
	 * TOP|CENTER_HORIZONTAL, so the banner is centred along the top edge.
	 */
	private void showBanner(final int gravity) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
				params.gravity = gravity;
				adView.setLayoutParams(params);
				adView.setVisibility(View.VISIBLE);
			}
		});
	}

	public void hideAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(View.GONE);
			}
		});
	}

	public void showInterstitial() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// With the gap at 30000 and the last show at time T, a call at T+29999 does
				// nothing and a call at T+30000 shows, provided an ad is loaded. A skipped call is
				// not queued.
				if (System.currentTimeMillis() - showinterTime >= INTERSTITIAL_GAP && interstitialAd.isLoaded()) {
					interstitialAd.show();
					// The time is set only when an ad actually shows, so calls made while no ad is
					// loaded do not restart the gap.
					showinterTime = System.currentTimeMillis();
					// Starts loading the next interstitial right after showing, so a later call
					// past the gap can find one ready.
					interstitialAd.loadAd(adRequest);
				}
			}
		});
	}

	public void showVideoAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (rewardedVideoAd.isLoaded()) {
					rewardedVideoAd.show();
					// Starts loading the next video as soon as this one shows; a call while none
					// is loaded does nothing.
					rewardedVideoAd.loadAd(REWARDED_ID, adRequest);
				}
			}
		});
	}

	public void showVungleVideoAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (VunglePub.getInstance().isAdPlayable()) {
					VunglePub.getInstance().playAd();
				}
			}
		});
	}

	public void exitDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(AppActivity.this)
						.setMessage("Exit the game?")
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Yes closes this activity; No has a null listener and only
								// dismisses the dialog.
								finish();
							}
						})
						.setNegativeButton("No", null)
						.show();
			}
		});
	}

	/**
	 * billing becomes the product name and name the text shown to the player. The service id is
	 * echoed in the payment result, and onActivityResult uses it to find the goods.
	 */
	public void smsBuy(final String billing, final String serviceId, final String appSecret, final String name) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				PaymentRequest.PaymentRequestBuilder builder = new PaymentRequest.PaymentRequestBuilder();
				builder.setService(serviceId, appSecret);
				builder.setDisplayString(name);
				builder.setProductName(billing);
				builder.setConsumable(true);
				// onActivityResult does not look at request code 1; it treats any result that
				// carries data as a payment result.
				startActivityForResult(builder.build().toIntent(AppActivity.this), 1);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result that comes back with no intent produces no toast.
		if (data == null) {
			return;
		}
		PaymentResponse response = new PaymentResponse(data);
		// The service id is matched ignoring case and surrounding spaces, as GoodsManagerTest
		// checks; an id that GoodsManager does not know gives null here.
		Goods goods = GoodsManager.getInstance().getGoodsByServiceId(response.getServiceId());
		// Bought needs both RESULT_OK and a billed status. RESULT_OK with a failed status, which
		// is what the payment screen in the tests returns, gives a "not bought" toast.
		boolean billed = resultCode == RESULT_OK && response.getBillingStatus() == MpUtils.MESSAGE_STATUS_BILLED;
		tell(goods.getName() + (billed ? " bought" : " not bought"));
	}

	public void inAppBuy(final String sku) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only the SKU and type go into the flow; the outcome arrives later in
				// onPurchasesUpdated, not as a return value here.
				billingClient.launchBillingFlow(AppActivity.this,
						BillingFlowParams.newBuilder().setSku(sku).setType(BillingClient.SkuType.INAPP).build());
			}
		});
	}

	@Override
	public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
		// Any code other than OK, a user cancel included, or a null list gives a single "Not
		// bought" toast.
		if (responseCode != BillingClient.BillingResponse.OK || purchases == null) {
			tell("Not bought");
			return;
		}
		// One toast per purchase. Each SKU is looked up as a billing name, so gem_2 gives "130
		// gems bought" in the test.
		for (Purchase purchase : purchases) {
			tell(GoodsManager.getInstance().getGoodsByBilling(purchase.getSku()).getName() + " bought");
		}
	}

	private void tell(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
