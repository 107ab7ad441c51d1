// Stand-in for the media player engine's StreamKey (period, group, stream); it shows as p.g.s.
package com.google.android.exoplayer2.offline;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the engine's StreamKey, this has no equals, hashCode or compareTo, so keys compare by
 * identity.
 */
public final class StreamKey implements Parcelable {
    public static final Creator<StreamKey> CREATOR = new Creator<StreamKey>() {
        public StreamKey createFromParcel(Parcel in) {
            return new StreamKey(in.readInt(), in.readInt(), in.readInt());
        }

        public StreamKey[] newArray(int size) {
            return new StreamKey[size];
        }
    };

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int period, int group, int stream) {
        this.periodIndex = period;
        this.groupIndex = group;
        this.streamIndex = stream;
    }

    @Override
    public String toString() {
        return periodIndex + "." + groupIndex + "." + streamIndex;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(periodIndex);
        out.writeInt(groupIndex);
        out.writeInt(streamIndex);
    }
}
