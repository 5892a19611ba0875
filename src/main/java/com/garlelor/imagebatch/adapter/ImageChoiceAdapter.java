package com.garlelor.imagebatch.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import image.ImageItem;

/**
 * Mixed list of title rows and image rows, each with its own checkbox.
 */
public final class ImageChoiceAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {
    public ImageChoiceAdapter() {
        super(0);
        o(1, 2131492978);
        o(0, 2131492979);
        g = new androidx.constraintlayout.core.state.b_2(10);
    }

    @Override
    public final void b(BaseViewHolder baseViewHolder, Object obj) {
        CheckBox checkBox;
        ImageItem imageItem = (ImageItem) obj;
        d_2.q(baseViewHolder, "holder");
        d_2.q(imageItem, "item");
        // Type 0 rows show a title, and any other type loads the image from its path.
        if (imageItem.type == 0) {
            baseViewHolder.setText(2131296631, imageItem.title);
            checkBox = (CheckBox) baseViewHolder.getView(2131296630);
        } else {
            b_2.d(e()).l(imageItem.path).v((ImageView) baseViewHolder.getView(2131296686));
            checkBox = (CheckBox) baseViewHolder.getView(2131296685);
        }
        // The check state is set in both branches, so a recycled row never keeps a stale value.
        checkBox.setChecked(imageItem.checked);
    }
}
