// Stand-in for a merged class: the Cast SDK's UI media controller (position, canSeek, refresh; no
// cast session here, so no position and nothing seekable) and, as kind 27, the in-app purchase
// plugin's reply result, which hands a Dart-side error to its owner's error hook. timeOffset is
// the time its refresh(force) shows against; counter is only read.
package playback;

import pigeon.PigeonHost;

public final class PlaybackController {
    public static int counter;

    public final Object owner;
    public final int kind;
    public long timeOffset;

    public PlaybackController(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public long position() {
        return 0;
    }

    public boolean canSeek(long position) {
        return false;
    }

    public void refresh() {
    }

    public void refresh(boolean force) {
    }

    public void success() {
    }

    public void error(RuntimeException error) {
        if (kind == 27) {
            ((PigeonHost) owner).onError(error);
        }
    }
}
