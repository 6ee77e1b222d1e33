/*
 * Builds the profile screen from an intent carrying username, pkid and fullname extras. It checks
 * that the username and the full name land in their text views, and that the back image finishes
 * the screen. The pkid extra is supplied, but no view is checked for it.
 */
package com.daldelin.vpndownloader.allinonevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.daldelin.vpndownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BulkDownloader_ProfileActivityTest {

    @Test
    public void showsTheGivenUserAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulkDownloader_ProfileActivity.class)
                .putExtra("username", "alice").putExtra("pkid", "42").putExtra("fullname", "Alice A");
        BulkDownloader_ProfileActivity activity =
                Robolectric.buildActivity(BulkDownloader_ProfileActivity.class, intent).setup().get();
        assertEquals("alice", ((TextView) activity.findViewById(R.id.tvusername)).getText().toString());
        assertEquals("Alice A", ((TextView) activity.findViewById(R.id.profile_long_id_textview)).getText().toString());
        activity.findViewById(R.id.ivBack).performClick();
        // Finishing is checked right after the click, with no looper run.
        assertTrue(activity.isFinishing());
    }
}
