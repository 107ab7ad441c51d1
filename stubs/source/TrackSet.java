// Stand-in for the media player engine's TrackGroup.
package source;

import app.internal.MediaComponentFactory;

import media.BundleCreator;
import media.Bundled;
import media.TrackFormat;

public final class TrackSet implements Bundled {
    public static final String KEY_FORMATS = "formats";
    public static final String KEY_ID = "id";
    public static final BundleCreator CREATOR = new MediaComponentFactory(17);

    public final String id;
    public final TrackFormat[] formats;

    /**
     * This constructor accepts an empty format list, unlike TrackGroup, which rejects it.
     */
    public TrackSet(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
    }
}
