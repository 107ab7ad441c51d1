// Stand-in for the media player engine's Requirements: flags 1 = a network, 2 = an unmetered one.
package com.google.android.exoplayer2.scheduler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;

public final class Requirements implements Parcelable {
    public static final Creator<Requirements> CREATOR = new Creator<Requirements>() {
        public Requirements createFromParcel(Parcel in) {
            return new Requirements(in.readInt());
        }

        public Requirements[] newArray(int size) {
            return new Requirements[size];
        }
    };

    public final int requirements;

    public Requirements(int requirements) {
        this.requirements = requirements;
    }

    /** The requirements the device doesn't meet now. */
    public int notMet(Context context) {
        // Only the network flags are checked here, so this stub never reports unmet idle, charging
        // or storage flags, which the engine's Requirements does report.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return requirements & 3;
        }
        return connectivity.isActiveNetworkMetered() ? requirements & 2 : 0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(requirements);
    }
}
