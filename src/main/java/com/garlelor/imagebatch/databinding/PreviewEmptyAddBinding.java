/*
 * Declares PreviewEmptyAddBinding as a final ViewBinding whose getRoot method always returns null.
 */
package com.garlelor.imagebatch.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PreviewEmptyAddBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
