// Stand-in for a library's video codec enum, in its order (the helpers read the ordinals).
package codecs;

public enum VideoCodec {
    H263,
    MPEG_4_SP,
    VP8,
    VP9,
    AV1,
    H264,
    HEVC
}
