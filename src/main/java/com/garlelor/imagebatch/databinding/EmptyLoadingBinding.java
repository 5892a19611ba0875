/*
 * Implements ViewBinding for EmptyLoadingBinding; its single override, getRoot, returns null every
 * time.
 */
package com.garlelor.imagebatch.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyLoadingBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
