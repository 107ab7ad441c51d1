// Stand-in for the media player engine's track selection Parameters: C0 = the overrides by track group
// (its values are an ImmutableList), b() = buildUpon.
package p6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    public final Map<Object, w_2> C0;

    public i_2(h_2 builder) {
        C0 = new LinkedHashMap<Object, w_2>(builder.y) {
            @Override
            public Collection<w_2> values() {
                return new e9.p0_2<>(new ArrayList<>(super.values()));
            }
        };
    }

    public h_2 b() {
        return new h_2(this);
    }
}
