/*
 * Keeps both compress sliders' enabled state in step with the buttons checked in the toggle group.
 */
package listener;

import com.garlelor.imagebatch.dialog.DialogCompress;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;

/**
 * A checked target-size button replaces the percentages, so both sliders are disabled; with no
 * button checked they are enabled again.
 */
public final class ToggleCheckListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    private final Slider sliderSize;
    private final Slider sliderAlt;

    public ToggleCheckListener(Slider sliderSize, Slider sliderAlt, DialogCompress dialog) {
        this.sliderSize = sliderSize;
        this.sliderAlt = sliderAlt;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Unchecking one button while another stays checked changes nothing; only the last
        // uncheck, which leaves the group empty, enables the sliders.
        if (!isChecked && !group.getCheckedButtonIds().isEmpty()) {
            return;
        }
        if (sliderSize != null) {
            // !isChecked is true after the empty case and false after a check.
            sliderSize.setEnabled(!isChecked);
        }
        if (sliderAlt != null) {
            sliderAlt.setEnabled(!isChecked);
        }
    }
}
