/*
 * Pins FormatUtils' size text. The false flag gives binary units (1536 → 1.5 KiB), true gives
 * decimal units (1500 → 1.5 kB), and formatMegabytes rounds to whole megabytes.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatUtilsTest {

    @Test
    public void formatsSizesInBinaryAndDecimalUnits() {
        assertEquals("512 B", FormatUtils.formatFileSize(512, false));
        assertEquals("1.5 KiB", FormatUtils.formatFileSize(1536, false));
        assertEquals("1.5 kB", FormatUtils.formatFileSize(1500, true));
        assertEquals("2.0 GiB", FormatUtils.formatFileSize(2L * 1024 * 1024 * 1024, false));
    }

    @Test
    public void roundsToWholeMegabytes() {
        // 1572864 bytes is 1.5 × 1048576, which rounds up to 2.
        assertEquals("2", FormatUtils.formatMegabytes(1572864));
    }
}
