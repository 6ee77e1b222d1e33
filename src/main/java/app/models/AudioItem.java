package app.models;

/**
 * One saved audio file of the audio gallery: its title, its file name and its path on storage.
 * getPath and getFilePath both give the path: the player reads one, delete the other.
 */
public class AudioItem {
    private final String title;
    private final String fileName;
    private final String path;

    /**
     * Order is title, file name, path. All three are Strings, so a swap still compiles.
     */
    public AudioItem(String title, String fileName, String path) {
        this.title = title;
        this.fileName = fileName;
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the same value as getPath. Changing only one of them would make their readers
     * disagree.
     */
    public String getFilePath() {
        return path;
    }
}
