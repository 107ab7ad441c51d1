package codecs;

import collections.Lists;

import java.util.List;

import mimetypes.VideoMimeTypeSource;

/**
 * Supplies a fixed list of video MIME types; the getter returns the same list instance on every
 * call.
 */
public final class VideoCodecList implements VideoMimeTypeSource {
    public final List<String> videoMimeTypes = Lists.toListUnmodifiable(new String[]{
            "video/avc",
            "video/hevc"
    });

    @Override
    public final List<String> getVideoMimeTypes() {
        return videoMimeTypes;
    }
}
