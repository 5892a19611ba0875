/*
 * Binds ImageItem entries into item_image_preview rows: each bind loads the item's path with Glide
 * into the preview image, then applies or clears a color filter derived from a shared preset key
 * in ColorFilterPresets.
 */
package com.garlelor.imagebatch.adapter;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.imagebatch.R;

import color.ColorFilters;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import filter.ImageTransform;
import data.ColorFilterPresets;
import image.ImageItem;

public final class ImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_image_preview, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ImageItem imageItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(imageItem, "item");
        ImageView imageView = baseViewHolder.getView(R.id.preview_image);
        // Skips Glide's memory cache but caches everything on disk, and runs each load through
        // ImageTransform before it reaches the view.
        Glide.with(getContext()).load(imageItem.path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new ImageTransform()).into(imageView);
        // The filter is built from ColorFilterPresets.filterKey on every bind, so a preset change
        // appears once items rebind.
        ColorMatrixColorFilter filter = ColorFilters.createFilter(ColorFilterPresets.filterKey);
        // When createFilter returns null the view's filter is cleared, so a recycled view keeps no
        // tint from an earlier bind.
        if (filter == null) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(filter);
        }
    }
}
