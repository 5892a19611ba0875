/*
 * A plain mutable pair made after copying; size is the copied file's length as a boxed Long.
 */
package image;

/**
 * An image copied into the app's cache folder: its path and its size in bytes.
 */
public final class ImageItem {
    public String path;
    public Long size;

    public ImageItem(String path, Long size) {
        this.path = path;
        this.size = size;
    }
}
