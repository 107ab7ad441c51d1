// Stand-in for an R8-merged VideoEncoderSession future callback: a failed configuration releases
// the session.
package callbacks;

import cameracore.FailureCallback;

import videorecording.EncoderSession;

public final class SessionCallback implements FailureCallback {
    public final EncoderSession session;
    public final int kind;

    public SessionCallback(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onFailed(Throwable failure) {
        session.state = 5;
    }
}
