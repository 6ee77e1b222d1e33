package app.stories.model;

/**
 * One entry of the story tray: title and thumbnail to show, how many stories it holds, the id
 * handed to the click listener, and whether it is pinned to the front.
 */
public class StoryItem {
    public String title;
    /**
     * Number of stories the entry holds, not a position in the tray.
     */
    public int count;
    public String imageUrl;
    public String id;
    public boolean pinned;
}
