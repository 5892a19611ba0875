package com.garlelor.imagebatch.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.imagebatch.R;

import model.FilterItem;

/**
 * Lists filters, marking the selected one by tinting it.
 */
public final class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    public FilterAdapter() {
        // Raw resource ids are used for the layout and views, so they must match the generated R
        // values.
        super(2131492972, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FilterItem filterItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(filterItem, "item");
        baseViewHolder.setText(2131296679, filterItem.name);
        baseViewHolder.setImageResource(2131296678, filterItem.iconRes);
        // Selected items tint both the icon and the label purple_500 and return early.
        if (filterItem.selected) {
            ((ImageView) baseViewHolder.getView(2131296678)).setColorFilter(ContextCompat.getColor(getContext(), R.color.purple_500));
            baseViewHolder.setTextColor(2131296679, ContextCompat.getColor(getContext(), R.color.purple_500));
            return;
        }
        ((ImageView) baseViewHolder.getView(2131296678)).setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        baseViewHolder.setTextColor(2131296679, ContextCompat.getColor(getContext(), R.color.black));
    }
}
