/*
 * Extends the standard codec with two tagged types: options are both decoded and encoded as their
 * field list, while an initialize response is only ever written.
 */
package firebasecore;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;

/** The FirebaseCoreHostApi codec: options as type 128, an initialized app as type 129. */
public final class FirebaseCoreApiCodec extends StandardMessageCodec {
    public static final FirebaseCoreApiCodec INSTANCE = new FirebaseCoreApiCodec();

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Only tag 128 is decoded here; responses travel only toward Dart.
        if (type == (byte) 128) {
            return new PigeonFirebaseOptions((List<Object>) readValue(buffer));
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof PigeonFirebaseOptions) {
            stream.write(128);
            // Options write their stored fields list directly, while a response builds its list
            // through toList.
            writeValue(stream, ((PigeonFirebaseOptions) value).fields);
        } else if (value instanceof PigeonInitializeResponse) {
            stream.write(129);
            writeValue(stream, ((PigeonInitializeResponse) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }
}
