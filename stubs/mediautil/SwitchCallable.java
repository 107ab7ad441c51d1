// Stand-in for a library's shared time offset: set once, read under lock.
package mediautil;

public final class SwitchCallable {
    public static final Object lock = new Object();
    public static boolean isSet;
    public static long value;
}
