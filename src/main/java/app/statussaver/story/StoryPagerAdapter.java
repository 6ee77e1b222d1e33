/*
 * Supplies the story tabs to a ViewPager: images at position 0, videos at 1 and saved stories at
 * 2. The three fragments are created once in the constructor, and every getItem call returns those
 * same instances. getCount reports whatever pageCount the caller passes, and any other position
 * yields null, so pageCount must not exceed 3.
 */
package app.statussaver.story;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class StoryPagerAdapter extends FragmentStatePagerAdapter {
    private ImagesPage imagesPage;
    /**
     * Public, so a caller can change the tab count after construction; the pager sees the change
     * only once it asks getCount again.
     */
    public int pageCount;
    private DownloadedStoriesFragment downloadsPage;
    private VideosPage videosPage;

    public StoryPagerAdapter(FragmentManager fm, int pageCount) {
        // The pages are told when they become visible, which DownloadedStoriesFragment's
        // setUserVisibleHint uses to reload the saved stories.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.imagesPage = new ImagesPage();
        this.videosPage = new VideosPage();
        this.downloadsPage = new DownloadedStoriesFragment();
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return this.imagesPage;
        }

        if (position == 1) {
            return this.videosPage;
        }

        if (position == 2) {
            return this.downloadsPage;
        }

        return null;
    }
}
