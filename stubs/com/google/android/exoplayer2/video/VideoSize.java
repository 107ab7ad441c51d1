// Stand-in for the media player engine's VideoSize (a type the listener names).
package com.google.android.exoplayer2.video;

public final class VideoSize {
}
