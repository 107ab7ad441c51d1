// Stand-in for the Flutter engine's MethodCodec: method calls and their result envelopes.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall call);

    MethodCall decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** An error envelope with code "error", no details and the stack trace. */
    ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorMessage, String stacktrace);

    /** The result of a success envelope; an error envelope throws {@link Failure}. */
    Object decodeEnvelope(ByteBuffer envelope);

    final class Failure extends RuntimeException {
        public final String code;
        public final Object details;

        public Failure(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
