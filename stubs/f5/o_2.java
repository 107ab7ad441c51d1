// Stand-in for an API-31 helper: b = the params builder with auto-enter off.
package f5;

import android.app.PictureInPictureParams;

public final class o_2 {
    public static PictureInPictureParams.Builder b(PictureInPictureParams.Builder builder) {
        return builder.setAutoEnterEnabled(false);
    }
}
