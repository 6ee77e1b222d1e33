/*
 * Checks that PrefsUtil round-trips ints, strings and booleans in the SharedPreferences file
 * MY_PREFS, returns the caller's default for absent keys, and clears them all with clearAll.
 */
package app.statussaver.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilTest {

    @Test
    public void storesReadsAndClearsValues() {
        Context context = RuntimeEnvironment.getApplication();
        // Before anything is stored the caller's default, 7, comes back.
        assertEquals(7, PrefsUtil.getInt(context, "count", 7));
        PrefsUtil.putInt(context, "count", 3);
        PrefsUtil.putString(context, "name", "status");
        PrefsUtil.putBoolean(context, "seen", true);
        assertEquals(3, PrefsUtil.getInt(context, "count", 7));
        assertEquals("status", PrefsUtil.getString(context, "name", null));
        assertTrue(PrefsUtil.getBoolean(context, "seen", false));
        // Reads the file directly to show that PrefsUtil writes to MY_PREFS.
        assertEquals(3, context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getInt("count", 0));

        // After clearing, each getter falls back to the default it is given.
        PrefsUtil.clearAll(context);
        assertFalse(PrefsUtil.getBoolean(context, "seen", false));
        assertEquals("none", PrefsUtil.getString(context, "name", "none"));
    }
}
