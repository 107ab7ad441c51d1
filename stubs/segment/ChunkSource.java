// Stand-in for the media player engine's DASH segment index.
package segment;

import app.bridge2.Segment;

public interface ChunkSource {
    long seekPosition(long position, long duration);

    long offsetFor(long position);

    long clampEnd(long position, long duration);

    long startOffset(long position, long duration);

    long unknownDuration(long position, long duration);

    Segment segmentAt(long position);

    boolean isSeekable();

    long durationOffset();

    long timeToFrame(long position);

    long frameToTime(long position);
}
