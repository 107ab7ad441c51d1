// Stand-in for the media player engine's MediaCodecUtil: its codec-name pattern.
package codec;

import java.util.regex.Pattern;

public final class CodecRegistry {
    public static final Pattern NAME_PATTERN = Pattern.compile("^\\D?(\\d+)$");
}
