/*
 * One Parcelable.Creator serves many parcelable types, and the int given to the constructor picks
 * which one. createFromParcel and newArray switch on the same numbering, so each index pairs a
 * type's reader with an array of that same type. Any value outside 0–28 falls through to
 * FrameUnit. Most branches pass the parcel to the type's own constructor. A few read fields inline
 * here, and the order of those reads must match the order in which the type was written.
 */
package android.support.v4.media;

import activity.ResultData;
import activity.SenderRequest;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.s0_2;
import androidx.versionedparcelable.ParcelImpl;

import cues.CueEntry;
import cues.CueGroup;

import entries.ParcelEntry;

import events.EventEntry;
import events.EventGroup;

import frames.FrameBlock;
import frames.FrameChunk;
import frames.FrameField;
import frames.FrameItem;
import frames.FrameRecord;
import frames.FrameSection;
import frames.FrameUnit;
import frames.FrameValue;

import headers.HeaderRecord;

import labels.LabeledValue;

import layout.LayoutState;

import metadata.FrameInfo;

import states.StateBundle;
import states.StateRecord;
import states.StateSnapshot;

import transfer.TransferRecord;
import transfer.TransferState;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements Parcelable.Creator<Object> {
    /**
     * Selector fixed at construction: 0–28 name specific types, and every other value, negatives
     * included, yields FrameUnit.
     */
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The platform MediaDescription is read from the parcel first and then converted
                // to the compat type through MediaDescriptionCompat.a.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel));
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The int rating style comes before the float value in the parcel, so it is read
                // first even though the constructor takes the float first.
                int ratingStyle = parcel.readInt();
                return new RatingCompat(parcel.readFloat(), ratingStyle);
            case 4:
                return new ParcelEntry(parcel);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The layout read here is the int result code, then an int flag, then the Intent
                // only when the flag is nonzero. For example, a parcel holding -1 then 0 gives a
                // ResultData with code -1 and a null Intent.
                int readInt = parcel.readInt();
                return new ResultData(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), readInt);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present, because the not-null check throws on a null
                // read. The Intent after it may be null, and two ints follow it in order.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable);
                return new SenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                return new s0_2(parcel);
            case 8:
                return new LayoutState(parcel);
            case 9:
                return new StateRecord(parcel);
            case 10:
                return new StateSnapshot(parcel);
            case 11:
                return new StateBundle(parcel);
            case 12:
                return new ParcelImpl(parcel);
            case 13:
                return new TransferState(parcel);
            case 14:
                return new TransferRecord(parcel);
            case 15:
                return new FrameInfo(parcel);
            case 16:
                // The string is read before the int, and calling getClass() on it throws
                // NullPointerException if the parcel held a null string.
                String label = parcel.readString();
                label.getClass();
                return new LabeledValue(parcel.readInt(), label);
            case 17:
                return new HeaderRecord(parcel);
            case 18:
                return new CueEntry(parcel);
            case 19:
                return new CueGroup(parcel);
            case 20:
                return new EventEntry(parcel);
            case 21:
                return new EventGroup(parcel);
            case 22:
                return new FrameRecord(parcel);
            case 23:
                return new FrameBlock(parcel);
            case 24:
                return new FrameSection(parcel);
            case 25:
                return new FrameChunk(parcel);
            case 26:
                return new FrameField(parcel);
            case 27:
                return new FrameValue(parcel);
            case 28:
                return new FrameItem(parcel);
            // Reached for 29 and above and for negative selectors, not only for selector 29.
            default:
                return new FrameUnit(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same numbering as createFromParcel, so an array read from a parcel gets
        // elements of the matching type.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new ParcelEntry[i];
            case 5:
                return new ResultData[i];
            case 6:
                return new SenderRequest[i];
            case 7:
                return new s0_2[i];
            case 8:
                return new LayoutState[i];
            case 9:
                return new StateRecord[i];
            case 10:
                return new StateSnapshot[i];
            case 11:
                return new StateBundle[i];
            case 12:
                return new ParcelImpl[i];
            case 13:
                return new TransferState[i];
            case 14:
                return new TransferRecord[i];
            case 15:
                return new FrameInfo[i];
            case 16:
                return new LabeledValue[i];
            case 17:
                return new HeaderRecord[i];
            case 18:
                return new CueEntry[i];
            case 19:
                return new CueGroup[i];
            case 20:
                return new EventEntry[i];
            case 21:
                return new EventGroup[i];
            case 22:
                return new FrameRecord[i];
            case 23:
                return new FrameBlock[i];
            case 24:
                return new FrameSection[i];
            case 25:
                return new FrameChunk[i];
            case 26:
                return new FrameField[i];
            case 27:
                return new FrameValue[i];
            case 28:
                return new FrameItem[i];
            default:
                return new FrameUnit[i];
        }
    }
}
