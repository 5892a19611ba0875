/*
 * Checks that ImageTransform turns a 4x2 bitmap into a 2x4 one at 90 degrees and returns the same
 * bitmap object at 0 and at 362. Two transforms are equal only when their angles match.
 */
package filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import data.ColorFilterPresets;

@RunWith(RobolectricTestRunner.class)
public class ImageTransformTest {
    private static ImageTransform at(int rotation) {
        // The angle is taken when the transform is built, so the static must be set before new.
        ColorFilterPresets.rotation = rotation;
        return new ImageTransform();
    }

    @Test
    public void rotatesByAnglesOnlyAndKeysOnTheAngle() {
        Bitmap wide = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        Bitmap turned = at(90).transform(new BitmapPoolAdapter(), wide, 4, 2);
        assertEquals(2, turned.getWidth());
        assertEquals(4, turned.getHeight());
        assertSame(wide, at(0).transform(new BitmapPoolAdapter(), wide, 4, 2));
        assertSame(wide, at(362).transform(new BitmapPoolAdapter(), wide, 4, 2));
        assertEquals(at(90), at(90));
        // Both transforms exist before equals runs, while rotation is already 180. They still
        // differ, so each instance keeps its own angle.
        assertNotEquals(at(90), at(180));
        // Resets the shared static so later tests start with no rotation.
        ColorFilterPresets.rotation = 0;
    }
}
