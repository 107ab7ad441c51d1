// Stand-in for the Flutter engine's touch on a platform view, as Dart sends it: the motion event's
// fields, each pointer as [id, tool type] and [orientation, pressure, size, tool major, tool minor,
// touch major, touch minor, x, y] in logical pixels.
package platformchannel;

import java.util.List;

public final class TouchEvent {
    public final int viewId;
    public final long downTime;
    public final long eventTime;
    public final int action;
    public final List<List<Number>> pointerProperties;
    public final List<List<Number>> pointerCoords;
    public final int metaState;
    public final int buttonState;
    public final float xPrecision;
    public final float yPrecision;
    public final int deviceId;
    public final int edgeFlags;
    public final int source;
    public final int flags;

    /** From the list Dart sends: view id, down time, event time, action, count, properties, coords, meta state, buttons, x and y precision, device, edge flags, source, flags. */
    public TouchEvent(List<Object> args) {
        viewId = (Integer) args.get(0);
        downTime = ((Number) args.get(1)).longValue();
        eventTime = ((Number) args.get(2)).longValue();
        action = (Integer) args.get(3);
        pointerProperties = (List<List<Number>>) args.get(5);
        pointerCoords = (List<List<Number>>) args.get(6);
        metaState = (Integer) args.get(7);
        buttonState = (Integer) args.get(8);
        xPrecision = ((Number) args.get(9)).floatValue();
        yPrecision = ((Number) args.get(10)).floatValue();
        deviceId = (Integer) args.get(11);
        edgeFlags = (Integer) args.get(12);
        source = (Integer) args.get(13);
        flags = (Integer) args.get(14);
    }
}
