// Stand-in for the transcoding library's video track strategy builder.
package strategy;

import resize.SizeList;

public final class VideoProfileBuilder {
    public SizeList sizes;
    public int frameRate;
    public long bitRate;
    public float iFrameInterval;
    public String mimeType;
}
