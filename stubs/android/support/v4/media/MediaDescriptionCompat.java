// Stand-in for the media compat library's MediaDescriptionCompat: wraps a platform description.
package android.support.v4.media;

import android.media.MediaDescription;

public final class MediaDescriptionCompat {
    public final MediaDescription description;

    private MediaDescriptionCompat(MediaDescription description) {
        this.description = description;
    }

    /** fromMediaDescription */
    public static MediaDescriptionCompat a(MediaDescription description) {
        return description == null ? null : new MediaDescriptionCompat(description);
    }
}
