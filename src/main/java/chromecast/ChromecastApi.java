package chromecast;

import app.plugin.MethodResult;

import java.util.List;

/** The Chromecast host API that PlatformMessages.setUpChromecastChannels registers. */
public interface ChromecastApi {
    /** Connects to the discovered receiver with this id; answers true once its session is established. */
    void connect(String deviceId, MethodResult result);

    Long getPosition();

    void disconnect();

    void startDiscovery();

    void stopDiscovery();

    void setQueue(List<CastMediaItem> items);

    void seekTo(Long position);

    void play();

    void pause();

    void showExpandedControls();

    ChromecastState requestState();
}
