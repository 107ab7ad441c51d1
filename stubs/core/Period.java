// Stand-in for the media player engine's Timeline.Period: the offset of its window.
package core;

public class Period {
    public long windowOffset;
}
