// Stand-in for the media player engine's DRM key request.
package app.bridge;

public final class KeyRequest {
}
