// Stand-in for the media player engine's Format: its MIME type. Its creator reads nothing from a bundle.
package media;

public final class TrackFormat implements Bundled {
    public static final BundleCreator CREATOR = bundle -> {
        throw new UnsupportedOperationException("formats are not read from bundles");
    };

    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
