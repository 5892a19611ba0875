/*
 * Implements ViewBinding for DialogCreateBinding; its single override, getRoot, returns null every
 * time.
 */
package com.garlelor.imagebatch.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCreateBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
