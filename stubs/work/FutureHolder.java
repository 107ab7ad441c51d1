// Stand-in for androidx.work's holder of a future.
package work;

public class FutureHolder {
    public Object future;
}
