// Stand-in for ExoPlayer's ParsingLoadable.Parser.
package upstream;

import android.net.Uri;

import java.io.IOException;

public interface Parser {
    /**
     * Takes this narrower stream type, where the library's takes any InputStream.
     */
    Object parse(Uri uri, SourceInputStream inputStream) throws IOException;
}
