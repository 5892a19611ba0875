package com.qq.e.ads.splash;

/**
 * Stand-in for the GDT ad SDK's splash ad (an outside ad service, not rebuilt here). The splash
 * only holds a field of this type.
 */
public final class SplashAD {
}
