/*
 * A single-method contract; MainActivity implements it to redraw its image list.
 */
package callback;

/**
 * Told when a dialog saves a step; key names the step: rename, rotate, compress, filter, format or
 * splitter.
 */
public interface ResultCallback {
    void onResult(String key);
}
