// Stand-in for the media player engine's PlayerNotificationManager: while it has a player it
// posts, through handler message 0 (mainHandler), the playback notification (title, text, content
// intent and large icon from the adapter) on its channel and tells its listener; a null player
// cancels it. u, v = two optional actions shown.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public class PlayerNotificationManager {
    /** Tells the service when the notification is posted or cancelled. */
    public interface NotificationListener {
        void onNotificationPosted(int notificationId, Notification notification, boolean ongoing);

        void onNotificationCancelled(int notificationId, boolean dismissedByUser);
    }

    public Object mediaSessionToken;
    public boolean isNotificationStarted;
    public boolean u = true;
    public boolean v = true;
    public final Handler mainHandler;
    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final PlayerNotificationManager.MediaDescriptionAdapter adapter;
    private final NotificationListener listener;
    private final int smallIcon;
    private Player player;
    private Bitmap largeIcon;

    public PlayerNotificationManager(Context context, String channelId, int notificationId, PlayerNotificationManager.MediaDescriptionAdapter adapter, NotificationListener listener, int smallIcon, int playIcon, int pauseIcon, int stopIcon, int rewindIcon, int fastForwardIcon, int previousIcon, int nextIcon) {
        this.context = context;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.adapter = adapter;
        this.listener = listener;
        this.smallIcon = smallIcon;
        this.mainHandler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 0 && this.player != null) {
                post();
            }
            return true;
        });
    }

    /** setPlayer */
    public void setPlayer(Player newPlayer) {
        if (player == newPlayer) {
            return;
        }
        player = newPlayer;
        largeIcon = null;
        if (newPlayer != null) {
            mainHandler.sendEmptyMessage(0);
        } else if (isNotificationStarted) {
            isNotificationStarted = false;
            mainHandler.removeMessages(0);
            context.getSystemService(NotificationManager.class).cancel(notificationId);
            listener.onNotificationCancelled(notificationId, false);
        }
    }

    private void post() {
        Player shown = player;
        Bitmap icon = adapter.getCurrentLargeIcon(shown, bitmap -> mainHandler.post(() -> {
            if (player == shown) {
                largeIcon = bitmap;
                post();
            }
        }));
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(adapter.getCurrentContentTitle(shown))
                .setContentText(adapter.getCurrentContentText(shown))
                .setContentIntent(adapter.createCurrentContentIntent())
                .setLargeIcon(icon != null ? icon : largeIcon)
                .build();
        boolean ongoing = shown instanceof BasePlayer && ((BasePlayer) shown).isPlaying();
        context.getSystemService(NotificationManager.class).notify(notificationId, notification);
        isNotificationStarted = true;
        listener.onNotificationPosted(notificationId, notification, ongoing);
    }

    // The adapter's title, text, content intent and large icon (or null, then handed to the
    // callback later); d takes and returns nothing of use.
    public interface MediaDescriptionAdapter {
        CharSequence getCurrentContentTitle(Player player);

        CharSequence getCurrentContentText(Player player);

        void d();

        PendingIntent createCurrentContentIntent();

        Bitmap getCurrentLargeIcon(Player player, i0.k_2 callback);
    }
}
