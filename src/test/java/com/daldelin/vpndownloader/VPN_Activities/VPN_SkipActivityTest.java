/*
 * Checks the skip screen: its start button, the update dialog driven by ad-manager settings, and
 * the exit dialog behind back. setUp resets the ad test support and sets the static update-dialog
 * status to 0, so the update dialog stays off unless a test turns it on. The start test first runs
 * without storage permission, then grants it and clicks again. The back test opens the exit dialog
 * three times and takes a different button each time.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.daldelin.vpndownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdManager;
import app.ads.AdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class VPN_SkipActivityTest {

    @Before
    public void setUp() throws Exception {
        AdTestSupport.reset();
        AdManager.updateDialogStatus = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAsksForStoragePermissionThenOpensTapToStart() {
        VPN_SkipActivity skip = Robolectric.buildActivity(VPN_SkipActivity.class).setup().get();
        skip.findViewById(R.id.ll_Start).performClick();
        // Without the permission, the click asks for it with request code 1001, which Robolectric
        // records both as a permission request and as a started REQUEST_PERMISSIONS activity.
        assertEquals(1001, shadowOf(skip).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(skip).getNextStartedActivity().getAction());

        // Granting at the application level lets the second click go on to the next screen once
        // the looper runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        skip.findViewById(R.id.ll_Start).performClick();
        idle();
        assertEquals(VPN_TapToStartActivity.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUpdateListedForThisVersionShowsTheUpdateDialog() {
        // Set before the build, because the dialog is expected as soon as setup finishes, with no
        // looper run.
        AdManager.updateDialogStatus = 1;
        AdManager.prefs.edit().putInt("app_updateAppDialogStatus", 1).putString("app_versionCode", "1").commit();
        VPN_SkipActivity skip = Robolectric.buildActivity(VPN_SkipActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update " + skip.getString(R.string.app_name),
                ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        // The update button opens the store page for this app's own package.
        dialog.findViewById(R.id.txtUpdate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + skip.getPackageName(),
                shadowOf(skip).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseRateCancelAndExitWork() {
        VPN_SkipActivity skip = Robolectric.buildActivity(VPN_SkipActivity.class).setup().get();
        skip.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View rate = dialog.findViewById(R.id.txtRateUs);
        // On the first back press the rate option shows; rating dismisses the dialog and opens
        // this app's store page.
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(skip).getNextStartedActivity().getDataString().endsWith("id=" + skip.getPackageName()));

        skip.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // After the rate option has been used, the next exit dialog hides it.
        assertEquals(View.GONE, dialog.findViewById(R.id.txtRateUs).getVisibility());
        dialog.findViewById(R.id.txtCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog; the screen keeps running.
        assertFalse(skip.isFinishing());

        skip.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtExit).performClick();
        // The exit screen starts only after the looper runs.
        idle();
        assertEquals(VPN_ExitActivity.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
    }
}
