/*
 * Parcelable holder for a single Intent, written as field 1 of a header-delimited block and read
 * back through the shared IndexedCreator created with 29.
 */
package mediautil;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

import parcel.ParcelWriter;

import parcelable.BaseParcelable;

public final class IntentHolder extends BaseParcelable {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new IndexedCreator(29);
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader needs the start position that beginHeader returns, so every field write
        // must sit between the two calls.
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.intent, flags);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
