/*
 * Holds the ad ids and the ad switches in static fields read app-wide; adClosed makes
 * AdBaseActivity skip every banner and interstitial.
 */
package tai.mengzhu.circle.ad;

import java.util.HashMap;
import java.util.Map;

/** The app's ad keys, and what the server said of ads. */
public class AdSettings {
    public static final String umengAppKey = "ayeu_umeng";
    public static final String bannerCodeId = "ayeu_banner";
    public static final String interstitialCodeId = "ayeu_interstitial";
    /** The app's channel, set from its resources at start. */
    public static String channel;
    public static boolean adClosed;
    public static int adMode;
    public static boolean showSplash;
    public static String appName;
    /**
     * Keyed by store name, with each setter below writing its own fixed key.
     */
    public static final Map<String, String> storeFlags = new HashMap<>();

    public static String getAppKey() {
        return "ayeu_app";
    }

    public static String getSplashCodeId() {
        return "ayeu_splash";
    }

    /** Whether the store of this channel lets the app go without a splash ad. */
    public static boolean isChannelAllowed() {
        // Only the flag "1" counts; a channel with no stored flag, or a null channel, gets false,
        // since get returns null and equals rejects it.
        return "1".equals(storeFlags.get(channel));
    }

    public static void setAppName(String name) {
        appName = name;
    }

    /**
     * A later call overwrites the earlier flag for the same key.
     */
    public static void setHuawei(String flag) {
        storeFlags.put("huawei", flag);
    }

    public static void setVivo(String flag) {
        storeFlags.put("vivo", flag);
    }

    public static void setXiaomi(String flag) {
        storeFlags.put("xiaomi", flag);
    }

    public static void setOppo(String flag) {
        storeFlags.put("oppo", flag);
    }

    public static void setThree(String flag) {
        storeFlags.put("three", flag);
    }
}
