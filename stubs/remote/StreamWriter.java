// Stand-in for a stream writer task: the output and the owner that may have closed, whose listener
// is told of a failed write.
package remote;

import java.io.OutputStream;

public final class StreamWriter {
    public final OutputStream output;
    public final Owner owner;

    public StreamWriter(OutputStream output, Owner owner) {
        this.output = output;
        this.owner = owner;
    }

    public static final class Owner {
        public boolean closed;
        public Listener listener;
    }

    public interface Listener {
        void onWriteFailed(Exception failure);
    }
}
