package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's error. */
public class CSJAdError {
    public final int code;
    public final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
