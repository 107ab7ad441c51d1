// Stand-in for what the media player engine finds at a URI (duration, video size, audio tracks by
// format id): tests and scripts put media here, as the network and the assets would hold them.
// load gives the media's timeline, or FileNotFoundException for a URI that holds nothing.
package m4;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;

public final class Medium {
    public static final Map<String, Medium> AT = new ConcurrentHashMap<>();

    public final long durationMs;
    public final int width;
    public final int height;
    public final List<String> audioIds;

    public Medium(long durationMs, int width, int height, List<String> audioIds) {
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.audioIds = audioIds;
    }

    public static Timeline load(String uri) throws FileNotFoundException {
        Medium medium = AT.get(uri);
        if (medium == null) {
            throw new FileNotFoundException(uri);
        }
        Timeline.Window window = new Timeline.Window();
        window.durationUs = medium.durationMs * 1000;
        Timeline timeline = new Timeline(window);
        List<Tracks.Group> groups = new ArrayList<>();
        if (medium.width > 0) {
            timeline.videoFormat = new Format();
            timeline.videoFormat.width = medium.width;
            timeline.videoFormat.height = medium.height;
            groups.add(new Tracks.Group(new TrackGroup(2, timeline.videoFormat)));
        }
        for (String id : medium.audioIds) {
            Format format = new Format();
            format.id = id;
            groups.add(new Tracks.Group(new TrackGroup(1, format)));
        }
        timeline.tracks = new Tracks(groups);
        return timeline;
    }
}
