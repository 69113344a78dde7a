package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK: it starts at once and has no ad to serve, so every load fails. */
public final class TTAdSdk {
    private static final int NO_AD = 20001;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Here start always succeeds at once and every load fails, whereas the real SDK fetches ads.
     */
    public static void start(Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad"));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }

            @Override
            public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }
        };
    }
}
