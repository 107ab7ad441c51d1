/*
 * Holds one flag saying whether picture-in-picture should start on its own; equality and hash both
 * rest on that flag alone.
 */
package app.videoplayer;

import java.util.Objects;

public final class PipAutoEnterMessage {
    public Boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && PipAutoEnterMessage.class == obj.getClass() && this.enabled.equals(((PipAutoEnterMessage) obj).enabled);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.enabled);
    }
}
