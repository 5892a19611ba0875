/*
 * A view binding that holds a LinearLayout root, which getRoot returns, and an AppCompatTextView
 * for message text. Both are set once in the constructor and never change afterward.
 */
package com.garlelor.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final AppCompatTextView messageView;

  public DialogLoadingBinding(LinearLayout rootLayout, AppCompatTextView messageView) {
    this.rootLayout = rootLayout;
    this.messageView = messageView;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

}
