/*
 * Checks the live stream controller against a local TCP server that accepts the RTMP connection
 * and then closes it. Starting succeeds once, a second start is refused while the stream runs, and
 * a dropped connection is reported as an error on the events channel.
 */
package media.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest {
    /**
     * The argument is left unfinished: each test appends the server's port, the path and the
     * closing brace.
     */
    static final String START = "method video.api.livestream/controller startStreaming {\"url\": \"rtmp://localhost:";

    @Test
    public void theStreamStartsOnceAndASecondStartLeavesItRunning() throws Exception {
        // Port 0 lets the system choose a free port, and binding to loopback keeps the connection
        // on this machine.
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            DartSide dart = DartSide.start();
            dart.run("listen video.api.livestream/events");
            dart.run(START + server.getLocalPort() + "/live\"}");
            dart.idle(300);
            assertEquals("reply: success null", dart.output.get(3));
            dart.run(START + server.getLocalPort() + "/live\"}");
            dart.idle(300);
            // Starting again while running is refused, and the first stream keeps going, as the
            // later connection-lost event shows.
            assertEquals("reply: error failed_to_start_stream \"Stream already started\" null", dart.output.get(5));
            // Accepting the connection and closing it at once is what makes the stream lose its
            // link.
            server.accept().close();
            dart.idle(300);
            assertTrue(dart.output.get(6).startsWith("dart <- video.api.livestream/events: error app.failure.ErrorType \"Connection lost\""));
        }
    }

    @Test
    public void aDroppedConnectionIsAnErrorEvent() throws Exception {
        DartSide dart = DartSide.start();
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        dart.run("listen video.api.livestream/events");
        dart.run(START + server.getLocalPort() + "/live\"}");
        dart.idle(300);
        server.accept().close();
        server.close();
        dart.idle(300);
        // Index 4 is the line right after the start reply at index 3.
        assertTrue(dart.output.get(4).startsWith("dart <- video.api.livestream/events: error app.failure.ErrorType \"Connection lost\""));
    }
}
