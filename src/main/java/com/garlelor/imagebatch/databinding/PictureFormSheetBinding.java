/*
 * Holds the add-image sheet's root and its three choice views, all set once in the constructor, so
 * the sheet's dialog can attach one click handler to each choice.
 */
package com.garlelor.imagebatch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding of picture_form_sheet: the three ways to add an image.
 */
public final class PictureFormSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayoutCompat captureTargetItem;
    public final MaterialButton gallerySelectorView;
    public final LinearLayoutCompat pickImageItem;

    public PictureFormSheetBinding(LinearLayout root, LinearLayoutCompat captureTargetItem,
                                   MaterialButton gallerySelectorView, LinearLayoutCompat pickImageItem) {
        this.root = root;
        this.captureTargetItem = captureTargetItem;
        this.gallerySelectorView = gallerySelectorView;
        this.pickImageItem = pickImageItem;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
