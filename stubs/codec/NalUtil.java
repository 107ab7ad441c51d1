// Stand-in for the transcoding library's NAL helper: the length of the start code a buffer
// begins with (00 00 01 or 00 00 00 01), 0 without one.
package codec;

import java.nio.ByteBuffer;

public final class NalUtil {
    public static int startCodeLength(ByteBuffer buffer) {
        int at = buffer.position();
        if (buffer.remaining() >= 3 && buffer.get(at) == 0 && buffer.get(at + 1) == 0) {
            if (buffer.get(at + 2) == 1) {
                return 3;
            }
            if (buffer.remaining() >= 4 && buffer.get(at + 2) == 0 && buffer.get(at + 3) == 1) {
                return 4;
            }
        }
        return 0;
    }
}
