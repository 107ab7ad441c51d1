// Stand-in for ExoPlayer's MediaPeriodId.
package source;

import java.util.Objects;

public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final int nextAdGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId id = (PeriodId) other;
        // Equality here ignores any window sequence number, unlike ExoPlayer's MediaPeriodId,
        // whose equals also compares windowSequenceNumber.
        return periodUid.equals(id.periodUid) && adGroupIndex == id.adGroupIndex && adIndexInGroup == id.adIndexInGroup && nextAdGroupIndex == id.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex, adIndexInGroup, nextAdGroupIndex);
    }
}
