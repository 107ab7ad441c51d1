// Stand-in for the media player engine's DefaultTrackSelector.Parameters.Builder.
package tracks;

import android.os.Bundle;

public final class SelectionParametersBuilder {
    public final Bundle values;

    public SelectionParametersBuilder(Bundle bundle) {
        this.values = new Bundle(bundle);
    }
}
