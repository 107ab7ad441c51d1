// Stand-in for the media player engine's DefaultTrackSelector.Parameters: the bundle they were built from.
package tracks;

import android.os.Bundle;

import media.Bundled;

public final class SelectionParameters implements Bundled {
    public static final SelectionParameters DEFAULT = new SelectionParameters(new SelectionParametersBuilder(Bundle.EMPTY));

    public final Bundle values;

    public SelectionParameters(SelectionParametersBuilder builder) {
        this.values = builder.values;
    }
}
