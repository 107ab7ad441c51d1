// Stand-in for a merged class; role used: kind 29, the video player service's notification
// listener: a posted ongoing notification keeps the service in the foreground, another lets it
// leave the foreground, a cancelled one stops the service.
package x5;

import android.app.Notification;
import android.app.Service;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class m_2 implements PlayerNotificationManager.NotificationListener {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        if (ongoing) {
            ((Service) owner).startForeground(notificationId, notification);
        } else {
            ((Service) owner).stopForeground(Service.STOP_FOREGROUND_DETACH);
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        ((Service) owner).stopSelf();
    }
}
