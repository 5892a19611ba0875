package listeners

import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.SwitchCompat

import com.garlelor.imagebatch.dialog.DialogSplitter

import data.ColorFilterPresets

import kotlin.jvm.internal.Ref

/**
 * Applies the splitter: with the custom switch on it saves the grid in the form DialogSplitter
 * parses back, "splitter_custom_v<columns>_h<rows>". Then it closes the sheet.
 */
class ApplyClickListener(
    private val v: Ref.IntRef,
    private val h: Ref.IntRef,
    inputWEdit: EditText?,
    inputHEdit: EditText?,
    private val switchCustom: SwitchCompat?,
    private val dialog: DialogSplitter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (switchCustom?.isChecked == true) {
            ColorFilterPresets.splitter = "splitter_custom_v${v.element}_h${h.element}"
        }
        dialog.listener?.onResult("splitter")
        dialog.dismiss()
    }
}
