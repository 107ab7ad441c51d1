// Stand-in for a merged holder of two values: a Flutter API's messenger (value) and CameraX proxy
// (extra), or, built by kind, Sentry's propagation context.
package impl;

public final class ValueHolder {
    public final int kind;
    public Object value;
    public Object extra;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public ValueHolder(Object value, Object extra) {
        this.kind = 0;
        this.value = value;
        this.extra = extra;
    }

    public io.sentry.t4_2 createContext() {
        return new io.sentry.t4_2();
    }
}
