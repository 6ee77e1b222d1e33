/*
 * Opens a private SharedPreferences file and keeps the store and one editor from it, along with
 * two public key names.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
private static final String PREFS_FILE_NAME = "snow-intro-slider";
private SharedPreferences prefs = null;
    private Context context = null;
    public static final String COUNTRY_DATA_KEY = "Country_data";
    public static final String BUNDLE_KEY = "Bundle";
    private SharedPreferences.Editor editor;
    private int retryCount = 0;


    public PreferenceStore(Context context) {
        this.context = context;
        // The file name is fixed, so every instance reads and writes the same preferences.
        prefs =context.getSharedPreferences(PREFS_FILE_NAME, context.MODE_PRIVATE);
        // One editor is created up front and kept on the instance.
        editor = prefs.edit();
    }
}
