/*
 * Drives MainActivity's add flow through the sheet found by tag "add". Each take call taps one
 * sheet item, and each test then feeds a result back with Robolectric's receiveResult. Item 0
 * starts camera capture, item 1 a multi-select GET_CONTENT and item 2 a gallery PICK. The tests
 * check that the adapter gains one item per image received and that every item's path names a
 * written file whose length matches its size. They also check that a cancelled pick or a capture
 * without the data extra adds nothing.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.garlelor.imagebatch.dialog.DialogTakeImage;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import image.ImageItem;

public class MainActivityTest extends AppTestBase {
    /** Clicks one of DialogTakeImage's items and returns the intent it started. */
    private Intent take(int index) {
        // idle runs between the tap and findFragmentByTag because the sheet is a fragment, and its
        // transaction must run before the lookup can find it.
        main.findViewById(R.id.step_buttons).findViewWithTag("add").performClick();
        idle();
        DialogTakeImage sheet = (DialogTakeImage) main.getSupportFragmentManager().findFragmentByTag("add");
        // Actions are chosen by child index of the sheet's root view, so reordering that layout
        // changes what each index starts.
        sheet.binding.getRoot().getChildAt(index).performClick();
        idle();
        // getNextStartedActivityForResult takes the intent off the shadow's queue, so each take
        // returns only the intent its own tap started.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private Uri image(String name, int color) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 single-colour bitmap gives non-empty PNG bytes. registerInputStream then serves
        // those bytes to whoever opens that content URI.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://images/" + name);
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    public void addsPickedAndCapturedImages() {
        Intent pick = take(1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // One picker result carries two images as clip data, and both must be added. The empty
        // label is not checked.
        ClipData clip = ClipData.newRawUri("", image("a", 0xFFFF0000));
        clip.addItem(new ClipData.Item(image("b", 0xFF00FF00)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);

        Intent capture = take(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap preview = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The capture result holds only a 4x4 bitmap in the data extra, yet the checks below
        // require a file on disk for it too.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", preview));

        // Three items are expected: a, b and the capture.
        assertEquals(3, main.adapter.getData().size());
        for (ImageItem item : main.adapter.getData()) {
            File file = new File(item.path);
            assertTrue(file.exists());
            assertEquals(file.length(), (long) item.size);
            assertTrue(item.size > 0);
        }
    }

    @Test
    public void galleryPickAddsOneAndCancelOrNoPhotoAddsNothing() {
        Intent gallery = take(2);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        // Neither a cancelled gallery pick with null data nor a capture result without the data
        // extra may add an item.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        shadowOf(main).receiveResult(take(0), Activity.RESULT_OK, new Intent());
        assertEquals(0, main.adapter.getData().size());
        // The gallery returns its single image as the intent's data URI, not as clip data.
        shadowOf(main).receiveResult(take(2), Activity.RESULT_OK, new Intent().setData(image("c", 0xFF0000FF)));
        assertEquals(1, main.adapter.getData().size());
    }
}
