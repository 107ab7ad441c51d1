// Stand-in for the Dart side of the Flutter engine: it receives every message the app sends and
// may answer through the reply.
package engine;

import java.nio.ByteBuffer;

import io.flutter.plugin.common.BinaryMessenger.BinaryReply;

public interface DartSide {
    void receive(String channel, ByteBuffer message, BinaryReply reply);
}
