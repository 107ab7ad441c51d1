// Stand-in for the media compat library's MediaMetadataCompat: X = its bundle of values, h0 =
// the type of each known key (0 long, 1 text, 2 bitmap).
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;

import java.util.HashMap;

public final class MediaMetadataCompat {
    public static final HashMap h0 = new HashMap();

    public final Bundle X;

    public MediaMetadataCompat(Parcel parcel) {
        this.X = parcel.readBundle(MediaMetadataCompat.class.getClassLoader());
    }
}
