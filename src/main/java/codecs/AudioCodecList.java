/*
 * Supplies a fixed two-entry list of audio MIME types, mp4a-latm then opus, and returns the same
 * list instance on every call.
 */
package codecs;

import java.util.List;

import mimetypes.AudioMimeTypeSource;

import kotlin.collections.CollectionsKt;

public final class AudioCodecList implements AudioMimeTypeSource {
    public final List<String> audioMimeTypes = CollectionsKt.listOf(new String[]{
            "audio/mp4a-latm",
            "audio/opus"
    });

    @Override
    public final List<String> getAudioMimeTypes() {
        return audioMimeTypes;
    }
}
