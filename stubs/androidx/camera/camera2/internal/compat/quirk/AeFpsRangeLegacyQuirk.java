// Stand-in for CameraX's AeFpsRangeLegacyQuirk: a, the AE target frame-rate range.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public class AeFpsRangeLegacyQuirk {
    public Range<Integer> a;
}
