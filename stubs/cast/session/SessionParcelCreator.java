// Stand-in for a merged Cast Parcelable.Creator, the int picking the class; no parcel of these
// classes is read by the app.
package cast.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SessionParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("reading parcelable kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
