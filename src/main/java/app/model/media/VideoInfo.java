/*
 * Holds the metadata record for one media item as Gson reads it from JSON: title, description,
 * uploader fields, counts, dates, URLs, request headers, tags, thumbnails and two lists of
 * VideoFormat entries. Most fields keep the JSON's snake_case names, and their SerializedName
 * values repeat those names, while the getters expose them in camelCase. Nothing in the class
 * writes the fields after deserialization, so each getter returns what Gson stored, with null or 0
 * for keys the JSON lacked.
 */
package app.model.media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class VideoInfo implements Serializable {
    /**
     * age_limit, duration and width are primitive ints, so an absent key gives 0, which cannot be
     * told apart from a real zero.
     */
    private int age_limit;
    @com.google.gson.annotations.SerializedName("display_id")
    private String display_id;
    @com.google.gson.annotations.SerializedName("http_headers")
    private Map<String, String> http_headers;
    private int duration;
    private String extractor;
    private String thumbnail;
    @com.google.gson.annotations.SerializedName("manifest_url")
    private String manifest_url;
    private String license;
    @com.google.gson.annotations.SerializedName("player_url")
    private String player_url;
    @com.google.gson.annotations.SerializedName("webpage_url")
    private String webpage_url;
    private String title;
    private String description;
    private String uploader;
    private String creator;
    @com.google.gson.annotations.SerializedName("format_id")
    private String format_id;
    /**
     * The like, dislike, repost, rating and view counts are kept as strings, so callers get text
     * and must parse it themselves; an absent key gives null.
     */
    @com.google.gson.annotations.SerializedName("like_count")
    private String like_count;
    @com.google.gson.annotations.SerializedName("dislike_count")
    private String dislike_count;
    @com.google.gson.annotations.SerializedName("repost_count")
    private String repost_count;
    @com.google.gson.annotations.SerializedName("average_rating")
    private String average_rating;
    /**
     * original_url and series carry no SerializedName, so Gson matches them by field name alone.
     */
    private String original_url;
    private String series;
    @com.google.gson.annotations.SerializedName("upload_date")
    private String upload_date;
    @com.google.gson.annotations.SerializedName("view_count")
    private String view_count;
    @com.google.gson.annotations.SerializedName("webpage_url_basename")
    private String webpage_url_basename;
    @com.google.gson.annotations.SerializedName("uploader_id")
    private String uploader_id;
    private ArrayList<String> tags;
    private ArrayList<String> categories;
    /**
     * requested_formats and formats are separate lists of VideoFormat, and either is null when its
     * key is missing.
     */
    @com.google.gson.annotations.SerializedName("requested_formats")
    private ArrayList<VideoFormat> requested_formats;
    private ArrayList<Thumbnail> thumbnails;
    private int width;
    /**
     * This field's JSON key is the camelCase videoId, unlike the snake_case keys around it.
     */
    private String videoId;
    private ArrayList<VideoFormat> formats;
    private String version;

    public String getOriginalUrl() {
        return original_url;
    }

    public String getUploadDate() {
        return upload_date;
    }

    public String getLicense() {
        return license;
    }

    public String getUploaderId() {
        return uploader_id;
    }

    public String getVersion() {
        return version;
    }

    public String getViewCount() {
        return view_count;
    }

    public String getWebpageUrl() {
        return webpage_url;
    }

    public String getWebpageUrlBasename() {
        return webpage_url_basename;
    }

    public int getWidth() {
        return width;
    }

    public String getAverageRating() {
        return average_rating;
    }

    /**
     * The list getters return the stored ArrayList itself, so edits by a caller change this
     * object.
     */
    public ArrayList<String> getCategories() {
        return categories;
    }

    public String getExtractor() {
        return extractor;
    }

    public String getDislikeCount() {
        return dislike_count;
    }

    public String getDisplayId() {
        return display_id;
    }

    public int getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getFormatId() {
        return format_id;
    }

    public ArrayList<VideoFormat> getFormats() {
        return formats;
    }

    public String getUploader() {
        return uploader;
    }

    public int getAgeLimit() {
        return age_limit;
    }

    public Map<String, String> getHttpHeaders() {
        return http_headers;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLikeCount() {
        return like_count;
    }

    public String getManifestUrl() {
        return manifest_url;
    }

    public String getPlayerUrl() {
        return player_url;
    }

    public String getRepostCount() {
        return repost_count;
    }

    public ArrayList<VideoFormat> getRequestedFormats() {
        return requested_formats;
    }

    public String getSeries() {
        return series;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getCreator() {
        return creator;
    }

    public ArrayList<Thumbnail> getThumbnails() {
        return thumbnails;
    }
}
