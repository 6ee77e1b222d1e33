/*
 * Shows the images and videos found in two messenger status folders, the main app's and the
 * business app's, each in its own set of three tabs and a pager, with a spinner choosing which set
 * is visible. On Android Q and later, onCreate clears four static URI lists held by the page
 * classes. For each installed app it then either opens a document-tree picker, when PrefsUtil has
 * no "true" flag for that folder, or lists the children of the tree URI saved earlier.
 * onActivityResult keeps the granted tree, stores its flag and URI, fills the matching lists, and
 * goes from the main folder's picker on to the business folder's picker. The branches lead to
 * setupTabs, which attaches both pager adapters, links tabs and pagers in both directions and
 * wires the spinner; below Q it is called at once with empty lists.
 */
package com.daldelin.vpndownloader.allinonevideodownloader.statussaver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.TapToStartActivity;
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import app.statussaver.story.BusinessImageStatusTab;
import app.statussaver.story.BusinessStoryPagerAdapter;
import app.statussaver.story.BusinessVideoStatusTab;
import app.statussaver.story.DownloadedStoriesFragment;
import app.statussaver.story.ImagesPage;
import app.statussaver.story.PrefsUtil;
import app.statussaver.story.StoryPagerAdapter;
import app.statussaver.story.UriPathResolver;
import app.statussaver.story.VideosPage;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("ResourceType")
public class GB_Story_StorySaverActivity extends AppCompatActivity implements ImagesPage.OnUriSelectedListener, VideosPage.OnUriSelectedListener, BusinessImageStatusTab.OnUriSelectedListener, BusinessVideoStatusTab.OnUriSelectedListener, DownloadedStoriesFragment.OnUriSelectedListener, AdapterView.OnItemSelectedListener {

    /**
     * Request code for the business folder's picker; onActivityResult uses it to choose the branch
     * that fills the Business* lists and stores "uriTree_wa".
     */
    private static final int REQUEST_BUSINESS_TREE = 11;

    /**
     * Request code for the main folder's picker; its result branch fills ImagesPage and VideosPage
     * and then goes on to the business picker.
     */
    private static final int REQUEST_WHATSAPP_TREE = 10;
    /**
     * Pager for the business tab set; setupTabs gives it a BusinessStoryPagerAdapter and hides it
     * until the spinner picks a non-main entry.
     */
    public ViewPager businessPager;
    private TabLayout businessTabs;
    public Spinner spinner;
    /**
     * Static, so the value is shared by every instance and kept across activity recreation in the
     * same process; it holds "hello" until the spinner listener in setupTabs stores the chosen
     * item's text.
     */
    public static String selectedApp = "hello";
    /**
     * Reused for each picker launch and rebuilt from scratch each time, so no extra or flag from
     * an earlier launch carries over.
     */
    public Intent treeIntent;
    /**
     * Pager for the main tab set, the set setupTabs shows first.
     */
    public ViewPager whatsAppPager;
    private TabLayout whatsAppTabs;

    /**
     * Static accessor for the private tab layout; the spinner listener in setupTabs reaches both
     * tab layouts through these two getters.
     */
    public static TabLayout getWhatsAppTabs(GB_Story_StorySaverActivity activity) {
        return activity.whatsAppTabs;
    }

    public static TabLayout getBusinessTabs(GB_Story_StorySaverActivity activity) {
        return activity.businessTabs;
    }

