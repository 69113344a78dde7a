package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics SDK's set-up (not to be had here): it only logs. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Only logs here, whereas the SDK initializes itself with these values.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appKey + " " + channel);
    }
}
