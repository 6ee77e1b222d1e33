/*
 * Describes one media format as Gson reads it from JSON: codec names, sample and bit rates, frame
 * size, file size, URLs and request headers. SerializedName maps the snake_case JSON keys to
 * camelCase fields, and the other fields take their key from the field name. There are no setters,
 * so values come only from deserialization, and each getter returns the stored value unchanged.
 */
package app.model.media;

import java.io.Serializable;
import java.util.Map;

public class VideoFormat implements Serializable {
    private int abr;
    private String acodec;
    private int asr;
    private long filesize;
    @com.google.gson.annotations.SerializedName("format_id")
    private String formatId;
    @com.google.gson.annotations.SerializedName("format_note")
    private String formatNote;
    @com.google.gson.annotations.SerializedName("http_headers")
    private Map<String, String> httpHeaders;
    /**
     * Numeric fields are primitives, so a key missing from the JSON reads as 0 rather than null.
     */
    private int width, height;
    private int fps;
    private String url;
    private String ext;
    @com.google.gson.annotations.SerializedName("manifest_url")
    private String manifestUrl;
    private String vcodec;
    private String protocol;
    private int quality;
    private int channels;

    public int getFps() {
        return fps;
    }

    public String getAcodec() {
        return acodec;
    }

    public int getWidth() {
        return width;
    }

    public String getExt() {
        return ext;
    }

    public long getFilesize() {
        return filesize;
    }

    public String getUrl() {
        return url;
    }

    public String getFormatId() {
        return formatId;
    }

    public String getFormatNote() {
        return formatNote;
    }

    public int getAbr() {
        return abr;
    }

    public int getChannels() {
        return channels;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public String getManifestUrl() {
        return manifestUrl;
    }

    public int getAsr() {
        return asr;
    }

    public int getHeight() {
        return height;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getVcodec() {
        return vcodec;
    }

    public int getQuality() {
        return quality;
    }
}
