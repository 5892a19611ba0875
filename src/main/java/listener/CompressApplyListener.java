/*
 * Runs when the compress sheet's apply button is clicked and writes at most one of targetSize,
 * sizePercent and altSizePercent. The toggle group decides first; otherwise the slider left
 * enabled on its own by SliderTouchListener and ToggleCheckListener decides. It then reports
 * "compress" and closes the sheet.
 */
package listener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garlelor.imagebatch.R;
import com.garlelor.imagebatch.dialog.DialogCompress;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;

import data.ColorFilterPresets;

/**
 * Saves the active compress mode in place of the previous one: a checked size button's bytes, else
 * the percentage of the one enabled slider. Nothing chosen saves nothing.
 */
public final class CompressApplyListener implements View.OnClickListener {
    private final MaterialButtonToggleGroup group;
    private final Slider sliderSize;
    private final Slider sliderAlt;
    private final Button customSizeBtn;
    private final DialogCompress dialog;

    public CompressApplyListener(MaterialButtonToggleGroup group, Slider sliderSize, Slider sliderAlt,
                                 Button customSizeBtn, DialogCompress dialog, TextView sizeTxt, long size,
                                 TextView altSizeTxt) {
        this.group = group;
        this.sliderSize = sliderSize;
        this.sliderAlt = sliderAlt;
        this.customSizeBtn = customSizeBtn;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A custom size restored from the presets has no tag until a new one is entered.
        Long customSize = customSizeBtn != null && customSizeBtn.getTag() != null
                ? (Long) customSizeBtn.getTag() : ColorFilterPresets.targetSize;
        // Clearing comes after customSize is read, because otherwise a custom size restored from
        // the presets would be lost; clearing all three also means a click with nothing chosen
        // leaves no mode set.
        ColorFilterPresets.sizePercent = null;
        ColorFilterPresets.altSizePercent = null;
        ColorFilterPresets.targetSize = null;
        // A missing group counts as no button checked.
        int checkedId = group != null ? group.getCheckedButtonId() : View.NO_ID;
        if (checkedId == R.id.size_option_1m) {
            // 1024 × 1024 = 1,048,576 bytes; the 2 and 3 options below give 2,097,152 and
            // 3,145,728.
            ColorFilterPresets.targetSize = 1024L * 1024;
        } else if (checkedId == R.id.size_option_2m) {
            ColorFilterPresets.targetSize = 2048L * 1024;
        } else if (checkedId == R.id.size_option_3m) {
            ColorFilterPresets.targetSize = 3072L * 1024;
        } else if (checkedId == R.id.custom_size_btn) {
            // Stays null if no custom size was ever entered or restored, so no mode is saved.
            ColorFilterPresets.targetSize = customSize;
        } else if (sliderSize != null && sliderAlt != null && sliderSize.isEnabled() != sliderAlt.isEnabled()) {
            // Reached only when exactly one slider is enabled; both enabled (no slider touched
            // yet) or both disabled saves no percentage.
            if (sliderSize.isEnabled()) {
                // The cast truncates, so 75.8 is saved as 75.
                ColorFilterPresets.sizePercent = (int) sliderSize.getValue();
            } else {
                ColorFilterPresets.altSizePercent = (int) sliderAlt.getValue();
            }
        }
        // Reported even when nothing was chosen, so the caller also redraws after a clear.
        dialog.callback.onResult("compress");
        dialog.dismiss();
    }
}
