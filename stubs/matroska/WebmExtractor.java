// Stand-in for the media player engine's MatroskaExtractor (the int is its flags); the stand-in reads no media.
package matroska;

import extractor.Extractor;

public final class WebmExtractor implements Extractor {
    public WebmExtractor(int flags) {
    }
}
