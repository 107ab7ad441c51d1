// Stand-in for a shared state value.
package shared;

public final class SharedState {
    public static int value;
}
