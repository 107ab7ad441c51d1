/*
 * Wraps one boolean as a parcelable: writeToParcel stores it under field id 2 inside a header
 * opened and closed through ParcelWriter.
 */
package cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;
import parcel.ParcelWriter;
import parcelable.BaseParcelable;

public final class BooleanParcelable extends BaseParcelable {
	public final boolean enabled;

	public static final Parcelable.Creator<BooleanParcelable> CREATOR = new IndexedCreator(29);

	public BooleanParcelable(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The value from beginHeader is handed to finishHeader once the field has been written.
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeBoolean(parcel, 2, enabled);
		ParcelWriter.finishHeader(parcel, header);
	}
}
