/*
 * Formats byte counts as strings, either as whole megabytes or with a scaled unit prefix.
 */
package app.util;

import java.util.Locale;

public class FormatUtils {

    public static String formatMegabytes(long value) {
        // Divides by 1024 twice and prints no decimals in the default locale, so 3145728 gives
        // "3".
        return String.format(Locale.getDefault(), "%.0f", value / 1024.0 / 1024.0);
    }

    public static String formatFileSize(long size, boolean si) {
        int unit = si ? 1000 : 1024;
        if (size < unit) return size + " B";
        // The exponent is the floor of log base unit of size; for 1536 with si false it is 1, so
        // the prefix is "Ki" and the output is "1.5 KiB".
        int exp = (int) (Math.log(size) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", size / Math.pow(unit, exp), pre);
    }
}
