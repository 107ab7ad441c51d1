// Stand-in for the Cast framework's CastMediaOptions: the media intent receiver, the expanded
// controller activity, the image picker, the notification options and two flags.
package media;

import android.os.Parcel;

import config.NotificationConfig;
import parcel.ParcelWriter;
import parcelable.BaseParcelable;

public final class MediaSettings extends BaseParcelable {
    public final String mediaIntentReceiverClassName;
    public final String expandedControllerActivityClassName;
    public final Object imagePicker;
    public final NotificationConfig notificationOptions;
    public final boolean disableRemoteControlNotification;
    public final boolean mediaSessionEnabled;

    public MediaSettings(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, Object imagePicker,
                         NotificationConfig notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.disableRemoteControlNotification = disableRemoteControlNotification;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, mediaIntentReceiverClassName);
        ParcelWriter.writeString(parcel, 3, expandedControllerActivityClassName);
        // The image picker is never written here, while the Cast framework's class writes it as a
        // binder in field 4.
        ParcelWriter.writeParcelable(parcel, 5, notificationOptions, flags);
        ParcelWriter.writeBoolean(parcel, 6, disableRemoteControlNotification);
        ParcelWriter.writeBoolean(parcel, 7, mediaSessionEnabled);
        ParcelWriter.finishHeader(parcel, header);
    }
}
