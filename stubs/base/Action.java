// Stand-in for a Sentry marker interface.
package base;

public interface Action {
}
