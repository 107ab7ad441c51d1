// Stand-in for the media player library's parcelable cue group, read back from a parcel by android.support.v4.media.a_2.
package cues;

import android.os.Parcel;

public class CueGroup {
    public CueGroup(Parcel parcel) {
    }
}
