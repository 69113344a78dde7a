package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for the ad SDK's interstitial. */
public interface TTFullScreenVideoAd {
    /**
     * Takes a Runnable here, whereas the SDK takes a listener interface.
     */
    void setFullScreenVideoAdInteractionListener(Runnable onAdClose);

    void showFullScreenVideoAd(Activity activity);
}
