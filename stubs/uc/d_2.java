// Stand-in for the Flutter engine's BinaryMessageHandler.
package uc;

import java.nio.ByteBuffer;

public interface d_2 {
    void c(ByteBuffer message, e_2 reply);
}
