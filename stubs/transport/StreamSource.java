// Stand-in for the streaming library's RTMP endpoint: open connects to the URL's host and port
// (1935 by default) on the IO dispatcher, in place of the connection it had, and refuses while a
// stream runs on that connection; release closes it.
package transport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public class StreamSource {
    public final CoroutineContext dispatcher = Dispatchers.getIO();
    public volatile Socket socket;
    /** Whether a stream runs on the connection. */
    volatile boolean streaming;

    public void open(String url) throws IOException {
        URI uri = URI.create(url);
        if (!"rtmp".equals(uri.getScheme()) && !"rtmps".equals(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("Not an RTMP URL: " + url);
        }
        if (streaming) {
            throw new IllegalStateException("Stream already started");
        }
        release();
        Socket connection = new Socket();
        connection.connect(new InetSocketAddress(uri.getHost(), uri.getPort() < 0 ? 1935 : uri.getPort()), 5000);
        socket = connection;
    }

    public void release() {
        Socket connection = socket;
        socket = null;
        if (connection != null) {
            try {
                connection.close();
            } catch (IOException ignored) {
            }
        }
    }
}
