// Stand-in for a Sentry event value.
package events;

public final class EventHolder {
}
