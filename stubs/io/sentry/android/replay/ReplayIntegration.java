// Stand-in for Sentry's ReplayIntegration: q receives a finished screenshot.
package io.sentry.android.replay;

import android.graphics.Bitmap;

public final class ReplayIntegration {
    public Bitmap lastScreenshot;

    public void q(Bitmap bitmap) {
        lastScreenshot = bitmap;
    }
}
