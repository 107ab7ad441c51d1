// Stand-in for the transcoding library's Uri data source: a media file read through the platform's
// MediaExtractor; a trimmed source keeps its cuts here.
package source;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.IOException;

public class UriDataSource {
    /** The Kotlin companion object; only read. */
    public static final Object Companion = new Object();

    public final Context context;
    public final Uri uri;
    public MediaExtractor extractor;
    /** Microseconds cut from the start and from the end. */
    public long trimStartUs;
    public long trimEndUs;

    public UriDataSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Opens the media once; a source that can't be read throws. */
    public void prepare() {
        if (extractor != null) {
            return;
        }
        MediaExtractor opened = new MediaExtractor();
        try {
            opened.setDataSource(context, uri, null);
        } catch (IOException e) {
            opened.release();
            throw new IllegalStateException("Can't read " + uri, e);
        }
        extractor = opened;
    }

    /** The longest track's duration in microseconds. */
    public long getDuration() {
        prepare();
        long duration = 0;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            if (format.containsKey(MediaFormat.KEY_DURATION)) {
                duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
            }
        }
        return duration;
    }
}
