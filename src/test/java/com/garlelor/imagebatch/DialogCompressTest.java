/*
 * Drives the compress dialog from the main screen and checks which size preset confirm saves: a
 * slider percentage, a fixed target or a custom target. It also checks that a reopened dialog
 * restores each one. One 2,500,000-byte image is listed first so the dialog has a size to scale.
 * enterCustomSize walks the nested KB input dialog that the custom button opens.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.imagebatch.dialog.DialogCompress;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import data.ColorFilterPresets;

public class DialogCompressTest extends AppTestBase {
    private DialogCompress open() {
        addImages(2_500_000, "IMG_1.png");
        return open("compress");
    }

    private static void enterCustomSize(DialogCompress dialog, String kilobytes) {
        dialog.findViewById(R.id.custom_size_btn).performClick();
        // The input dialog is the latest one shown, above the compress dialog.
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.size_input)).setText(kilobytes);
        // OK runs the positive listener that parses the KB entry; idle then drains what the click
        // posted.
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void savesSliderPercentageFromMain() {
        DialogCompress dialog = open();
        Slider size = dialog.findViewById(R.id.slider_size);
        size.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        size.setValue(40);
        // 2,500,000 bytes at 40 % is 1,000,000 bytes, asserted as "1.00 MB".
        assertEquals("1.00 MB", ((TextView) dialog.findViewById(R.id.size_txt)).getText().toString());
        assertFalse(dialog.findViewById(R.id.slider_alt_size).isEnabled());
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Integer.valueOf(40), ColorFilterPresets.sizePercent);
        // Choosing by the main slider saves only sizePercent; the alt percentage and the target
        // stay null.
        assertNull(ColorFilterPresets.altSizePercent);
        assertNull(ColorFilterPresets.targetSize);

        // Reopening shows 40 again with the alt slider still off, and confirming unchanged keeps
        // 40.
        DialogCompress again = open("compress");
        assertEquals(40f, ((Slider) again.findViewById(R.id.slider_size)).getValue(), 0f);
        assertFalse(again.findViewById(R.id.slider_alt_size).isEnabled());
        again.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Integer.valueOf(40), ColorFilterPresets.sizePercent);
    }

    @Test
    public void savesTargetAndCustomSizes() {
        // A stale alt percentage is planted first so the test shows that a fixed target clears it.
        ColorFilterPresets.altSizePercent = 30;
        DialogCompress dialog = open();
        // The 2M option disables both sliders, and confirming saves 2 x 1024 x 1024 = 2,097,152
        // bytes.
        dialog.findViewById(R.id.size_option_2m).performClick();
        assertFalse(dialog.findViewById(R.id.slider_size).isEnabled());
        assertFalse(dialog.findViewById(R.id.slider_alt_size).isEnabled());
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Long.valueOf(2_097_152), ColorFilterPresets.targetSize);
        assertNull(ColorFilterPresets.altSizePercent);

        DialogCompress custom = open("compress");
        // 1536 KB is 1,572,864 bytes, shown as "1.5 MB". The empty and "0" entries that follow
        // leave both text and tag unchanged.
        enterCustomSize(custom, "1536");
        Button customButton = custom.findViewById(R.id.custom_size_btn);
        assertEquals("1.5 MB", customButton.getText().toString());
        enterCustomSize(custom, "");
        assertEquals("1.5 MB", customButton.getText().toString());
        enterCustomSize(custom, "0");
        // Compared with a long literal because the listener stores a boxed Long.
        assertEquals(1_572_864L, customButton.getTag());
        custom.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Long.valueOf(1_572_864), ColorFilterPresets.targetSize);

        // A third open restores the custom button's label from the saved target, and confirming
        // unchanged keeps it.
        DialogCompress restored = open("compress");
        assertEquals("1.5 MB", ((Button) restored.findViewById(R.id.custom_size_btn)).getText().toString());
        restored.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Long.valueOf(1_572_864), ColorFilterPresets.targetSize);
    }
}
