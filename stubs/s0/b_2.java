// Stand-in for the media player engine's NotificationUtil: a = create a notification channel
// (name and description from string resources).
package s0;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class b_2 {
    public static void a(Context context, String id, int nameRes, int descriptionRes, int importance) {
        NotificationChannel channel = new NotificationChannel(id, context.getString(nameRes), importance);
        if (descriptionRes != 0) {
            channel.setDescription(context.getString(descriptionRes));
        }
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
