/*
 * Checks that AppPreferences' typed put and get helpers round-trip values, and that editPrefs with
 * applyEditor writes into the named SharedPreferences file.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void storesValuesInItsOwnFileAndEditsTheNamedOne() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been stored under this key yet, so the string getter returns null.
        assertNull(AppPreferences.getStringPref(context, "key"));
        AppPreferences.putStringPref(context, "key", "value");
        AppPreferences.putIntPref(context, "n", 5);
        AppPreferences.putBooleanPref(context, "b", true);
        assertEquals("value", AppPreferences.getStringPref(context, "key"));
        assertEquals(5, AppPreferences.getIntPref(context, "n"));
        assertTrue(AppPreferences.getBooleanPref(context, "b"));

        // Writes n=9 into the file named "other".
        AppPreferences.applyEditor(AppPreferences.editPrefs(context, "other").putInt("n", 9));
        assertEquals(9, context.getSharedPreferences("other", Context.MODE_PRIVATE).getInt("n", 0));
        // Still 5, so the typed helpers keep their values in a file other than "other".
        assertEquals(5, AppPreferences.getIntPref(context, "n"));
    }
}
