/*
 * Static preset fields outlive a single test, so each test first resets every one the dialogs
 * write, then starts a fresh main activity that reads them during setup. The helpers list images,
 * open a step's dialog by clicking its tagged button and fetch list rows. Each helper drains the
 * main looper so posted work finishes before assertions.
 */
package com.garlelor.imagebatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import data.ColorFilterPresets;
import image.ImageItem;

/**
 * Base of the tests that drive the app from MainActivity: the presets start at their defaults.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected MainActivity main;

    @Before
    public void startMain() {
        ColorFilterPresets.filterKey = "original";
        ColorFilterPresets.format = Bitmap.CompressFormat.PNG;
        ColorFilterPresets.sizePercent = ColorFilterPresets.altSizePercent = ColorFilterPresets.renameMode = null;
        ColorFilterPresets.targetSize = null;
        ColorFilterPresets.prefix = ColorFilterPresets.suffix = ColorFilterPresets.start = null;
        ColorFilterPresets.end = ColorFilterPresets.extension = null;
        ColorFilterPresets.rotation = 0;
        ColorFilterPresets.splitter = "splitter_none";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void idle() {
        // Runs main-looper tasks due within 100 ms of paused clock time; work posted for later
        // stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lists images as the pickers would, without files behind them. */
    protected void addImages(long size, String... names) {
        for (String name : names) {
            // Paths sit under the cache dir but no file is written; size is passed on as given.
            main.adapter.addData(new ImageItem(main.getCacheDir() + "/" + name, size));
        }
    }

    /** Clicks the main screen's button for the step and returns the dialog it shows. */
    @SuppressWarnings("unchecked")
    protected <T extends Dialog> T open(String step) {
        // step must match a tag inside step_buttons; an unknown one makes findViewWithTag return
        // null and the click throw.
        main.findViewById(R.id.step_buttons).findViewWithTag(step).performClick();
        idle();
        // The cast is unchecked, so a wrong T only fails as a ClassCastException where the caller
        // assigns the result.
        return (T) ShadowDialog.getLatestDialog();
    }

    protected static View row(RecyclerView list, int position) {
        // Scrolling and idling first lets the list bind the row, since
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
