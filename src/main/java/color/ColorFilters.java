/*
 * Turns a filter key into a 4x5 ColorMatrix and wraps it in a ColorMatrixColorFilter. Each output
 * channel is the dot product of its row with R, G, B and A plus the row's offset, clamped to
 * 0–255. No preset changes alpha.
 */
package color;

import android.graphics.ColorMatrixColorFilter;

/**
 * The colour matrix behind each filter key. Rows are red, green, blue and alpha; each takes the
 * pixel's R, G, B, A and an offset.
 */
public final class ColorFilters {
    /**
     * Null for "original" and for unknown keys, meaning the image is shown unfiltered.
     */
    public static ColorMatrixColorFilter createFilter(String key) {
        float[] matrix;
        // A null key makes the String switch throw NullPointerException, so it never reaches the
        // default.
        switch (key) {
            case "film": // raised contrast with warm highlights and cooler shadows
                matrix = new float[]{
                        1.2f, 0, 0, 0, -15,
                        0, 1.1f, 0, 0, -10,
                        0, 0, 0.9f, 0, 10,
                        0, 0, 0, 1, 0};
                break;
            case "reverse": // negative
                // Each channel becomes 255 minus itself: 0 turns into 255, and 200 into 55.
                matrix = new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0};
                break;
            case "old": // sepia
                // The rows add up to 1.351, 1.203 and 0.937, so white becomes about (344, 307,
                // 239) before clamping and ends at (255, 255, 239).
                matrix = new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0};
                break;
            case "retro": // faded colours, lifted blacks and a yellow cast
                matrix = new float[]{
                        0.6f, 0.3f, 0.1f, 0, 30,
                        0.2f, 0.6f, 0.1f, 0, 25,
                        0.1f, 0.2f, 0.4f, 0, 10,
                        0, 0, 0, 1, 0};
                break;
            case "grayscale": // luminance
                matrix = new float[]{
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0, 0, 0, 1, 0};
                break;
            case "ink": // luminance at four times the contrast around mid grey: black and white
                // The weights are the luminance weights times four, and −384 = 128 − 4 × 128, so
                // the output is 4 × (L − 128) + 128: L 128 stays 128, L 160 gives 256 clamped to
                // 255, and L 96 gives 0.
                matrix = new float[]{
                        1.196f, 2.348f, 0.456f, 0, -384,
                        1.196f, 2.348f, 0.456f, 0, -384,
                        1.196f, 2.348f, 0.456f, 0, -384,
                        0, 0, 0, 1, 0};
                break;
            default:
                return null;
        }
        return new ColorMatrixColorFilter(matrix);
    }
}
