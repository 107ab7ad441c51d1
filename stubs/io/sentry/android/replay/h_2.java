// Stand-in for a merged class of Kotlin lambdas; l0 is the HLS downloader's: a stream key as text.
package io.sentry.android.replay;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1 {
    public static final h_2 l0 = new h_2();

    @Override
    public Object invoke(Object streamKey) {
        return streamKey.toString();
    }
}
