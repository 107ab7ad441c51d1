// Stand-in for ExoPlayer's Util.parseXsDateTime: an xs:dateTime as milliseconds since the epoch.
package timesync;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

public final class TimeUtil {
    public static long parseTime(String value) throws IOException {
        if (value == null) {
            throw new IOException("Empty xs:dateTime");
        }
        try {
            String text = value.trim();
            // Unlike ExoPlayer, a one-digit offset hour or a lowercase z is refused here.
            if (text.endsWith("Z") || text.matches(".*[+-]\\d\\d:?\\d\\d$")) {
                return OffsetDateTime.parse(text.replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant().toEpochMilli();
            }
            return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new IOException("Invalid date/time format: " + value, e);
        }
    }
}
