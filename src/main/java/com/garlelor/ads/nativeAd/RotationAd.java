/*
 * A ConstraintLayout that also runs as a Runnable, hooking window attach and detach and taking its
 * ad list through setAdList. startIndex is the starting position that RotationPageChangeCallback
 * reads.
 */
package com.garlelor.ads.nativeAd;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public final class RotationAd extends ConstraintLayout implements Runnable {
  public static final int startIndex = 0;

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    throw null;
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    throw null;
  }

  @Override
  public final void run() {
    throw null;
  }

  public final void setAdList(List<Object> datas) {
    // A null list is ignored and the view keeps whatever it showed before.
    if (datas == null) return;
    throw null;
  }

  protected RotationAd() {
    super(null);
  }
}
