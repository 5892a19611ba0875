/*
 * Checks that the way dialog lists one row per step whose preset in ColorFilterPresets is set, in
 * a fixed order, each row with a detail text. It also checks that tapping a row closes the dialog
 * and opens that step's own dialog. With nothing set, only the format row appears. After six
 * presets are set, all six appear.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.imagebatch.dialog.DialogRotate;
import com.garlelor.imagebatch.dialog.DialogWay;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import data.ColorFilterPresets;
import listener.WayItem;

public class DialogWayTest extends AppTestBase {
    private static List<String> keys(DialogWay way) {
        List<String> keys = new ArrayList<>();
        for (Object item : way.items) {
            keys.add(((WayItem) item).key);
        }
        return keys;
    }

    @Test
    public void listsSetStepsAndOpensTheTappedOne() {
        DialogWay empty = open("way");
        assertEquals(List.of("format"), keys(empty));
        assertEquals("Format\uff1aPNG", ((WayItem) empty.items.get(0)).detail);
        empty.dismiss();

        ColorFilterPresets.prefix = "trip_";
        ColorFilterPresets.rotation = 90;
        ColorFilterPresets.sizePercent = 40;
        ColorFilterPresets.filterKey = "ink";
        ColorFilterPresets.splitter = "splitter_t1_b4";
        ColorFilterPresets.format = Bitmap.CompressFormat.JPEG;
        DialogWay way = open("way");
        assertEquals(List.of("rename", "rotate", "compress", "filter", "splitter", "format"), keys(way));
        assertEquals("Rename:trip_", ((WayItem) way.items.get(0)).detail);
        // The rotate and format details are checked only by their endings. The JPEG format is
        // shown as JPG.
        assertTrue(((WayItem) way.items.get(1)).detail.endsWith("90"));
        assertEquals("Filter:Ink", ((WayItem) way.items.get(3)).detail);
        assertTrue(((WayItem) way.items.get(5)).detail.endsWith("JPG"));

        // Row 1 is rotate, so tapping it must dismiss this dialog and leave a showing DialogRotate
        // as the latest dialog.
        row(way.findViewById(R.id.way_list), 1).performClick();
        assertFalse(way.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogRotate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
