// Stand-in for the media player library's parcelable event group, read back from a parcel by android.support.v4.media.a_2.
package events;

import android.os.Parcel;

public class EventGroup {
    public EventGroup(Parcel parcel) {
    }
}
