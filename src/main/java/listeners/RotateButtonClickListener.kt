/*
 * A fixed-angle button sets the slider and the saved rotation to one value, then reports through
 * the dialog callback.
 */
package listeners

import android.view.View

import com.garlelor.imagebatch.dialog.DialogRotate
import com.google.android.material.slider.Slider

import data.ColorFilterPresets

/**
 * A rotate button: its angle is 90 times its index. The slider follows it and the angle is saved.
 */
class RotateButtonClickListener(
    private val slider: Slider?,
    private val dialog: DialogRotate,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 3 gives 270. No shared angle reference is written here.
        val angle = 90 * index
        // A value set from code reaches slider change listeners with fromUser false, so
        // SliderChangeListener leaves the toggle group checked.
        slider?.value = angle.toFloat()
        ColorFilterPresets.rotation = angle
        dialog.callback?.onResult("rotate")
    }
}
