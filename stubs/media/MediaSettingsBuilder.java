// Stand-in for the Cast framework's CastMediaOptions.Builder, with its defaults.
package media;

import config.NotificationConfig;

public final class MediaSettingsBuilder {
    public MediaSettings build() {
        return new MediaSettings("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null,
                new NotificationConfig(), false, true);
    }
}
