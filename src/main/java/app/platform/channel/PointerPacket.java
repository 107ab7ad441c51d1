/*
 * Immutable value holding one pointer's id, kind, offsets, two radii, buttons, flags and a
 * ByteBuffer.
 */
package app.platform.channel;

import java.nio.ByteBuffer;

public final class PointerPacket {
    /**
     * Parameters are stored under other names: size goes to radiusMajor, pressure to radiusMinor,
     * timeStamp to flags.
     */
    public PointerPacket(int pointerId, String pointerKind, double dx, double dy, double size, double pressure,
                  int buttons, int timeStamp, ByteBuffer byteBuffer) {
        this.pointerId = pointerId;
        this.name = pointerKind;
        this.dx = dx;
        this.dy = dy;
        this.radiusMajor = size;
        this.radiusMinor = pressure;
        this.buttons = buttons;
        this.flags = timeStamp;
        this.data = byteBuffer;
    }

    public final int pointerId;
    public final String name;
    public final double dx;
    public final double dy;
    public final double radiusMajor;
    public final double radiusMinor;
    public final int buttons;
    public final int flags;
    /**
     * Only the reference is final; the buffer's contents stay mutable.
     */
    public final ByteBuffer data;
}
