package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * Stand-in for the CSJ ad SDK's loaded splash ad (an outside ad service, not rebuilt here).
 */
public interface CSJSplashAd {
    MediationSplashManager getMediationManager();
}
