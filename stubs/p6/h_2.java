// Stand-in for the media player engine's track selection Parameters.Builder: y = the overrides by
// track group, d = addOverride, g = build.
package p6;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public final Map<Object, w_2> y = new LinkedHashMap<>();

    public h_2(Context context) {
    }

    public h_2(i_2 parameters) {
        y.putAll(parameters.C0);
    }

    public h_2 d(w_2 override) {
        y.put(override.X, override);
        return this;
    }

    public i_2 g() {
        return new i_2(this);
    }
}
