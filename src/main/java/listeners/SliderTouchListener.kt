/*
 * Commits the angle once per gesture, so dragging neither saves nor reports each value in between.
 */
package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import com.garlelor.imagebatch.dialog.DialogRotate
import com.google.android.material.slider.Slider

import data.ColorFilterPresets

/**
 * Saves the rotate slider's angle when the finger lifts. The touch goes on to the slider.
 */
class SliderTouchListener(private val dialog: DialogRotate, private val slider: Slider?) : View.OnTouchListener {
    /**
     * The annotation silences lint's check for touch listeners that never call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Down and move events save nothing, and with a null slider nothing is ever saved.
        if (event.action == MotionEvent.ACTION_UP && slider != null) {
            // toInt truncates toward zero, so 45.7 is saved as 45.
            ColorFilterPresets.rotation = slider.value.toInt()
            dialog.callback?.onResult("rotate")
        }
        return false
    }
}
