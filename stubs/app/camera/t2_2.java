// Stand-in for a merged class of comparators; role used: kind 28, skip segments by position.
package app.camera;

import app.videoplayer.SkipSegment;

import java.util.Comparator;

public final class t2_2 implements Comparator<Object> {
    public final int kind;

    public t2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((SkipSegment) first).positionMs, ((SkipSegment) second).positionMs);
    }
}
