/*
 * Each mode button writes its mode into the angle reference it shares with the edit switch's
 * listener, so that listener can check the matching button later.
 */
package listeners

import android.view.View

import com.garlelor.imagebatch.dialog.DialogRotate

import data.ColorFilterPresets

import kotlin.jvm.internal.Ref

/**
 * An edit-mode button: index 0 is mode 361, index 1 mode 362. The mode is kept in angle and saved
 * as the rotation.
 */
class FreezeButtonClickListener(
    private val angle: Ref.IntRef,
    private val dialog: DialogRotate,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 1 gives 361 + 1 = 362. The ref is set before the save, so both hold the same
        // value.
        angle.element = 361 + index
        ColorFilterPresets.rotation = angle.element
        dialog.callback?.onResult("rotate")
    }
}
