// Stand-in for the media player engine's Extractor (no member called).
package extractor;

public interface Extractor {
}
