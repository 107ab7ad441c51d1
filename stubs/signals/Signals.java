// Stand-in for an empty-signal constant.
package signals;

public final class Signals {
    public static final Signals NONE = new Signals();
}
