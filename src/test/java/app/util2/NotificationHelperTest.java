/*
 * Checks that constructing NotificationHelper registers a single channel named
 * allinonevideodownloader with private lock-screen visibility, and that a second construction adds
 * no channel. It also checks that createNotification builds on that channel with the given title,
 * text, content intent and auto-cancel.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void registersItsChannelAndBuildsNotificationsOnIt() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationHelper helper = new NotificationHelper(context);
        NotificationManager manager = helper.getNotificationManager();
        // Exactly one channel exists after the first construction.
        assertEquals(1, manager.getNotificationChannels().size());
        NotificationChannel channel = manager.getNotificationChannels().get(0);
        assertEquals("allinonevideodownloader", channel.getName().toString());
        assertEquals(Notification.VISIBILITY_PRIVATE, channel.getLockscreenVisibility());
        // A second helper on the same context re-registers the channel. The count stays at 1, so
        // the same channel id is reused.
        new NotificationHelper(context);
        assertEquals(1, manager.getNotificationChannels().size());

        // FLAG_IMMUTABLE states the PendingIntent's mutability, which newer Android versions
        // require.
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = helper.createNotification("Saved", "status.mp4", intent, null,
                android.R.drawable.stat_sys_download_done).build();
        assertEquals(channel.getId(), notification.getChannelId());
        assertEquals("Saved", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("status.mp4", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.contentIntent);
        // Auto-cancel means tapping the notification dismisses it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
