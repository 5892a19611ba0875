package com.qq.e.comm.managers;

/**
 * Stand-in for the GDT ad SDK's entry point, which is an outside ad service and is not rebuilt
 * here. No ad service runs on this machine, so start always reports failure to its listener.
 */
public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void start(OnStartListener listener) {
        // Fails inside start; the real SDK can succeed.
        listener.onStartFailed(new IllegalStateException("no ad service"));
    }
}
