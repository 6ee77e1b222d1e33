/*
 * Static helpers that read and write int, string and boolean values in the app-private preferences
 * file named by PREFS_NAME. Each helper first calls initPreferences to open the file through the
 * given Context, does one read or one write, then nulls the static reference, so no call depends
 * on an earlier one and every caller must pass a usable Context. Writes go through commit, which
 * saves to disk before the method returns.
 */
package app.statussaver.story;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    /**
     * Public and not final, so reassigning it makes every later call use a different preferences
     * file.
     */
    public static String PREFS_NAME = "MY_PREFS";

    private static SharedPreferences preferences;

    public static void initPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        initPreferences(context);
        int value = preferences.getInt(key, defaultValue);
        // Nulling the field keeps the static from holding the preferences object between calls.
        preferences = null;
        return value;
    }

    public static void putInt(Context context, String key, int value) {
        initPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
        preferences = null;
    }

    public static String getString(Context context, String key, String defaultValue) {
        initPreferences(context);
        String value = preferences.getString(key, defaultValue);
        preferences = null;
        return value;
    }

    public static void putString(Context context, String key, String value) {
        initPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
        preferences = null;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        initPreferences(context);
        boolean value = preferences.getBoolean(key, defaultValue);
        preferences = null;
        return value;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        initPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
        preferences = null;
    }

    /**
     * Removes every key in the file; the editor is both applied and committed before the reference
     * is dropped.
     */
    public static void clearAll(Context context) {
        initPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        editor.commit();
        preferences = null;
    }
}
