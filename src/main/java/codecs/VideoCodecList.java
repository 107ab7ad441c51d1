/*
 * Supplies a fixed two-entry list of video MIME types, avc then hevc, and returns the same list
 * instance on every call.
 */
package codecs;

import java.util.List;

import mimetypes.VideoMimeTypeSource;

import kotlin.collections.CollectionsKt;

public final class VideoCodecList implements VideoMimeTypeSource {
    public final List<String> videoMimeTypes = CollectionsKt.listOf(new String[]{
            "video/avc",
            "video/hevc"
    });

    @Override
    public final List<String> getVideoMimeTypes() {
        return videoMimeTypes;
    }
}
