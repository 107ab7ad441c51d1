// Stand-in for Sentry replay's screenshot recorder: m0 = the screenshot, o0 = the lazy matrix,
// i0 = the screenshot callback, r0 / p0 = its state flags.
package io.sentry.android.replay;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

public final class w_2 {
    public Bitmap m0;
    public Lazy o0;
    public Object i0;
    public final AtomicBoolean r0 = new AtomicBoolean(false);
    public final AtomicBoolean p0 = new AtomicBoolean(false);
}
