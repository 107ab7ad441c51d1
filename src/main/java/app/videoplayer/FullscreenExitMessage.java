/*
 * Carries the reason a fullscreen activity closed, which onActivityResult sends to Dart; two
 * messages are equal when their reasons match, null included.
 */
package app.videoplayer;

import java.util.Objects;

public final class FullscreenExitMessage {
    public FullscreenExitReason reason;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && FullscreenExitMessage.class == obj.getClass() && Objects.equals(this.reason, ((FullscreenExitMessage) obj).reason);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.reason);
    }
}
