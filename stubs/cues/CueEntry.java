// Stand-in for the media player library's parcelable cue entry, read back from a parcel by android.support.v4.media.a_2.
package cues;

import android.os.Parcel;

public class CueEntry {
    public CueEntry(Parcel parcel) {
    }
}
