// Stand-in for the media player engine's DownloadRequest: X = id, Y = uri, Z = mime type, h0 = stream
// keys, i0 = key set id, j0 = custom cache key, k0 = data.
package p5;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class q_2 implements Parcelable {
    public static final Creator<q_2> CREATOR = new Creator<q_2>() {
        public q_2 createFromParcel(Parcel in) {
            String id = in.readString();
            Uri uri = Uri.parse(in.readString());
            String mimeType = in.readString();
            List<f0_2> keys = new ArrayList<>();
            in.readTypedList(keys, f0_2.CREATOR);
            return new q_2(id, uri, mimeType, keys, in.createByteArray(), in.readString(), in.createByteArray());
        }

        public q_2[] newArray(int size) {
            return new q_2[size];
        }
    };

    public final String X;
    public final Uri Y;
    public final String Z;
    public final List<f0_2> h0;
    public final byte[] i0;
    public final String j0;
    public final byte[] k0;

    public q_2(String id, Uri uri, String mimeType, List<f0_2> streamKeys, byte[] keySetId, String customCacheKey, byte[] data) {
        this.X = id;
        this.Y = uri;
        this.Z = mimeType;
        this.h0 = streamKeys;
        this.i0 = keySetId;
        this.j0 = customCacheKey;
        this.k0 = data;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(X);
        out.writeString(Y.toString());
        out.writeString(Z);
        out.writeTypedList(h0);
        out.writeByteArray(i0);
        out.writeString(j0);
        out.writeByteArray(k0);
    }
}
