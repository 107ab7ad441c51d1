// Stand-in for the Dart side of the Flutter engine: it receives every message the app sends and
// may answer through the reply.
package engine;

import java.nio.ByteBuffer;

public interface DartSide {
    void receive(String channel, ByteBuffer message, uc.e_2 reply);
}
