// Stand-in for a library's default instance, chosen by kind.
package defaults;

public final class DefaultInstance {
    public final int kind;

    public DefaultInstance(int kind) {
        this.kind = kind;
    }
}
