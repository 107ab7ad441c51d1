// Stand-in for the media player engine's FragmentedMp4Extractor; the stand-in reads no media.
package container;

import extractor.Extractor;
import extractor.TrackOutputHook;

import java.util.List;

public final class FragmentedExtractor implements Extractor {
    public FragmentedExtractor(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats, TrackOutputHook additionalEmsgTrackOutput) {
    }
}
