/*
 * Exercises the Chromecast bridge through the pigeon ChromecastPlatform channel. The DartSide
 * harness puts simulated receivers on the network and advances time. The usual path is a receiver
 * line, then startDiscovery, then connect, then an idle of SESSION_CHECK_DELAY_MS before connect
 * replies. After that, media calls such as setQueue, play, pause and seekTo change the state that
 * requestState reports. The ask helper returns only the newest printed line, so it sees a reply
 * only when the call answers immediately; otherwise it sees the echoed command.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugins.chromecast.ExpandedControlsActivity;

@RunWith(RobolectricTestRunner.class)
public class CastPluginTest {
    static final String API = "pigeon dev.flutter.pigeon.videoapp.ChromecastPlatform.";
    /**
     * A two-item queue in which the second item has a null image.
     */
    static final String QUEUE = API + "setQueue [[{\"#128\": [\"https://example.com/1.m3u8\", \"One\", \"https://example.com/1.png\"]},"
            + " {\"#128\": [\"https://example.com/2.m3u8\", \"Two\", null]}]]";

    /** Runs a line and gives the last line it printed. */
    static String ask(DartSide dart, String line) throws Exception {
        dart.run(line);
        return dart.output.get(dart.output.size() - 1);
    }

    /** MainActivity with a receiver on the network, discovered and connected. */
    static DartSide connected() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("receiver tv-1 Living room");
        dart.run(API + "startDiscovery");
        dart.run(API + "connect [\"tv-1\"]");
        // connect holds its reply until the delayed session check runs, so the reply appears only
        // after idling that long.
        assertEquals("reply: [true]", ask(dart, "idle " + CastPlugin.SESSION_CHECK_DELAY_MS));
        return dart;
    }

    @Test
    public void connectAnswersOnceTheSessionIsEstablished() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("receiver tv-1 Living room");
        dart.run(API + "startDiscovery");
        // No reply has arrived yet, so the newest line is the harness's echo of the command.
        assertEquals("> " + API + "connect [\"tv-1\"]", ask(dart, API + "connect [\"tv-1\"]"));
        assertEquals("reply: [true]", ask(dart, "idle " + CastPlugin.SESSION_CHECK_DELAY_MS));
        // requestState answers a triple: the connected flag, a numeric state of 1, and the
        // discovered receivers mapped from id to name.
        assertEquals("reply: [#129[true, 1, {\"tv-1\": \"Living room\"}]]", ask(dart, API + "requestState"));
    }

    @Test
    public void connectWithoutASessionFails() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("receiver tv-1 Living room");
        // Not discovered yet, then discovered but not on the network.
        assertTrue(ask(dart, API + "connect [\"tv-1\"]").contains("Failed to establish cast session"));
        dart.run(API + "startDiscovery");
        // A receiver id that was never announced fails with the same message, reported as the
        // Throwable name plus its text.
        assertTrue(ask(dart, API + "connect [\"tv-2\"]").startsWith("reply: [\"Throwable\", \"java.lang.Throwable: Failed to establish cast session\""));
    }

    @Test
    public void discoveryFindsTheReceiversOnTheNetworkWhileItRuns() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("receiver tv-1 Living room");
        dart.run("receiver tv-2 Kitchen");
        // Before discovery the receiver map is empty even though both receivers exist;
        // stopDiscovery empties it again.
        assertEquals("reply: [#129[false, 0, {}]]", ask(dart, API + "requestState"));
        dart.run(API + "startDiscovery");
        assertEquals("reply: [#129[false, 0, {\"tv-1\": \"Living room\", \"tv-2\": \"Kitchen\"}]]", ask(dart, API + "requestState"));
        dart.run(API + "stopDiscovery");
        assertEquals("reply: [#129[false, 0, {}]]", ask(dart, API + "requestState"));
    }

    @Test
    public void aQueueOfTwoItemsPlaysPausesAndSeeks() throws Exception {
        DartSide dart = connected();
        // Without media the receiver stays idle and keeps its position.
        dart.run(API + "play");
        dart.run(API + "seekTo [5000]");
        assertEquals("reply: [0]", ask(dart, API + "getPosition"));
        assertTrue(ask(dart, API + "requestState").startsWith("reply: [#129[true, 1,"));
        assertEquals("reply: [null]", ask(dart, QUEUE));
        // Loading the queue moves the numeric state to 2, pause moves it to 3 and play moves it
        // back to 2. A seek made while paused shows up in getPosition.
        assertTrue(ask(dart, API + "requestState").startsWith("reply: [#129[true, 2,"));
        dart.run(API + "pause");
        assertTrue(ask(dart, API + "requestState").startsWith("reply: [#129[true, 3,"));
        dart.run(API + "seekTo [42000]");
        assertEquals("reply: [42000]", ask(dart, API + "getPosition"));
        dart.run(API + "play");
        assertTrue(ask(dart, API + "requestState").startsWith("reply: [#129[true, 2,"));
    }

    @Test
    public void mediaCallsWithoutASessionDoNothing() throws Exception {
        DartSide dart = DartSide.start();
        // Without a session, setQueue still replies null, and a seek is not reflected in the
        // position.
        assertEquals("reply: [null]", ask(dart, QUEUE));
        dart.run(API + "seekTo [42000]");
        assertEquals("reply: [0]", ask(dart, API + "getPosition"));
    }

    @Test
    public void disconnectEndsTheSession() throws Exception {
        DartSide dart = connected();
        dart.run(QUEUE);
        dart.run(API + "disconnect");
        // Disconnect clears the connected flag and the state and resets the position to 0.
        assertTrue(ask(dart, API + "requestState").startsWith("reply: [#129[false, 0,"));
        assertEquals("reply: [0]", ask(dart, API + "getPosition"));
    }

    @Test
    public void showExpandedControlsShowsTheCastImageOverThePlaceholder() throws Exception {
        DartSide dart = connected();
        dart.run(API + "setQueue [[{\"#128\": [\"https://example.com/1.m3u8\", \"One\", \"$MEDIA/cast.png\"]}]]");
        dart.run(API + "showExpandedControls");
        dart.run("system launch");
        // system launch starts the pending activity, and idling gives the image time to load
        // before the controls are described.
        dart.run("idle 500");
        assertEquals("expanded controls: placeholder hidden, image 8x8", ask(dart, "show controls"));
    }

    @Test
    public void withoutAnImageTheExpandedControlsKeepThePlaceholder() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(API + "showExpandedControls");
        // No launch command runs here, so the test builds the activity from the started intent
        // itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, controls.h1.getVisibility());
        assertEquals(View.GONE, controls.g1.getVisibility());
    }

    @Test
    public void detachingRemovesTheChannels() throws Exception {
        DartSide dart = DartSide.start();
        // Once the activity has been paused, stopped and destroyed, the channel no longer has a
        // handler.
        dart.controller.pause().stop().destroy();
        assertEquals("reply: (no handler)", ask(dart, API + "requestState"));
    }
}
