// Stand-in for the Flutter engine's callback that answers a resize call: result = its reply.
package callbacks;

public final class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
