// Stand-in for the media player engine's DRM provision request.
package app.bridge;

public final class DrmRequest {
}
