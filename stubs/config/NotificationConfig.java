// Stand-in for the Cast framework's NotificationOptions, with its defaults (no field is set).
package config;

import android.os.Parcel;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;

public final class NotificationConfig extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
