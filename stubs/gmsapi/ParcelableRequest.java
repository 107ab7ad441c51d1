// Stand-in for Play services' SafeParcelable request sent to a service.
package gmsapi;

import android.os.Parcelable;

public interface ParcelableRequest extends Parcelable {
}
