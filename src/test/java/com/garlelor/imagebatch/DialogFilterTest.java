/*
 * Checks the filter dialog and the color matrices behind its keys. One test picks a row and
 * follows the effect onto the main list's images and back; the other sends single pixels through
 * named matrices. apply computes in plain Java what a matrix does to one pixel, so results can be
 * compared as numbers.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.imagebatch.dialog.DialogFilter;

import org.junit.Test;

import color.ColorFilters;
import data.ColorFilterPresets;

public class DialogFilterTest extends AppTestBase {
    /** The pixel (r, g, b) through the filter's matrix, each channel clamped to 0..255. */
    private static int[] apply(ColorMatrixColorFilter filter, int r, int g, int b) {
        ColorMatrix matrix = new ColorMatrix();
        filter.getColorMatrix(matrix);
        // The array is a row-major 4 x 5 matrix: row i holds the red, green, blue and alpha
        // weights at i*5 to i*5+3 and an offset at i*5+4.
        float[] m = matrix.getArray();
        int[] out = new int[3];
        for (int i = 0; i < 3; i++) {
            // The alpha weight is left out, and only the red, green and blue output rows are
            // computed. For example, a matrix mapping each channel to 255 minus itself turns (255,
            // 0, 100) into (0, 255, 155).
            float v = m[i * 5] * r + m[i * 5 + 1] * g + m[i * 5 + 2] * b + m[i * 5 + 4];
            // Clamping to 0..255 and rounding match an 8-bit channel.
            out[i] = Math.round(Math.max(0, Math.min(255, v)));
        }
        return out;
    }

    private ImageView image(int position) {
        return (ImageView) row(main.findViewById(R.id.image_list), position);
    }

    @Test
    public void chosenFilterTintsItsRowAndTheImages() {
        addImages(100, "IMG_1.png", "IMG_2.png");
        DialogFilter dialog = open("filter");
        RecyclerView list = dialog.findViewById(R.id.filter_list);
        // Position 5 is the grayscale row, as the next assertion confirms.
        row(list, 5).performClick();
        assertEquals("grayscale", ColorFilterPresets.filterKey);
        int purple = main.getColor(R.color.purple_500);
        assertEquals(purple, ((TextView) row(list, 5).findViewById(R.id.filter_name)).getCurrentTextColor());
        assertNotEquals(purple, ((TextView) row(list, 0).findViewById(R.id.filter_name)).getCurrentTextColor());
        for (int i = 0; i < 2; i++) {
            int[] red = apply((ColorMatrixColorFilter) image(i).getColorFilter(), 255, 0, 0);
            // Pure red must become a nonzero gray on both listed images.
            assertTrue(red[0] > 0 && red[0] == red[1] && red[1] == red[2]);
        }

        // Row 0 leaves both images with no filter at all rather than an identity one.
        row(list, 0).performClick();
        assertNull(image(0).getColorFilter());
        assertNull(image(1).getColorFilter());
        // Picking grayscale again keeps the dialog open; after reopening, that row alone is marked
        // selected.
        row(list, 5).performClick();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        DialogFilter again = open("filter");
        assertTrue(again.adapter.getData().get(5).selected);
        assertEquals(1, again.adapter.getData().stream().filter(item -> item.selected).count());
    }

    @Test
    public void matricesChangeOnePixelByTheirNames() {
        // Both the original key and an unknown key give null rather than an identity matrix.
        assertNull(ColorFilters.createFilter("original"));
        assertNull(ColorFilters.createFilter("unknown"));
        int[] reverse = apply(ColorFilters.createFilter("reverse"), 255, 0, 100);
        assertEquals(0, reverse[0]);
        assertEquals(255, reverse[1]);
        assertEquals(155, reverse[2]);
        int[] sepia = apply(ColorFilters.createFilter("old"), 128, 128, 128);
        // Mid-gray comes out warm, with red above green above blue.
        assertTrue(sepia[0] > sepia[1] && sepia[1] > sepia[2]);
        int[] inkRed = apply(ColorFilters.createFilter("ink"), 255, 0, 0);
        // Ink sends pure red to 0 in every channel and a light gray to 255 in every channel.
        assertEquals(0, inkRed[0] + inkRed[1] + inkRed[2]);
        int[] inkLight = apply(ColorFilters.createFilter("ink"), 200, 200, 200);
        assertEquals(255 * 3, inkLight[0] + inkLight[1] + inkLight[2]);
        int[] grey = apply(ColorFilters.createFilter("grayscale"), 0, 255, 0);
        assertEquals(150, grey[0]);
        for (String key : new String[]{"film", "retro"}) {
            ColorMatrixColorFilter filter = ColorFilters.createFilter(key);
            assertNotNull(filter);
            // film and retro only have to exist and move mid-gray's blue channel off 128.
            assertNotEquals(128, apply(filter, 128, 128, 128)[2]);
        }
    }
}
