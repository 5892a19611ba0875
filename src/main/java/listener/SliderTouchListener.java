/*
 * Runs before the slider sees each touch event, so touching a slider switches the compress mode to
 * it at once.
 */
package listener;

import android.view.MotionEvent;
import android.view.View;

import com.garlelor.imagebatch.dialog.DialogCompress;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;

/**
 * Touching compress slider which (0 main, 1 alternate) makes it the only active mode: the size
 * buttons are cleared and the other slider is disabled. The touch goes on to the slider.
 */
public final class SliderTouchListener implements View.OnTouchListener {
    private final Slider sliderSize;
    private final Slider sliderAlt;
    private final MaterialButtonToggleGroup group;
    private final int which;

    public SliderTouchListener(Slider sliderSize, Slider sliderAlt, MaterialButtonToggleGroup group,
                               DialogCompress dialog, int which) {
        this.sliderSize = sliderSize;
        this.sliderAlt = sliderAlt;
        this.group = group;
        this.which = which;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Cleared first: an empty group enables both sliders again (ToggleCheckListener).
        if (group != null) {
            group.clearChecked();
        }
        // which 0 picks the alternate slider to disable; any other value picks the main one.
        Slider other = which == 0 ? sliderAlt : sliderSize;
        if (other != null) {
            // This repeats on every touch event, including moves, so the other slider stays
            // disabled while this one is dragged.
            other.setEnabled(false);
        }
        // Returning false leaves the event unconsumed, so the slider still moves.
        return false;
    }
}
