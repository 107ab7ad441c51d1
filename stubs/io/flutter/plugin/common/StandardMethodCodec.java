// Stand-in for the Flutter engine's StandardMethodCodec, built on the standard message codec.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);

    public final StandardMessageCodec codec;

    public StandardMethodCodec(StandardMessageCodec codec) {
        this.codec = codec;
    }

    private static ByteBuffer direct(ByteArrayOutputStream stream) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.toByteArray());
        return buffer;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        codec.writeValue(stream, call.method);
        codec.writeValue(stream, call.arguments);
        return direct(stream);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        message.order(ByteOrder.nativeOrder());
        Object method = codec.readValue(message);
        Object arguments = codec.readValue(message);
        if (method instanceof String && !message.hasRemaining()) {
            return new MethodCall((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        codec.writeValue(stream, result);
        return direct(stream);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        codec.writeValue(stream, errorCode);
        codec.writeValue(stream, errorMessage);
        // An exception as details goes as its stack trace.
        codec.writeValue(stream, errorDetails instanceof Throwable ? android.util.Log.getStackTraceString((Throwable) errorDetails) : errorDetails);
        return direct(stream);
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorMessage, String stacktrace) {
        // Code and details are fixed to "error" and null here; Flutter's version takes all four
        // values as arguments.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        codec.writeValue(stream, "error");
        codec.writeValue(stream, errorMessage);
        codec.writeValue(stream, null);
        codec.writeValue(stream, stacktrace);
        return direct(stream);
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.nativeOrder());
        byte flag = envelope.get();
        if (flag == 0) {
            Object result = codec.readValue(envelope);
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = codec.readValue(envelope);
            Object message = codec.readValue(envelope);
            Object details = codec.readValue(envelope);
            // Leftover bytes are not checked here, so this class's four-value stack-trace envelope
            // still throws Failure; Flutter's codec demands an empty remainder and throws
            // FlutterException.
            if (code instanceof String && (message == null || message instanceof String)) {
                throw new Failure((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
