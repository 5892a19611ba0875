/*
 * Picks output formats in the format dialog and checks both the saved preset and the summary in
 * the way dialog. summary opens that dialog, closes it and reads the detail of its last item,
 * whose text ends with the chosen format.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.garlelor.imagebatch.dialog.DialogFormat;
import com.garlelor.imagebatch.dialog.DialogWay;
import com.google.android.material.button.MaterialButtonToggleGroup;

import org.junit.Test;

import data.ColorFilterPresets;
import listener.WayItem;

public class DialogFormatTest extends AppTestBase {
    private String summary() {
        DialogWay way = open("way");
        way.dismiss();
        return ((WayItem) way.items.get(way.items.size() - 1)).detail;
    }

    @Test
    public void savesFormatFromMain() {
        DialogFormat dialog = open("format");
        MaterialButtonToggleGroup group = dialog.findViewById(R.id.format_select);
        // With the presets reset to PNG, the PNG button starts checked.
        assertEquals(R.id.format_select_png, group.getCheckedButtonId());
        dialog.findViewById(R.id.format_select_webp).performClick();
        assertEquals(Bitmap.CompressFormat.WEBP_LOSSY, ColorFilterPresets.format);
        // A format button saves at once, and the dialog stays open until dismissed.
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertTrue(summary().endsWith("WEBP"));

        // Reopening restores WEBP; a JPG click then saves JPEG and changes the summary the same
        // way.
        DialogFormat again = open("format");
        assertEquals(R.id.format_select_webp, ((MaterialButtonToggleGroup) again.findViewById(R.id.format_select)).getCheckedButtonId());
        again.findViewById(R.id.format_select_jpg).performClick();
        assertEquals(Bitmap.CompressFormat.JPEG, ColorFilterPresets.format);
        again.dismiss();
        assertTrue(summary().endsWith("JPG"));
    }
}
