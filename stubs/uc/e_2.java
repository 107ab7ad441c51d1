// Stand-in for the Flutter engine's BinaryReply: answers one binary message.
package uc;

import java.nio.ByteBuffer;

public interface e_2 {
    void a(ByteBuffer reply);
}
