// Stand-in for the analytics SDK's monitor that owns a state collector (type only).
package app.player.state;

public class SwitchCallable {
}
