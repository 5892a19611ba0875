/*
 * Attached to a compress slider along with the sample image's size in bytes; it updates the label
 * on every value change, whether from the user or from code.
 */
package listener;

import android.text.format.Formatter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlelor.imagebatch.dialog.DialogCompress;
import com.google.android.material.slider.Slider;

/**
 * Shows the size that a compress slider's percentage gives: value x size / 100. which is 0 for the
 * main slider, 1 for the alternate one.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    private final long size;
    private final TextView label;
    private final DialogCompress dialog;

    public SliderChangeListener(long size, TextView label, DialogCompress dialog, int which) {
        this.size = size;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        if (label != null) {
            // The value is truncated before the multiplication: 50.7 with 4,000,000 bytes gives 50
            // × 4,000,000 / 100 = 2,000,000 bytes, which Formatter renders.
            label.setText(Formatter.formatFileSize(dialog.getContext(), (long) value * size / 100));
        }
    }
}
