// Stand-in for the Cast SDK's request to join a running application: the session it is for.
package castsession;

public final class JoinRequest {
    public final Object session;

    public JoinRequest(Object session) {
        this.session = session;
    }
}
