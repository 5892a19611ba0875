/*
 * Lists the seven colour filters in a bottom sheet and marks the entry whose key equals the saved
 * filter key as selected. onCreate builds the items and hands them to the adapter. It then finds
 * the initially selected item and gives one item-click listener the list, a holder with that
 * selection, and this dialog. Cancel only dismisses.
 */
package com.garlelor.imagebatch.dialog;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garlelor.imagebatch.MainActivity;
import com.garlelor.imagebatch.R;
import com.garlelor.imagebatch.adapter.FilterAdapter;

import holder.ObjectHolder;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import model.FilterItem;

import data.ColorFilterPresets;

import listener.FilterSelectListener;

public final class DialogFilter extends BottomSheetDialog {


    public static final int DEFAULT_VALUE = 0;

    public DialogFilter(@NonNull MainActivity context) {
        super(context);
    }

    public ResultCallback callback;

    public final FilterAdapter adapter = new FilterAdapter();
    /**
     * Captured when the dialog object is constructed, not when onCreate runs. A filter key changed
     * between the two is therefore not reflected in the initial selection.
     */
    public final String filterName = ColorFilterPresets.filterKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_filter);

        RecyclerView filterList = findViewById(R.id.filter_list);

        if (filterList != null) {
            filterList.setAdapter(adapter);
        }
        List<FilterItem> list = new ArrayList<>();

        // Each item pairs an icon, a localized label and a fixed key. Intrinsics.areEqual compares
        // null-safely, so a null saved key simply marks nothing. Because the keys are distinct, at
        // most one item starts selected.
        list.add(new FilterItem(
                R.drawable.filter_original_icon,
                getContext().getString(R.string.filter_original),
                "original",
                Intrinsics.areEqual(filterName, "original")
        ));
        list.add(new FilterItem(
                R.drawable.filter_film_icon,
                getContext().getString(R.string.filter_film),
                "film",
                Intrinsics.areEqual(filterName, "film")
        ));
        list.add(new FilterItem(
                R.drawable.filter_reverse_icon,
                getContext().getString(R.string.filter_reverse),
                "reverse",
                Intrinsics.areEqual(filterName, "reverse")
        ));
        list.add(new FilterItem(
                R.drawable.filter_old_icon,
                getContext().getString(R.string.filter_old),
                "old",
                Intrinsics.areEqual(filterName, "old")
        ));

        list.add(new FilterItem(
                R.drawable.filter_retro_icon,
                getContext().getString(R.string.filter_retro),
                "retro",
                Intrinsics.areEqual(filterName, "retro")
        ));
        list.add(new FilterItem(
                R.drawable.filter_grey_icon,
                getContext().getString(R.string.filter_grayscale),
                "grayscale",
                Intrinsics.areEqual(filterName, "grayscale")
        ));
        list.add(new FilterItem(
                R.drawable.filter_ink_icon,
                getContext().getString(R.string.filter_ink),
                "ink",
                Intrinsics.areEqual(filterName, "ink")
        ));

        adapter.setNewInstance(list);
        // The holder is shared with the click listener. It starts as the first selected item, or
        // null when no key matched, for example an unknown saved key.
        ObjectHolder selectedHolder = new ObjectHolder();
        FilterItem selectedDefault = null;
        for (FilterItem item : list) {
            if (item.selected) {
                selectedDefault = item;
                break;
            }
        }
        selectedHolder.value = selectedDefault;
        // The listener receives the same list object built above, together with the shared holder,
        // this dialog and an index of 0.
        adapter.setOnItemClickListener(new FilterSelectListener(
                list,
                selectedHolder,
                this,
                0
        ));

        Button cancel = findViewById(R.id.cancel_btn);

        if (cancel != null) {
            cancel.setOnClickListener(
                    v -> dismiss()
            );
        }
    }
}
