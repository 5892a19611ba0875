/*
 * Mirrors the custom-grid switch's checked state onto the enabled state of both size inputs on
 * every change; nothing here clears typed text or touches a preset.
 */
package listeners

import android.widget.CompoundButton

import com.garlelor.imagebatch.dialog.DialogSplitter
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.internal.Ref

/**
 * The custom-grid switch: the column and row inputs are enabled only while it is on.
 */
class CustomSwitchChangeListener(
    private val inputW: TextInputLayout?,
    private val inputH: TextInputLayout?,
    dialog: DialogSplitter,
    v: Ref.IntRef,
    h: Ref.IntRef
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A null layout is skipped by the safe call, and the other input still follows the switch.
        inputW?.isEnabled = isChecked
        inputH?.isEnabled = isChecked
    }
}
