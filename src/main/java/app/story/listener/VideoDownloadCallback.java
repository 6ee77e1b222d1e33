/*
 * Contract for starting a video download, deriving a video id from a file path, and creating a
 * directory.
 */
package app.story.listener;

public interface VideoDownloadCallback {

    void DownloadVideo();
    String getVideoId(String filePath);
    String createDirectory();
}
