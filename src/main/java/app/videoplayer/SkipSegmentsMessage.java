package app.videoplayer;

import java.util.List;

/** The skip segments of a player, as SegmentMessage items. */
public final class SkipSegmentsMessage {
    public Long textureId;
    public List segments;
}
