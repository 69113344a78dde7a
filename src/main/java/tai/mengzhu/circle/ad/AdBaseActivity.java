/*
 * Gives activities banner and interstitial ads, driven by the static AdSettings flags and by
 * timing fields shared across every screen. Subclasses call showBannerAd with two containers, and
 * showAd when content should wait for an ad. Follow-on work goes in onLayoutReady, which showAd
 * calls on every path: ads off, too soon, load error, or from the ad's listener.
 */
package tai.mengzhu.circle.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import tai.mengzhu.circle.base.BaseActivity;

public abstract class AdBaseActivity extends BaseActivity {
    /**
     * These timestamps are static, so the gap between interstitials spans screens, not one
     * activity.
     */
    public static long adDelayMillis;
    public static long lastAdShowTime;
    public static long lastAdCloseTime;
    public static boolean splashAllowed;

    /** Fills each container with a banner when ads are on and one comes; an empty one stays gone. */
    protected void showBannerAd(ViewGroup container, ViewGroup container2) {
        for (ViewGroup box : new ViewGroup[]{container, container2}) {
            // Each container gets its own request; box is fixed per pass, so each callback fills
            // the container it was made for.
            box.setVisibility(View.GONE);
            if (AdSettings.adClosed) {
                continue;
            }
            AdSlot slot = new AdSlot.Builder().setCodeId(AdSettings.bannerCodeId).build();
            AdSdkManager.getInstance().createAdNative(this).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    box.addView(ads.get(0).getExpressAdView());
                    box.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /** An interstitial when ads are on and adDelayMillis has passed since the last one; then onLayoutReady. */
    protected void showAd() {
        // Example: with adDelayMillis 30000 and the last ad shown 10000 ms ago, the gap is under
        // the delay and the ad is skipped.
        if (AdSettings.adClosed || System.currentTimeMillis() - lastAdShowTime < adDelayMillis) {
            onLayoutReady();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdSettings.interstitialCodeId).build();
        AdSdkManager.getInstance().createAdNative(this).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onLayoutReady();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Stamped when the ad loads, before it is shown.
                lastAdShowTime = System.currentTimeMillis();
                ad.setFullScreenVideoAdInteractionListener(() -> {
                    lastAdCloseTime = System.currentTimeMillis();
                    onLayoutReady();
                });
                ad.showFullScreenVideoAd(AdBaseActivity.this);
            }
        });
    }

    protected void onLayoutReady() {
    }
}
