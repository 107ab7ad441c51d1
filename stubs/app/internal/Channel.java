// Stand-in for Firebase components' deferred handler (a type DispatchTask names).
package app.internal;

public class Channel {
}
