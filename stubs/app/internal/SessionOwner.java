// Stand-in for the media player engine's DRM session player id (a parameter type only).
package app.internal;

public final class SessionOwner {
}
