/*
 * Fills in the rename dialog from the main screen and checks the presets it saves, the way
 * dialog's first step and the fields restored on reopening. The second test starts from planted
 * presets with no images and shows that emptying a field or turning the switch off nulls its
 * preset.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garlelor.imagebatch.dialog.DialogRename;
import com.garlelor.imagebatch.dialog.DialogWay;

import org.junit.Test;

import data.ColorFilterPresets;
import listener.WayItem;

public class DialogRenameTest extends AppTestBase {
    @Test
    public void savesRulesAndModeFromMain() {
        addImages(100, "IMG_1.png", "IMG_2.png", "IMG_3.png");
        DialogRename dialog = open("rename");
        // The title names the first image and its place among the three.
        assertEquals("IMG_1.png (1/3)", dialog.titleView.getText().toString());
        dialog.prefixEdit.setText("trip_");
        dialog.startEdit.setText("1");
        dialog.endEdit.setText("9");
        dialog.extensionEdit.setText("jpg");
        dialog.enableSwitch.setChecked(true);
        dialog.confirmButton.performClick();
        // Pressing confirmButton relabels it "Selected images" without closing; the dialog closes
        // on the confirm_btn click that follows.
        assertEquals("Selected images", dialog.confirmButton.getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("trip_", ColorFilterPresets.prefix);
        assertEquals("1", ColorFilterPresets.start);
        assertEquals("9", ColorFilterPresets.end);
        assertEquals("jpg", ColorFilterPresets.extension);
        // With the switch on and that choice made, renameMode is saved as 1.
        assertEquals(Integer.valueOf(1), ColorFilterPresets.renameMode);
        DialogWay way = open("way");
        // Once rename is set up, it becomes the first item in the way dialog.
        assertEquals("rename", ((WayItem) way.items.get(0)).key);
        way.dismiss();

        DialogRename again = open("rename");
        assertEquals("trip_", again.prefixEdit.getText().toString());
        assertEquals("9", again.endEdit.getText().toString());
        assertTrue(again.enableSwitch.isChecked());
        assertEquals("Selected images", again.confirmButton.getText().toString());
        again.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Integer.valueOf(1), ColorFilterPresets.renameMode);
    }

    @Test
    public void emptiedFieldAndSwitchOffClearTheirPresets() {
        ColorFilterPresets.prefix = "trip_";
        ColorFilterPresets.renameMode = 0;
        DialogRename dialog = open("rename");
        // With no images listed, the title is empty.
        assertEquals("", dialog.titleView.getText().toString());
        assertTrue(dialog.confirmButton.isEnabled());
        dialog.prefixEdit.setText("");
        // Emptying a field clears its preset at once, before any confirm.
        assertNull(ColorFilterPresets.prefix);
        dialog.enableSwitch.setChecked(false);
        assertFalse(dialog.confirmButton.isEnabled());
        dialog.findViewById(R.id.confirm_btn).performClick();
        // Confirming with the switch off leaves renameMode null.
        assertNull(ColorFilterPresets.renameMode);
    }
}
