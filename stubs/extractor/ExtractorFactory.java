// Stand-in for the media player engine's ExtractorsFactory.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
