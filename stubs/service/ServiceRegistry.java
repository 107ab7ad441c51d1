// Stand-in for a library's service counter.
package service;

public final class ServiceRegistry {
    public static int counter;
}
