/*
 * Tests the splitter dialog against the shared static ColorFilterPresets.splitter string. The
 * first test picks a preset row. The second enters a custom grid and then turns it off. One tap on
 * row 4 replaces the earlier row 0 choice, so only one of the six items stays selected. Custom
 * width and height are enabled only by the switch. A reopened dialog reloads them from the stored
 * key, and a zero or empty width is refused without changing the key.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlelor.imagebatch.dialog.DialogSplitter;
import com.garlelor.imagebatch.dialog.DialogWay;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

import data.ColorFilterPresets;
import listener.WayItem;
import listeners.SplitterItem;

public class DialogSplitterTest extends AppTestBase {
    @Test
    public void savesPresetFromMain() {
        DialogSplitter dialog = open("splitter");
        RecyclerView list = dialog.findViewById(R.id.splitter_recycler);
        // Row 0 is tapped first so that the loop below can prove that the later tap on row 4
        // cleared it, and that the key follows the last tap.
        row(list, 0).performClick();
        row(list, 4).performClick();
        assertEquals("splitter_t1_b4", ColorFilterPresets.splitter);
        for (int i = 0; i < 6; i++) {
            SplitterItem item = (SplitterItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i);
            assertEquals(i == 4, item.getSelected());
        }
    }

    @Test
    public void customGridIsSavedRestoredAndRejectsZero() {
        DialogSplitter dialog = open("splitter");
        SwitchCompat custom = dialog.findViewById(R.id.switch_custom);
        // The width field starts disabled because the custom switch starts off. Checking the
        // switch is what enables it.
        assertFalse(dialog.findViewById(R.id.input_w).isEnabled());
        custom.setChecked(true);
        assertTrue(dialog.findViewById(R.id.input_w).isEnabled());
        ((EditText) dialog.findViewById(R.id.input_w_edit)).setText("3");
        ((EditText) dialog.findViewById(R.id.input_h_edit)).setText("4");
        // Apply with 3 and 4 stores a key built from both numbers, v then h, and dismisses the
        // dialog.
        dialog.findViewById(R.id.apply_btn).performClick();
        assertEquals("splitter_custom_v3_h4", ColorFilterPresets.splitter);
        assertFalse(dialog.isShowing());

        // The second dialog rebuilds the switch and both fields from the stored key alone.
        DialogSplitter again = open("splitter");
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_custom)).isChecked());
        EditText width = again.findViewById(R.id.input_w_edit);
        assertEquals("3", width.getText().toString());
        assertEquals("4", ((EditText) again.findViewById(R.id.input_h_edit)).getText().toString());
        TextInputLayout widthLayout = again.findViewById(R.id.input_w);
        // Both "0" and "" must be refused. The error shows as soon as the text changes, before
        // apply, and apply then neither writes a key nor closes the dialog.
        for (String text : new String[] {"0", ""}) {
            width.setText(text);
            assertNotNull(widthLayout.getError());
            again.findViewById(R.id.apply_btn).performClick();
            assertEquals("splitter_custom_v3_h4", ColorFilterPresets.splitter);
            assertTrue(again.isShowing());
        }
        // A positive width clears the error again.
        width.setText("5");
        assertNull(widthLayout.getError());

        ((SwitchCompat) again.findViewById(R.id.switch_custom)).setChecked(false);
        again.findViewById(R.id.apply_btn).performClick();
        // With the switch off, apply stores "splitter_none". The way dialog treats that as unset
        // and lists no splitter step.
        assertEquals("splitter_none", ColorFilterPresets.splitter);
        DialogWay way = open("way");
        for (Object item : way.items) {
            assertNotEquals("splitter", ((WayItem) item).key);
        }
    }
}
