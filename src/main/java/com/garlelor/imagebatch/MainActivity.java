/*
 * Keeps the batch of images in an ImageAdapter and sends every step button to its dialog. The
 * dialogs write their choices into the shared presets and report back through onResult, which only
 * redraws the list. The TakeImageListener methods start the system camera or pickers, and
 * onActivityResult copies what comes back into the cache folder before adding it to the list.
 */
package com.garlelor.imagebatch;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.imagebatch.adapter.ImageAdapter;
import com.garlelor.imagebatch.dialog.DialogCompress;
import com.garlelor.imagebatch.dialog.DialogFilter;
import com.garlelor.imagebatch.dialog.DialogFormat;
import com.garlelor.imagebatch.dialog.DialogRename;
import com.garlelor.imagebatch.dialog.DialogRotate;
import com.garlelor.imagebatch.dialog.DialogSplitter;
import com.garlelor.imagebatch.dialog.DialogTakeImage;
import com.garlelor.imagebatch.dialog.DialogWay;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import callback.ResultCallback;

import image.ImageItem;

import listener.TakeImageListener;

/**
 * The chosen images, with a button for adding images and one for each processing step. A saved
 * step refreshes the list, so the thumbnails show the current filter and rotation.
 */
public final class MainActivity extends AppCompatActivity implements TakeImageListener, ResultCallback {
    /**
     * Let onActivityResult tell the camera, which returns a bitmap, from the two pickers, which
     * return URIs.
     */
    private static final int REQUEST_CAPTURE = 0;
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_GALLERY = 2;

    public final ImageAdapter adapter = new ImageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView imageList = findViewById(R.id.image_list);
        imageList.setAdapter(adapter);
        // Each button's tag is the key of the step it opens.
        ViewGroup stepButtons = findViewById(R.id.step_buttons);
        for (int i = 0; i < stepButtons.getChildCount(); i++) {
            // Every child of step_buttons needs a String tag: any other tag throws
            // ClassCastException on click, and an unknown key makes openStep do nothing.
            stepButtons.getChildAt(i).setOnClickListener(v -> openStep((String) v.getTag()));
        }
    }

    /**
     * Opens the dialog of a step, as the buttons and the steps summary name it: "add" for the image
     * sources, "way" for the summary.
     */
    public void openStep(String key) {
        List<ImageItem> images = adapter.getData();
        switch (key) {
            case "add":
                DialogTakeImage takeImage = new DialogTakeImage();
                takeImage.listener = this;
                takeImage.show(getSupportFragmentManager(), key);
                break;
            case "rename":
                DialogRename rename = new DialogRename(this);
                rename.callback = this;
                // Rename gets the image count and the first image's file name as a preview; an
                // empty list gives 0 and an empty preview.
                rename.itemCount = images.size();
                rename.pageIndex = 0;
                rename.previewText = images.isEmpty() ? "" : new File(images.get(0).path).getName();
                rename.show();
                break;
            case "rotate":
                DialogRotate rotate = new DialogRotate(this);
                rotate.setCallback(this);
                rotate.show();
                break;
            case "compress":
                DialogCompress compress = new DialogCompress(this);
                compress.callback = this;
                // Compress uses the first image as its sample and gets null when the list is
                // empty.
                compress.fileInfo = images.isEmpty() ? null : images.get(0);
                compress.show();
                break;
            case "filter":
                DialogFilter filterDialog = new DialogFilter(this);
                filterDialog.callback = this;
                filterDialog.show();
                break;
            case "format":
                DialogFormat format = new DialogFormat(this);
                format.callback = this;
                format.show();
                break;
            case "splitter":
                DialogSplitter splitter = new DialogSplitter(this);
                splitter.setListener(this);
                splitter.show();
                break;
            case "way":
                DialogWay way = new DialogWay(this);
                // The summary's rows call back into openStep, so choosing a row opens the same
                // dialog as that step's button.
                way.callback = this::openStep;
                way.show();
                break;
        }
    }

    @Override
    public void onResult(String key) {
        // Every key is handled the same way: the whole list is redrawn so the thumbnails pick up
        // the new presets.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void capture() {
        // With no output URI the camera returns only a small preview bitmap in the "data" extra,
        // and that bitmap is what gets saved.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    @Override
    public void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // EXTRA_ALLOW_MULTIPLE lets the picker return several URIs in ClipData.
        startActivityForResult(intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICK);
    }

    @Override
    public void gallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    /**
     * Copies each returned image into the cache folder and lists it. The camera returns a preview
     * bitmap (none adds nothing), the pickers one URI or several in the clip data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result adds nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_CAPTURE) {
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap == null) {
                    return;
                }
                File file = File.createTempFile("IMG_", ".png", getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                adapter.addData(new ImageItem(file.getPath(), file.length()));
            } else if (data.getClipData() != null) {
                // ClipData is checked before getData so that a multiple pick is not reduced to a
                // single image.
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    copyImage(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                copyImage(data.getData());
            }
        } catch (IOException e) {
            // One failed copy stops the rest of the batch, and images copied before it stay in the
            // list.
            Toast.makeText(this, R.string.image_copy_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void copyImage(Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        // createTempFile puts a unique number between the prefix and suffix, so repeated picks
        // never overwrite each other; a MIME type with no known extension gets a .png name.
        File file = File.createTempFile("IMG_", "." + (extension == null ? "png" : extension), getCacheDir());
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; data is copied 8 KiB
            // at a time.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
        adapter.addData(new ImageItem(file.getPath(), file.length()));
    }
}
