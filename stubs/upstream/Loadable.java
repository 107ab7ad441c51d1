// Stand-in for ExoPlayer's Loader.Loadable.
package upstream;

import java.io.IOException;

public interface Loadable {
    void cancelLoad();

    void load() throws IOException;
}
