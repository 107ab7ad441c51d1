// Stand-in for the media player engine's Requirements: flags 1 = a network, 2 = an unmetered one.
package q5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in.readInt());
        }

        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public final int requirements;

    public a_2(int requirements) {
        this.requirements = requirements;
    }

    /** The requirements the device doesn't meet now. */
    public int notMet(Context context) {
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
