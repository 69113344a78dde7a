package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the ad SDK's banner. */
public interface TTNativeExpressAd {
    View getExpressAdView();
}
