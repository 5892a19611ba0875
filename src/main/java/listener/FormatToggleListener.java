/*
 * Maps the checked button of the format toggle group to a Bitmap.CompressFormat. The WebP value
 * comes from the caller, so the same listener works whatever constant that API level uses.
 */
package listener;

import android.graphics.Bitmap;

import com.garlelor.imagebatch.R;
import com.garlelor.imagebatch.dialog.DialogFormat;
import com.google.android.material.button.MaterialButtonToggleGroup;

import data.ColorFilterPresets;

/**
 * Saves the checked output format: JPEG, PNG or the WebP constant of this API level. The sheet
 * stays open.
 */
public final class FormatToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    private final Bitmap.CompressFormat webp;
    private final DialogFormat dialog;

    public FormatToggleListener(Bitmap.CompressFormat webp, DialogFormat dialog) {
        this.webp = webp;
        this.dialog = dialog;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports a button becoming unchecked; returning here means only the newly
        // checked button decides the format.
        if (!isChecked) {
            return;
        }
        if (checkedId == R.id.format_select_jpg) {
            ColorFilterPresets.format = Bitmap.CompressFormat.JPEG;
        } else if (checkedId == R.id.format_select_png) {
            ColorFilterPresets.format = Bitmap.CompressFormat.PNG;
        } else {
            // Any id other than the JPEG and PNG buttons selects WebP.
            ColorFilterPresets.format = webp;
        }
        dialog.callback.onResult("format");
    }
}
