/*
 * Keeps no state: each call builds its own formatter, whose decimal separator follows the default
 * locale.
 */
package size;

import java.text.DecimalFormat;

/**
 * Formats a byte count as bytes, KB or MB with at most two decimals, e.g. "1.5 MB".
 */
public final class SizeFormatter {
    public static String formatSize(long bytes) {
        // "#.##" drops trailing zeros, so 1536 bytes gives "1.5 KB" and 2048 gives "2 KB".
        DecimalFormat format = new DecimalFormat("#.##");
        // Below 1024 the count prints raw, e.g. "512 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return format.format(bytes / 1024.0) + " KB";
        }
        return format.format(bytes / (1024.0 * 1024.0)) + " MB";
    }
}