    /**
     * GET_ACTIVITIES asks for activity info; only whether the lookup throws
     * NameNotFoundException matters.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Same lookup as isPackageInstalled: true when the package manager knows the package, false
     * when it throws NameNotFoundException.
     */
    private boolean isPackageAvailable(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Keeps only direct children whose name ends in lower-case ".jpg", for example "a.jpg" but not
     * "b.JPG" or "c.png". When dir is missing or unreadable, listFiles returns null and the result
     * is an empty list.
     */
    private ArrayList<File> listJpgFiles(File dir) {
        ArrayList<File> jpgFiles = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.getName().endsWith(".jpg") && !jpgFiles.contains(child)) {
                    jpgFiles.add(child);
                }
            }
        }
        return jpgFiles;
    }

    /**
     * Returns the text after the last slash of the decoded URI path, so a document URI whose path
     * ends in "/Media/.Statuses/a.jpg" gives "a.jpg". A path with no slash makes lastIndexOf
     * return -1, and the whole path comes back.
     */
    public static String getUriFileName(Uri uri) {
        return uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1);
    }

    /**
     * Finishing after the launch means back from TapToStartActivity does not return to this
     * screen.
     */
    private void openTapToStart() {
        startActivity(new Intent(this, TapToStartActivity.class));
        finish();
    }

    /**
     * Drives every app choice in onCreate and onActivityResult: a picker or listing is attempted
     * only for a package this returns true for.
     */
    public boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Returns the status folder's path relative to the primary volume, URL-encoded with %2F for
     * each slash, ready to follow "primary%3A" in a document id. It prefers the newer
     * Android/media location when that exists on disk as a directory, and otherwise falls back to
     * the older top-level folder.
     */
    public String getWhatsAppStatusPath() {
        return new File((Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses")).isDirectory() ? "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses" : "WhatsApp%2FMedia%2F.Statuses";
    }

    /**
     * Same choice as getWhatsAppStatusPath for the business folder; "%20" encodes the space in the
     * folder name. The doubled separator before "/Android" is collapsed by java.io.File when it
     * normalises the path.
     */
    public String getWhatsAppBusinessStatusPath() {
        return new File((Environment.getExternalStorageDirectory() + File.separator + "/Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses")).isDirectory() ? "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses" : "WhatsApp%20Business%2FMedia%2F.Statuses";
    }

    /**
     * Handles the two picker results and fills the lists for the folder that was granted, then
     * builds the tabs. After a main-folder grant it launches the business picker, so this method
     * runs a second time with REQUEST_BUSINESS_TREE.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker leaves the stored permission flag at "false", so the picker is shown
        // again on the next launch.
        if (requestCode == REQUEST_WHATSAPP_TREE && resultCode == RESULT_OK) {
            if (intent != null) {
                // keep only the read/write grant bits; the grant is kept before the flag below is
                // saved, whatever the tree holds
                getContentResolver().takePersistableUriPermission(intent.getData(), intent.getFlags() & 3);
                PrefsUtil.putString(this, "Whatsapp status Permission", "true");
                // The grant arrives as a tree URI, which onCreate later reads back from
                // "uriTree_wh" to list the same folder without a picker.
                Uri treeUri = intent.getData();
                PrefsUtil.putString(this, "uriTree_wh", treeUri.toString());
                // The children URI is built from the tree's own document id, so the query below
                // lists only direct entries of the chosen folder.
                Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
                Cursor cursor = null;
                try {
                    // Only the document id column is asked for, which is why the loop reads it
                    // with getString(0).
                    cursor = getContentResolver().query(childrenUri, new String[]{"document_id"}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0));
                            // The resolved path is used only for its file name's extension; the
                            // list gets the content URI, not this path.
                            File file = new File(UriPathResolver.resolve(this, documentUri));
                            // The extension test is case-sensitive over the listed forms: "x.jpg"
                            // and "x.JPG" match, "x.Jpg" does not. Entries matching neither group,
                            // such as a ".nomedia" file, are skipped.
                            if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".JPEG") || file.getName().endsWith(".JPG") || file.getName().endsWith(".PNG")) && (!ImagesPage.imageUris.contains(getUriFileName(documentUri)) || !ImagesPage.imageUris.contains(".noMedia"))) {
                                ImagesPage.imageUris.add(documentUri);
                            }
                            if ((file.getName().endsWith(".mp4") || file.getName().endsWith(".MP4")) && (!VideosPage.videoUris.contains(getUriFileName(documentUri)) || !VideosPage.videoUris.contains(".noMedia"))) {
                                VideosPage.videoUris.add(documentUri);
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // An exception stops the listing where it happened; URIs already added stay in
                    // the lists, and finally still builds the tabs.
                    Log.e("Exception", e.toString());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Tabs are built whether or not the tree had a child, so an empty folder still
                    // shows the pages.
                    setupTabs();
                    // Ask for the WhatsApp Business status folder next
                    if (isAppInstalled("com.whatsapp.w4b")) {
                        // Builds the business picker the same way onCreate does, so the user is
                        // taken straight from one grant to the next.
                        StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                        String whatsAppBusinessStatusPath = getWhatsAppBusinessStatusPath();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            treeIntent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                            treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(((Uri) treeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + whatsAppBusinessStatusPath));
                        } else {
                            // Without StorageManager's intent, the document URI for the primary
                            // volume is written out in full with the same encoded folder path.
                            this.treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            this.treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + whatsAppBusinessStatusPath));
                        }
                        // The persistable flag is needed so that
                        // takePersistableUriPermission can later keep access across restarts.
                        treeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        treeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        treeIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        treeIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        // The result comes back to this method under REQUEST_BUSINESS_TREE, which
                        // fills the business lists and builds the tabs again.
                        startActivityForResult(treeIntent, REQUEST_BUSINESS_TREE);
                    }
                }
            }
        }
        else if (requestCode == REQUEST_BUSINESS_TREE && resultCode == RESULT_OK) {
            if (intent != null) {
                // The same read/write mask as the main branch; the business grant is kept
                // separately from the main folder's grant.
                getContentResolver().takePersistableUriPermission(intent.getData(), intent.getFlags() & 3);
                PrefsUtil.putString(this, "Whatsapp Business status Permission", "true");
                Uri treeUri = intent.getData();
                // The business tree goes under "uriTree_wa" and the main one under "uriTree_wh";
                // onCreate reads them back by exactly these keys.
                PrefsUtil.putString(this, "uriTree_wa", treeUri.toString());
                Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(childrenUri, new String[]{"document_id"}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0));
                            File file = new File(UriPathResolver.resolve(this, documentUri));
                            // Same extension and list test as the main branch, but filling the two
                            // Business* lists.
                            if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".JPEG") || file.getName().endsWith(".JPG") || file.getName().endsWith(".PNG")) && (!BusinessImageStatusTab.imageUris.contains(getUriFileName(documentUri)) || !BusinessImageStatusTab.imageUris.contains(".noMedia"))) {
                                BusinessImageStatusTab.imageUris.add(documentUri);
                            }
                            if ((file.getName().endsWith(".mp4") || file.getName().endsWith(".MP4")) && (!BusinessVideoStatusTab.videoUris.contains(getUriFileName(documentUri)) || !BusinessVideoStatusTab.videoUris.contains(".noMedia"))) {
                                BusinessVideoStatusTab.videoUris.add(documentUri);
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Called even when the query threw or found nothing, so the pages appear after
                    // a business grant in every case.
                    setupTabs();
                }
            }
        } else {
            // A cancelled picker still gets the pages, with what has been found so far.
            setupTabs();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through AdManager.showInterstitialEvery with openTapToStart as the callback
        // and AdManager.innerClickCount as the count, so leaving the screen happens inside that
        // callback, not here.
        AdManager.getInstance(this).showInterstitialEvery(() -> openTapToStart(), AdManager.innerClickCount);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fullscreen window flag is set in both the flags and the mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_story);
        // Fetched before the tabs are set up because setupTabs attaches its selection listener to
        // this spinner.
        this.spinner = findViewById(R.id.spinner1);
        // The request is made only when both storage permissions are missing; with either one
        // granted, nothing is asked.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        }
        // Two tab layouts and two pagers are kept, one pair per app, and the spinner switches
        // which pair is visible.
        this.whatsAppTabs = findViewById(R.id.tabLayout);
        this.businessTabs = findViewById(R.id.tabLayout1);
        this.whatsAppTabs.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        // Tab order Images, Videos, Downloads gives positions 0 to 2, which onTabSelected passes
        // straight to setCurrentItem, so it must match the adapters' page order.
        this.whatsAppTabs.addTab(this.whatsAppTabs.newTab().setText("Images"));
        this.whatsAppTabs.addTab(this.whatsAppTabs.newTab().setText("Videos"));
        this.whatsAppTabs.addTab(this.whatsAppTabs.newTab().setText("Downloads"));
        this.businessTabs.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        this.businessTabs.addTab(this.businessTabs.newTab().setText("Images"));
        this.businessTabs.addTab(this.businessTabs.newTab().setText("Videos"));
        this.businessTabs.addTab(this.businessTabs.newTab().setText("Downloads"));
        // Fill gravity makes the three tabs share the full width.
        this.whatsAppTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        this.businessTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        this.whatsAppPager = findViewById(R.id.pager);
        this.businessPager = findViewById(R.id.pager1);
        // All three pages stay built: saving a status and opening the Downloads tab both use the
        // Downloads page's views.
        this.whatsAppPager.setOffscreenPageLimit(2);
        this.businessPager.setOffscreenPageLimit(2);
        // The on-screen back button calls onBackPressed, so it takes the same ad-then-leave path
        // as the system back key.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Entries come from R.array.numbers; the listener in setupTabs compares the chosen text to
        // "WhatsApp", and any other entry shows the business set.
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.numbers, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinner.setAdapter(spinnerAdapter);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // With no colours set, only the 4px white stroke and the 10px corners show.
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setStroke(4, Color.parseColor("#ffffff"));
        gradientDrawable.setCornerRadius(10.0f);
        this.spinner.setBackground(gradientDrawable);
        // The four lists are static and outlive this activity, so without clearing, entries from
        // an earlier visit would stay and be listed again.
        ImagesPage.imageUris.clear();
        VideosPage.videoUris.clear();
        BusinessImageStatusTab.imageUris.clear();
        BusinessVideoStatusTab.videoUris.clear();
        // Below Q no picker is offered and nothing is listed here, so the tabs start over empty
        // lists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            setupTabs();
        } else if (isAppInstalled("com.whatsapp")) {
            // A missing key reads as "false"; the test ignores case, so "FALSE" also sends the
            // user to the picker.
            if (PrefsUtil.getString(this, "Whatsapp status Permission", "false").equalsIgnoreCase("false")) {
                StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                String whatsAppStatusPath = getWhatsAppStatusPath();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    treeIntent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                    treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(((Uri) treeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + whatsAppStatusPath));
                } else {
                    this.treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    this.treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + whatsAppStatusPath));
                }
                treeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                treeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                treeIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                treeIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(treeIntent, REQUEST_WHATSAPP_TREE);
            } else {
                // Reuses the tree saved after an earlier grant, whose persisted permission lets
                // the query run without a picker.
                Uri treeUri = Uri.parse(PrefsUtil.getString(this, "uriTree_wh", ""));
                Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(childrenUri, new String[]{"document_id"}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0));
                            File file = new File(UriPathResolver.resolve(this, documentUri));
                            if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".JPEG") || file.getName().endsWith(".JPG") || file.getName().endsWith(".PNG")) && (!ImagesPage.imageUris.contains(getUriFileName(documentUri)) || !ImagesPage.imageUris.contains(".noMedia"))) {
                                ImagesPage.imageUris.add(documentUri);
                            }
                            if ((file.getName().endsWith(".mp4") || file.getName().endsWith(".MP4")) && (!VideosPage.videoUris.contains(getUriFileName(documentUri)) || !VideosPage.videoUris.contains(".noMedia"))) {
                                VideosPage.videoUris.add(documentUri);
                            }
                        } while (cursor.moveToNext());
                        // The tabs are set up here when the tree listed at least one child; the
                        // business step in finally sets them up in any case.
                        setupTabs();
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // After the main folder, the business folder is handled in finally, so it
                    // still runs when the main listing threw.
                    if (isAppInstalled("com.whatsapp.w4b")) {
                        if (PrefsUtil.getString(this, "Whatsapp Business status Permission", "false").equalsIgnoreCase("false")) {
                            StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                            String whatsAppBusinessStatusPath = getWhatsAppBusinessStatusPath();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                treeIntent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                                treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(((Uri) treeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + whatsAppBusinessStatusPath));
                            } else {
                                this.treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                                this.treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + whatsAppBusinessStatusPath));
                            }
                            treeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            treeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            treeIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                            treeIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            startActivityForResult(treeIntent, REQUEST_BUSINESS_TREE);
                        } else {
                            PrefsUtil.putString(this, "Whatsapp Business status Permission", "true");
                            // Lists the saved business tree the same way onActivityResult does
                            // after a fresh grant.
                            Uri businessTreeUri = Uri.parse(PrefsUtil.getString(this, "uriTree_wa", ""));
                            Uri businessChildrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(businessTreeUri, DocumentsContract.getTreeDocumentId(businessTreeUri));
                            Cursor businessCursor = null;
                            try {
                                businessCursor = getContentResolver().query(businessChildrenUri, new String[]{"document_id"}, null, null, null);
                                if (businessCursor != null && businessCursor.moveToFirst()) {
                                    do {
                                        Uri businessDocumentUri = DocumentsContract.buildDocumentUriUsingTree(businessTreeUri, businessCursor.getString(0));
                                        File businessFile = new File(UriPathResolver.resolve(this, businessDocumentUri));
                                        if ((businessFile.getName().endsWith(".jpg") || businessFile.getName().endsWith(".png") || businessFile.getName().endsWith(".jpeg") || businessFile.getName().endsWith(".JPEG") || businessFile.getName().endsWith(".JPG") || businessFile.getName().endsWith(".PNG")) && (!BusinessImageStatusTab.imageUris.contains(getUriFileName(businessDocumentUri)) || !BusinessImageStatusTab.imageUris.contains(".noMedia"))) {
                                            BusinessImageStatusTab.imageUris.add(businessDocumentUri);
                                        }
                                        if ((businessFile.getName().endsWith(".mp4") || businessFile.getName().endsWith(".MP4")) && (!BusinessVideoStatusTab.videoUris.contains(getUriFileName(businessDocumentUri)) || !BusinessVideoStatusTab.videoUris.contains(".noMedia"))) {
                                            BusinessVideoStatusTab.videoUris.add(businessDocumentUri);
                                        }
                                    } while (businessCursor.moveToNext());
                                }
                            } catch (Exception e) {
                                Log.e("Exception", e.toString());
                            } finally {
                                if (businessCursor != null) {
                                    businessCursor.close();
                                }
                                setupTabs();
                            }
                        }
                    } else {
                        // Without the business app, this is the call that builds the tabs after
                        // the main folder is listed.
                        setupTabs();
                    }
                }
            }
        } else if (isAppInstalled("com.whatsapp.w4b")) {
            if (PrefsUtil.getString(this, "Whatsapp Business status Permission", "false").equalsIgnoreCase("false")) {
                StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                String whatsAppBusinessStatusPath = getWhatsAppBusinessStatusPath();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    treeIntent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                    treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(((Uri) treeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + whatsAppBusinessStatusPath));
                } else {
                    this.treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    this.treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + whatsAppBusinessStatusPath));
                }
                treeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                treeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                treeIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                treeIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(treeIntent, REQUEST_BUSINESS_TREE);
                // Returning skips the listing below; it happens in onActivityResult once the grant
                // comes back.
                return;
            }
            PrefsUtil.putString(this, "Whatsapp Business status Permission", "true");
            // The business tree URI saved by onActivityResult under "uriTree_wa".
            Uri treeUri = Uri.parse(PrefsUtil.getString(this, "uriTree_wa", ""));
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(childrenUri, new String[]{"document_id"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0));
                        File file = new File(UriPathResolver.resolve(this, documentUri));
                        if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".JPEG") || file.getName().endsWith(".JPG") || file.getName().endsWith(".PNG")) && (!BusinessImageStatusTab.imageUris.contains(getUriFileName(documentUri)) || !BusinessImageStatusTab.imageUris.contains(".noMedia"))) {
                            BusinessImageStatusTab.imageUris.add(documentUri);
                        }
                        if ((file.getName().endsWith(".mp4") || file.getName().endsWith(".MP4")) && (!BusinessVideoStatusTab.videoUris.contains(getUriFileName(documentUri)) || !BusinessVideoStatusTab.videoUris.contains(".noMedia"))) {
                            BusinessVideoStatusTab.videoUris.add(documentUri);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            } finally {
                // Tabs are built in finally, so the screen is populated
                // even when the business tree is empty or its query throws.
                setupTabs();
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            // Neither app is installed, so the tabs are built over the cleared, empty lists.
            setupTabs();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is loaded again on each resume into banner_container, with txtBanner and both
        // unit ids passed to AdManager.
        AdManager.getInstance(this)
                .loadBannerSequence(findViewById(R.id.banner_container),
                        findViewById(R.id.txtBanner), AdManager.admobBannerUnitId, AdManager.fbBannerId);
    }

    @Override
    public void onUriSelected(Uri uri) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Both branches request READ and WRITE external storage with request code 1.
     */
    public void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE") && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * Can run more than once per launch, for example from onCreate and again from
     * onActivityResult. Each call makes new adapters on the same fragment manager, replaces the
     * pager and tab listeners, and resets the view to the main tab set.
     */
    public void setupTabs() {
        this.whatsAppTabs.setVisibility(View.VISIBLE);
        this.businessTabs.setVisibility(View.GONE);
        this.whatsAppPager.setVisibility(View.VISIBLE);
        this.businessPager.setVisibility(View.GONE);
        // The page count passed to each adapter is its tab layout's count, three, so pages and
        // tabs stay one-to-one.
        this.whatsAppPager.setAdapter(new StoryPagerAdapter(getSupportFragmentManager(), this.whatsAppTabs.getTabCount()));
        // Swipes select the matching tab, and the tab listener below moves the pager on a tap, so
        // the two stay in step both ways.
        this.whatsAppPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.whatsAppTabs));
        this.businessPager.setAdapter(new BusinessStoryPagerAdapter(getSupportFragmentManager(), this.businessTabs.getTabCount()));
        this.businessPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.businessTabs));
        this.whatsAppTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                GB_Story_StorySaverActivity.this.whatsAppPager.setCurrentItem(tab.getPosition());
            }
        });
        this.businessTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                GB_Story_StorySaverActivity.this.businessPager.setCurrentItem(tab.getPosition());
            }
        });
        this.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A restored selection is reported before the spinner lays out its child.
                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                }
                // The item text is stored in the static selectedApp before the views are switched,
                // so it always holds the latest choice.
                selectedApp = parent.getItemAtPosition(position).toString();
                // Exact, case-sensitive match: only the item "WhatsApp" shows the main set, and
                // any other item shows the business set.
                if (selectedApp.equals("WhatsApp")) {
                    getWhatsAppTabs(GB_Story_StorySaverActivity.this).setVisibility(View.VISIBLE);
                    getBusinessTabs(GB_Story_StorySaverActivity.this).setVisibility(View.GONE);
                    whatsAppPager.setVisibility(View.VISIBLE);
                    businessPager.setVisibility(View.GONE);
                    return;
                }
                // The hidden set is set to GONE, not INVISIBLE, so the visible pager and tabs take
                // the full space.
                getBusinessTabs(GB_Story_StorySaverActivity.this).setVisibility(View.VISIBLE);
                getWhatsAppTabs(GB_Story_StorySaverActivity.this).setVisibility(View.GONE);
                businessPager.setVisibility(View.VISIBLE);
                whatsAppPager.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}
