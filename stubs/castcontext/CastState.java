// Stand-in for the Cast framework's shared CastContext: its feature flag and its options.
package castcontext;

public final class CastState {
    public static final Object FEATURE = new Object();
    public static CastState instance;

    public final Options options = new Options();

    public static final class Options {
        public Object value;
    }
}
