/*
 * Declares ItemImageBinding as a final ViewBinding whose getRoot always returns null.
 */
package com.garlelor.imagebatch.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
