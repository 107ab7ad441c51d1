// Stand-in for a stream writer task: the output and the owner that may have closed.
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
        public Object listener;
    }
}
