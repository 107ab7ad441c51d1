// Stand-in for the media player engine's Format: bitrate is the peak one where known, else the
// average; -1 where unknown.
package com.google.android.exoplayer2;

public final class Format {
    public String id;
    public int averageBitrate = -1;
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
}
