/*
 * Registrar for the webview plugin's proxy APIs. It holds the messenger and an instance manager,
 * and its codec writes any non-standard object to Dart as type byte 128 followed by that object's
 * identifier, then resolves such references back to objects on read.
 */
package webkit;

import app.webview.ApiRegistry;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Map;

/**
 * The webview plugin's proxy API registrar: its messenger and instance manager, and the codec in
 * which an object shared with Dart goes as type 128 and its identifier.
 */
public class ApiRegistrar extends ApiRegistry {
    public final Object instanceManager = new InstanceManager();
    private final StandardMessageCodec codec = new StandardMessageCodec() {
        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            if (type == (byte) 128) {
                // The identifier may decode as an Integer or a Long, hence the Number cast; an
                // identifier the manager does not know yields null.
                return ((InstanceManager) instanceManager).getInstance(((Number) readValue(buffer)).longValue());
            }
            return super.readValueOfType(type, buffer);
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            // Values the standard codec already handles go through it unchanged; every other value
            // is sent as a reference to a shared object.
            boolean plain = value == null || value instanceof Boolean || value instanceof Number || value instanceof CharSequence
                    || value instanceof Collection || value instanceof Map || value.getClass().isArray();
            if (plain) {
                super.writeValue(stream, value);
            } else {
                stream.write(128);
                // identifierOf gives an object it has not seen the next host identifier, so the
                // first host object written here gets 65536, and Dart can refer back to it by that
                // number.
                writeValue(stream, ((InstanceManager) instanceManager).identifierOf(value));
            }
        }
    };

    public ApiRegistrar(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public MessageCodec codec() {
        return codec;
    }
}
