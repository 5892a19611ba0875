/*
 * Lets the user pick the output format (JPEG, PNG or WebP) from a toggle group in a bottom sheet.
 * onCreate decides which WebP constant this platform uses and gives it to the toggle listener. It
 * then checks the button that matches the saved format.
 */
package com.garlelor.imagebatch.dialog;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.garlelor.imagebatch.MainActivity;
import com.garlelor.imagebatch.R;

import callback.ResultCallback;

import data.ColorFilterPresets;

import listener.FormatToggleListener;

public final class DialogFormat extends BottomSheetDialog {

    public static final int DEFAULT_VALUE = 0;

    public ResultCallback callback;

    public DialogFormat(@NonNull MainActivity context) {
        super(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_change_format);

        MaterialButtonToggleGroup formatSelect = findViewById(R.id.format_select);


        // From API 30 (R) the lossy WebP constant is used. Older releases only have the deprecated
        // generic WEBP constant, so this variable stands for WebP on both.
        Bitmap.CompressFormat support_webp;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            support_webp = Bitmap.CompressFormat.WEBP_LOSSY;
        } else {
            //noinspection deprecation
            support_webp = Bitmap.CompressFormat.WEBP;
        }

        if (formatSelect != null) {
            formatSelect.addOnButtonCheckedListener(
                    new FormatToggleListener(
                            support_webp,
                            this
                    )
            );
        }

        // The listener is already attached, so checking the saved format here also notifies it. A
        // saved format that is neither JPEG, PNG nor this platform's WebP constant, such as
        // WEBP_LOSSLESS on API 30 or later, leaves every button unchecked.
        String filter = ColorFilterPresets.filterKey;
        Bitmap.CompressFormat format = ColorFilterPresets.format;
        switch (format) {
            case JPEG:
                if (formatSelect != null) {
                    formatSelect.check(R.id.format_select_jpg);
                }
                break;
            case PNG:
                if (formatSelect != null) {
                    formatSelect.check(R.id.format_select_png);
                }
                break;
            default:
                if (format == support_webp) {
                    if (formatSelect != null) {
                        formatSelect.check(R.id.format_select_webp);
                    }
                }
        }


        Button cancel = findViewById(R.id.cancel_btn);

        if (cancel != null) {
            cancel.setOnClickListener(
                    v -> dismiss()
            );
        }
    }
}
