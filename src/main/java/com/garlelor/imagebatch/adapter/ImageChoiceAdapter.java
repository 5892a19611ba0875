/*
 * A multi-type BaseMultiItemQuickAdapter over ImageItem: items whose type is 0 show a title, any
 * other type loads the item's path with Glide into an image, and both branches end by setting that
 * layout's check box from the item's checked flag.
 */
package com.garlelor.imagebatch.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import image.ImageItem;

public final class ImageChoiceAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {
    public ImageChoiceAdapter() {
        super(0);
        addItemType(1, 2131492978);
        addItemType(0, 2131492979);
        g = new androidx.constraintlayout.core.state.b_2(10);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ImageItem imageItem) {
        CheckBox checkBox;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(imageItem, "item");
        if (imageItem.type == 0) {
            baseViewHolder.setText(2131296631, imageItem.title);
            checkBox = (CheckBox) baseViewHolder.getView(2131296630);
        } else {
            Glide.with(getContext()).load(imageItem.path).into((ImageView) baseViewHolder.getView(2131296686));
            checkBox = (CheckBox) baseViewHolder.getView(2131296685);
        }
        // Set on every bind, checked or not, so a recycled holder never shows a stale check state.
        checkBox.setChecked(imageItem.checked);
    }
}
