// Stand-in for the media player library's byte reader: big-endian reads from data between
// position and limit (arguments in the order its callers pass them).
package util;

public final class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Reads the first limit bytes of data from the start. */
    public void resetData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Makes room for limit bytes, and reads them from the start. */
    public void reset(int limit) {
        resetData(limit, data.length < limit ? new byte[limit] : data);
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int peekUnsignedByte() {
        return data[position] & 0xff;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    /** Copies count bytes from here into dest at destOffset. */
    public void readBytes(int destOffset, byte[] dest, int count) {
        System.arraycopy(data, position, dest, destOffset, count);
        position += count;
    }
}
