// Stand-in for a library's source of supported video MIME types.
package video;

import java.util.List;

public interface VideoMimeTypeSource {
    List<String> getSupportedMimeTypes();
}
