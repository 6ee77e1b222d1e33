package app.model.media;

import g.h.a.a.s;

/**
 * The ignore-unknown setting lets extra keys in the source be skipped.
 */
@s(ignoreUnknown = true)
public class Thumbnail {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
