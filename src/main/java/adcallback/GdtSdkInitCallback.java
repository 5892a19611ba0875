/*
 * Passes the GDT ad SDK's start result to SplashActivity, so SDK start-up decides whether the
 * splash shows an ad or stops waiting.
 */
package adcallback;

import com.garlelor.imagebatch.SplashActivity;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Hands the GDT SDK's start result to the splash: success loads the ad, failure ends the wait.
 */
public final class GdtSdkInitCallback implements GDTAdSdk.OnStartListener {
    private final SplashActivity activity;

    public GdtSdkInitCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartSuccess() {
        activity.onAdLoaded();
    }

    @Override
    public void onStartFailed(Exception e) {
        // The exception is dropped, so every failure takes the same path as the splash timeout.
        activity.onAdTimeout();
    }
}
