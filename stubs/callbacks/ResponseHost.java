// Stand-in for a Sentry supplier of an optional value.
package callbacks;

public interface ResponseHost {
    Object d();
}
