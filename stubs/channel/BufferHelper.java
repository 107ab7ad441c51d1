// Stand-in for the Flutter engine's buffer helper (the Buffer.flip call).
package channel;

import java.nio.ByteBuffer;

public final class BufferHelper {
    public static void flip(ByteBuffer buffer) {
        buffer.flip();
    }
}
