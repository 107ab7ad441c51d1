// Stand-in for the media player engine's PlayerNotificationManager: while it has a player it
// posts, through handler message 0 (f), the playback notification (title, text, content intent
// and large icon from the adapter) on its channel and tells its listener; a null player cancels
// it. t = the media session token; r = started; u, v = two optional actions shown.
package q6;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import m4.e_2;
import m4.i2_2;

public class h_2 {
    /** Tells the service when the notification is posted or cancelled. */
    public interface NotificationListener {
        void onNotificationPosted(int notificationId, Notification notification, boolean ongoing);

        void onNotificationCancelled(int notificationId, boolean dismissedByUser);
    }

    public Object t;
    public boolean r;
    public boolean u = true;
    public boolean v = true;
    public final Handler f;
    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final f_2 adapter;
    private final NotificationListener listener;
    private final int smallIcon;
    private i2_2 player;
    private Bitmap largeIcon;

    public h_2(Context context, String channelId, int notificationId, f_2 adapter, NotificationListener listener, int smallIcon, int playIcon, int pauseIcon, int stopIcon, int rewindIcon, int fastForwardIcon, int previousIcon, int nextIcon) {
        this.context = context;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.adapter = adapter;
        this.listener = listener;
        this.smallIcon = smallIcon;
        this.f = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 0 && this.player != null) {
                post();
            }
            return true;
        });
    }

    /** setPlayer */
    public void b(i2_2 newPlayer) {
        if (player == newPlayer) {
            return;
        }
        player = newPlayer;
        largeIcon = null;
        if (newPlayer != null) {
            f.sendEmptyMessage(0);
        } else if (r) {
            r = false;
            f.removeMessages(0);
            context.getSystemService(NotificationManager.class).cancel(notificationId);
            listener.onNotificationCancelled(notificationId, false);
        }
    }

    private void post() {
        i2_2 shown = player;
        Bitmap icon = adapter.c(shown, bitmap -> f.post(() -> {
            if (player == shown) {
                largeIcon = bitmap;
                post();
            }
        }));
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(adapter.i(shown))
                .setContentText(adapter.k(shown))
                .setContentIntent(adapter.g())
                .setLargeIcon(icon != null ? icon : largeIcon)
                .build();
        boolean ongoing = shown instanceof e_2 && ((e_2) shown).i();
        context.getSystemService(NotificationManager.class).notify(notificationId, notification);
        r = true;
        listener.onNotificationPosted(notificationId, notification, ongoing);
    }
}
