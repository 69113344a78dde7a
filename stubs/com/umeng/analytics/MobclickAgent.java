package com.umeng.analytics;

/** Stand-in for the analytics SDK's page counter (not to be had here): it counts nothing. */
public final class MobclickAgent {
    public enum PageMode { AUTO }

    /**
     * Empty here, whereas the analytics SDK sets its page collection mode.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
