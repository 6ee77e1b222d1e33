package app.stories.listener;

/**
 * Receives the id of a tapped story tray entry.
 */
public interface OnStoryClickListener {
    /**
     * Gets the same id string that StoryItem carries for that entry.
     */
    void onStoryClick(String id);
}
