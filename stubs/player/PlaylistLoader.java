// Stand-in for the analytics SDK's view of the HLS playlist tracker: the media playlist's server
// control, its start offset, the base time, its attributes and the player state.
package player;

import app.player.state.PlayerState;

import java.util.HashMap;

public final class PlaylistLoader {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final Playlist playlist = new Playlist();
        public long baseTime;
        public PlayerState state = PlayerState.INIT;
        public final HashMap<String, Long> attributes = new HashMap<>();

        /** The attribute's value, or -1 when the playlist has none. */
        public long getLongAttribute(String name) {
            Long value = attributes.get(name);
            return value == null ? -1 : value;
        }
    }

    public static final class Playlist {
        public boolean hasServerControl;
        public long startOffset;
    }
}
