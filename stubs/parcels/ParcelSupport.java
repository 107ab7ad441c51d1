// Stand-in for Play services' parcel helper: the flag written before a parcelable that is present.
package parcels;

public final class ParcelSupport {
    public static final int FLAG = 1;
}
