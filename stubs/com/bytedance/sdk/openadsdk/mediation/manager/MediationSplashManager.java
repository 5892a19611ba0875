package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the CSJ ad SDK's splash mediation manager (an outside ad service, not rebuilt
 * here).
 */
public interface MediationSplashManager {
    void destroy();
}
