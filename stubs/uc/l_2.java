// Stand-in for the Flutter engine's MethodCodec: method calls and their result envelopes.
package uc;

import java.nio.ByteBuffer;

import channel.MethodCall;

public interface l_2 {
    ByteBuffer encodeMethodCall(MethodCall call);

    /** decodeMethodCall */
    MethodCall G(ByteBuffer message);

    /** encodeSuccessEnvelope */
    ByteBuffer d(Object result);

    /** encodeErrorEnvelope */
    ByteBuffer r(String errorCode, String errorMessage, Object errorDetails);

    /** encodeErrorEnvelopeWithStacktrace, code "error" and no details */
    ByteBuffer o(String errorMessage, String stacktrace);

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
