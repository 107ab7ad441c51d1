// Stand-in for the streaming library's live streamer: its endpoint, and streaming once started on
// an open connection; it starts once. While it streams it watches the connection: when the server
// drops it, the stream ends and the error listener hears of it.
package transport;

import app.failure.ErrorType;

import java.io.IOException;
import java.net.Socket;
import java.util.function.Consumer;

public class StreamSession {
    public final Object source = new StreamSource();
    public Consumer<ErrorType> errorListener;

    public void start() {
        if (((StreamSource) source).socket == null) {
            throw new IllegalStateException("Not connected");
        }
        if (((StreamSource) source).streaming) {
            throw new IllegalStateException("Stream already started");
        }
        ((StreamSource) source).streaming = true;
        Socket connection = ((StreamSource) source).socket;
        Thread watcher = new Thread(() -> {
            IOException cause = null;
            try {
                while (connection.getInputStream().read() >= 0) {
                    // What the server sends back is not read here.
                }
            } catch (IOException e) {
                cause = e;
            }
            // A connection the endpoint released itself is no error.
            if (((StreamSource) source).socket == connection) {
                ((StreamSource) source).streaming = false;
                if (errorListener != null) {
                    errorListener.accept(new ErrorType("Connection lost", cause));
                }
            }
        });
        watcher.setDaemon(true);
        watcher.start();
    }
}
