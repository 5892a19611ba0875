/*
 * ItemImageHeaderBinding satisfies the ViewBinding interface with one method: getRoot, which
 * returns null.
 */
package com.garlelor.imagebatch.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemImageHeaderBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
