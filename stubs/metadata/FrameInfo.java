// Stand-in for the media player engine's Metadata of an ID3 tag.
package metadata;

public final class FrameInfo {
}
