// Stand-in for Firebase DataTransport's upload destinations: the default backend.
package backends;

public final class UploadDestinations {
    public static final UploadDestinations DEFAULT = new UploadDestinations();
}
