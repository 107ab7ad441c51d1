package chromecast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * What the cast side is doing: whether a session is connected, the receiver's player state (the
 * Cast framework's number: 0 unknown, 1 idle, 2 playing, 3 paused) and the discovered receivers
 * (id to name).
 */
public final class ChromecastState {
    public final Boolean connected;
    public final Long playerState;
    public final Map<String, String> devices;

    public ChromecastState(Boolean connected, Long playerState, Map<String, String> devices) {
        this.connected = connected;
        this.playerState = playerState;
        this.devices = devices;
    }

    static ChromecastState fromList(List<Object> fields) {
        Number playerState = (Number) fields.get(1);
        return new ChromecastState((Boolean) fields.get(0), playerState == null ? null : playerState.longValue(),
                (Map<String, String>) fields.get(2));
    }

    List<Object> toList() {
        return Arrays.asList(connected, playerState, devices);
    }
}
