// Stand-in for the Flutter engine's MouseCursorPlugin: the view whose pointer it sets, and the
// system cursor table (made on first use).
package mouse;

import cursors.CursorMap;

public final class MouseCursorHandler {
    public static CursorMap SYSTEM_CURSORS;

    public final Object cursorView;

    public MouseCursorHandler(Object cursorView) {
        this.cursorView = cursorView;
    }
}
