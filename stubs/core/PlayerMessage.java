// Stand-in for the media player engine's PlayerMessage (a type DispatchTask names).
package core;

public class PlayerMessage {
}
