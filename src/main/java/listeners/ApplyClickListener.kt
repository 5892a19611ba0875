/*
 * Runs when the splitter sheet's apply button is clicked and turns the custom fields or the switch
 * state into the single splitter preset.
 */
package listeners

import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.SwitchCompat

import com.garlelor.imagebatch.dialog.DialogSplitter

import data.ColorFilterPresets

import kotlin.jvm.internal.Ref

/**
 * Applies the splitter: with the custom switch on it saves the numbers shown in the two fields in
 * the form DialogSplitter parses back, "splitter_custom_v<columns>_h<rows>"; while either field is
 * empty, 0 or not a number it saves nothing and the sheet stays open. With the switch off a saved
 * custom grid becomes "splitter_none", and a selected preset stays. Then it closes the sheet.
 */
class ApplyClickListener(
    v: Ref.IntRef,
    h: Ref.IntRef,
    private val inputWEdit: EditText?,
    private val inputHEdit: EditText?,
    private val switchCustom: SwitchCompat?,
    private val dialog: DialogSplitter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (switchCustom?.isChecked == true) {
            // Non-numbers, empty text and a missing field all become 0; for example, "abc" gives 0
            // and stops the apply.
            val columns = inputWEdit?.text?.toString()?.toIntOrNull() ?: 0
            val rows = inputHEdit?.text?.toString()?.toIntOrNull() ?: 0
            // For example, 3 columns and 0 rows return here without saving or closing.
            if (columns < 1 || rows < 1) {
                return
            }
            // For example, 3 columns and 2 rows save "splitter_custom_v3_h2".
            ColorFilterPresets.splitter = "splitter_custom_v${columns}_h${rows}"
        } else if (ColorFilterPresets.splitter.startsWith("splitter_custom")) {
            ColorFilterPresets.splitter = "splitter_none"
        }
        // The listener may be null; the sheet still closes.
        dialog.listener?.onResult("splitter")
        dialog.dismiss()
    }
}
