/*
 * Pairs a player id with an enabled flag; equals compares both through equals, so both must be
 * non-null, and the hash uses the same pair.
 */
package app.videoplayer;

import java.util.Objects;

public final class PlayerStateMessage {
    public Boolean enabled;
    public Long playerId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && PlayerStateMessage.class == obj.getClass() && this.playerId.equals(((PlayerStateMessage) obj).playerId) && this.enabled.equals(((PlayerStateMessage) obj).enabled);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.playerId, this.enabled);
    }
}
