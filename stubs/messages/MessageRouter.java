// Stand-in for a marker interface of the in-app purchase plugin.
package messages;

public interface MessageRouter {
}
