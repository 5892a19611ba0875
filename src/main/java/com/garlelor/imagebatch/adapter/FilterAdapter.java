/*
 * Shows each FilterItem in an item_filter row through BaseQuickAdapter, with the item's name as
 * label and its iconRes as icon; the selected flag decides the tint of both.
 */
package com.garlelor.imagebatch.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.imagebatch.R;

import model.FilterItem;

public final class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    public FilterAdapter() {
        // The data list starts as null here; items are supplied to the adapter later.
        super(R.layout.item_filter, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FilterItem filterItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(filterItem, "item");
        baseViewHolder.setText(R.id.filter_name, filterItem.name);
        baseViewHolder.setImageResource(R.id.filter_icon, filterItem.iconRes);
        if (filterItem.selected) {
            ((ImageView) baseViewHolder.getView(R.id.filter_icon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.purple_500));
            baseViewHolder.setTextColor(R.id.filter_name, ContextCompat.getColor(getContext(), R.color.purple_500));
            return;
        }
        ((ImageView) baseViewHolder.getView(R.id.filter_icon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        baseViewHolder.setTextColor(R.id.filter_name, ContextCompat.getColor(getContext(), R.color.black));
    }
}
