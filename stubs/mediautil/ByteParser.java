// Stand-in for the media player engine's ParsableByteArray: big-endian reads at a position.
package mediautil;

public final class ByteParser {
    public final byte[] data;
    private int position;

    public ByteParser(int size) {
        data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int count) {
        position += count;
    }

    /** Three bytes as an unsigned number. */
    public int readTag() {
        return (next() << 16) | (next() << 8) | next();
    }

    /** Four bytes of seven bits each (a synchsafe number). */
    public int readSize() {
        return (next() << 21) | (next() << 14) | (next() << 7) | next();
    }

    private int next() {
        return data[position++] & 0xff;
    }
}
