// Stand-in for the streaming library's live streamer: its endpoint, and streaming once started on
// an open connection; it starts once.
package transport;

public class StreamSession {
    public final Object source = new StreamSource();
    public volatile boolean streaming;

    public void start() {
        if (((StreamSource) source).socket == null) {
            throw new IllegalStateException("Not connected");
        }
        if (streaming) {
            throw new IllegalStateException("Stream already started");
        }
        streaming = true;
    }
}
