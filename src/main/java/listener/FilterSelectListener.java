/*
 * Tracks the selected filter row through the shared ObjectHolder, so only one FilterItem is marked
 * selected at a time; each click also updates the preset and reports it.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garlelor.imagebatch.dialog.DialogFilter;

import java.util.List;

import data.ColorFilterPresets;
import holder.ObjectHolder;
import model.FilterItem;

/**
 * Makes the clicked filter the selected one and saves its key. The sheet stays open.
 */
public final class FilterSelectListener implements OnItemClickListener {
    private final List<FilterItem> list;
    private final ObjectHolder holder;
    private final DialogFilter dialog;

    public FilterSelectListener(List<FilterItem> list, ObjectHolder holder, DialogFilter dialog, int index) {
        this.list = list;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The holder is null before the first click, so nothing is unmarked then.
        if (holder.value != null) {
            ((FilterItem) holder.value).selected = false;
        }
        FilterItem item = list.get(position);
        item.selected = true;
        holder.value = item;
        // Every row is redrawn, because both the old and the new selection changed.
        adapter.notifyDataSetChanged();
        ColorFilterPresets.filterKey = item.key;
        // Called on every click, including a click on the row that is already selected.
        dialog.callback.onResult("filter");
    }
}
