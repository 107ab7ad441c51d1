// Stand-in for the media player engine's CueGroup (a type the listener names).
package com.google.android.exoplayer2.text;

public final class CueGroup {
}
