/*
 * Static mutable fields that keep the choices for the life of the process. Dialogs and listeners
 * write them and thumbnails read them, and nothing synchronises that access.
 */
package data;

import android.graphics.Bitmap;

/**
 * The processing steps chosen in the dialogs, shared by every screen. A null value means the step
 * is not set.
 */
public final class ColorFilterPresets {
    /**
     * "original" has no colour matrix, so thumbnails start unfiltered.
     */
    public static String filterKey = "original";
    public static Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    public static Integer sizePercent;
    public static Integer altSizePercent;
    public static Long targetSize;
    public static String prefix;
    public static String suffix;
    public static String start;
    public static String end;
    public static String extension;
    /** 0 renames all images, 1 only the selected ones. */
    public static Integer renameMode;
    /** An angle up to 360, or 361 and 362 for the two edit modes. */
    public static int rotation = 0;
    /**
     * The default means no splitting is chosen.
     */
    public static String splitter = "splitter_none";
}
