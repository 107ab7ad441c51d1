// Stand-in for the analytics SDK's playback monitor: its state (whether a decoder is there), the
// errors reported and the failures handled.
package app.player.state;

import errors.PlaybackError;

import java.util.ArrayList;
import java.util.List;

public class PlaybackMonitor {
    public final State state = new State();
    public final List<PlaybackError> errors = new ArrayList<>();
    public int failures;

    public void reportError(PlaybackError error) {
        errors.add(error);
    }

    public void handleFailure() {
        failures++;
    }

    public static class State {
        public boolean decoder;

        public boolean hasDecoder() {
            return decoder;
        }
    }
}
