/*
 * Passes the CSJ SDK's init result to SplashActivity, keeping a reference to the activity until
 * the SDK answers.
 */
package adcallback;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.garlelor.imagebatch.SplashActivity;

/**
 * Hands the CSJ SDK's start result to the splash: success loads the ad, failure ends the wait.
 */
public final class TtSdkInitCallback implements TTAdSdk.Callback {
    private final SplashActivity activity;

    public TtSdkInitCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.onAdLoaded();
    }

    @Override
    public void fail(int code, String message) {
        // The code and message are ignored, so every failure ends the wait the same way.
        activity.onAdTimeout();
    }
}
