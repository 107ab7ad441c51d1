// Stand-in for a library flow (a parameter type only).
package flows;

public interface FlowSource {
}
