// Stand-in for the media player engine's BundledChunkExtractor: an extractor for one track type and format.
package chunk;

import extractor.Extractor;

import media.TrackFormat;

public final class ChunkExtractor {
    public final Extractor extractor;
    public final int trackType;
    public final TrackFormat format;

    public ChunkExtractor(Extractor extractor, int trackType, TrackFormat format) {
        this.extractor = extractor;
        this.trackType = trackType;
        this.format = format;
    }
}
