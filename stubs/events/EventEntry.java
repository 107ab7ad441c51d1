// Stand-in for the media player library's parcelable event entry, read back from a parcel by android.support.v4.media.a_2.
package events;

import android.os.Parcel;

public class EventEntry {
    public EventEntry(Parcel parcel) {
    }
}
