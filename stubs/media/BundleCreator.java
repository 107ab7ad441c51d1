// Stand-in for the media player engine's Bundleable.Creator.
package media;

import android.os.Bundle;

public interface BundleCreator {
    Bundled fromBundle(Bundle bundle);
}
