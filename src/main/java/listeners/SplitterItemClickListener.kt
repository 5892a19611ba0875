/*
 * Keeps a single preset selected by remembering it in the holder: each click unmarks the held
 * item, marks the clicked one and stores it back. The new key then goes to the shared presets, the
 * custom switch is turned off and the dialog listener is told.
 */
package listeners

import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garlelor.imagebatch.dialog.DialogSplitter

import data.ColorFilterPresets

import holder.ObjectHolder

/**
 * Makes the clicked preset the selected one, saves its key and turns the custom grid off.
 */
class SplitterItemClickListener(
    private val dialog: DialogSplitter,
    private val holder: ObjectHolder,
    private val switchCustom: SwitchCompat?,
    index: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (holder.value as SplitterItem?)?.selected = false
        // Clicking the held item again unmarks it just above and marks it here, so it stays
        // selected.
        val item = adapter.getItem(position) as SplitterItem
        item.selected = true
        holder.value = item
        // A full refresh redraws the old row as well as the new one.
        adapter.notifyDataSetChanged()
        ColorFilterPresets.splitter = item.key
        switchCustom?.isChecked = false
        dialog.listener?.onResult("splitter")
    }
}
