// Stand-in for Sentry's ISerializer: writes an envelope to a stream.
package io.sentry;

import java.io.IOException;
import java.io.OutputStream;

public interface ISerializer {
    void serialize(SentryEnvelope envelope, OutputStream stream) throws IOException;
}
