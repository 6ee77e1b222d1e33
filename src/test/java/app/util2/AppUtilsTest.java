/*
 * Checks AppUtils.isSameDomain across subdomains, schemes, ports and single-label hosts, and
 * checks that isUpdateAvailable follows the status field written into Download/updatelog under
 * external storage.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void domainsCompareWithOrWithoutSchemeAndForSingleLabelHosts() {
        // Different subdomains and schemes still match on example.com.
        assertTrue(AppUtils.isSameDomain("https://www.example.com/a", "http://m.example.com/b"));
        assertFalse(AppUtils.isSameDomain("https://example.com/a", "https://example.org/a"));
        assertTrue(AppUtils.isSameDomain("http://localhost:8080/a", "http://localhost:8080/b"));
        // A URL without a scheme still compares by its host.
        assertTrue(AppUtils.isSameDomain("example.com/a", "https://www.example.com"));
    }

    @Test
    public void anUpdateIsAvailableUntilTheLogSaysItIsDone() throws Exception {
        File log = new File(Environment.getExternalStorageDirectory(), "Download/updatelog");
        log.getParentFile().mkdirs();
        // Each FileWriter replaces the whole file. "1.0,pending" reports an update as available.
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("1.0,pending");
        }
        assertTrue(AppUtils.isUpdateAvailable());
        // Once the status reads "updatedone", no update is reported.
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("1.0,updatedone");
        }
        assertFalse(AppUtils.isUpdateAvailable());
    }
}
