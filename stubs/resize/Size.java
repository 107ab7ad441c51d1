// Stand-in for the transcoding library's resizers: at most this size on the minor and major side.
package resize;

public final class Size {
    public final int minor;
    public final int major;

    public Size(int atMost) {
        this(atMost, atMost);
    }

    public Size(int minor, int major) {
        this.minor = minor;
        this.major = major;
    }
}
