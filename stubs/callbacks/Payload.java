// Stand-in for a value handed to a PayloadConsumer (only passed through).
package callbacks;

public final class Payload {
}
