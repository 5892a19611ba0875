package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's entry point, which is an outside ad service and is not rebuilt
 * here. No ad service runs on this machine, so start always reports failure to its callback.
 */
public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void start(Callback callback) {
        // Fails inside start; the real SDK can succeed.
        callback.fail(-1, "no ad service");
    }
}
