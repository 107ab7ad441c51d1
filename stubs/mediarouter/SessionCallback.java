// Stand-in for androidx MediaRouter's provider callback to its router.
package mediarouter;

public final class SessionCallback {
    public final MediaRouterSession router;
    public final int kind;

    public SessionCallback(MediaRouterSession router, int kind) {
        this.router = router;
        this.kind = kind;
    }
}
