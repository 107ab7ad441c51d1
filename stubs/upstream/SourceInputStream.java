// Stand-in for ExoPlayer's DataSourceInputStream: the bytes of a data source.
package upstream;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
