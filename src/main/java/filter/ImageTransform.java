/*
 * A Glide BitmapTransformation that rotates loaded bitmaps. Equality, the hash and the disk cache
 * key all include the angle, so Glide keeps a separate cached result for each angle.
 */
package filter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import data.ColorFilterPresets;

/**
 * Rotates a thumbnail by the rotation preset taken when the transform is made. Only angles from 1
 * to 360 rotate; 0 and the edit modes above 360 leave the bitmap as it is.
 */
public final class ImageTransform extends BitmapTransformation {
    private static final String ID = "filter.ImageTransform";
    /**
     * Read once, when the object is built; after the preset changes, a new ImageTransform is
     * needed for thumbnails to follow it.
     */
    private final int angle = ColorFilterPresets.rotation;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (angle >= 1 && angle <= 360) {
            // An angle of 90 or 270 swaps width and height, and outWidth and outHeight play no
            // part.
            return TransformationUtils.rotateImage(toTransform, angle);
        }
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, angle 90 feeds the bytes of "filter.ImageTransform90".
        messageDigest.update((ID + angle).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform && ((ImageTransform) o).angle == angle;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + angle;
    }
}
