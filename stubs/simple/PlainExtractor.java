// Stand-in for the media player engine's plain extractor; the stand-in reads no media.
package simple;

import extractor.Extractor;

public final class PlainExtractor implements Extractor {
}
