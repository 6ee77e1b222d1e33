/*
 * Wraps a Context to post notifications on a single fixed channel. On Android O and later the
 * constructor registers that channel, with default importance, vibration on, lights off and
 * private lockscreen visibility. createNotification then returns a builder bound to that channel
 * id, which auto-cancels when tapped. The notification manager is looked up once and cached for
 * both steps.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

public class NotificationHelper extends ContextWrapper {
    /**
     * Channel id shared by createChannel and createNotification; changing it leaves the old
     * channel registered on devices that already created it.
     */
    private static final String channelId = "com.daldelin.vpndownloader.allinonevideodownloader.daldelin.hdvideodownloader";
    private static final String channelName = "allinonevideodownloader";

    private NotificationManager notificationManager;

    /**
     * The channel has to exist before any notification built with its id is posted. Registering
     * the same id again is harmless.
     */
    public NotificationHelper(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createChannel();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    /**
     * Looks up the system service on first use and reuses it afterwards.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;

    }

    /**
     * Uses the Notification.Builder constructor that takes a channel id, which exists only from
     * API 26 on. On older devices the caller must not reach this method.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder createNotification(String title, String body, PendingIntent intent, Uri soundUri, int icon) {
        return new Notification.Builder(getApplicationContext(), channelId)
                .setContentIntent(intent)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(icon)
                .setSound(soundUri)
                .setAutoCancel(true);
    }

}
