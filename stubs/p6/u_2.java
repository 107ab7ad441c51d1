// Stand-in for the media player engine's MappedTrackInfo: a = renderer count, b = each renderer's
// track type, c = each renderer's track groups.
package p6;

import r5.k1_2;

public final class u_2 {
    public final int a;
    public final int[] b;
    public final k1_2[] c;

    public u_2(int[] types, k1_2[] groups) {
        this.a = types.length;
        this.b = types;
        this.c = groups;
    }
}
