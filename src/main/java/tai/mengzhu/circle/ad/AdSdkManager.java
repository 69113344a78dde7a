/*
 * Routes the ad SDK's start and manager lookup through one class; AdBaseActivity builds its ad
 * loaders from getInstance.
 */
package tai.mengzhu.circle.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkManager {
    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.start(callback);
    }

    public static TTAdManager getInstance() {
        return TTAdSdk.getAdManager();
    }
}
