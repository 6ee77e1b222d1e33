/*
 * Checks the status saver screen end to end against files on Robolectric's external storage. setUp
 * clears the ad manager's static instance and registers the test folder provider. It grants
 * storage permissions, adds a primary volume, installs both messaging packages and writes five
 * files: an image and a video in each status folder, plus a text file. start builds the screen and
 * answers its two folder pickers with tree URIs from the provider. The other helpers switch apps
 * through the spinner, find a page's list by fragment class, tap the first row and answer dialogs.
 * The tests rely on static state in the pages, the downloads fragment and the application's
 * download folder.
 */
package com.daldelin.vpndownloader.allinonevideodownloader.statussaver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.MyApplication;
import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.GalleryActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.TapToStartActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import app.ads.AdManager;
import app.statussaver.story.BusinessImageStatusTab;
import app.statussaver.story.BusinessVideoStatusTab;
import app.statussaver.story.DownloadedStoriesFragment;
import app.statussaver.story.ImagesPage;
import app.statussaver.story.VideosPage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GB_Story_StorySaverActivityTest {
    /**
     * Paths under the external storage root; start turns each into a tree URI, and the tests reach
     * single files through status.
     */
    private static final String WHATSAPP = "WhatsApp/Media/.Statuses";
    private static final String BUSINESS = "WhatsApp Business/Media/.Statuses";

    /**
     * Kept so a test can recreate the screen through the same controller.
     */
    private ActivityController<GB_Story_StorySaverActivity> controller;
    private GB_Story_StorySaverActivity activity;

    @Before
    public void setUp() throws Exception {
        // AdManager keeps its instance in a static, which outlives a test here.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Registered before any screen is built, since start answers the pickers with this
        // provider's tree URIs.
        StatusFolderProvider.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A primary, emulated, mounted volume at the external storage directory, so a volume
        // lookup finds the folder the files are written into.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), "mounted")
                        .setIsPrimary(true).setIsEmulated(true).build());
        // Both packages are installed so each app counts as present; the share test later makes
        // its share fail through activity checks instead.
        for (String name : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        // Each file's bytes are its own relative path, so a saved copy can be traced to its
        // source. notes.txt is neither image nor video, and the counts of one row per page below
        // show it in no list.
        for (String path : new String[]{WHATSAPP + "/a.jpg", WHATSAPP + "/b.mp4", WHATSAPP + "/notes.txt", BUSINESS + "/c.jpg", BUSINESS + "/d.mp4"}) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(path.getBytes());
            }
        }
    }

    /** Opens the screen and answers both folder pickers with the two status folders. */
    private void start() {
        controller = Robolectric.buildActivity(GB_Story_StorySaverActivity.class).setup();
        activity = controller.get();
        for (String folder : new String[]{WHATSAPP, BUSINESS}) {
            // getNextStartedActivityForResult removes the request it returns, so the second pass
            // reads the second picker; this loop expects the WHATSAPP folder to be asked for
            // first.
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
            // The result's data is the provider's tree URI for that folder.
            Intent result = new Intent().setData(StatusFolderProvider.tree(folder)).addFlags(3);
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        }
        // The pages list their files only after the posted work runs.
        shadowOf(getMainLooper()).idle();
    }

    private void chooseApp(int position) {
        // Position 0 is the first app and 1 is the Business app, as the first test's selectedApp
        // check shows.
        activity.spinner.setSelection(position);
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView list(Class<? extends Fragment> page) {
        // Searches only the fragments held directly by the activity's fragment manager.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // Thrown when no fragment of that class has been built yet.
        throw new AssertionError(page + " is not built");
    }

    private void click(RecyclerView list, int id) {
        // Uses the first row only; each page here shows at most one status, so that row is the one
        // under test.
        list.getChildAt(0).findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void answerDialog(int button) {
        // The latest dialog is the one the previous click opened; the cast fails if it is not an
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static File status(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    private RecyclerView openDownloadsTab(int tabs) {
        ((TabLayout) activity.findViewById(tabs)).getTabAt(2).select();
        shadowOf(getMainLooper()).idle();
        return DownloadedStoriesFragment.recyclerView;
    }

    private static int rows(RecyclerView list) {
        // Counts adapter items, not child views, so rows that are not laid out still count.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void statusesShowPerAppThroughTheSpinnerAndAgainWithoutPicker() {
        start();
        // The first app's pager shows first, and the Business pager stays hidden until the spinner
        // switches.
        assertEquals(View.VISIBLE, activity.whatsAppPager.getVisibility());
        assertEquals(View.GONE, activity.businessPager.getVisibility());
        // One row per page: a.jpg on the images page and b.mp4 on the videos page.
        assertEquals(1, list(ImagesPage.class).getChildCount());
        assertEquals(1, list(VideosPage.class).getChildCount());

        chooseApp(1);
        assertEquals("WhatsApp Business", GB_Story_StorySaverActivity.selectedApp);
        assertEquals(View.GONE, activity.whatsAppPager.getVisibility());
        assertEquals(View.VISIBLE, activity.businessPager.getVisibility());
        assertEquals(1, list(BusinessImageStatusTab.class).getChildCount());
        assertEquals(1, list(BusinessVideoStatusTab.class).getChildCount());

        // Turning the device keeps the chosen app's pages.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        // recreate replaces the activity, so the new instance is read from the controller; the
        // activity field still points at the old one.
        assertEquals(View.VISIBLE, controller.get().businessPager.getVisibility());

        // The granted folders are kept: a second visit lists them again without asking.
        activity = Robolectric.buildActivity(GB_Story_StorySaverActivity.class).setup().get();
        // This second screen asks for no folder, and the static URI lists of all four pages each
        // hold one entry again.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(1, ImagesPage.imageUris.size());
        assertEquals(1, VideosPage.videoUris.size());
        assertEquals(1, BusinessImageStatusTab.imageUris.size());
        assertEquals(1, BusinessVideoStatusTab.videoUris.size());

        activity.findViewById(R.id.back).performClick();
        // Back opens the download hub and finishes this screen.
        assertEquals(TapToStartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyStatusFoldersAreKeptAndStillShowThePages() {
        for (String folder : new String[]{WHATSAPP, BUSINESS}) {
            // Empties both folders but keeps them, so the pickers still have a folder to grant.
            for (File file : status(folder).listFiles()) {
                file.delete();
            }
        }
        start();
        // Both grants are persisted even though the folders hold no files.
        assertEquals(2, activity.getContentResolver().getPersistedUriPermissions().size());
        assertEquals(0, list(ImagesPage.class).getChildCount());
    }

    @Test
    public void saveCopiesIntoTheDownloadsFolderAndTheDownloadsTabListsIt() throws IOException {
        start();
        click(list(ImagesPage.class), R.id.downvid);
        // Saves copy into MyApplication.downloadDir; after the image and the video it holds two
        // files, and the downloads tab shows two rows.
        assertEquals("Image Saved !", ShadowToast.getTextOfLatestToast());
        click(list(VideosPage.class), R.id.downvid);
        assertEquals(2, MyApplication.downloadDir.list().length);
        assertEquals(2, rows(openDownloadsTab(R.id.tabLayout)));

        chooseApp(1);
        click(list(BusinessImageStatusTab.class), R.id.downvid);
        click(list(BusinessVideoStatusTab.class), R.id.downvid);
        assertEquals("Video Saved !", ShadowToast.getTextOfLatestToast());
        click(list(BusinessVideoStatusTab.class), R.id.downvid);
        // Saving the same status again is refused with a toast.
        assertEquals("Video Already Saved !", ShadowToast.getTextOfLatestToast());
        // The copy's bytes equal the source path written in setUp, so d.mp4 was copied from the
        // BUSINESS folder.
        assertEquals(BUSINESS + "/d.mp4", new String(Files.readAllBytes(new File(MyApplication.downloadDir, "d.mp4").toPath())));
        // Two saves from each app give four rows, read through the Business pager's TabLayout.
        assertEquals(4, rows(openDownloadsTab(R.id.tabLayout1)));

        // The gallery's Statuses tab lists the same saves.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(4, rows(gallery.findViewById(R.id.recststuslist)));
    }

    @Test
    public void aSaveOfAStatusThatIsGoneSaysSoAndListsNothing() {
        start();
        // WhatsApp drops the statuses after they are listed.
        for (String path : new String[]{WHATSAPP + "/a.jpg", WHATSAPP + "/b.mp4", BUSINESS + "/c.jpg", BUSINESS + "/d.mp4"}) {
            status(path).delete();
        }
        click(list(ImagesPage.class), R.id.downvid);
        // The four failure toasts differ in their spacing, and each is asserted exactly.
        assertEquals("Image Not Saved !", ShadowToast.getTextOfLatestToast());
        click(list(VideosPage.class), R.id.downvid);
        assertEquals("Video Not Saved!", ShadowToast.getTextOfLatestToast());
        chooseApp(1);
        click(list(BusinessImageStatusTab.class), R.id.downvid);
        assertEquals("Image Not Saved!", ShadowToast.getTextOfLatestToast());
        click(list(BusinessVideoStatusTab.class), R.id.downvid);
        assertEquals("Video Not Saved !", ShadowToast.getTextOfLatestToast());
        // Read from the static downloads list without opening the tab; no copy was made, so it has
        // no rows.
        assertEquals(0, rows(DownloadedStoriesFragment.recyclerView));
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRow() {
        start();
        click(list(ImagesPage.class), R.id.deleteDownVid);
        // The negative button keeps the file; the positive one deletes it and removes its row.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(status(WHATSAPP + "/a.jpg").exists());
        click(list(ImagesPage.class), R.id.deleteDownVid);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(status(WHATSAPP + "/a.jpg").exists());
        assertEquals(0, list(ImagesPage.class).getChildCount());
        click(list(VideosPage.class), R.id.deleteDownVid);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(status(WHATSAPP + "/b.mp4").exists());
        assertEquals(0, list(VideosPage.class).getChildCount());

        chooseApp(1);
        for (Class<? extends Fragment> page : Arrays.asList(BusinessImageStatusTab.class, BusinessVideoStatusTab.class)) {
            // Each Business status is saved before it is deleted, so two copies are in the
            // download folder for the Downloads-tab part below.
            click(list(page), R.id.downvid);
            click(list(page), R.id.deleteDownVid);
            answerDialog(DialogInterface.BUTTON_POSITIVE);
            assertEquals(0, list(page).getChildCount());
        }
        // The folder held only c.jpg and d.mp4, so both deletes leave it empty.
        assertEquals(0, status(BUSINESS).list().length);

        // The saved copies go from the Downloads tab the same way.
        RecyclerView downloads = openDownloadsTab(R.id.tabLayout1);
        assertEquals(2, rows(downloads));
        for (int i = 0; i < 2; i++) {
            // Always child 0, since each confirmed delete removes the row that was first.
            savedItemAction(downloads.getChildAt(0), R.id.deleteDownImg, R.id.deleteDownVid).performClick();
            answerDialog(DialogInterface.BUTTON_POSITIVE);
        }
        // Both copies are gone from the disk and from the list.
        assertEquals(0, MyApplication.downloadDir.list().length);
        assertEquals(0, rows(DownloadedStoriesFragment.recyclerView));
    }

    @Test
    public void shareSendsTheStatusToTheChosenApp() {
        start();
        chooseApp(1);
        click(list(BusinessImageStatusTab.class), R.id.shareVid);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share targets the package of the app chosen in the spinner; position 1 gives the w4b
        // package and position 0 the other one.
        assertEquals("com.whatsapp.w4b", share.getPackage());
        // The shared stream is the same URI the page listed.
        assertEquals(BusinessImageStatusTab.imageUris.get(0), share.getParcelableExtra(Intent.EXTRA_STREAM));
        click(list(BusinessVideoStatusTab.class), R.id.shareVid);
        assertEquals("com.whatsapp.w4b", shadowOf(activity).getNextStartedActivity().getPackage());

        chooseApp(0);
        click(list(ImagesPage.class), R.id.shareVid);
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
        click(list(VideosPage.class), R.id.shareVid);
        share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(VideosPage.videoUris.get(0), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // A video share carries the video/mp4 type.
        assertEquals("video/mp4", share.getType());

        // With no app to take the share, as when WhatsApp Business has been removed, a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        chooseApp(1);
        click(list(BusinessImageStatusTab.class), R.id.shareVid);
        assertEquals("WhatsApp Business Not Installed!", ShadowToast.getTextOfLatestToast());
        click(list(BusinessVideoStatusTab.class), R.id.shareVid);
        assertEquals("WhatsApp Business Not Installed !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusesAndSavedFilesOpenInTheirViewers() {
        start();
        click(list(ImagesPage.class), R.id.imageViewMedia);
        Intent image = shadowOf(activity).getNextStartedActivity();
        // The image viewer gets the listed URI as a string in the "image" extra, and its back
        // button finishes it.
        assertEquals(ImagesPage.imageUris.get(0).toString(), image.getStringExtra("image"));
        GB_Story_ShowImageActivity imageViewer = Robolectric.buildActivity(GB_Story_ShowImageActivity.class, image).setup().get();
        imageViewer.findViewById(R.id.ivBack).performClick();
        assertTrue(imageViewer.isFinishing());

        click(list(VideosPage.class), R.id.pause);
        Intent video = shadowOf(activity).getNextStartedActivity();
        GB_Story_ShowVideoActivity videoViewer = Robolectric.buildActivity(GB_Story_ShowVideoActivity.class, video).setup().get();
        // The video viewer plays the listed URI in its VideoView.
        assertEquals(VideosPage.videoUris.get(0).toString(), shadowOf((VideoView) videoViewer.findViewById(R.id.vid)).getVideoURIString());

        click(list(ImagesPage.class), R.id.downvid);
        click(list(VideosPage.class), R.id.downvid);
        RecyclerView downloads = openDownloadsTab(R.id.tabLayout);
        // The order of the two saved rows is not fixed, so each opened intent is told apart by its
        // target class.
        for (int row = 0; row < 2; row++) {
            savedItemAction(downloads.getChildAt(row), R.id.imageViewMedia, R.id.videoViewMedia).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            if (opened.getComponent().getClassName().equals(GB_Story_DownloadImgActivity.class.getName())) {
                // Saved copies open by absolute file path: a.jpg in the image viewer, which stays
                // open, and b.mp4 in the player.
                assertEquals(new File(MyApplication.downloadDir, "a.jpg").getAbsolutePath(), opened.getStringExtra("image"));
                assertFalse(Robolectric.buildActivity(GB_Story_DownloadImgActivity.class, opened).setup().get().isFinishing());
            } else {
                GB_Story_DownloadVideoActivity player = Robolectric.buildActivity(GB_Story_DownloadVideoActivity.class, opened).setup().get();
                assertEquals(new File(MyApplication.downloadDir, "b.mp4").getAbsolutePath(), shadowOf((VideoView) player.findViewById(R.id.vid)).getVideoPath());
            }
        }
    }

    /** A saved row shows either its image card or its video card; this picks the shown card's view. */
    private static View savedItemAction(View row, int imageId, int videoId) {
        // Only a VISIBLE image card counts as an image row; GONE or INVISIBLE both pick the video
        // id.
        return row.findViewById(row.findViewById(R.id.cardViewImage).getVisibility() == View.VISIBLE ? imageId : videoId);
    }
}
