// Stand-in for a merged class of the Flutter embedding and the media player engine; p0 is the
// Flutter engine's JSON method codec. new g_2(15) is an option of the transcoding engine's that
// the stand-in engine doesn't read.
package io.sentry.android.core.internal.gestures;

public final class g_2 {
    public static final uc.j_2 p0 = new uc.j_2();

    public g_2(int kind) {
    }
}
