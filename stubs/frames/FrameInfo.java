// Stand-in for a frame's metadata.
package frames;

public final class FrameInfo {
}
