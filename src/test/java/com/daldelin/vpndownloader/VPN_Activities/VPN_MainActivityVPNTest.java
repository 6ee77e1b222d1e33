/*
 * Checks the VPN screen with Robolectric. setUp seeds the splash screen's static preference store,
 * which this screen reads, then builds the screen and forces it into the disconnected state. One
 * test connects through the connect image and checks the download button, the saved status and the
 * speed text, then disconnects through the confirmation dialog. The other opens the server
 * chooser, checks the adapter's layout with its ad row, and picks a server. idle runs every
 * main-looper task already due without moving the clock.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class VPN_MainActivityVPNTest {

    private VPN_MainActivityVPN screen;

    @Before
    public void setUp() throws Exception {
        AdTestSupport.reset();
        // The splash opens the "vpnstatus" store before this screen can start.
        VPN_SplashActivity.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("vpnstatus", Context.MODE_PRIVATE);
        VPN_SplashActivity.prefsEditor = VPN_SplashActivity.prefs.edit();
        screen = Robolectric.buildActivity(VPN_MainActivityVPN.class).setup().get();
        idle();
        // Each test starts disconnected, whatever status the screen came up with.
        if (screen.isConnected) {
            screen.disconnectVpn();
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectingShowsTheDownloadButtonAndDisconnectingAsksFirst() {
        assertEquals(View.GONE, screen.startdownload.getVisibility());
        screen.img_connect.performClick();
        idle();
        assertTrue(screen.isConnected);
        assertEquals(View.VISIBLE, screen.startdownload.getVisibility());
        // Connecting writes status 1 to the "vpnstatus" store and disconnecting below writes 0;
        // each read uses the other value as its default, so a missing key fails the check.
        assertEquals(1, VPN_SplashActivity.prefs.getInt("status", 0));
        assertEquals("0 B", screen.downloading_speed_textview.getText().toString());

        screen.img_connect.performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second click only asks; the connection stays up until the positive button is
        // pressed.
        assertEquals(true, screen.isConnected);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(false, screen.isConnected);
        assertEquals(View.GONE, screen.startdownload.getVisibility());
        assertEquals(0, VPN_SplashActivity.prefs.getInt("status", 1));
    }

    @Test
    public void theServerListPutsAnAdRowBeforeEveryFifthServerAndConnectsToTheChoice() {
        screen.country_flag.performClick();
        idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView list = chooser.findViewById(R.id.regions_recycler_view);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The best-performance entry and six locations, with an ad row before the sixth server.
        assertEquals(8, adapter.getItemCount());
        // Positions 0 to 4 hold five server entries, so view type 1 at position 5 is the ad row;
        // the count of 8 is seven server entries plus that one row.
        assertEquals(1, adapter.getItemViewType(5));
        assertEquals(View.GONE, chooser.findViewById(R.id.regions_progress).getVisibility());

        // A RecyclerView creates no child views until it is measured and laid out; the 4000-pixel
        // height makes room for the rows checked below, so child indexes match adapter positions
        // here.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        TextView best = list.getChildAt(0).findViewById(R.id.region_title);
        assertEquals(screen.getString(R.string.best_performance_server), best.getText().toString());
        View germany = list.getChildAt(2);
        assertEquals("Germany", ((TextView) germany.findViewById(R.id.region_title)).getText().toString());
        // Picking a row closes the chooser and connects to that server.
        germany.performClick();
        idle();
        assertTrue(!chooser.isShowing());
        assertTrue(screen.isConnected);
        // The flag is checked by the drawable resource it was created from.
        assertEquals(R.drawable.de, shadowOf(screen.country_flag.getDrawable()).getCreatedFromResId());
    }
}
