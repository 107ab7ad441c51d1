/*
 * ResolutionInfo value passed between Dart and the camera plugin, convertible to an Android Size.
 */
package webview;

import android.util.Size;

import java.util.List;

/** The camera plugin's ResolutionInfo: a width and a height. */
public final class Message {
    public final Long width;
    public final Long height;

    public Message(Long width, Long height) {
        this.width = width;
        this.height = height;
    }

    public static Message fromList(List<?> fields) {
        // Accepts any Number in each field, since the message codec may decode small values as
        // Integer.
        return new Message(((Number) fields.get(0)).longValue(), ((Number) fields.get(1)).longValue());
    }

    public Size toSize() {
        return new Size(width.intValue(), height.intValue());
    }
}
