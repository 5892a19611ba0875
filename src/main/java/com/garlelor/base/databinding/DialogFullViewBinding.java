/*
 * A view binding whose root is a ZoomableImageView. The constructor stores its first argument as
 * the zoomImage field, and getRoot returns that same view as the layout root.
 */
package com.garlelor.base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garlelor.base.view.ZoomableImageView;

public final class DialogFullViewBinding implements ViewBinding {
  public final ZoomableImageView zoomImage;

  public DialogFullViewBinding(ZoomableImageView zoomImage, ZoomableImageView zoomImage2) {
    this.zoomImage = zoomImage;
  }

  @Override
  public View getRoot() {
    return zoomImage;
  }

}
