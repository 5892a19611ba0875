/*
 * Ties the rotate sheet's four angle buttons and its slider to a single switch, keeping it
 * exclusive with the edit switch.
 */
package listeners

import android.widget.Button
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

import com.garlelor.imagebatch.dialog.DialogRotate
import com.google.android.material.slider.Slider

import data.ColorFilterPresets

/**
 * The angle-mode switch. On, it turns edit mode off, enables the four buttons and the slider and
 * saves the slider's angle and calls back, as the rotate buttons do; off, it disables them.
 */
class AngleSwitchChangeListener(
    private val button1: Button?,
    private val button2: Button?,
    private val button3: Button?,
    private val button4: Button?,
    private val switchEdit: SwitchCompat?,
    private val slider: Slider?,
    private val dialog: DialogRotate
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Null controls are skipped; the slider follows the switch like the buttons do.
        listOf(button1, button2, button3, button4, slider).forEach { it?.isEnabled = isChecked }
        if (isChecked) {
            // Unchecking the edit switch may run that switch's own listener.
            switchEdit?.isChecked = false
            // The slider's float is truncated, so 45.9 saves 45; without a slider the previous
            // rotation stays.
            slider?.let { ColorFilterPresets.rotation = it.value.toInt() }
            // With a null callback nothing is told, but the rotation is still saved.
            dialog.callback?.onResult("rotate")
        }
    }
}
