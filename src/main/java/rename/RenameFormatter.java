/*
 * A pure function of its arguments that keeps no state.
 */
package rename;

/**
 * Builds the rename dialog's title: the file name with the image's place and the count.
 */
public final class RenameFormatter {
    /**
     * pageIndex is zero-based: index 0 of 3 with "IMG_1.png" gives "IMG_1.png (1/3)". With no
     * items the text comes back bare.
     */
    public static String buildPreview(int itemCount, int pageIndex, String previewText) {
        if (itemCount == 0) {
            return previewText;
        }
        return previewText + " (" + (pageIndex + 1) + "/" + itemCount + ")";
    }
}
