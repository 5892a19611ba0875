/*
 * Checks a grid size after each edit and writes accepted values straight into the shared int
 * reference; only afterTextChanged does any work.
 */
package listeners

import android.text.Editable
import android.text.TextWatcher

import com.garlelor.imagebatch.R
import com.garlelor.imagebatch.dialog.DialogSplitter
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.internal.Ref

/**
 * A custom-grid input: a whole number of 1 or more goes into own; anything else shows an error and
 * keeps own as it was. index is 0 for columns, 1 for rows.
 */
class SizeTextWatcher(
    private val layout: TextInputLayout?,
    private val dialog: DialogSplitter,
    private val own: Ref.IntRef,
    other: Ref.IntRef,
    index: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // toIntOrNull gives null for empty text, non-digits or a number beyond Int range, so all
        // of those reach the error branch.
        val value = s?.toString()?.toIntOrNull()
        // For example, "3" stores 3 and clears the error, while "0" or "-2" shows the error and
        // own keeps its last good value.
        if (value != null && value >= 1) {
            own.element = value
            layout?.error = null
        } else {
            layout?.error = dialog.context.getString(R.string.splitter_size_error)
        }
    }
}
