// Stand-in for the media player engine's DefaultDownloadIndex: the downloads by id; d = getDownload.
package p5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    final Map<String, d_2> downloads = new LinkedHashMap<>();

    public d_2 d(String id) {
        return downloads.get(id);
    }
}
