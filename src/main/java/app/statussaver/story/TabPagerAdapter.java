package app.statussaver.story;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Supplies tab pages; tabCount must not exceed three, because only positions 0 to 2 build a
 * fragment.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public int tabCount;

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        this.tabCount = i;
    }

    public int getCount() {
        return tabCount;
    }

    /**
     * The pager may keep a created fragment and reuse it, so this is not called again for each
     * page view.
     */
    public Fragment getItem(int i) {
        if (i == 0) {
            return new BusinessImageStatusTab();
        }
        if (i == 1) {
            return new BusinessVideoStatusTab();
        }
        // Any position other than 0, 1 or 2 returns null.
        if (i != 2) {
            return null;
        }
        return new DownloadedStoriesFragment();
    }
}
