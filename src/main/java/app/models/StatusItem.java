package app.models;

import android.net.Uri;

/**
 * One saved status of the status gallery: the title shown on its row, its file as a Uri and as a
 * path, and its file name.
 */
public class StatusItem {
    private final String title;
    private final Uri uri;
    private final String path;
    private final String name;

    /**
     * Four positional arguments, three of them Strings, so swapping title, path or name still
     * compiles.
     */
    public StatusItem(String title, Uri uri, String path, String name) {
        this.title = title;
        this.uri = uri;
        this.path = path;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
