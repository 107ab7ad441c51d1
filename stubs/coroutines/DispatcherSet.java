// Stand-in for kotlinx-coroutines' Dispatchers: defaultDispatcher = Dispatchers.Default.
package coroutines;

public final class DispatcherSet {
    public static final Object defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
