/*
 * Bottom-sheet dialog for choosing a rotation. onCreate inflates rotate_dialog and hands its
 * slider, toggle groups, buttons and switches to listener objects, which share state through this
 * dialog and a mutable angleBASE holder. The starting state comes from
 * ColorFilterPresets.rotation: a value above 360 opens in edit mode with the angle controls
 * disabled, and any other value goes onto the slider with the angle switch on. callback is a
 * public, nullable ResultCallback slot that onCreate never reads.
 */
package com.garlelor.imagebatch.dialog

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.slider.Slider
import com.garlelor.imagebatch.MainActivity
import com.garlelor.imagebatch.R

import kotlin.jvm.internal.Ref

import callback.ResultCallback

import data.ColorFilterPresets

import listeners.RotateButtonClickListener
import listeners.AngleSwitchChangeListener
import listeners.SliderChangeListener
import listeners.SliderTouchListener
import listeners.FreezeButtonClickListener
import listeners.EditSwitchChangeListener

class DialogRotate(activity: MainActivity) : BottomSheetDialog(activity) {

    var callback: ResultCallback? = null
    /**
     * Read once when the dialog is constructed, so this instance does not see later changes to the
     * preset.
     */
    private var rotation: Int = ColorFilterPresets.rotation

    companion object {
        const val ROTATION_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rotate_dialog)
        // Dialog.findViewById is nullable, so every use below goes through ?. and a missing view
        // skips only its own wiring.
        val rotate_slider = findViewById<Slider>(R.id.rotate_slider);
        val rotate_group = findViewById<MaterialButtonToggleGroup>(R.id.rotate_group);
        val rotate_btn_1 = findViewById<Button>(R.id.rotate_btn_1)
        val rotate_btn_2 = findViewById<Button>(R.id.rotate_btn_2)
        val rotate_btn_3 = findViewById<Button>(R.id.rotate_btn_3)
        val rotate_btn_4 = findViewById<Button>(R.id.rotate_btn_4)
        rotate_btn_1?.setOnClickListener(RotateButtonClickListener(rotate_slider, this, 0))
        rotate_btn_2?.setOnClickListener(RotateButtonClickListener(rotate_slider, this, 1))
        // The index passed follows this order, not the button number: button 4 gets 2 and button 3
        // gets 3.
        rotate_btn_4?.setOnClickListener(RotateButtonClickListener(rotate_slider, this, 2))
        rotate_btn_3?.setOnClickListener(RotateButtonClickListener(rotate_slider, this, 3))

        rotate_slider?.addOnChangeListener(SliderChangeListener(rotate_group));
        rotate_slider?.setOnTouchListener(SliderTouchListener(this, rotate_slider))

        findViewById<Button>(R.id.cancel_btn)?.setOnClickListener { dismiss() }
        val switch_edit = findViewById<SwitchCompat>(R.id.switch_edit)
        val switch_angle = findViewById<SwitchCompat>(R.id.switch_angle)
        val freeze_group = findViewById<MaterialButtonToggleGroup>(R.id.freeze_group)
        // values above 360 select edit mode instead of an angle
        val angleBASE = Ref.IntRef()
        // 361 is the smallest value in the edit range, so the holder starts there even when the
        // dialog opens in angle mode. The freeze buttons and the edit switch share this one
        // IntRef, so each sees the value the other last wrote.
        angleBASE.element = 361
        val freeze_h = findViewById<Button>(R.id.freeze_h)
        val freeze_v = findViewById<Button>(R.id.freeze_v)
        freeze_h?.setOnClickListener(FreezeButtonClickListener(angleBASE, this, 0))
        freeze_v?.setOnClickListener(FreezeButtonClickListener(angleBASE, this, 1))
        switch_edit?.setOnCheckedChangeListener(
            EditSwitchChangeListener(
                switch_angle,
                freeze_v,
                freeze_h,
                this,
                angleBASE,
                freeze_group
            )
        )
        switch_angle?.setOnCheckedChangeListener(
            AngleSwitchChangeListener(
                rotate_btn_1,
                rotate_btn_2,
                rotate_btn_3,
                rotate_btn_4,
                switch_edit,
                rotate_slider,
                this
            )
        )
        // Setting isChecked fires the switch listeners registered above when the state changes.
        // For example, rotation 90 puts 90f on the slider, checks the angle switch and disables
        // both freeze buttons. Rotation 400 copies 400 into angleBASE, disables the four buttons
        // and the slider, and checks the edit switch.
        when {
            rotation > 360 -> {
                //edit
                angleBASE.element = rotation
                rotate_btn_1?.isEnabled = false
                rotate_btn_2?.isEnabled = false
                rotate_btn_3?.isEnabled = false
                rotate_btn_4?.isEnabled = false
                rotate_slider?.isEnabled = false
                switch_edit?.isChecked = true
            }
            else -> {
                rotate_slider?.value = rotation.toFloat()
                switch_angle?.isChecked = true
                freeze_h?.isEnabled = false
                freeze_v?.isEnabled = false
            }
        }
    }


}
