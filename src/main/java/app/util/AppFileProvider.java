/*
 * Subclasses FileProvider without changes and carries its authority string as a constant.
 */
package app.util;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static final String FILE_PROVIDER_AUTHORITY = "com.upgradewhatsapp.FILE_PROVIDER";

}
