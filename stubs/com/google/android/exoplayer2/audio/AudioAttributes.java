// Stand-in for the media player engine's AudioAttributes (a type the listener names).
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
}
