/*
 * Forwards a click on the add-image sheet to the dialog's TakeImageListener, which is MainActivity
 * when the sheet is opened from openStep.
 */
package listener;

import android.view.View;

import com.garlelor.imagebatch.dialog.DialogTakeImage;

/**
 * One of DialogTakeImage's items: 0 takes a photo, 1 picks files, 2 opens the gallery. The sheet
 * closes after the choice.
 */
public final class TakeImageClickListener implements View.OnClickListener {
    private final DialogTakeImage dialog;
    private final int index;

    public TakeImageClickListener(DialogTakeImage dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            dialog.listener.capture();
        } else if (index == 1) {
            dialog.listener.pick();
        } else {
            // Any index other than 0 and 1 opens the gallery.
            dialog.listener.gallery();
        }
        // Dismissed only after the listener has started its activity.
        dialog.dismiss();
    }
}
