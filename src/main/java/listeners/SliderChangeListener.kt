/*
 * Reacts only to changes made by touch; values set from code, as the rotate buttons set them,
 * leave the group's checked button alone.
 */
package listeners

import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.slider.Slider

/**
 * Moving the rotate slider by hand leaves none of the fixed-angle buttons checked.
 */
class SliderChangeListener(private val group: MaterialButtonToggleGroup?) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            group?.clearChecked()
        }
    }
}
