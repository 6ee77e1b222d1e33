/*
 * Sets up a four-tab gallery: a ViewPager whose anonymous FragmentPagerAdapter builds one fragment
 * per tab, a TabLayout bound to that pager, and an AdManager banner under them. The tab count and
 * titles both come from TITLES, while getItem maps each index to its fragment, so the two must
 * stay in the same order. Adding a tab therefore means adding a title string and a case in getItem
 * together.
 */
package com.daldelin.vpndownloader.allinonevideodownloader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ads.AdManager;
import app.gallery.AudioGalleryFragment;
import app.gallery.VideoGalleryFragment;
import app.gallery.InstaStoryFragment;
import app.gallery.StatusSaverFragment;
import app.ui.binding.GalleryBinding;
import com.daldelin.vpndownloader.R;

/**
 * The downloads gallery: saved statuses, Instagram stories, downloaded videos and audio files,
 * one tab each.
 */
public class GalleryActivity extends AppCompatActivity {
    /**
     * Index i titles the fragment getItem returns for position i; with four entries getCount
     * returns 4.
     */
    private static final int[] TITLES = {R.string.gallery_statuses, R.string.gallery_stories,
            R.string.gallery_videos, R.string.gallery_audio};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalleryBinding binding = GalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED,
        // while neighbouring pages stay at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new StatusSaverFragment();
                    case 1:
                        return new InstaStoryFragment();
                    case 2:
                        return new VideoGalleryFragment();
                    // Position 3 and any index outside 0 to 2 get the audio fragment.
                    default:
                        return new AudioGalleryFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        binding.galleryTabs.setupWithViewPager(binding.viewPager);
        AdManager.getInstance(this).loadBannerSequence(binding.bannerContainer, binding.txtBanner, AdManager.admobBannerUnitId, AdManager.fbBannerId);
    }
}
