// Stand-in for the media player engine's ID3 decoder; the stand-in decodes no frames (null).
package frames;

import app.internal.MediaComponentFactory;

import metadata.FrameInfo;

public final class TagDecoder {
    public TagDecoder(MediaComponentFactory framePredicate) {
    }

    public FrameInfo decode(int size, byte[] data) {
        return null;
    }
}
