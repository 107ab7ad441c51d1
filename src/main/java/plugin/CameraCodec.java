package plugin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import webview.ErrorInfo;
import webview.Message;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The camera plugin's pigeon codec: the standard values, and each API's one custom class under
 * type 128 (ResolutionInfo from Dart, CameraPermissionsErrorData to Dart).
 */
public final class CameraCodec extends StandardMessageCodec {
    public static final CameraCodec INSTANCE = new CameraCodec();

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == (byte) 128) {
            return Message.fromList((List<?>) readValue(buffer));
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof ErrorInfo) {
            stream.write(128);
            writeValue(stream, ((ErrorInfo) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }
}
