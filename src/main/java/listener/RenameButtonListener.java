/*
 * One instance per button, told apart by index; all of them share the dialog's selectedIndex and
 * its switch state.
 */
package listener;

import android.view.View;

import com.garlelor.imagebatch.R;
import com.garlelor.imagebatch.dialog.DialogRename;

import data.ColorFilterPresets;

/**
 * DialogRename's buttons: 0 switches between renaming all (0) and selected (1) images, 1 saves the
 * mode while the switch is on, 2 cancels.
 */
public final class RenameButtonListener implements View.OnClickListener {
    private final DialogRename dialog;
    private final int index;

    public RenameButtonListener(DialogRename dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            // Flips 0 to 1 and 1 to 0.
            dialog.selectedIndex = 1 - dialog.selectedIndex;
            dialog.confirmButton.setText(dialog.selectedIndex == 0
                    ? R.string.dialog_rename_option_all : R.string.dialog_rename_option_selected);
            return;
        }
        if (index == 1) {
            // With the switch off the mode is cleared, so no rename is set.
            ColorFilterPresets.renameMode = dialog.enableSwitch.isChecked() ? dialog.selectedIndex : null;
            dialog.callback.onResult("rename");
        }
        // Save and cancel both close the dialog; the mode toggle returned above and leaves it
        // open.
        dialog.dismiss();
    }
}
