// Stand-in for the analytics SDK's source of player state (type only).
package app.player.state;

public class StateSource {
}
