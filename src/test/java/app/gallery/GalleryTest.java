/*
 * Robolectric tests of the gallery screen, driven through its four ViewPager tabs and checked
 * against files written into the emulated external Download folder. file() gives each file a
 * chosen modified time, so the expected order of every list is fixed. page() builds the activity
 * once per test, switches tabs and calls settle(), which pumps the main looper until no tab's
 * SwipeRefreshLayout still spins. row() forces a layout so RecyclerView holders exist before
 * opened() or songs() read or click them. The audio tests add ShadowMediaPlayer media info and
 * listeners to check play, stop, delete and the ticker thread count.
 */
package app.gallery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.adapters.SongAdapter;
import com.daldelin.vpndownloader.MyApplication;
import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.GalleryActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Null at the start of each test because JUnit makes a new instance per test; page() fills it
     * on first use and reuses it, so later tab switches see the same fragments.
     */
    private GalleryActivity activity;

    @Before
    public void downloadsUnderExternalStorage() {
        // As on a device; Robolectric keeps the public folders apart by default.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /**
     * Creates an empty file under external storage's Download folder, making parent folders first,
     * and returns it so tests can check it exists or register media info for its path.
     */
    private static File file(String path, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        // The modified time, in epoch milliseconds, decides list order: a file at
        // 3_000_000_000_000L lists before one at 1_000_000_000_000L.
        file.setLastModified(modified);
        return file;
    }

    private <T extends Fragment> T page(int index, Class<T> type) throws InterruptedException {
        if (activity == null) {
            // setup() runs create, start and resume. Building here lets a test write its files
            // before the activity first scans.
            activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        }
        ((ViewPager) activity.findViewById(R.id.viewpagergallery)).setCurrentItem(index, false);
        // Settling before the lookup ensures the page's view and list hold its scan result, not an
        // empty placeholder.
        settle();
        return fragment(type);
    }

    /** Runs the main looper until no tab's spinner shows; the videos tab scans on a worker. */
    private void settle() throws InterruptedException {
        // Capped at 1000 rounds of about 10 ms, so roughly 10 seconds. After that it returns
        // quietly and the test's own assertions report what is still missing.
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idle();
            boolean spinning = false;
            // Checks every fragment the manager holds, not only the current page, because a
            // neighbouring page may still be loading.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // A fragment with no view yet, or without this spinner, counts as idle.
                View spinner = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.swiperefreshlayout);
                spinning |= spinner != null && ((SwipeRefreshLayout) spinner).isRefreshing();
            }
            if (!spinning) {
                return;
            }
            // Gives the worker thread time to finish before the next idle() delivers what it
            // posted.
            Thread.sleep(10);
        }
    }

    /**
     * Returns the first held fragment of the given class. It fails with an AssertionError naming
     * that class when there is none.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    private static RecyclerView.ViewHolder row(Fragment fragment, int listId, int position) {
        RecyclerView list = fragment.getView().findViewById(listId);
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null. 4000
        // px of height lets every row these tests create be bound at once, and measuring on each
        // call picks up changes to the adapter.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Clicks each row of the list in turn and names the files the viewer was asked to open. */
    private List<String> opened(Fragment fragment, int listId) {
        List<String> names = new ArrayList<>();
        RecyclerView list = fragment.getView().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            row(fragment, listId, i).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each click is paired with
            // its own intent. A click that starts nothing yields null and fails on the next line.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            names.add(intent.getData().getLastPathSegment() + " " + intent.getType());
        }
        return names;
    }

    /**
     * Counts live ProgressTicker threads across the whole JVM, so a test compares the count before
     * and after instead of expecting zero.
     */
    private static long tickers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof AudioGalleryFragment.ProgressTicker).count();
    }

    private List<String> songs(AudioGalleryFragment fragment) {
        List<String> names = new ArrayList<>();
        // Goes through row() so every holder is bound before its name is read.
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            names.add(((SongAdapter.SongViewHolder) row(fragment, R.id.recyclerView, i)).songName.getText().toString());
        }
        return names;
    }

    @Test
    public void eachTabListsItsFolderNewestFirstAndOpensTheFile() throws Exception {
        // Files go into AIO_Status_Saver, InstaStory/images and the Download root. The assertions
        // below fix which of them each tab lists and in what order.
        file("AIO_Status_Saver/one.jpg", 1_000_000_000_000L);
        file("AIO_Status_Saver/two.mp4", 3_000_000_000_000L);
        file("InstaStory/images/a.jpg", 1_000_000_000_000L);
        file("InstaStory/images/b.jpg", 3_000_000_000_000L);
        file("All_Video_Downloader_clip.mp4", 1_000_000_000_000L);
        file("late.webm", 3_000_000_000_000L);
        file("clip.mp4", 3_000_000_000_000L);
        file("All_Video_Downloader_old.mp3", 1_100_000_000_000L);
        file("voice.m4a", 2_000_000_000_000L);
        file("All_Video_Downloader_new.mp3", 3_100_000_000_000L);
        file("song.mp3", 3_000_000_000_000L);

        StatusSaverFragment statuses = page(0, StatusSaverFragment.class);
        TabLayout tabs = activity.findViewById(R.id.tabsgallery);
        // Tab 0 is the status saver and tab 3 the audio list, matching the indexes page() is
        // given.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Statuses", tabs.getTabAt(0).getText().toString());
        assertEquals("Audio", tabs.getTabAt(3).getText().toString());
        // Row 0 is the newest status, two.mp4, so it shows the play icon. Row 1, one.jpg, hides
        // it.
        RecyclerView.ViewHolder first = row(statuses, R.id.recststuslist, 0);
        assertEquals("Saved status 0", ((TextView) first.itemView.findViewById(R.id.profileUserName)).getText().toString());
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.playButtonImage).getVisibility());
        assertEquals(View.GONE, row(statuses, R.id.recststuslist, 1).itemView.findViewById(R.id.playButtonImage).getVisibility());
        assertEquals(Arrays.asList("two.mp4 video/*", "one.jpg image/*"), opened(statuses, R.id.recststuslist));
        assertEquals(View.GONE, statuses.getView().findViewById(R.id.noresultfound).getVisibility());

        assertEquals(Arrays.asList("b.jpg image/*", "a.jpg image/*"),
                opened(page(1, InstaStoryFragment.class), R.id.recview_insta_image));
        // The videos tab uses the same list id as the Insta tab.
        assertEquals(Arrays.asList("late.webm video/*", "All_Video_Downloader_clip.mp4 video/*"),
                opened(page(2, VideoGalleryFragment.class), R.id.recview_insta_image));
        // Names show from after the third underscore.
        assertEquals(Arrays.asList("new.mp3", "voice.m4a", "old.mp3"), songs(page(3, AudioGalleryFragment.class)));
    }

    @Test
    public void theVideosTabIsUpBeforeItsScanAndEmptyTabsSaySo() throws Exception {
        file("clip.mp4", 1_000_000_000_000L);
        // Built directly rather than through page(), so no settle() runs before the first checks.
        activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpagergallery)).setCurrentItem(2, false);
        View videos = fragment(VideoGalleryFragment.class).getView();
        RecyclerView list = videos.findViewById(R.id.recview_insta_image);
        // The tab is up, with its spinner, before its scan has shown anything.
        assertNull(list.getAdapter());
        assertTrue(((SwipeRefreshLayout) videos.findViewById(R.id.swiperefreshlayout)).isRefreshing());

        // After the scan the adapter exists but holds no rows, so the no-result text shows. The
        // audio tab, with no audio files here, shows it as well.
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.noresultfound).getVisibility());
        assertEquals(View.VISIBLE, page(3, AudioGalleryFragment.class).getView().findViewById(R.id.noresultfound).getVisibility());
    }

    @Test
    public void missingFoldersShowTheNoResultText() throws Exception {
        // An unknown storage state plus the deleted folder leaves every tab with nothing to read.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        // The application makes the status saver's folder at start; here it is gone.
        MyApplication.downloadDir.delete();
        assertEquals(View.VISIBLE, page(0, StatusSaverFragment.class).getView().findViewById(R.id.noresultfound).getVisibility());
        assertEquals(View.VISIBLE, page(1, InstaStoryFragment.class).getView().findViewById(R.id.noresultfound).getVisibility());
        assertEquals(View.VISIBLE, page(2, VideoGalleryFragment.class).getView().findViewById(R.id.noresultfound).getVisibility());
        assertEquals(View.VISIBLE, page(3, AudioGalleryFragment.class).getView().findViewById(R.id.noresultfound).getVisibility());
    }

    @Test
    public void playThenStopTogglesTheRowAndThePlayer() throws Exception {
        File song = file("All_Video_Downloader_a_b.mp3", 1_000_000_000_000L);
        // Gives the shadow player a 5000 ms duration and no preparation delay for this path, so it
        // can prepare and start the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AudioGalleryFragment audio = page(3, AudioGalleryFragment.class);
        Button play = ((SongAdapter.SongViewHolder) row(audio, R.id.recyclerView, 0)).playButton;

        play.performClick();
        // Advances the looper clock so the posted prepare and start callbacks run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Captured before stopping, because the stop path clears the fragment's field.
        MediaPlayer player = audio.mediaPlayer;
        assertEquals("Stop", play.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
        // The seek bar's maximum takes the 5000 ms duration registered above.
        assertEquals(5000, audio.seekBar.getMax());

        play.performClick();
        assertEquals("Play", play.getText().toString());
        assertNull(audio.mediaPlayer);
        // END is the state a MediaPlayer enters once released.
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
    }

    @Test
    public void aSecondTapBeforePlaybackStartsLeavesOnePlayerForStopToStop() throws Exception {
        File song = file("All_Video_Downloader_a_b.mp3", 1_000_000_000_000L);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each MediaPlayer shadow as it is created, so the test can count players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Button play = ((SongAdapter.SongViewHolder) row(page(3, AudioGalleryFragment.class), R.id.recyclerView, 0)).playButton;

        play.performClick();
        // The second tap lands before the looper has run the first tap's preparation.
        play.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        play.performClick();
        // Across three taps only one player was made, and the final tap released it.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void theAudioTabRunsOneTickerHoweverOftenItsViewIsMade() throws Exception {
        page(3, AudioGalleryFragment.class);
        long running = tickers();
        // Moving to tab 0 and back can tear down and remake the audio tab's view.
        page(0, StatusSaverFragment.class);
        page(3, AudioGalleryFragment.class);
        // Waits up to about 5 seconds for any extra ticker to end before comparing with the
        // baseline.
        for (int i = 0; i < 500 && tickers() > running; i++) {
            Thread.sleep(10);
        }
        assertEquals(running, tickers());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRow() throws Exception {
        File keep = file("keep.wav", 1_000_000_000_000L);
        // gone.wav is newer, so it is row 0 and receives both delete taps.
        File gone = file("gone.wav", 2_000_000_000_000L);
        AudioGalleryFragment audio = page(3, AudioGalleryFragment.class);

        row(audio, R.id.recyclerView, 0).itemView.findViewById(R.id.delte_song).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this file?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cancelling keeps the file and both rows.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(gone.exists());
        assertEquals(2, audio.adapter.getItemCount());

        row(audio, R.id.recyclerView, 0).itemView.findViewById(R.id.delte_song).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertEquals(Arrays.asList("keep.wav"), songs(audio));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
    }
}
