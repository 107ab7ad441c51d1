// Stand-in for a Cast SDK request-state holder (only created).
package request;

public final class QueueState {
}
