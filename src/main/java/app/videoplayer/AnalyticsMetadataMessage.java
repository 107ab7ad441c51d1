/*
 * Holds the analytics identifiers Dart sends for one player, keyed by playerId: session key, user
 * session id, video and asset ids and subtitle track. setAnalyticsMetadata in the plugin turns
 * them into the player's analytics data. Every field is public and mutable and may be null.
 */
package app.videoplayer;

import java.util.Objects;

public final class AnalyticsMetadataMessage {
    public String sessionKey;
    public String subtitleTrack;
    public Long videoAssetId;
    public Long videoId;
    public String userSessionId;
    public Long playerId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && AnalyticsMetadataMessage.class == obj.getClass() && Objects.equals(this.playerId, ((AnalyticsMetadataMessage) obj).playerId) && Objects.equals(this.sessionKey, ((AnalyticsMetadataMessage) obj).sessionKey) && Objects.equals(this.userSessionId, ((AnalyticsMetadataMessage) obj).userSessionId) && Objects.equals(this.videoId, ((AnalyticsMetadataMessage) obj).videoId) && Objects.equals(this.videoAssetId, ((AnalyticsMetadataMessage) obj).videoAssetId) && Objects.equals(this.subtitleTrack, ((AnalyticsMetadataMessage) obj).subtitleTrack);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal messages hash alike.
        return Objects.hash(this.playerId, this.sessionKey, this.userSessionId, this.videoId, this.videoAssetId, this.subtitleTrack);
    }
}
