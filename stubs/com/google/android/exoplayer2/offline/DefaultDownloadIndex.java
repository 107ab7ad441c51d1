// Stand-in for the media player engine's DefaultDownloadIndex: the downloads by id.
package com.google.android.exoplayer2.offline;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultDownloadIndex {
    final Map<String, Download> downloads = new LinkedHashMap<>();

    public Download getDownload(String id) {
        return downloads.get(id);
    }
}
