// Stand-in for the media player engine's StreamKey (period, group, stream); it shows as p.g.s.
package p5;

import android.os.Parcel;
import android.os.Parcelable;

public final class f0_2 implements Parcelable {
    public static final Creator<f0_2> CREATOR = new Creator<f0_2>() {
        public f0_2 createFromParcel(Parcel in) {
            return new f0_2(in.readInt(), in.readInt(), in.readInt());
        }

        public f0_2[] newArray(int size) {
            return new f0_2[size];
        }
    };

    public final int X;
    public final int Y;
    public final int Z;

    public f0_2(int period, int group, int stream) {
        this.X = period;
        this.Y = group;
        this.Z = stream;
    }

    @Override
    public String toString() {
        return X + "." + Y + "." + Z;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(X);
        out.writeInt(Y);
        out.writeInt(Z);
    }
}
