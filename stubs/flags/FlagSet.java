// Stand-in for a Play services flag set: enabled and its data.
package flags;

public final class FlagSet {
    public static final FlagSet DEFAULT = new FlagSet(false, null);
    public final Boolean enabled;
    public final Object data;

    public FlagSet(Boolean enabled, Object data) {
        this.enabled = enabled;
        this.data = data;
    }
}
