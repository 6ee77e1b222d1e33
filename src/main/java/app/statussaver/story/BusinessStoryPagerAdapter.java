/*
 * Supplies the story screen's tab pages: position 0 builds an image-status tab, 1 a video-status
 * tab and 2 the downloaded-stories list, while the page count is the tabCount given at
 * construction.
 */
package app.statussaver.story;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class BusinessStoryPagerAdapter extends FragmentPagerAdapter {
    public int tabCount;

    public BusinessStoryPagerAdapter(@NonNull FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    public int getCount() {
        return tabCount;
    }

    public Fragment getItem(int position) {
        if (position == 0) {
            return new BusinessImageStatusTab();
        }
        if (position == 1) {
            return new BusinessVideoStatusTab();
        }
        // Positions past 2 get null, so tabCount needs to stay at 3 or below.
        if (position != 2) {
            return null;
        }
        return new DownloadedStoriesFragment();
    }
}
