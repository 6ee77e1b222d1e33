/*
 * Static helpers that read and write typed values in one private SharedPreferences file, returning
 * false, 0 or null when a key is absent. The put helpers save through apply(), which queues the
 * write in the background instead of waiting for it to finish. editPrefs works differently: it
 * opens whichever file name it is given and returns an editor that has not been applied yet, which
 * the caller must finish with applyEditor or its own apply or commit.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * {@link SharedPreferences} is used for keeping some basic informations.
 */
public class AppPreferences {

    /**
     * Throwing here blocks even reflective instantiation, so the class is usable only through its
     * static methods.
     */
    private AppPreferences() {
        throw new UnsupportedOperationException("Should not create instance of Util class. Please use as static..");
    }

    /**
     * File name used by every get and put helper; editPrefs alone takes a caller-chosen name.
     */
    private static final String PREFS_NAME = "pref_app_myprefs";


    public static boolean getBooleanPref(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);
    }

    public static int getIntPref(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPref.getInt(key, 0);
    }

    /**
     * Changes made on the returned editor are lost unless the caller later applies or commits
     * them.
     */
    public static SharedPreferences.Editor editPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    public static String getStringPref(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPref.getString(key, null);
    }

    public static void putIntPref(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value).apply();
    }

    public static void putStringPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value).apply();
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value).apply();
    }


    public static void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
