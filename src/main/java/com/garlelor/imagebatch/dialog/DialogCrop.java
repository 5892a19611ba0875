/*
 * Bottom sheet that only inflates the crop layout in onCreate; it attaches no listeners and reads
 * no presets.
 */
package com.garlelor.imagebatch.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garlelor.imagebatch.R;

public final class DialogCrop extends BottomSheetDialog {

    protected DialogCrop() {
        super(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crop);
    }
}
