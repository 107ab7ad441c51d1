// Stand-in for androidx media's MediaMetadataCompat: its bundle (X) and the type of each known key
// (h0: 0 long, 1 text, 2 bitmap).
package android.support.v4.media;

import android.os.Bundle;

import java.util.HashMap;

public final class MediaMetadataCompat {
    public static final HashMap h0 = new HashMap();

    public final Bundle X;

    public MediaMetadataCompat(Bundle bundle) {
        this.X = bundle;
    }
}
