/*
 * Exercises the rotate dialog's fixed-angle buttons, slider and edit-mode switch, and checks the
 * rotation each one saves. The first test also reopens the dialog to see edit mode restored and
 * reads the way dialog's summary for mode 362. The second counts main-list refreshes to show that
 * each mode switch reports exactly once.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.Checkable;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.imagebatch.dialog.DialogRotate;
import com.garlelor.imagebatch.dialog.DialogWay;
import com.google.android.material.slider.Slider;

import org.junit.Test;

import data.ColorFilterPresets;
import listener.WayItem;

public class DialogRotateTest extends AppTestBase {
    private static CompoundButton switchOf(DialogRotate dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void savesButtonSliderAndEditModeFromMain() {
        DialogRotate dialog = open("rotate");
        Slider slider = dialog.findViewById(R.id.rotate_slider);
        // Button clicks save at once and move the slider to the same angle.
        dialog.findViewById(R.id.rotate_btn_2).performClick();
        assertEquals(90, ColorFilterPresets.rotation);
        assertEquals(90f, slider.getValue(), 0f);
        dialog.findViewById(R.id.rotate_btn_3).performClick();
        assertEquals(270, ColorFilterPresets.rotation);
        slider.setValue(45);
        // The value is set first and only the up event commits it, as SliderTouchListener does on
        // ACTION_UP.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(45, ColorFilterPresets.rotation);

        switchOf(dialog, R.id.switch_edit).setChecked(true);
        dialog.findViewById(R.id.freeze_v).performClick();
        // With edit mode on, freeze_v saves mode 362.
        assertEquals(362, ColorFilterPresets.rotation);
        dialog.dismiss();
        DialogWay way = open("way");
        assertEquals("No rotation", ((WayItem) way.items.get(0)).detail);
        way.dismiss();

        // Reopening restores edit mode with freeze_v checked and the slider and rotate buttons
        // disabled.
        DialogRotate again = open("rotate");
        assertTrue(switchOf(again, R.id.switch_edit).isChecked());
        assertTrue(((Checkable) again.findViewById(R.id.freeze_v)).isChecked());
        assertFalse(again.findViewById(R.id.rotate_slider).isEnabled());
        assertFalse(again.findViewById(R.id.rotate_btn_1).isEnabled());
    }

    @Test
    public void angleAndEditModesExcludeEachOther() {
        addImages(1, "a.png");
        // A one-element array lets the anonymous observer bump a counter the test can read.
        int[] refreshes = {0};
        main.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes[0]++;
            }
        });
        DialogRotate dialog = open("rotate");
        // Refreshes caused by opening the dialog become the baseline.
        int opened = refreshes[0];
        assertTrue(switchOf(dialog, R.id.switch_angle).isChecked());
        assertFalse(dialog.findViewById(R.id.freeze_h).isEnabled());
        // Turning edit on turns angle off, disables the rotate buttons, enables the mode buttons
        // and checks freeze_h, saving 361 with one refresh.
        switchOf(dialog, R.id.switch_edit).setChecked(true);
        assertFalse(switchOf(dialog, R.id.switch_angle).isChecked());
        assertFalse(dialog.findViewById(R.id.rotate_btn_4).isEnabled());
        assertTrue(dialog.findViewById(R.id.freeze_h).isEnabled());
        assertTrue(((Checkable) dialog.findViewById(R.id.freeze_h)).isChecked());
        assertEquals(361, ColorFilterPresets.rotation);
        assertEquals(opened + 1, refreshes[0]);
        assertTrue(dialog.isShowing());

        ((Slider) dialog.findViewById(R.id.rotate_slider)).setValue(180);
        // Turning angle on after the slider was set to 180 turns edit off and saves 180, with
        // exactly one more refresh.
        switchOf(dialog, R.id.switch_angle).setChecked(true);
        assertFalse(switchOf(dialog, R.id.switch_edit).isChecked());
        assertFalse(dialog.findViewById(R.id.freeze_v).isEnabled());
        assertTrue(dialog.findViewById(R.id.rotate_slider).isEnabled());
        assertEquals(180, ColorFilterPresets.rotation);
        assertEquals(opened + 2, refreshes[0]);
    }
}
