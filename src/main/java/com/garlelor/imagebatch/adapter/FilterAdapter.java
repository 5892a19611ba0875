package com.garlelor.imagebatch.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.d_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwad.sdk.R;

import filter.FilterItem;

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
    public final void b(BaseViewHolder baseViewHolder, Object obj) {
        FilterItem filterItem = (FilterItem) obj;
        d_2.q(baseViewHolder, "holder");
        d_2.q(filterItem, "item");
        baseViewHolder.setText(2131296679, filterItem.name);
        baseViewHolder.setImageResource(2131296678, filterItem.iconRes);
        // Selected items tint both the icon and the label purple_500 and return early.
        if (filterItem.selected) {
            ((ImageView) baseViewHolder.getView(2131296678)).setColorFilter(ContextCompat.getColor(e(), R.color.purple_500));
            baseViewHolder.setTextColor(2131296679, ContextCompat.getColor(e(), R.color.purple_500));
            return;
        }
        ((ImageView) baseViewHolder.getView(2131296678)).setColorFilter(ContextCompat.getColor(e(), R.color.black));
        baseViewHolder.setTextColor(2131296679, ContextCompat.getColor(e(), R.color.black));
    }
}
