// Stand-in for the VideoEncoderSession resolvers: kind 0 keeps the ready completer, 1 the released
// completer.
package videorecording;

import futures.FutureResolver;
import futures.Request;

public final class SessionFutureResolver implements FutureResolver {
    public final EncoderSession session;
    public final int kind;

    public SessionFutureResolver(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Request completer) {
        if (kind == 0) {
            session.readyCompleter = completer;
            return "ReadyCompleter";
        }
        session.releasedCompleter = completer;
        return "ReleasedCompleter";
    }
}
