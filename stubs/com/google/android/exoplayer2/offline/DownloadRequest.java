// Stand-in for the media player engine's DownloadRequest.
package com.google.android.exoplayer2.offline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class DownloadRequest implements Parcelable {
    public static final Creator<DownloadRequest> CREATOR = new Creator<DownloadRequest>() {
        public DownloadRequest createFromParcel(Parcel in) {
            String id = in.readString();
            Uri uri = Uri.parse(in.readString());
            String mimeType = in.readString();
            List<StreamKey> keys = new ArrayList<>();
            in.readTypedList(keys, StreamKey.CREATOR);
            return new DownloadRequest(id, uri, mimeType, keys, in.createByteArray(), in.readString(), in.createByteArray());
        }

        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };

    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final List<StreamKey> streamKeys;
    public final byte[] keySetId;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId, String customCacheKey, byte[] data) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        // Kept as passed here; the engine's request copies and sorts the stream keys into an
        // unmodifiable list.
        this.streamKeys = streamKeys;
        this.keySetId = keySetId;
        this.customCacheKey = customCacheKey;
        this.data = data;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(uri.toString());
        out.writeString(mimeType);
        out.writeTypedList(streamKeys);
        out.writeByteArray(keySetId);
        out.writeString(customCacheKey);
        out.writeByteArray(data);
    }
}
