// Stand-in for the media compat library's MediaMetadataCompat: X = its bundle of values.
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;

public final class MediaMetadataCompat {
    public final Bundle X;

    public MediaMetadataCompat(Parcel parcel) {
        this.X = parcel.readBundle(MediaMetadataCompat.class.getClassLoader());
    }
}
