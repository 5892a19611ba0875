/*
 * Bottom-sheet dialog for picking how an image is split, either from a row of preset grid icons or
 * from custom width and height counts. The current choice is the string
 * ColorFilterPresets.splitter. A preset key highlights the matching icon. A value starting with
 * splitter_custom is parsed into the v and h counters, written into the two text fields, and turns
 * the custom switch on. The custom switch listener, both text watchers and the apply button all
 * share the two IntRef counters, so the last edit from any of them is what apply receives.
 */
package com.garlelor.imagebatch.dialog

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import holder.ObjectHolder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.garlelor.imagebatch.MainActivity
import com.garlelor.imagebatch.R

import kotlin.jvm.internal.Ref

import callback.ResultCallback

import data.ColorFilterPresets

import listeners.ApplyClickListener
import listeners.SplitterItem
import listeners.SizeTextWatcher
import listeners.SplitterItemClickListener
import listeners.CustomSwitchChangeListener

class DialogSplitter(activity: MainActivity) : BottomSheetDialog(activity) {

    var listener: ResultCallback? = null
    private val adapter = SplitterAdapter()
    private val items = ArrayList<SplitterItem>()
    private var config = ColorFilterPresets.splitter

    companion object {
        const val INITIAL_MODE = 0
    }

    /**
     * Tints each icon purple_500 when its item is selected and im_icon_gray otherwise. The
     * selected flag is the only item state that changes how it looks.
     */
    class SplitterAdapter : BaseQuickAdapter<SplitterItem, BaseViewHolder>(
        R.layout.item_icon_splitter,
        null
    ) {
        override fun convert(holder: BaseViewHolder, item: SplitterItem) {
            val iv = holder.getView<ImageView>(R.id.item_img)
            iv.setImageResource(item.icon)
            iv.setColorFilter(ContextCompat.getColor(context, if (item.selected) R.color.purple_500 else R.color.im_icon_gray))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splitter_dialog);
        val switch_custom = findViewById<SwitchCompat>(R.id.switch_custom);
        val input_w = findViewById<TextInputLayout>(R.id.input_w)
        val input_h = findViewById<TextInputLayout>(R.id.input_h)
        val input_w_edit = findViewById<EditText>(R.id.input_w_edit)
        val input_h_edit = findViewById<EditText>(R.id.input_h_edit)
        var v = Ref.IntRef()
        v.element = 1
        var h = Ref.IntRef()
        h.element = 1
        switch_custom?.setOnCheckedChangeListener(CustomSwitchChangeListener(input_w, input_h, this, v, h))
        val recycler = findViewById<RecyclerView>(R.id.splitter_recycler)
        recycler?.adapter = adapter
        items.apply {
            adapter?.setNewInstance(this)
            // An item starts selected only when its key equals the saved config exactly. The keys
            // are distinct, so at most one preset is highlighted, and a custom config highlights
            // none.
            add(SplitterItem("splitter_t1_b1", R.drawable.box_1x1, config == "splitter_t1_b1"))
            add(SplitterItem("splitter_t1_b2", R.drawable.box_1x2h, config == "splitter_t1_b2"))
            add(SplitterItem("splitter_t1_b3", R.drawable.box_1x2v, config == "splitter_t1_b3"))
            add(SplitterItem("splitter_t1_b6", R.drawable.box_2x1v, config == "splitter_t1_b6"))
            add(SplitterItem("splitter_t1_b4", R.drawable.box_2x2, config == "splitter_t1_b4"))
            add(SplitterItem("splitter_t1_b8", R.drawable.box_2x2ext, config == "splitter_t1_b8"))
            val selectItem = ObjectHolder()
            // find returns null when no preset matched, as with a custom config, so the holder can
            // start empty.
            selectItem.value = find { it.selected }
            adapter.setOnItemClickListener(SplitterItemClickListener(this@DialogSplitter, selectItem, switch_custom, 1))
        }
        // The number after v and up to _h becomes v, and everything after the first h becomes h.
        // For splitter_custom_v3_h4 that is substring(17, 18) = "3" and substring(20) = "4". Text
        // that is not a number makes toInt throw.
        if (config.startsWith("splitter_custom", false)) {
            //Custom
            config.substring(
                config.indexOf(
                    "v"
                ) + 1, config.indexOf("_h")
            ).toInt().apply {
                v.element = this
                input_w_edit?.setText(this.toString())
            }
            config.substring(
                config.indexOf(
                    "h"
                ) + 1, config.length
            ).toInt().apply {
                h.element = this
                input_h_edit?.setText(this.toString())
            }
            // This is set after both counters and fields are filled, so the switch listener, if
            // the change fires it, sees the parsed values.
            switch_custom?.isChecked = true
        }
        // The watchers are added after the saved text is filled in, so the setText calls above do
        // not reach them. The width watcher gets v then h with index 0, and the height watcher
        // gets them swapped with index 1.
        input_w_edit?.addTextChangedListener(
            SizeTextWatcher(
                input_w,
                this,
                v,
                h,
                0
            )
        )
        input_h_edit?.addTextChangedListener(
            SizeTextWatcher(
                input_h,
                this,
                h,
                v,
                1
            )
        )
        findViewById<Button>(R.id.apply_btn)
            ?.setOnClickListener(ApplyClickListener(v, h, input_w_edit, input_h_edit, switch_custom, this))
        findViewById<Button>(R.id.cancel_btn)?.setOnClickListener { dismiss() }
    }
}
