// Stand-in for the media player engine's MediaMetadata (a type the listener names).
package com.google.android.exoplayer2;

public final class MediaMetadata {
}
