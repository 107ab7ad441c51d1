// Stand-in for a Sentry callback that receives a value.
package callbacks;

public interface Receiver {
    void a(Object value);
}
