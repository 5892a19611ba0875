package com.yandex.mobile.ads.nativeads;

/**
 * Stand-in for the Yandex ad SDK's rating view type (an outside ad service, not rebuilt here).
 * RatingView implements it and calls none of its members.
 */
public interface Rating {
}
