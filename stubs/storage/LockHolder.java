// Stand-in for Firebase's shared storage lock.
package storage;

public final class LockHolder {
    public static final Object lock = new Object();
}
