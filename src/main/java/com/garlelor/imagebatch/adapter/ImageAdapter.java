package com.garlelor.imagebatch.adapter;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.o_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import color.ColorFilters;

import cache.DiskCacheStrategy;

import filter.ImageTransform;
import image.ColorFilterPresets;
import image.ImageItem;

/**
 * Shows image thumbnails with the shared colour-filter preset applied.
 */
public final class ImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public ImageAdapter() {
        super(2131492980, null);
    }

    @Override
    public final void b(BaseViewHolder baseViewHolder, Object obj) {
        ImageItem imageItem = (ImageItem) obj;
        d_2.q(baseViewHolder, "holder");
        d_2.q(imageItem, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(2131297594);
        // Loads the item's path with DiskCacheStrategy.ALL and ImageTransform applied.
        o_2 requestBuilderTransform = (o_2) ((o_2) ((o_2) b_2.d(e()).l(imageItem.path).n(true)).d(DiskCacheStrategy.ALL)).o(new ImageTransform(), true);
        requestBuilderTransform.v(imageView);
        // The filter is built from ColorFilterPresets.current on every bind, so a preset change
        // appears once items rebind.
        ColorMatrixColorFilter colorMatrixColorFilterCreateFilter = ColorFilters.createFilter(ColorFilterPresets.current);
        // Null means no filter, and the filter is cleared so that a recycled view drops the one it
        // had before.
        if (colorMatrixColorFilterCreateFilter == null) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(colorMatrixColorFilterCreateFilter);
        }
    }
}
