/*
 * One watcher per rename field, each writing its text straight into its own preset after every
 * edit. Only afterTextChanged does any work.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.garlelor.imagebatch.dialog.DialogRename;

import data.ColorFilterPresets;

/**
 * Saves one rename field as it is typed: 0 prefix, 1 suffix, 2 start, 3 end, 4 extension. An
 * emptied field clears its preset.
 */
public final class RenameTextWatcher implements TextWatcher {
    private final int index;

    public RenameTextWatcher(DialogRename dialog, int index) {
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null instead of "" so that an emptied field counts as not set.
        String value = s.length() == 0 ? null : s.toString();
        switch (index) {
            case 0:
                ColorFilterPresets.prefix = value;
                break;
            case 1:
                ColorFilterPresets.suffix = value;
                break;
            case 2:
                ColorFilterPresets.start = value;
                break;
            case 3:
                ColorFilterPresets.end = value;
                break;
            // Index 4, and any index not listed above, writes the extension.
            default:
                ColorFilterPresets.extension = value;
        }
    }
}
