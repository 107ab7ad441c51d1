// Stand-in for androidx's MediaSessionCompat.Token (a top-level class under this name here).
package android.support.v4.media.session;

public final class MediaSessionCompat$Token {
}
