// Stand-in for Sentry's SentryStackTrace: the frames and the snapshot flag (Z).
package io.sentry.protocol;

import java.util.List;

public final class y_2 {
    public final List X;
    public Boolean Z;

    public y_2(List frames) {
        this.X = frames;
    }
}
