// Stand-in for the streaming library's source of the video MIME types it can encode.
package mimetypes;

import java.util.List;

public interface VideoMimeTypeSource {
    List<String> getVideoMimeTypes();
}
