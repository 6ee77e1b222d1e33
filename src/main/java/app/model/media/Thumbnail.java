/*
 * Holds a thumbnail's name and URL; Jackson fills the private fields and ignores any other JSON
 * keys.
 */
package app.model.media;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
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
