// Stand-in for the media player library's Util helpers used under this name (with its millisecond
// to microsecond conversion).
package util;

import android.os.Build;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ByteUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static long toMicros(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Inflates the zlib data left in input into output (read from its start); false when the data
     * is not a complete zlib stream.
     */
    public static boolean inflate(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        int length = input.limit - input.position;
        if (length <= 0) {
            return false;
        }
        byte[] out = output.data.length < length ? new byte[length * 2] : output.data;
        inflater.setInput(input.data, input.position, length);
        int size = 0;
        try {
            while (!inflater.finished() && !inflater.needsDictionary() && !inflater.needsInput()) {
                if (size == out.length) {
                    out = java.util.Arrays.copyOf(out, out.length * 2);
                }
                size += inflater.inflate(out, size, out.length - size);
            }
            output.resetData(size, out);
            return inflater.finished();
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
