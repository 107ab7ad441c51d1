/*
 * Sets a picture-in-picture source rectangle on a params builder and returns that builder's result
 * for chaining.
 */
package app.videoplayer;

import android.app.PictureInPictureParams;
import android.graphics.Rect;

/** Picture-in-picture params helper. */
public final class PipParamsCompat {
    public static PictureInPictureParams.Builder setSourceRectHint(PictureInPictureParams.Builder builder, Rect rect) {
        return builder.setSourceRectHint(rect);
    }
}
