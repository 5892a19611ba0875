/*
 * A ViewPager2 page-change callback that reacts when scrolling goes idle or a drag starts, and
 * reads RotationAd.startIndex when a page is selected.
 */
package com.garlelor.ads.nativeAd;

import androidx.viewpager2.widget.ViewPager2;

public final class RotationPageChangeCallback extends ViewPager2.OnPageChangeCallback {


  @Override
  public final void onPageScrollStateChanged(int state) {
    if (state == ViewPager2.SCROLL_STATE_IDLE) {
      throw null;
    }
    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
      throw null;
    }
    // Only the states not matched above, such as settling, reach the base implementation.
    super.onPageScrollStateChanged(state);
  }

  @Override
  public final void onPageSelected(int position) {
    super.onPageSelected(position);
    int index = RotationAd.startIndex;
    throw null;
  }
}
