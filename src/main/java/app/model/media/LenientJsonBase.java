/*
 * Empty class marked so Jackson skips unknown JSON properties when reading it.
 */
package app.model.media;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LenientJsonBase {
}
