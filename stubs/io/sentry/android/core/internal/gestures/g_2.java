// Stand-in for a merged class of the Flutter embedding and the media player engine; p0 is the
// Flutter engine's JSON method codec.
package io.sentry.android.core.internal.gestures;

public final class g_2 {
    public static final uc.j_2 p0 = new uc.j_2();
}
