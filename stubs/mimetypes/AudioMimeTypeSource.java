// Stand-in for the streaming library's source of the audio MIME types it can encode.
package mimetypes;

import java.util.List;

public interface AudioMimeTypeSource {
    List<String> getAudioMimeTypes();
}
