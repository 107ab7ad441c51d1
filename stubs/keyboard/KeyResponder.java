// Stand-in for the Flutter engine's keyboard manager: its key handlers.
package keyboard;

import input.KeyHandler;

public class KeyResponder {
    public KeyHandler[] handlers = new KeyHandler[0];
}
