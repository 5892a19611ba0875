/*
 * Times the splash with two handlers from its base class: timeoutHandler limits the wait for the
 * SDK, and jumpHandler limits how long the ad shows. The SDK callbacks arrive in onAdLoaded or
 * onAdTimeout.
 */
package com.garlelor.imagebatch;

import android.content.Intent;

import com.garlelor.ads.splash.AdsSplashActivity;

/**
 * The launcher screen. It waits for the ad SDK at most timeoutMillis, shows a loaded ad for
 * timeoutMillis, then opens MainActivity.
 */
public final class SplashActivity extends AdsSplashActivity {

    @Override
    public void loadSplashAd() {
        splashStartTime = System.currentTimeMillis();
        // Posted before initAdSdk, so a start that never reports back still ends the splash.
        timeoutHandler.postDelayed(this::onAdTimeout, timeoutMillis);
        initAdSdk();
    }

    @Override
    public void onAdLoaded() {
        adShown = true;
        // Clears the pending timeout so it cannot end the splash while the ad is showing.
        timeoutHandler.removeCallbacksAndMessages(null);
        jumpHandler.postDelayed(this::onAdClosed, timeoutMillis);
    }

    @Override
    public void onAdTimeout() {
        finishIfResumed();
    }

    @Override
    public void onAdClosed() {
        finishIfResumed();
    }

    @Override
    public void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
