/*
 * Keeps edit mode and angle mode apart from this side. Switching edit on forces the angle switch
 * off, then checks the mode button named by the angle reference that the mode buttons write.
 */
package listeners

import android.widget.Button
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

import com.garlelor.imagebatch.R
import com.garlelor.imagebatch.dialog.DialogRotate
import com.google.android.material.button.MaterialButtonToggleGroup

import data.ColorFilterPresets

import kotlin.jvm.internal.Ref

/**
 * The edit-mode switch. On, it turns angle mode off, enables the two mode buttons, checks the one
 * held in angle, saves that mode and calls back, as the rotate buttons do; off, it disables them.
 */
class EditSwitchChangeListener(
    private val switchAngle: SwitchCompat?,
    private val freezeV: Button?,
    private val freezeH: Button?,
    private val dialog: DialogRotate,
    private val angle: Ref.IntRef,
    private val freezeGroup: MaterialButtonToggleGroup?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Both buttons follow the switch in either direction. The off branch changes nothing else,
        // so a rotation saved while edit was on stays saved.
        freezeH?.isEnabled = isChecked
        freezeV?.isEnabled = isChecked
        if (isChecked) {
            // setChecked fires the angle switch's own listener, if it has one, before the rest of
            // this branch runs.
            switchAngle?.isChecked = false
            // Only 362 checks freeze_v; every other value, 0 and 361 included, checks freeze_h.
            freezeGroup?.check(if (angle.element == 362) R.id.freeze_v else R.id.freeze_h)
            ColorFilterPresets.rotation = angle.element
            dialog.callback?.onResult("rotate")
        }
    }
}
