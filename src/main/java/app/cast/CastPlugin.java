/*
 * Serves the ChromecastPlatform host API through the Cast framework's session manager, which
 * onAttachedToEngine creates and every other method uses, so no call may come before attachment.
 * connect does not answer its result itself: route selection is asynchronous, so the result goes
 * to a task posted on the main thread after SESSION_CHECK_DELAY_MS. Playback calls look up the
 * current session's client on each call instead of keeping one, so they follow session changes and
 * are skipped while no session exists. Without a session, getPosition falls back to 0 and
 * requestState to the unknown player state.
 */
package app.cast;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.bridge.DispatchHandler;
import app.dispatch.TaskRunner;
import app.platform.channel.PlatformMessages;
import app.plugin.MethodResult;

import cast.session.CastSession;
import cast.session.SessionManager;

import castmedia.QueueEntry;

import chromecast.CastMediaItem;
import chromecast.ChromecastApi;
import chromecast.ChromecastState;

import com.google.android.gms.cast.MediaInfo;

import java.util.List;

import plugins.chromecast.ExpandedControlsActivity;

import request.SeekRequest;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

/**
 * The app's Chromecast plugin: the ChromecastPlatform host API on the Cast framework. connect
 * selects a discovered receiver (any other fails at once) and, a little later, checks whether its
 * session was established (TaskRunner 24). The media calls go to the current session's remote
 * media client and do nothing without one.
 */
public final class CastPlugin implements FlutterPlugin, ChromecastApi {
    /** How long connect gives the session to be established before checking it. */
    public static final long SESSION_CHECK_DELAY_MS = 2000;

    /**
     * Null until onAttachedToEngine.
     */
    public SessionManager sessionManager;
    private Context context;
    /**
     * Bound to the main looper, so the delayed session check runs on the main thread whatever
     * thread connect was called on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        sessionManager = new SessionManager(context);
        PlatformMessages.setUpChromecastChannels(binding.binaryMessenger, this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Calls the same channel setup as on attach, with null in place of this plugin.
        PlatformMessages.setUpChromecastChannels(binding.binaryMessenger, null);
    }

    /**
     * Null while no session is current, so every caller checks for it.
     */
    private session.SessionManager remoteMediaClient() {
        CastSession session = sessionManager.getCurrentSession();
        return session == null ? null : session.getRemoteMediaClient();
    }

    @Override
    public void connect(String deviceId, MethodResult result) {
        // Only receivers in the discovered routes, keyed by device id, can be selected; an unknown
        // id is answered at once and nothing is selected.
        if (!sessionManager.getRoutes().containsKey(deviceId)) {
            result.error(new Throwable("Failed to establish cast session"));
            return;
        }
        sessionManager.selectRoute(deviceId);
        // The result is not answered here; TaskRunner 24 receives it, together with this plugin,
        // once the delay has passed.
        mainHandler.postDelayed(new TaskRunner(24, this, result), SESSION_CHECK_DELAY_MS);
    }

    @Override
    public Long getPosition() {
        session.SessionManager client = remoteMediaClient();
        return client == null ? 0L : client.getApproximateStreamPosition();
    }

    @Override
    public void disconnect() {
        sessionManager.endCurrentSession(true);
    }

    @Override
    public void startDiscovery() {
        sessionManager.startDiscovery();
    }

    @Override
    public void stopDiscovery() {
        sessionManager.stopDiscovery();
    }

    /** Loads the items on the receiver, the first playing from its start. */
    @Override
    public void setQueue(List<CastMediaItem> items) {
        session.SessionManager client = remoteMediaClient();
        if (client == null) {
            return;
        }
        // Entries keep the order of items; an empty list is passed on as a zero-length array.
        QueueEntry[] entries = new QueueEntry[items.size()];
        for (int i = 0; i < entries.length; i++) {
            CastMediaItem item = items.get(i);
            // Each item is wrapped in a MediaInfo, and validateMediaInfo turns that into its queue
            // entry.
            entries[i] = new DispatchHandler(new MediaInfo(item.url, item.title, item.imageUrl)).validateMediaInfo();
        }
        client.queueLoad(entries, 0, 0, 0L, null);
    }

    @Override
    public void seekTo(Long position) {
        session.SessionManager client = remoteMediaClient();
        if (client != null) {
            client.seek(new SeekRequest(position, 0, false, null));
        }
    }

    @Override
    public void play() {
        session.SessionManager client = remoteMediaClient();
        if (client != null) {
            client.play();
        }
    }

    @Override
    public void pause() {
        session.SessionManager client = remoteMediaClient();
        if (client != null) {
            client.pause();
        }
    }

    @Override
    public void showExpandedControls() {
        session.SessionManager client = remoteMediaClient();
        QueueEntry item = client == null ? null : client.getCurrentItem();
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. The
        // activity opens even with no session, and the image extra is null then.
        context.startActivity(new Intent(context, ExpandedControlsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ExpandedControlsActivity.EXTRA_IMAGE, item == null ? null : item.media.imageUrl));
    }

    @Override
    public ChromecastState requestState() {
        session.SessionManager client = remoteMediaClient();
        // Connected means a current session exists; without one, the player state is the unknown
        // state.
        return new ChromecastState(client != null, (long) (client == null ? session.SessionManager.PLAYER_STATE_UNKNOWN : client.getPlayerState()),
                sessionManager.getRoutes());
    }
}
