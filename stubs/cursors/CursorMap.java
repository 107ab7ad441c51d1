// Stand-in for the Flutter engine's table of the system cursors Dart names, by their pointer icon.
package cursors;

import android.view.PointerIcon;

import java.util.HashMap;

public final class CursorMap extends HashMap<String, Integer> {
    public CursorMap() {
        put("none", PointerIcon.TYPE_NULL);
        put("basic", PointerIcon.TYPE_ARROW);
        put("click", PointerIcon.TYPE_HAND);
        put("text", PointerIcon.TYPE_TEXT);
        put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
        put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
        put("help", PointerIcon.TYPE_HELP);
        put("wait", PointerIcon.TYPE_WAIT);
        put("progress", PointerIcon.TYPE_WAIT);
        put("cell", PointerIcon.TYPE_CELL);
        put("precise", PointerIcon.TYPE_CROSSHAIR);
        put("alias", PointerIcon.TYPE_ALIAS);
        put("copy", PointerIcon.TYPE_COPY);
        put("forbidden", PointerIcon.TYPE_NO_DROP);
        put("noDrop", PointerIcon.TYPE_NO_DROP);
        put("move", PointerIcon.TYPE_ALL_SCROLL);
        put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
        put("grab", PointerIcon.TYPE_GRAB);
        put("grabbing", PointerIcon.TYPE_GRABBING);
        put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
        put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
        put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
        put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
        put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
        put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
    }
}
